/*
 * Shows the seven week days as check boxes and keeps the checked days as a bit mask, where day i
 * has the value 2^i. WEEK_ALL sets bits 0 to 6 and WEEK_WEEKDAYS sets bits 0 to 4. The boxes are
 * built on the first measure, once the width is known, and every measure then re-applies
 * checkedWeeks and disabledWeeks. setCheck and setDisableWeek only store values and request
 * layout. User toggles go through onCheckedChanged, which keeps countNumber, checkedBoxes and
 * checkedWeeks in step.
 */
package com.brarator.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.LinearLayout;

import cn.hana.app.R;

import com.brarator.utils.LogUtils;
import com.brarator.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeekView extends LinearLayout implements OnCheckedChangeListener {

	public static String WEEK_ALL = "127";
	public static String WEEK_WEEKDAYS = "31";
	public static String WEEK_NONE = "0";

	private LinearLayout.LayoutParams rootParams;
	private LinearLayout.LayoutParams itemParams;

	private String disabledWeeks = "";
	private String checkedWeeks = "";
	private int columnCount = -1;
	/**
	 * Maps each day's bit value to its box. restoreChecked and applyDisabled look the boxes up by
	 * that key.
	 */
	private Map<Integer, CheckBox> checkBoxMap = new HashMap<Integer, CheckBox>();
	private List<CompoundButton> checkedBoxes = new ArrayList<CompoundButton>();
	/**
	 * Sum of the bit values of the checked boxes. It equals the mask because checkedBoxes lets
	 * each day be added only once.
	 */
	private int countNumber = 0;
	private int itemMargin = getContext().getResources().getDimensionPixelSize(R.dimen.default_margin);

	public WeekView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initLayoutParams();
		setLayoutParams(rootParams);
		setOrientation(LinearLayout.VERTICAL);
	}

	private CheckBox createCheckBox(String text, int index) {
		CheckBox btn = new CheckBox(getContext());
		// each day is stored as one bit of the week value
		btn.setTag((int) Math.pow(2, index));
		btn.setText(text);
		btn.setGravity(Gravity.CENTER);
		btn.setButtonDrawable(R.drawable.transparent);
		btn.setBackgroundResource(R.drawable.selector_rb_green_circle);
		// A new box follows the view's enabled state, and applyDisabled later adjusts it for each
		// day.
		btn.setEnabled(this.isEnabled());
		btn.setClickable(this.isEnabled());
		btn.setCompoundDrawablePadding(0);
		btn.setPadding(0,0,0,0);
		btn.setTextAppearance(getContext(), R.style.default_text_black_and_white);

		btn.setLayoutParams(itemParams);
		

		return btn;

	}

	private void initLayoutParams() {
		rootParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		itemParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		itemParams.setMargins(0, 0, itemMargin, 0);
	}

	private void updateCount(CompoundButton buttonView, boolean isChecked) {
		int btnWeekValue = Integer.parseInt(buttonView.getTag().toString());
		LogUtils.log("changeCountNumber  " + checkedBoxes.contains(buttonView)
				+ "    btnWeekValue  " + btnWeekValue);
		// checkedBoxes prevents a day from being counted twice. For example, with countNumber 5,
		// unchecking day 2 (value 4) leaves 1.
		if (checkedBoxes.contains(buttonView) && !isChecked) {
			checkedBoxes.remove(buttonView);
			countNumber -= btnWeekValue;
			if (countNumber < 0) {
				countNumber = 0;
			}
		} else if (!checkedBoxes.contains(buttonView) && isChecked) {
			checkedBoxes.add(buttonView);
			countNumber += btnWeekValue;

		}
		checkedWeeks = countNumber + "";

	}

	private void measureColumns() {
		CheckBox box = createCheckBox("0", 0);
		box.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(),
				MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(
				getMeasuredHeight(), MeasureSpec.AT_MOST));
		
		// Uses a probe box with a one-character label. For example, a width of 700, a box width of
		// 80 and a margin of 20 give 7 columns.
		columnCount = getMeasuredWidth()/(box.getMeasuredWidth()+itemMargin);
		box.setBackgroundResource(R.color.transparency);
	}

	private void buildItems() {
		if (this.getChildCount() > 0)
			clearItems();

		String[] itemTitles = getResources().getStringArray(R.array.week);
		LinearLayout itemLayout = getItemLayout();

		for (int i = 0; i < 7; i++) {
			// A new row starts only once, at the index equal to columnCount. With 4 columns the
			// days split 4 and 3, and with 7 or more they stay in one row.
			if (columnCount == i) {
				addView(itemLayout);
				itemLayout = getItemLayout();
				itemLayout.setPadding(0, itemMargin/2, 0, 0);
			}

			CheckBox btn = createCheckBox(itemTitles[i], i);
			itemLayout.addView(btn);
			checkBoxMap.put((int) (Math.pow(2, i)), btn);
		}

		// The listener is attached only after all boxes exist, because this walks checkBoxMap.
		setCheckChangeListener(this);
		addView(itemLayout);
	}

	private void clearItems() {
		removeAllViews();
		countNumber = 0;
		checkBoxMap.clear();
		checkedBoxes.clear();
	}

	private void restoreChecked() {
		// The listener is detached so that setChecked here does not run updateCount, and
		// checkedBoxes is filled by hand instead. For example, a checkedWeeks of 5 checks days 0
		// and 2.
		setCheckChangeListener(null);

		int weekValue = StringUtils.toInteger(checkedWeeks);

		for (int i = 0; i < 7; i++) {
			int xValue = (int) Math.pow(2, i);
			if ((weekValue & xValue) != 0) {
				checkBoxMap.get(xValue).setChecked(true);
				if (!checkedBoxes.contains(checkBoxMap.get(xValue))) {
					checkedBoxes.add(checkBoxMap.get(xValue));
				}
			} else {
				checkBoxMap.get(xValue).setChecked(false);
			}
		}

		setCheckChangeListener(this);

	}

	private void applyDisabled() {
		int weekValue = StringUtils.toInteger(disabledWeeks);

		for (int i = 0; i < 7; i++) {
			int xValue = (int) Math.pow(2, i);
			if ((weekValue & xValue) != 0) {
				checkBoxMap.get(xValue).setEnabled(false);
			} else if (isEnabled()) {
				checkBoxMap.get(xValue).setEnabled(true);
			}
		}

	}

	private LinearLayout getItemLayout() {
		LinearLayout layout = new LinearLayout(getContext());
		layout.setLayoutParams(rootParams);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		return layout;
	}

	private void setCheckChangeListener(OnCheckedChangeListener listener) {
		for (CheckBox btn : checkBoxMap.values()) {
			btn.setOnCheckedChangeListener(listener);
		}
	}

	public int getCountNumber() {
		return countNumber;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		LogUtils.log("onCheckedChanged 1   countNumber " + countNumber
				+ "   checkedWeek  " + checkedWeeks + "  isChecked  "
				+ isChecked);
		updateCount(buttonView, isChecked);
		LogUtils.log("onCheckedChanged 2  countNumber " + countNumber
				+ "   checkedWeek  " + checkedWeeks + "  isChecked  "
				+ isChecked);

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// columnCount is -1 only until the first measure. The items are built then, and the view
		// is measured again so the new children count.
		if (columnCount == -1) {
			measureColumns();
			buildItems();
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}

		// This runs on every measure, so state stored by setCheck or setDisableWeek appears after
		// its requestLayout.
		restoreChecked();
		applyDisabled();

	}

	public void setCheck(String weekstring) {
		int checked = 0;
		try {
			checked = StringUtils.toInteger(weekstring);
			// A negative value becomes 0, and any exception leaves checked at 0.
			if (checked < 0)
				checked = 0;
		} catch (Exception e) {
		}
		checkedWeeks = checked + "";
		countNumber = checked;
		// Cleared here and refilled by restoreChecked on the next measure.
		checkedBoxes.clear();
		requestLayout();
	}

	public void setDisableWeek(String weekstring) {
		disabledWeeks = weekstring;
		requestLayout();
	}

}
