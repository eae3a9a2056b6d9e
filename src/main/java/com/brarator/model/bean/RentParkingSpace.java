/*
 * Describes one parking space offered for rent: its park, code, floor and area, price, rent type,
 * time window, rent and use states, and the tenant's name and phone. Int constants give the values
 * for rent type, rent state and use state, and getRentTypelabelId turns a rent type into an
 * Android string resource id for display. getSpaceCode is the only accessor that builds its
 * result, joining floor, area and code into one label; the rest store and return fields as set.
 */
package com.brarator.model.bean;

import android.text.TextUtils;

import cn.hana.app.R;

public class RentParkingSpace {

    /**
     * Compares against the literals 3 and 2, which equal ALL_DAY_MONTH_RENT and
     * TIME_DUCKET_MONTH_RENT; any other value, such as 1, 0 or 5, falls to the time-bucket
     * temporary label.
     */
    public static int getRentTypelabelId(int rentType) {
        int labelId;
        if (rentType == 3) {
            labelId = R.string.all_day_month_rent;
        } else if (rentType == 2) {
            labelId = R.string.time_bucket_month_rent;
        } else {
            labelId = R.string.time_bucket_temp_rent;
        }
        return labelId;
    }

    /**
     * These three values must stay in step with the literals tested in getRentTypelabelId.
     */
    public static final int ALL_DAY_MONTH_RENT = 3;

    public static final int TIME_DUCKET_MONTH_RENT = 2;

    /**
     * Also what getRentTypelabelId returns a label for when it gets an unknown type.
     */
    public static final int TIME_DUCKET_TEMP_RENT = 1;

    // 停租，待停租，待出租，拒绝发布，已出租

    public static final int RENT_STATE_STOP = 0;
    /**
     * With RENT_STATE_STOP these form the freeState codes 0 to 4, listed in the comment above in
     * the same order.
     */
    public static final int RENT_STATE_WAITING_STOP = 1;
    public static final int RENT_STATE_PUBLISH = 2;
    public static final int RENT_STATE_CANCEL_PUBLISH = 3;
    public static final int RENT_STATE_RENTED = 4;


    /**
     * Codes 0 to 2 for useState; an unset field reads as USE_STATE_UNUSED.
     */
    public static final int USE_STATE_UNUSED = 0;
    public static final int USE_STATE_FREE = 1;
    public static final int USE_STATE_USE = 2;

    /**
     * Int value with no field in this class compared against it.
     */
    public static final int VALID_MONTH_CARD = 1;

    private String id;
    private String rentCycle;
    /**
     * Kept as text, separate from the list size in RentManagementGroup.
     */
    private String total;
    /**
     * String price, kept apart from the int standardPrice.
     */
    private String rentPrice;
    /**
     * {@link #TIME_DUCKET_TEMP_RENT 分时段准出}{@link #TIME_DUCKET_MONTH_RENT 分时段包月}{@link #ALL_DAY_MONTH_RENT 包天包月}
     */
    private int rentType;
    /**
     * 分成比例
     */
    private String percentage;
    /**
     * Hours and minutes stored as strings, separate from the int pro* time fields below.
     */
    private String endHour;
    private String endMinute;
    private String startHour;
    private String startMinute;
    /**
     * {@link #RENT_STATE_STOP}
     * {@link #RENT_STATE_WAITING_STOP}
     * {@link #RENT_STATE_PUBLISH}
     * {@link #RENT_STATE_CANCEL_PUBLISH}
     * {@link #RENT_STATE_RENTED}
     */
    private int freeState;
    /**
     * 审核状态
     */
    private String auditStatus;
    /**
     * 租户姓名
     */
    private String carportAppointUserName;
    /**
     * 租户手机号
     */
    private String carportAppointUserMobileNumber;
    /**
     * 出租id
     */
    private String carportRentId;
    /**
     * Int copies of a start and end time, each 0 until set and not linked to the string hour and
     * minute fields.
     */
    private int proEndHour;
    private int proEndMinute;
    private int proStartHour;
    private int proStartMinute;
    /**
     * {@link #USE_STATE_UNUSED}
     * {@link #USE_STATE_FREE}
     * {@link #USE_STATE_USE}
     */
    private int useState;

