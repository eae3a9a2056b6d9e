package com.brarator.views.widget;

/**
 * Told the hour and minute picked in a TimeSelectDialog.
 */
public interface OnTimeSelectedListener {
	/**
	 * Both values are entries of the lists given to the dialog, as strings.
	 */
	void onTimeSelected(String hour, String minute);
}
