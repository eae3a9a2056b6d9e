/*
 * Holds one parking space: its id, code, rent price, an end-of-free time and an int type, all set
 * and read through plain accessors with no conversion.
 */
package com.brarator.model.bean;

public class ParkingSpace {
    /**
     * Kept as text; no date parsing happens here.
     */
    private String endFreeTime;
    private String parkingSpaceId;
    private String spaceCode;
    /**
     * Price kept as a string, not a number.
     */
    private String rentPrice;
    /**
     * Defaults to 0 when unset.
     */
    private int spaceType;

    public String getEndFreeTime() {
        return endFreeTime;
    }

    public String getParkingSpaceId() {
        return parkingSpaceId;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public String getSpaceCode() {
        return spaceCode;
    }

    public int getSpaceType() {
        return spaceType;
    }

    public void setEndFreeTime(String endFreeTime) {
        this.endFreeTime = endFreeTime;
    }

    public void setParkingSpaceId(String parkingSpaceId) {
        this.parkingSpaceId = parkingSpaceId;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public void setSpaceCode(String spaceCode) {
        this.spaceCode = spaceCode;
    }

    public void setSpaceType(int spaceType) {
        this.spaceType = spaceType;
    }
}