    public String getId() {
        return id;
    }

    public String getRentCycle() {
        return rentCycle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRentCycle(String rentCycle) {
        this.rentCycle = rentCycle;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentType(int rentType) {
        this.rentType = rentType;
    }

    public int getRentType() {
        return rentType;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setStartHour(String startHour) {
        this.startHour = startHour;
    }

    public String getStartHour() {
        return startHour;
    }

    public void setEndHour(String endHour) {
        this.endHour = endHour;
    }

    public String getEndHour() {
        return endHour;
    }

    public void setStartMinute(String startMinute) {
        this.startMinute = startMinute;
    }

    public String getStartMinute() {
        return startMinute;
    }

    public void setEndMinute(String endMinute) {
        this.endMinute = endMinute;
    }

    public String getEndMinute() {
        return endMinute;
    }

    /**
     * Returns the raw code; an unset object reads as RENT_STATE_STOP (0).
     */
    public int getFreeState() {
        return freeState;
    }

    private String parkId;

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public String getParkId() {
        return parkId;
    }

    public void setFreeState(int freeState) {
        this.freeState = freeState;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    private String parkName;

    public String getCarportRentId() {
        return carportRentId;
    }

    public void setCarportRentId(String carportRentId) {
        this.carportRentId = carportRentId;
    }

    /**
     * Builds a label rather than returning the stored code: floor "2", area "A", code "015" gives
     * "2层 A-015"; with an empty floor and null area it gives "015". A null spaceCode is joined as
     * the text "null".
     */
    public String getSpaceCode() {
        return (TextUtils.isEmpty(floor) ? "" : floor + "层 ") + (TextUtils.isEmpty(area) ? "" : area  + "-") + spaceCode;
    }

    /**
     * Stores the bare code; the getter adds floor and area, so reading back can differ from what
     * was set.
     */
    public void setSpaceCode(String spaceCode) {
        this.spaceCode = spaceCode;
    }

    private String spaceCode;

    /**
     * Int price, independent of the string rentPrice.
     */
    public int getStandardPrice() {
        return standardPrice;
    }

    public void setStandardPrice(int standardPrice) {
        this.standardPrice = standardPrice;
    }

    private int standardPrice;


    public String getCarportAppointUserName() {
        return carportAppointUserName;
    }

    public void setCarportAppointUserName(String carportAppointUserName) {
        this.carportAppointUserName = carportAppointUserName;
    }

    public String getCarportAppointUserMobileNumber() {
        return carportAppointUserMobileNumber;
    }

    public void setCarportAppointUserMobileNumber(String carportAppointUserMobileNumber) {
        this.carportAppointUserMobileNumber = carportAppointUserMobileNumber;
    }

    public int getProEndHour() {
        return proEndHour;
    }

    public int getProEndMinute() {
        return proEndMinute;
    }

    public int getProStartHour() {
        return proStartHour;
    }

    public int getProStartMinute() {
        return proStartMinute;
    }

    public void setProEndHour(int proEndHour) {
        this.proEndHour = proEndHour;
    }

    public void setProEndMinute(int proEndMinute) {
        this.proEndMinute = proEndMinute;
    }

    public void setProStartHour(int proStartHour) {
        this.proStartHour = proStartHour;
    }

    public void setProStartMinute(int proStartMinute) {
        this.proStartMinute = proStartMinute;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    /**
     * Both feed getSpaceCode; an empty or null value drops that part of the label.
     */
    private String area;//区域
    private String floor;//楼层

    public void setUseState(int useState) {
        this.useState = useState;
    }

    /**
     * Returns the raw code; 0 (USE_STATE_UNUSED) when unset.
     */
    public int getUseState() {
        return useState;
    }

    /**
     * Returns -1 until setUserType is called, so callers can tell "never set" apart from 0.
     */
    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * 用户类型，默认为 -1
     */
    private int userType = -1;




}
