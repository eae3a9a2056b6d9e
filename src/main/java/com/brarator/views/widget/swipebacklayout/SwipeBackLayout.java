/*
 * Wraps an activity's content so that a drag starting at the left edge slides it to the right.
 * ViewDragHelper decides when to capture the content and moves it, and DragCallback turns each
 * move into a fraction of the width, reports it to every registered SwipeBackCallback, and
 * finishes the activity once the content reaches the right edge. a(Activity) must run before any
 * drag, because only it sets content and activity. On release the view settles at full width or
 * back at zero, and computeScroll keeps that settle running frame by frame.
 */
package com.brarator.views.widget.swipebacklayout;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a page's content; while enabled, dragging it from the left edge past a third of the width, or flinging
 * it, slides the page away and closes its activity.
 */
public class SwipeBackLayout extends FrameLayout {
	/**
	 * Fraction of the width, 0.3. Listeners hear onSwipeStart when a drag reaches it, and a
	 * release beyond it slides the page away.
	 */
	private static final float THRESHOLD = 0.3f;

	private final ViewDragHelper dragHelper;
	private final List<SwipeBackCallback> listeners = new ArrayList<SwipeBackCallback>();
	private Activity activity;
	private View content;
	private float fraction;
	/**
	 * Cleared on every left-edge touch, so onSwipeStart fires at most once per drag.
	 */
	private boolean overThreshold;

	public SwipeBackLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		dragHelper = ViewDragHelper.create(this, new DragCallback());
		// Only left-edge touches are tracked, and tryCaptureView depends on that.
		dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
	}

	/** Adds a listener of the drags. */
	public void a(SwipeBackCallback listener) {
		listeners.add(listener);
	}

	/** Moves the activity's content into this layout, which takes its place in the window. */
	public void a(Activity activity) {
		this.activity = activity;
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		content = decor.getChildAt(0);
		// A view can have only one parent, so the content leaves the decor before addView; this
		// layout then takes its place as the decor's child.
		decor.removeView(content);
		addView(content);
		decor.addView(this);
	}

	/** Slides the page away to the right, then closes the activity. */
	public void scrollToFinish() {
		if (content == null) {
			activity.finish();
			return;
		}
		dragHelper.smoothSlideViewTo(content, getWidth(), 0);
		invalidate();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// A disabled layout never intercepts, so every touch goes on to the content's own views.
		return isEnabled() && dragHelper.shouldInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}
		dragHelper.processTouchEvent(event);
		return true;
	}

	@Override
	public void computeScroll() {
		// continueSettling returns true while the settle animation still runs; posting another
		// frame makes computeScroll run again until it ends.
		if (dragHelper.continueSettling(true)) {
			ViewCompat.postInvalidateOnAnimation(this);
		}
	}

	private class DragCallback extends ViewDragHelper.Callback {
		@Override
		public boolean tryCaptureView(View child, int pointerId) {
			// Captures only the content view, and only when this pointer went down on the left
			// edge.
			return child == content && dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
		}

		@Override
		public void onEdgeTouched(int edgeFlags, int pointerId) {
			overThreshold = false;
			for (SwipeBackCallback listener : listeners) {
				listener.onSwipeFinished(edgeFlags);
			}
		}

		@Override
		public int getViewHorizontalDragRange(View child) {
			return getWidth();
		}

		@Override
		public int clampViewPositionHorizontal(View child, int left, int dx) {
			// Keeps left between 0 and the width: with a width of 1080, -20 becomes 0 and 1200
			// becomes 1080.
			return Math.max(0, Math.min(left, getWidth()));
		}

		@Override
		public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
			// Left 324 on a width of 1080 gives 0.3, which just reaches THRESHOLD.
			fraction = (float) left / getWidth();
			for (SwipeBackCallback listener : listeners) {
				listener.onSwiped(dragHelper.getViewDragState(), fraction);
			}
			if (!overThreshold && fraction >= THRESHOLD) {
				overThreshold = true;
				for (SwipeBackCallback listener : listeners) {
					listener.onSwipeStart();
				}
			}
			// Later position callbacks at full width can still come, and the isFinishing check
			// keeps finish to one call. The zero transition drops the window animation, since the
			// page has already slid out.
			if (fraction >= 1 && !activity.isFinishing()) {
				activity.finish();
				activity.overridePendingTransition(0, 0);
			}
		}

		@Override
		public void onViewReleased(View releasedChild, float xvel, float yvel) {
			// Any rightward velocity, or a position beyond 0.3 of the width, sends the view to the
			// right edge; otherwise it goes back to 0. Released at 0.25 with xvel 0 it returns; at
			// 0.25 with xvel 50 it goes on.
			int left = xvel > 0 || fraction > THRESHOLD ? getWidth() : 0;
			dragHelper.settleCapturedViewAt(left, 0);
			invalidate();
		}
	}
}
