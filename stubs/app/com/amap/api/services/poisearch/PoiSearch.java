package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the map vendor's place search service, which can't be had here. It searches the
 * small list of places below: by keyword (in the name or address), category, city and, when a
 * bound is set, within its radius, sorted by distance when the bound asks; then one page of the
 * query's size (pages count from 0). The answer, code 0, reaches the listener on the main thread.
 */
public class PoiSearch {

	public interface OnPoiSearchListener {
		void onPoiSearched(PoiResult result, int rCode);

		void onPoiItemDetailSearched(PoiItemDetail detail, int rCode);
	}

	public static class Query {
		final String keyword, category, city;
		int pageNum, pageSize = 20;

		public Query(String keyword, String category, String city) {
			this.keyword = keyword == null ? "" : keyword;
			this.category = category == null ? "" : category;
			this.city = city == null ? "" : city;
		}

		public void setPageNum(int pageNum) {
			this.pageNum = pageNum;
		}

		public void setPageSize(int pageSize) {
			this.pageSize = pageSize;
		}

		/**
		 * Ignored here, as is the next filter.
		 */
		public void setLimitDiscount(boolean limit) {
		}

		public void setLimitGroupbuy(boolean limit) {
		}
	}

	public static class SearchBound {
		final LatLonPoint center;
		final int radius;
		final boolean sortByDistance;

		public SearchBound(LatLonPoint center, int radiusMeters, boolean sortByDistance) {
			this.center = center;
			this.radius = radiusMeters;
			this.sortByDistance = sortByDistance;
		}
	}

	/** name, address, category, city, latitude, longitude */
	private static final String[][] PLACES = {
			{ "天安门广场", "北京市东城区东长安街", "风景名胜", "北京市", "39.903740", "116.397827" },
			{ "王府井步行街", "北京市东城区王府井大街", "购物服务", "北京市", "39.914200", "116.410800" },
			{ "王府井百货停车场", "北京市东城区王府井大街255号", "停车场", "北京市", "39.913500", "116.411500" },
			{ "东单公园停车场", "北京市东城区东单北大街", "停车场", "北京市", "39.911200", "116.418600" },
			{ "北京站", "北京市东城区毛家湾胡同甲13号", "交通设施", "北京市", "39.902900", "116.427200" },
			{ "北京站地下停车场", "北京市东城区北京站街", "停车场", "北京市", "39.904100", "116.426300" },
			{ "国家大剧院停车场", "北京市西城区西长安街2号", "停车场", "北京市", "39.903200", "116.389300" },
			{ "西单大悦城", "北京市西城区西单北大街131号", "购物服务", "北京市", "39.910900", "116.373500" },
			{ "西单大悦城停车场", "北京市西城区西单北大街131号", "停车场", "北京市", "39.911300", "116.372800" },
			{ "北京西站", "北京市丰台区莲花池东路118号", "交通设施", "北京市", "39.894900", "116.321000" },
			{ "外滩", "上海市黄浦区中山东一路", "风景名胜", "上海市", "31.240000", "121.490000" },
			{ "人民广场停车场", "上海市黄浦区人民大道", "停车场", "上海市", "31.230400", "121.473700" } };

	private final Handler main = new Handler(Looper.getMainLooper());
	private final Query query;
	private SearchBound bound;
	private OnPoiSearchListener listener;

	public PoiSearch(Context context, Query query) {
		this.query = query;
	}

	public void setOnPoiSearchListener(OnPoiSearchListener listener) {
		this.listener = listener;
	}

	public void setBound(SearchBound bound) {
		this.bound = bound;
	}

	/**
	 * The search runs at once on the calling thread here, and only the answer is posted; the
	 * vendor's service queries its server off the main thread.
	 */
	public void searchPOIAsyn() {
		final PoiResult result = new PoiResult(query, search());
		main.post(new Runnable() {
			public void run() {
				listener.onPoiSearched(result, 0);
			}
		});
	}

	/**
	 * Only the twelve places above can be found, by plain substring tests, so an empty keyword or
	 * category matches every place; the vendor's service searches its online data.
	 */
	private ArrayList<PoiItem> search() {
		List<PoiItem> found = new ArrayList<PoiItem>();
		for (String[] place : PLACES) {
			PoiItem item = new PoiItem(place[0], place[1],
					new LatLonPoint(Double.parseDouble(place[4]), Double.parseDouble(place[5])));
			if ((place[0].contains(query.keyword) || place[1].contains(query.keyword))
					&& place[2].contains(query.category) && (query.city.isEmpty() || place[3].equals(query.city))
					&& (bound == null || distance(bound.center, item.getLatLonPoint()) <= bound.radius)) {
				found.add(item);
			}
		}
		if (bound != null && bound.sortByDistance) {
			Collections.sort(found, new Comparator<PoiItem>() {
				public int compare(PoiItem a, PoiItem b) {
					return Double.compare(distance(bound.center, a.getLatLonPoint()),
							distance(bound.center, b.getLatLonPoint()));
				}
			});
		}
		int from = Math.min(found.size(), query.pageNum * query.pageSize);
		return new ArrayList<PoiItem>(found.subList(from, Math.min(found.size(), from + query.pageSize)));
	}

	/** Great-circle distance in metres. */
	static double distance(LatLonPoint a, LatLonPoint b) {
		double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
		double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
		double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
				* Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		return 2 * 6371000 * Math.asin(Math.sqrt(h));
	}
}
