/*
 * Receives a selected character plus the start and end of a touch.
 */
package com.brarator.views.widget;

public interface CharIndexListener {
	void onCharChanged(char c);
	void onTouchDown();
	void onTouchUp();
}
