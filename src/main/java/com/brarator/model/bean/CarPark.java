/*
 * Record of one car park, also used as a LiteOrm entity keyed by parkId. Every accessor returns
 * its field unchanged except getStandardPrice. That method rewrites a decimal price as a
 * whole-number string and stores the result back in the field, so the first read after a decimal
 * value is set changes what later reads and any later save see.
 */
package com.brarator.model.bean;

import com.litesuits.orm.db.annotation.PrimaryKey;

public class CarPark {

    /**
     * Match the 0 and 1 codes of spaceType.
     */
    public static final int TEMPORARY = 0;
    public static final int FIXED = 1;

    private String address;
    private String contactName;
    private String contactPhone;
    private int cooperation;
    /**
     * createDate is a long, unlike the string times used elsewhere; this class fixes no unit for
     * it.
     */
    private long createDate;
    private String creatorId;
    private String criticalValue;
    /**
     * distance is stored as a string and is never computed from latitude and longitude here.
     */
    private String distance;
    private String geohash;
    private double latitude;
    private double longitude;
    private String parkCode; //停车场编号
    /**
     * With BY_MYSELF, LiteOrm does not generate the key, so parkId must be set before the object
     * is saved.
     */
    @PrimaryKey(PrimaryKey.AssignType.BY_MYSELF)
    private String parkId; // 停车场ID
    private String parkLevel;
    private String parkName;
    private String propertyId;
    private int spaceTotal;
    private int spaceType; // 0-临时车位 1-固定车位
    private String standardPrice;
    private int surplus; // 剩余车位数
    private String totleRevenue;
    private String turnon;
    private String validState;

    public String getAddress() {
        return address;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public int getCooperation() {
        return cooperation;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getCriticalValue() {
        return criticalValue;
    }

    public String getDistance() {
        return distance;
    }

    public String getGeohash() {
        return geohash;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getParkCode() {
        return parkCode;
    }

    public String getParkId() {
        return parkId;
    }

    public String getParkLevel() {
        return parkLevel;
    }

    public String getParkName() {
        return parkName;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public int getSpaceTotal() {
        return spaceTotal;
    }

    public int getSpaceType() {
        return spaceType;
    }

    public String getStandardPrice() {
        // Only strings that contain a dot are converted; a value without a dot, or null, is
        // returned as it is.
        if (standardPrice != null && standardPrice.contains(".")) {
            try {
                // The cast truncates toward zero: 12.80 becomes 12 and -3.5 becomes -3, and a
                // value beyond int range such as 3000000000.5 clamps to 2147483647. Because the
                // field is overwritten, later calls find no dot and skip this step.
                standardPrice = (int) Double.parseDouble(standardPrice) + "";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return standardPrice;
    }

    public int getSurplus() {
        return surplus;
    }

    public String getTotleRevenue() {
        return totleRevenue;
    }

    public String getTurnon() {
        return turnon;
    }

    public String getValidState() {
        return validState;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCooperation(int cooperation) {
        this.cooperation = cooperation;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setCriticalValue(String criticalValue) {
        this.criticalValue = criticalValue;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setGeohash(String geohash) {
        this.geohash = geohash;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public void setParkLevel(String parkLevel) {
        this.parkLevel = parkLevel;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public void setSpaceTotal(int spaceTotal) {
        this.spaceTotal = spaceTotal;
    }

    public void setSpaceType(int spaceType) {
        this.spaceType = spaceType;
    }

    public void setStandardPrice(String standardPrice) {
        this.standardPrice = standardPrice;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }

    public void setTotleRevenue(String totleRevenue) {
        this.totleRevenue = totleRevenue;
    }

    public void setTurnon(String turnon) {
        this.turnon = turnon;
    }

    public void setValidState(String validState) {
        this.validState = validState;
    }
}
