/*
 * Swipe callback for SwipeBackHelper that ignores the start and progress of a swipe; once a swipe
 * finishes, it makes the helper's activity opaque again through TranslucentHelper.
 */
package com.brarator.views.callbacks2;

import com.brarator.views.widget.swipebacklayout.SwipeBackCallback;

class SwipeBackListener implements SwipeBackCallback {

    final SwipeBackHelper helper;

    SwipeBackListener(SwipeBackHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSwipeStart() {
    }

    @Override
    public void onSwiped(int fromState, float fractionAnchor) {
    }

    @Override
    public void onSwipeFinished(int lastState) {
        TranslucentHelper.makeActivityOpaque(this.helper.activity);
    }

}
