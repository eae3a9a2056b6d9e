/*
 * Combines an AMap keyword search for places, paged with the inherited counter, with a local
 * history of chosen results kept through PoiResultDao. It also sends a ParkingApi request for
 * nearby car parks.
 */
package com.brarator.model;

import android.content.Context;

import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.brarator.api.ApiService;
import com.brarator.api.ParkingApi;
import com.brarator.db.dao.AppSettings;
import com.brarator.db.dao.PoiResultDao;
import com.brarator.model.bean.PoiResult;
import com.brarator.utils.LogUtils;

import java.util.List;

public class PoiSearchModel extends PagedListModel {

	private AppSettings store;
	private PoiResultDao poiStore;

	public PoiSearchModel(Context context) {
		super(context);
		store = new AppSettings(context);
		poiStore = new PoiResultDao(context);
	}

	@Override
	protected ApiService createApi() {
		return new ParkingApi(context);
	}

	public List<PoiResult> getResults() {
		return poiStore.loadRecent();
	}

	public void clearResults() {
		poiStore.deleteAll();
	}

	public void saveResult(PoiResult poi) {
		poiStore.save(poi);
	}

	public void fetchNearbyP2PParks(double lat, double lon, AsyncHttpResponseHandler handler) {
		this.api.setCallback(handler);
		// The value 2 is sent as a fixed argument after the coordinates.
		this.api.findMonthlyPayment(store.getUid(), lat, lon, 2);
	}

	public void search(String keyword, OnPoiSearchListener listener) {
		// Despite its name, uid holds the stored city, which limits the search to that city.
		String uid = store.getCity();
		PoiSearch.Query query = new PoiSearch.Query(keyword, "", uid);
		query.setPageNum(getPage());
		// Pages hold 20 results; call nextPage before searching again to get the next 20.
		query.setPageSize(20);
		PoiSearch search = new PoiSearch(context, query);
		search.setOnPoiSearchListener(listener);
		search.searchPOIAsyn();
		// Logged after the asynchronous search starts, so results may not have arrived yet.
		LogUtils.log("搜索"+keyword+","+uid+" ,第"+getPage()+"页，页数=20");
	}
}
