/*
 * Draws points of interest on the home map as a POI overlay. Every marker gets the default parking
 * icon.
 */
package com.brarator.views.activitys;

import cn.hana.app.R;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.overlay.PoiOverlay;

import java.util.List;

class HomePoiOverlay extends PoiOverlay {
    final HomeActivity activity;

    public HomePoiOverlay(HomeActivity activity, AMap map,
                          List pois) {
        super(map, pois);
        this.activity = activity;
    }

    @Override
    protected BitmapDescriptor getBitmapDescriptor(int index) {
        // The index is ignored, so all markers in the overlay share one icon.
        return BitmapDescriptorFactory.fromResource(R.drawable.default_park);
    }
}
