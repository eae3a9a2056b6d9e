/*
 * Reports a change in checked state together with the item's position.
 */
package com.brarator.views.widget;

public interface ItemCheckListener {
	public void onItemChecked(boolean checked,int position);
}
