/*
 * Holds one yearly parking space rental record as plain strings: the rental id, the lot name, the
 * space code, the rent and standard prices, the rent cycle unit, the free state, and a daily start
 * and end time split into hour and minute fields. Every value, numbers included, is kept as a
 * String and each setter stores its argument unchanged, so any parsing or range check falls to the
 * caller.
 */
package com.brarator.model.bean;

/**
 * 包年车位租金实体类
 *
 */
public class RentParkingSpaceDetails {

	private String carportRentId;//	车位出租id
	/**
	 * The time window is held in four separate strings (start hour and minute, end hour and
	 * minute), and nothing here checks that they are numeric or that the end comes after the
	 * start.
	 */
	private String endHour;//		结束时间(小时)
	private String endMinute;//    结束时间(分钟)
	private String freeState;//		出租（自由）类型
	private String parkName;//		停车场名称
	private String rentCycle;//		单位
	private String rentPrice;//		销售价格
	private String spaceCode;//		车位编号
	private String standardPrice;//	卖价
	private String startHour;//		开始时间(小时)
	private String startMinute;    //开始时间(分钟)

	public String getCarportRentId() {
		return carportRentId;
	}
	public String getEndHour() {
		return endHour;
	}
	public String getEndMinute() {
		return endMinute;
	}
	public String getFreeState() {
		return freeState;
	}
	public String getParkName() {
		return parkName;
	}
	public String getRentCycle() {
		return rentCycle;
	}
	public String getRentPrice() {
		return rentPrice;
	}
	public String getSpaceCode() {
		return spaceCode;
	}
	public String getStandardPrice() {
		return standardPrice;
	}
	public String getStartHour() {
		return startHour;
	}
	public String getStartMinute() {
		return startMinute;
	}
	public void setCarportRentId(String carportRentId) {
		this.carportRentId = carportRentId;
	}
	public void setEndHour(String endHour) {
		this.endHour = endHour;
	}
	public void setEndMinute(String endMinute) {
		this.endMinute = endMinute;
	}
	public void setFreeState(String freeState) {
		this.freeState = freeState;
	}
	public void setParkName(String parkName) {
		this.parkName = parkName;
	}
	public void setRentCycle(String rentCycle) {
		this.rentCycle = rentCycle;
	}
	public void setRentPrice(String rentPrice) {
		this.rentPrice = rentPrice;
	}
	public void setSpaceCode(String spaceCode) {
		this.spaceCode = spaceCode;
	}
	public void setStandardPrice(String standardPrice) {
		this.standardPrice = standardPrice;
	}
	public void setStartHour(String startHour) {
		this.startHour = startHour;
	}
	public void setStartMinute(String startMinute) {
		this.startMinute = startMinute;
	}
}
