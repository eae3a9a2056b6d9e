/*
 * Zooms a fitted image with pinches through a ScaleGestureDetector, keeping the total scale
 * between 1 and 4 and telling the parent not to intercept touches while zoomed in.
 */
package com.brarator.views.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image that fits the screen and zooms with a pinch, from its own size up to four times.
 */
public class PhotoImageView extends ImageView {
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector detector;
    private float scale = 1f;

    public PhotoImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector gesture) {
                // The new scale is clamped, then applied only as a ratio to the old scale. At 3.5,
                // a factor of 1.5 gives 4, so the matrix grows by 4 / 3.5.
                float next = Math.max(1f, Math.min(4f, scale * gesture.getScaleFactor()));
                float factor = next / scale;
                scale = next;
                // On the first pinch the fit-center matrix is copied before switching to MATRIX,
                // so the zoom starts from the fitted image.
                if (getScaleType() != ScaleType.MATRIX) {
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                matrix.postScale(factor, factor, gesture.getFocusX(), gesture.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // At scale 1 the parent may take the touch for paging.
        getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        return true;
    }
}
