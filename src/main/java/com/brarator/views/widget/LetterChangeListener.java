/*
 * LetterSideBar reports each touched letter with its index here, then the touch end.
 */
package com.brarator.views.widget;

public interface LetterChangeListener {
	void onLetterChanged(int position,String letter);
	void onTouchEnd();
}
