/*
 * Callback through which the parking-space header hands over the current space, together with its
 * number text view.
 */
package com.brarator.views.callbacks2;

import android.widget.TextView;

import com.brarator.model.bean.ParkingSpace;

public interface ParkingSpaceSelectListener {

    void onSpaceSelected(TextView numberView, ParkingSpace space);

}
