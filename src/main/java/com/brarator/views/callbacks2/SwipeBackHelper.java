/*
 * Sets up swipe-to-close for an activity. initSwipeBack makes the window background transparent
 * and inflates a SwipeBackLayout registered with a SwipeBackListener for this helper.
 * bindSwipeBack then passes the activity to that layout. When a swipe finishes, the listener reads
 * the activity back through the package-visible field.
 */
package com.brarator.views.callbacks2;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import cn.hana.app.R;

import com.brarator.views.widget.swipebacklayout.SwipeBackLayout;

public class SwipeBackHelper {
    /**
     * Package-visible so that SwipeBackListener can reach the activity.
     */
    Activity activity;
    private SwipeBackLayout swipeBackLayout;

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns null until initSwipeBack has created the layout.
     */
    public View findViewById(int id) {
        if (swipeBackLayout != null) {
            return swipeBackLayout.findViewById(id);
        }

        return null;
    }

    public void initSwipeBack() {
        // Initialize the window and take care of the transparency.
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        activity.getWindow().getDecorView().setBackgroundDrawable(null);

        // Initialize the {@link SwipeBackLayout}.
        swipeBackLayout = (SwipeBackLayout) LayoutInflater.from(activity)
                .inflate(R.layout.layout_swipeback, null);
        swipeBackLayout.a(new SwipeBackListener(this));
    }

    /**
     * {@link #initSwipeBack} must be called before.
     */
    public void bindSwipeBack() {
        swipeBackLayout.a(activity);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }
}
