/*
 * Finds car parks in two ways. An AMap POI search around a point sends its results to the caller's
 * listener. ParkingApi requests for car parks, spaces and pictures send their responses to the
 * caller's handler. Fetched car parks can be kept locally through saveCarParks, and the POI search
 * takes its city from AppSettings.
 */
package com.brarator.model;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener;
import com.amap.api.services.poisearch.PoiSearch.SearchBound;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.brarator.api.ApiService;
import com.brarator.api.ParkingApi;
import com.brarator.db.dao.AppSettings;
import com.brarator.db.dao.CarParkDao;
import com.brarator.model.bean.CarPark;

import java.util.List;

public class CarParkSearchModel extends BaseModel {
	private AppSettings dataStore;
	private CarParkDao carParkStore;

	public CarParkSearchModel(Context context) {
		super(context);
		this.dataStore = new AppSettings(context);
		this.carParkStore = new CarParkDao(context);
	}

	/**
	 * Replaces the default ApiClient, so the inherited api field holds a ParkingApi for every
	 * request in this class.
	 */
	@Override
	protected ApiService createApi() {
		return new ParkingApi(context);
	}

	/**
	 * 查询附近的车位
	 */
	public void searchNearby(double latitude, double longitude,
			OnPoiSearchListener listener) {
		PoiSearch search;
		String city = dataStore.getCity();
		// An empty keyword with the parking category limits results to car parks in the stored
		// city; only the first page of 13 results is requested.
		PoiSearch.Query query = new PoiSearch.Query("", "停车场", city);
		query.setPageNum(0);
		query.setPageSize(13);
		query.setLimitDiscount(false);
		query.setLimitGroupbuy(false);
		search = new PoiSearch(context, query);
		search.setOnPoiSearchListener(listener);
		LatLonPoint latLon = new LatLonPoint(latitude, longitude);
		// Limits the search to a 2000-metre circle around the given latitude and longitude;
		// results arrive asynchronously on the listener.
		search.setBound(new SearchBound(latLon, 2000, true));
		search.searchPOIAsyn();
	}

	/**
	 * 查询车位
	 */
	public void fetchCarParks(int distance, double latitude, double longitude,
			AsyncHttpResponseHandler handler) {
		this.api.setCallback(handler);
		// Coordinates are sent as decimal strings, for example 31.2 becomes "31.2", followed by
		// the fixed value "2" and the distance.
		this.api.saveRecord(String.valueOf(latitude),
				String.valueOf(longitude), "2", distance);
	}

	public void fetchParkSpaces(AsyncHttpResponseHandler handler, String parkId) {
		this.api.setCallback(handler);
		this.api.findParkSpace(parkId);
	}

	/**
	 * 保存车位
	 */
	public void saveCarParks(List<CarPark> carparks) {
		// Hands the whole list to CarParkDao in one call.
		carParkStore.saveAll(carparks);
	}

	public void fetchParkingSpace(AsyncHttpResponseHandler handler, String parkId) {
		this.api.setCallback(handler);
		this.api.getParkingSpace(parkId);
	}

	public void fetchParkPictures(AsyncHttpResponseHandler handler, String parkId) {
		this.api.setCallback(handler);
		this.api.findProEditMediaPic(parkId);
	}

}
