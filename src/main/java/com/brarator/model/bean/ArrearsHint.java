/*
 * Serializable entry of the consList held by ArrearsList. It stores times, money amounts, a coupon
 * count, a plate number and a picture name, all as strings except the int businessType.
 */
package com.brarator.model.bean;

import java.io.Serializable;

/**
 * Java serialization needs every field to be serializable; each field here is a String or an int,
 * so a whole instance serializes, as the list in ArrearsList requires.
 */
public class ArrearsHint implements Serializable {

    private String approachTime;
    /**
     * arrearageMoney, copeMoney and realPayMoney stay as the strings that were set; nothing here
     * parses or compares them, so any sum or difference must parse each value first.
     */
    private String arrearageMoney;
    /**
     * This class declares no constants for businessType; an unset value reads 0.
     */
    private int businessType;
    private String consumptionId;
    private String copeMoney;
    /**
     * couponCount is a string, unlike the int counters in CouponCount, so parse it before doing
     * arithmetic.
     */
    private String couponCount;
    private String departureTime;
    private String parkingName;

    private String picName;
    private String plateNumber;
    private String realPayMoney;
    private String usedTime;

    public String getApproachTime() {
        return approachTime;
    }

    public String getArrearageMoney() {
        return arrearageMoney;
    }

    public int getBusinessType() {
        return businessType;
    }

    public String getConsumptionId() {
        return consumptionId;
    }

    public String getCopeMoney() {
        return copeMoney;
    }

    public String getCouponCount() {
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

    public String getRealPayMoney() {
        return realPayMoney;
    }

    public String getUsedTime() {
        return usedTime;
    }

    public void setApproachTime(String approachTime) {
        this.approachTime = approachTime;
    }

    public void setArrearageMoney(String arrearageMoney) {
        this.arrearageMoney = arrearageMoney;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setConsumptionId(String consumptionId) {
        this.consumptionId = consumptionId;
    }

    public void setCopeMoney(String copeMoney) {
        this.copeMoney = copeMoney;
    }

    public void setCouponCount(String couponCount) {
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

    public void setRealPayMoney(String realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    public void setUsedTime(String usedTime) {
        this.usedTime = usedTime;
    }
}
