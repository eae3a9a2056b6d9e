/*
 * Runs AMap keyword POI searches for a paged view and keeps a search history in PoiSearchModel.
 * searchPoi sends the query through the model. Its listener converts each returned PoiItem into
 * the app's own PoiResult and pushes the list through setData and onDataLoaded. The history
 * methods act on the model: savePoiResult hands a result to saveResult, and reloadHistory sets the
 * stored getResults as the items. cancelSearch calls clearResults, and clearHistory empties the
 * item list.
 */
package com.brarator.presenter;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiSearch;
import com.brarator.model.PagedListModel;
import com.brarator.model.PoiSearchModel;
import com.brarator.model.bean.PoiResult;
import com.brarator.utils.LogUtils;
import com.brarator.views.PagedView;

import java.util.ArrayList;
import java.util.List;

public class PoiSearchPresenter extends BasePresenter {
    public PoiSearchPresenter(PagedView view) {
        super(view);
    }

    /**
     * Copies title to name, snippet to address, and the point's latitude and longitude. A PoiItem
     * whose getLatLonPoint returns null throws NullPointerException here.
     */
    private PoiResult toPoiResult(PoiItem poiItem) {
        PoiResult poiResult = new PoiResult();
        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
        poiResult.setName(poiItem.getTitle());
        poiResult.setAddress(poiItem.getSnippet());
        poiResult.setLatitude(latLonPoint.getLatitude());
        poiResult.setLongitude(latLonPoint.getLongitude());
        return poiResult;
    }

    protected PoiSearchModel createModel() {
        return new PoiSearchModel(this.context);
    }

    @Override
    protected PagedListModel getModel() {
        return createModel();
    }

    public void savePoiResult(PoiResult poiResult) {
        ((PoiSearchModel) this.model).saveResult(poiResult);
    }

    public void searchPoi(PagedView pagedView, String str) {
        // On the first page the view's loading is stopped before the search starts. The model is
        // then marked as having no more pages before search is called.
        if (((PoiSearchModel) this.model).isFirstPage()) {
            pagedView.onStopLoading();
        }
        ((PoiSearchModel) this.model).setHasMore(false);
        ((PoiSearchModel) this.model).search(str, new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiItemDetailSearched(PoiItemDetail poiItemDetail, int i) {
            }

            @Override
            public void onPoiSearched(com.amap.api.services.poisearch.PoiResult poiResult, int i) {
                List<PoiResult> arrayList = new ArrayList<>();
                // Only result code 0 copies the returned items; any other code leaves the list
                // empty, and that empty list still goes to setData and onDataLoaded.
                if (i == 0) {
                    List pois = poiResult.getPois();
                    for (int i2 = 0; i2 < pois.size(); i2++) {
                        arrayList.add(toPoiResult((PoiItem) pois.get(i2)));
                    }
                }
                LogUtils.log("搜索结果：" + arrayList.size() + "条");
                // setData runs before onDataLoaded, so the new list is in place when the load is
                // reported.
                PoiSearchPresenter.this.setData(arrayList);
                PoiSearchPresenter.this.onDataLoaded(arrayList);
            }
        });
    }

    /**
     * Passes true as the second setItems argument along with the stored results.
     */
    public void reloadHistory() {
        ((PoiSearchModel) this.model).setItems(((PoiSearchModel) this.model).getResults(), true);
    }

    public void cancelSearch() {
        ((PoiSearchModel) this.model).clearResults();
    }

    /**
     * Empties the model's item list in place through getItems().clear(); cancelSearch is the
     * method that clears stored results.
     */
    public void clearHistory() {
        ((PoiSearchModel) this.model).getItems().clear();
    }
}
