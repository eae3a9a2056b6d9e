/*
 * Holds one parking record for a plate and card: entry and exit times, the time used, the amount
 * due and a picture name as strings, plus an int business type and coupon count. Nothing is parsed
 * or derived here, so any time or money format comes from whoever calls the setters.
 */
package com.brarator.model.bean;

/**
 * 停车记录
 *
 */
public class ParkingRecord {
    private String approachTime;
    private String cardNo;
    /**
     * Defaults to 0 when never set, so an unset record cannot be told apart from a type-0 record.
     */
    private int businessType;
    /**
     * Amount kept as text, never converted to a number in this class.
     */
    private String copeMoney;
    /**
     * Defaults to 0 until set.
     */
    private int couponCount;
    private String departureTime;
    private String parkingName;
    private String picName;
    private String plateNumber;
    /**
     * Stored as given and not computed from approachTime and departureTime, so the three can
     * disagree if set separately.
     */
    private String usedTime;

    public String getApproachTime() {
        return approachTime;
    }

    public int getBusinessType() {
        return businessType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCopeMoney() {
        return copeMoney;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getParkingName() {
        return parkingName;
    }

    public String getPicName() {
        return picName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getUsedTime() {
        return usedTime;
    }

    public void setApproachTime(String approachTime) {
        this.approachTime = approachTime;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCopeMoney(String copeMoney) {
        this.copeMoney = copeMoney;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setUsedTime(String usedTime) {
        this.usedTime = usedTime;
    }
}
