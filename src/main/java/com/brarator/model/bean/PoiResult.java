package com.brarator.model.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;

/**
 * A place the user picked in a search: kept as a recent search (newest first by _id), and posted to
 * the home map, which centres on it.
 */
@Table("poi_result")
public class PoiResult {
	/**
	 * _id is assigned by the database on insert, so a later search has a larger _id and sorts
	 * first.
	 */
	@PrimaryKey(PrimaryKey.AssignType.AUTO_INCREMENT)
	@Column("_id")
	private long id;
	private String name;
	private String address;
	/**
	 * Latitude and longitude are stored as given; no range check is made here.
	 */
	private double latitude;
	private double longitude;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
}
