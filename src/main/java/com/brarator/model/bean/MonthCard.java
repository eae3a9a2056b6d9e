/*
 * Record of one monthly rental card with its lot, space, plate, price, period and renter. area and
 * floor are private, while every other field is public and can be set directly as well as through
 * its setter. getSpaceCode combines floor, area and spaceCode into one display label.
 */
package com.brarator.model.bean;

import android.text.TextUtils;

public class MonthCard {

    /**
     * Four card kinds numbered 0 to 3; no field or method in this class uses them.
     */
    public static final int MONTH_CARD_DAYTIME = 0;
    public static final int MONTH_CARD_NIGHT = 1;
    public static final int MONTH_CARD_ALL_DAY = 2;
    public static final int MONTH_CARD_FREE = 3;

    private String area;
    /**
     * Public, so code can write this field directly and bypass the setter; this applies to every
     * field here except area and floor.
     */
    public String carportRentId;
    public String endTime;
    private String floor;
    public String parkName;
    public String paulEndTime;
    public String paulStartTime;
    public String plateNumber;
    public String price;
    public String rentCycle;
    public int rentType;
    public String rentUserMobileNumber;
    public String rentUsername;
    /**
     * Reading the public spaceCode field gives the raw code, while getSpaceCode adds the floor and
     * area prefixes, so the two can differ.
     */
    public String spaceCode;
    public String startTime;
    /**
     * validState and rentType read 0 until set.
     */
    public int validState;
    /**
     * Starts at -1 rather than Java's default 0, so a card whose userType was never set reads -1
     * and can be told apart from a real 0.
     */
    public int userType = -1;

    public String getArea() {
        return area;
    }

    public String getCarportRentId() {
        return carportRentId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFloor() {
        return floor;
    }

    public String getParkName() {
        return parkName;
    }

    public String getPaulEndTime() {
        return paulEndTime;
    }

    public String getPaulStartTime() {
        return paulStartTime;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getPrice() {
        return price;
    }

    public String getRentCycle() {
        return rentCycle;
    }

    public int getRentType() {
        return rentType;
    }

    public String getRentUserMobileNumber() {
        return rentUserMobileNumber;
    }

    public String getRentUsername() {
        return rentUsername;
    }

    public String getSpaceCode() {
        // Floor 2, area B and spaceCode 07 give 2层 B-07, and with only area C set the result is
        // C-07. A null spaceCode is appended as the text null.
        return (TextUtils.isEmpty(floor) ? "" : (floor + "层 "))
                + (TextUtils.isEmpty(area) ? "" : (area + "-"))
                + spaceCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getUserType() {
        return userType;
    }

    public int getValidState() {
        return validState;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCarportRentId(String carportRentId) {
        this.carportRentId = carportRentId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setPaulEndTime(String paulEndTime) {
        this.paulEndTime = paulEndTime;
    }

    public void setPaulStartTime(String paulStartTime) {
        this.paulStartTime = paulStartTime;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRentCycle(String rentCycle) {
        this.rentCycle = rentCycle;
    }

    public void setRentType(int rentType) {
        this.rentType = rentType;
    }

    public void setRentUserMobileNumber(String rentUserMobileNumber) {
        this.rentUserMobileNumber = rentUserMobileNumber;
    }

    public void setRentUsername(String rentUsername) {
        this.rentUsername = rentUsername;
    }

    public void setSpaceCode(String spaceCode) {
        this.spaceCode = spaceCode;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setValidState(int validState) {
        this.validState = validState;
    }
}
