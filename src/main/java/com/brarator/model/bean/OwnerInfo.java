/*
 * Holds one owner's account view for a plate: two balances kept as strings, two int monthly
 * counters, and three nested objects (a parking record, a carport appointment and coupon counts).
 * Callers fill it through the setters and read it back through the getters; nothing is parsed,
 * computed or validated here, so the text format of the balances is whatever the caller supplied.
 */
package com.brarator.model.bean;

public class OwnerInfo {
    private String id;
    private String plateNumber;
    //标准金额账户
    private String rechargeBalance;
    //收益金额账户
    private String incomeBalance = "0.00";
    //业主包月
    private int proMonthly;
    /**
     * Defaults to 0 until set, the same as proMonthly.
     */
    private int P2PMonthly;

    /**
     * Nested records start null, so readers must check before using their fields.
     */
    private ParkingRecord consumption;
    private Appointment carportAppoint;
    private CouponCount coupon;

    public Appointment getCarportAppoint() {
        return carportAppoint;
    }

    public ParkingRecord getConsumption() {
        return consumption;
    }

    public CouponCount getCoupon() {
        return coupon;
    }

    public String getId() {
        return id;
    }

    public String getIncomeBalance() {
        return incomeBalance;
    }

    public int getP2PMonthly() {
        return P2PMonthly;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public int getProMonthly() {
        return proMonthly;
    }

    /**
     * Returns null until set, unlike getIncomeBalance, whose field starts at "0.00".
     */
    public String getRechargeBalance() {
        return rechargeBalance;
    }

    public void setCarportAppoint(Appointment carportAppoint) {
        this.carportAppoint = carportAppoint;
    }

    public void setConsumption(ParkingRecord consumption) {
        this.consumption = consumption;
    }

    public void setCoupon(CouponCount coupon) {
        this.coupon = coupon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncomeBalance(String incomeBalance) {
        this.incomeBalance = incomeBalance;
    }

    public void setP2PMonthly(int p2PMonthly) {
        P2PMonthly = p2PMonthly;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setProMonthly(int proMonthly) {
        this.proMonthly = proMonthly;
    }

    public void setRechargeBalance(String rechargeBalance) {
        this.rechargeBalance = rechargeBalance;
    }
}
