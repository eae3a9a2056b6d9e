/*
 * The error getter always reports code 0 here, so a fix never carries a failure, unlike the
 * vendor's SDK.
 */
package com.amap.api.location;

import android.location.Location;

import com.amap.api.location.core.AMapLocException;

/**
 * Stand-in for the map vendor's location device SDK: a fix with the region it lies in.
 */
public class AMapLocation extends Location {
	private final String province, city, adCode, district, address;

	public AMapLocation(double latitude, double longitude, String province, String city, String adCode,
			String district, String address) {
		super("lbs");
		setLatitude(latitude);
		setLongitude(longitude);
		setTime(System.currentTimeMillis());
		this.province = province;
		this.city = city;
		this.adCode = adCode;
		this.district = district;
		this.address = address;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getAdCode() {
		return adCode;
	}

	public String getDistrict() {
		return district;
	}

	public String getAddress() {
		return address;
	}

	public AMapLocException getAMapException() {
		return new AMapLocException(0);
	}
}
