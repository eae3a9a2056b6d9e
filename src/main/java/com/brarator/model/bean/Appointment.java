/*
 * Serializable record of one appointment with its lot, space location, timing, price and
 * coordinates. Every accessor passes its field straight through except getCode, which builds a
 * display label from floor, area and code.
 */
package com.brarator.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class Appointment implements Serializable {

    /**
     * appointState is 0 when never set, which equals STATE_APPOINTMENT, so an unset state reads as
     * this one.
     */
    public static final int STATE_APPOINTMENT = 0; // 预约
    public static final int STATE_INPUT = 1; // 入场
    public static final int STATE_CANCEL = 2; // 取消
    public static final int STATE_WAIT = 3; // 等待

    private String id;
    private String appointTime;
    private String carCard;

    private String parkName;
    private String area;
    private String floor;
    private String code;

    private int appointState;

    private int minutes;
    /**
     * The price is kept as a string and minutes as an int; this class does no conversion or
     * rounding.
     */
    private String rentPrice;

    /**
     * Coordinates are 0.0 until set, so an unset position cannot be told apart from the point 0,0.
     */
    private double longitude;
    private double latitude;

    public int getAppointState() {
        return appointState;
    }

    public String getAppointTime() {
        return appointTime;
    }

    public String getArea() {
        return area;
    }

    public String getCarCard() {
        return carCard;
    }

    /**
     * Puts the floor plus 层 and a space before code, then the area plus a dash, each only when
     * non-empty. For example, floor B2, area A and code 15 give B2层 A-15, and an empty floor gives
     * A-15. A null code is appended as the text null.
     */
    public String getCode() {
        return (TextUtils.isEmpty(floor) ? "" : (floor + "层 "))
                + (TextUtils.isEmpty(area) ? "" : (area + "-"))
                + code;
    }

    public String getFloor() {
        return floor;
    }

    public String getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getMinutes() {
        return minutes;
    }

    public String getParkName() {
        return parkName;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public void setAppointState(int appointState) {
        this.appointState = appointState;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCarCard(String carCard) {
        this.carCard = carCard;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }
}
