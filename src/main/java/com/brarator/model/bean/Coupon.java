/*
 * Plain holder for one coupon. amount is a double while denomination is an int, and isUsed and
 * validState are int codes with no constants defined here.
 */
package com.brarator.model.bean;

public class Coupon {

    private double amount;
    private String couRange;
    private String couponId;
    private int denomination;
    /**
     * isUsed is an int, not a boolean, and reads 0 until set; this class defines no values for it.
     */
    private int isUsed;
    private String theme;
    private int validState;
    /**
     * validTime is a string kept apart from the int validState; nothing here checks one against
     * the other.
     */
    private String validTime;

    public double getAmount() {
        return amount;
    }

    public String getCouRange() {
        return couRange;
    }

    public String getCouponId() {
        return couponId;
    }

    public int getDenomination() {
        return denomination;
    }

    public int getIsUsed() {
        return isUsed;
    }

    public String getTheme() {
        return theme;
    }

    public int getValidState() {
        return validState;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCouRange(String couRange) {
        this.couRange = couRange;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setDenomination(int denomination) {
        this.denomination = denomination;
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setValidState(int validState) {
        this.validState = validState;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }
}
