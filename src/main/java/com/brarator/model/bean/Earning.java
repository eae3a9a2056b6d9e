/*
 * Plain record of one earning entry: times, money, plate and space location as strings, and
 * rentType as an int. Only getSpaceCode does any work. It builds a label from floor, area and
 * spaceCode in the same way as Appointment.getCode and MonthCard.getSpaceCode.
 */
package com.brarator.model.bean;

import android.text.TextUtils;

public class Earning {

    private String approachTime;
    private String area;
    private String floor;
    /**
     * gainMoney is a string, so a sum across entries must parse each one.
     */
    private String gainMoney;
    private String id;
    private String paulEndDate;
    private String paulStartDate;
    private String plateNumber;
    /**
     * rentType reads 0 until set; this class declares no constants for it.
     */
    private int rentType;
    private String spaceCode;
    private String stopTime;

    public String getApproachTime() {
        return approachTime;
    }

    public String getArea() {
        return area;
    }

    public String getFloor() {
        return floor;
    }

    public String getGainMoney() {
        return gainMoney;
    }

    public String getId() {
        return id;
    }

    public String getPaulEndDate() {
        return paulEndDate;
    }

    public String getPaulStartDate() {
        return paulStartDate;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public int getRentType() {
        return rentType;
    }

    public String getSpaceCode() {
        // Floor 3, an empty area and spaceCode 8 give 3层 8, with a space after 层. With floor and
        // area both empty the result is just 8, and a null spaceCode is appended as the text null.
        return (TextUtils.isEmpty(floor) ? "" : (floor + "层 "))
                + (TextUtils.isEmpty(area) ? "" : (area + "-"))
                + spaceCode;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setApproachTime(String approachTime) {
        this.approachTime = approachTime;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setGainMoney(String gainMoney) {
        this.gainMoney = gainMoney;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaulEndDate(String paulEndDate) {
        this.paulEndDate = paulEndDate;
    }

    public void setPaulStartDate(String paulStartDate) {
        this.paulStartDate = paulStartDate;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setRentType(int rentType) {
        this.rentType = rentType;
    }

    public void setSpaceCode(String spaceCode) {
        this.spaceCode = spaceCode;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }
}
