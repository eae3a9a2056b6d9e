package com.brarator.views.widget.swipebacklayout;

/**
 * Told of an edge drag on a SwipeBackLayout: when it starts from an edge (onSwipeFinished, with
 * that edge), as it moves (onSwiped, with the drag state and the fraction of the width), and when
 * it passes the point where letting go closes the page (onSwipeStart).
 */
public interface SwipeBackCallback {
	void onSwipeStart();

	/**
	 * fractionAnchor is left divided by width, from 0 up to 1.
	 */
	void onSwiped(int fromState, float fractionAnchor);

	/**
	 * lastState receives the edge flags of the touch.
	 */
	void onSwipeFinished(int lastState);
}
