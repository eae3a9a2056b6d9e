/*
 * Holds one bound payment method for a user: card and account details, bank fields, holder
 * identity and mobile, plus int codes for pay type, user type, default flag and state. Every field
 * is set and read back unchanged through accessors; the class maps none of the int codes to
 * meanings, and no field is checked or formatted here.
 */
package com.brarator.model.bean;

public class PayType {
    private String id;
    private String bindUserId;
    private String payWayCard;
    private String payWayName;
    /**
     * Int code with no constants in this class; it defaults to 0 when unset.
     */
    private int payType;
    private int userType;
    /**
     * Kept as a string, unlike the int codes beside it.
     */
    private String idType;
    private String accountName;
    private String mobileNo;
    private String idNo;
    /**
     * Stored as a long; this class does not convert it to a date.
     */
    private long addTime;
    private String bankAccountNo;
    private String bankName;
    private String bankProvince;
    /**
     * Int flag; 0 when never set.
     */
    private int defaultPay;
    /**
     * Int code stored as given, with no named values here.
     */
    private int state;

    public String getAccountName() {
        return accountName;
    }

    /**
     * Returns the raw long as set, 0 if never set.
     */
    public long getAddTime() {
        return addTime;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankProvince() {
        return bankProvince;
    }

    public String getBindUserId() {
        return bindUserId;
    }

    /**
     * Returns the raw int; callers decide which value marks the default method.
     */
    public int getDefaultPay() {
        return defaultPay;
    }

    public String getId() {
        return id;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIdType() {
        return idType;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public int getPayType() {
        return payType;
    }

    public String getPayWayCard() {
        return payWayCard;
    }

    public String getPayWayName() {
        return payWayName;
    }

    /**
     * Returns the stored int without interpretation.
     */
    public int getState() {
        return state;
    }

    public int getUserType() {
        return userType;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankProvince(String bankProvince) {
        this.bankProvince = bankProvince;
    }

    public void setBindUserId(String bindUserId) {
        this.bindUserId = bindUserId;
    }

    public void setDefaultPay(int defaultPay) {
        this.defaultPay = defaultPay;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayWayCard(String payWayCard) {
        this.payWayCard = payWayCard;
    }

    public void setPayWayName(String payWayName) {
        this.payWayName = payWayName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
