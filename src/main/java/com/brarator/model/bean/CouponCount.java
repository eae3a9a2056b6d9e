/*
 * Holds two int counters, couponCount and expireCount; each is 0 until set and is stored without
 * any range check.
 */
package com.brarator.model.bean;

public class CouponCount {

    private int couponCount;
    private int expireCount;

    public int getCouponCount() {
        return couponCount;
    }

    public int getExpireCount() {
        return expireCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public void setExpireCount(int expireCount) {
        this.expireCount = expireCount;
    }
}
