/*
 * Describes one space type in a park: its price as a string, an int kind matching TEMPORARY or
 * FIXED, and the remaining and total counts. Values are stored as set; suplus is not checked
 * against total.
 */
package com.brarator.model.bean;

/**
 * 车位类型实体类
 *
 */
public class ParkingSpaceType {
    /**
     * Because an unset int field is 0, a new object's spaceType already reads as TEMPORARY.
     */
    public static final int TEMPORARY = 0;
    public static final int FIXED = 1;

    /**
     * 该类型车位的单价
     */
    private String standardPrice;
    /**
     * 车位种类
     */
    private int spaceType;
    /**
     * 该停车场剩余车位数量
     */
    private int suplus;
    /**
     * 该停车场所有车位的总量
     */
    private int total;
    /**
     * 停车场id
     */
    private String parkId;

    public String getParkId() {
        return parkId;
    }

    /**
     * Returns the raw int; values other than TEMPORARY or FIXED pass through unchanged.
     */
    public int getSpaceType() {
        return spaceType;
    }

    public String getStandardPrice() {
        return standardPrice;
    }

    /**
     * Not derived from total; both come from the setters.
     */
    public int getSuplus() {
        return suplus;
    }

    public int getTotal() {
        return total;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public void setSpaceType(int spaceType) {
        this.spaceType = spaceType;
    }

    public void setStandardPrice(String standardPrice) {
        this.standardPrice = standardPrice;
    }

    public void setSuplus(int suplus) {
        this.suplus = suplus;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
