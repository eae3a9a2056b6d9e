/*
 * Callback that receives the list of plate numbers once loaded.
 */
package com.brarator.views.callbacks;

import com.brarator.model.bean.PlateNumber;

import java.util.List;

public interface PlateNumberCallback {
    void onPlatesLoaded(List<PlateNumber> plates);
}
