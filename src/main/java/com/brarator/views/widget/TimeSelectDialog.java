/*
 * Shows two NumberPickers over the given hour and minute arrays, each starting at the given value.
 * On confirm it passes the picked strings to the listener and dismisses.
 */
package com.brarator.views.widget;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import cn.hana.app.R;

import java.util.Arrays;

/**
 * Picks an hour and a minute from the given lists, starting at the given ones; the pick goes to
 * the listener.
 */
public class TimeSelectDialog extends BaseDialog implements View.OnClickListener {
	private final NumberPicker hourPicker, minutePicker;
	private final String[] hours, minutes;
	private final OnTimeSelectedListener listener;

	public TimeSelectDialog(Context context, String hour, String minute, String[] hours, String[] minutes,
			boolean cancelable, OnTimeSelectedListener listener) {
		super(context);
		this.hours = hours;
		this.minutes = minutes;
		this.listener = listener;
		setCancelable(cancelable);
		setContentView(R.layout.dialog_time_select);
		hourPicker = setUp(R.id.np_hour, hours, hour);
		minutePicker = setUp(R.id.np_minute, minutes, minute);
		findViewById(R.id.btn_time_confirm).setOnClickListener(this);
	}

	private NumberPicker setUp(int id, String[] values, String selected) {
		NumberPicker picker = (NumberPicker) findViewById(id);
		picker.setDisplayedValues(values);
		// A range of 0 to length - 1 makes each picker value an index into values; for example, 24
		// hours give 0 to 23.
		picker.setMinValue(0);
		picker.setMaxValue(values.length - 1);
		// A value not in the list gives indexOf -1, so the picker starts at index 0.
		picker.setValue(Math.max(0, Arrays.asList(values).indexOf(selected)));
		return picker;
	}

	@Override
	public void onClick(View view) {
		// Only the confirm button is registered; setCancelable decides whether back dismisses
		// without a pick.
		listener.onTimeSelected(hours[hourPicker.getValue()], minutes[minutePicker.getValue()]);
		dismiss();
	}
}
