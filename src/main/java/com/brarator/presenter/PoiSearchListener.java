/*
 * Listens for the nearby point-of-interest searches started by
 * CarParkPresenter.queryNearbyNonPlatformParking and passes usable hits to the home activity for
 * display on the map. Detail searches are only logged.
 */
package com.brarator.presenter;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.brarator.utils.LogUtils;
import com.brarator.views.activitys.HomeActivity;

import java.util.List;

class PoiSearchListener implements PoiSearch.OnPoiSearchListener {
    final CarParkPresenter presenter;
    final HomeActivity activity;

    PoiSearchListener(CarParkPresenter carParkPresenter, HomeActivity view) {
        this.presenter = carParkPresenter;
        this.activity = view;
    }

    @Override
    public void onPoiItemDetailSearched(PoiItemDetail outPoiItemDetail, int rCode) {
        LogUtils.log("onPoiItemDetailSearched");
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Logs the result count, treating a null result or a null list as 0.
        LogUtils.log("查询结果：code=" + rCode + " size= " + (result != null && result.getPois() != null ? result.getPois().size() + "" : "0"));
        // Only rCode 0 with a non-null result and query counts as success; anything else is
        // dropped silently, and an empty list is never shown.
        if (rCode == 0 && result != null && result.getQuery() != null) {// 搜索poi的结果
            List<PoiItem> poiItems = result.getPois();
            if (poiItems != null && poiItems.size() > 0) {
                //在地图上显示附近的停车场信息
                activity.showPoiResults(poiItems);
            }
        }
    }
}
