/*
 * Holds one recharge transaction: the paying channel and account, the time, the amount, the type
 * and the owning user, mostly as strings read back through accessors. The int payType also selects
 * a display label: getRechargeResId maps the four channel constants to Android string resources
 * and sends every other value, including PROPERTY_RECHARGE, to the property-recharge label. No
 * other method derives anything.
 */
package com.brarator.model.bean;

import cn.hana.app.R;

/**
 * 充值记录
 *
 */
public class RechargeRecord {
    /**
     * 支付宝充值
     */
    public static final int ALIPAY = 0;
    /**
     * 微信充值
     */
    public static final int WEIXIN_RECHARGE = 1;
    /**
     * 银联充值
     */
    public static final int CHINABANK = 2;
    /**
     * 信用卡
     */
    public static final int CREDIT_CARD = 3;
    /**
     * 业主充值
     */
    public static final int PROPERTY_RECHARGE = -1;

    /**
     * Kept as given and read through its getter; nothing in this class uses it.
     */
    private String agentRechargeId;
    private String id;
    /**
     * 支付账户
     */
    private String payCard;
    /**
     * 支付渠道
     */
    private int payType;
    /**
     * String id kept apart from the int payType channel code.
     */
    private String payTypeId;
    /**
     * 支付账户姓名
     */
    private String payUsername;
    /**
     * 该条记录的交易时间
     */
    private long rechargeDatetime;
    /**
     * 充值金额
     */
    private String rechargeMoney;
    /**
     * 交易的类型
     */
    private String rechargeType;
    /**
     * 该充值记录所属用户ID
     */
    private String userId;

    public String getAgentRechargeId() {
        return agentRechargeId;
    }

    public String getId() {
        return id;
    }

    public String getPayCard() {
        return payCard;
    }

    public int getPayType() {
        return payType;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public String getPayUsername() {
        return payUsername;
    }

    /**
     * Returns the raw long; no date conversion happens here.
     */
    public long getRechargeDatetime() {
        return rechargeDatetime;
    }

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    /**
     * Picks a string resource id from payType; for example payType 2 (CHINABANK) returns
     * R.string.chinabank, while -1 or 7 keep the starting value.
     */
    public int getRechargeResId() {
        // The starting value doubles as the fallback, which is how PROPERTY_RECHARGE and unknown
        // codes get the property-recharge label.
        int id = R.string.property_recharge;
        switch (payType){
            case ALIPAY:
                id = R.string.alipay;
                break;
            case WEIXIN_RECHARGE:
                id = R.string.weixin_recharge;
                break;
            case CHINABANK:
                id = R.string.chinabank;
                break;
            case CREDIT_CARD:
                id = R.string.credit_card;
                break;
            // Leaves id untouched, so no extra case is needed for PROPERTY_RECHARGE.
            default:
                break;
        }
        return id;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public String getUserId() {
        return userId;
    }

    public void setAgentRechargeId(String agentRechargeId) {
        this.agentRechargeId = agentRechargeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPayCard(String payCard) {
        this.payCard = payCard;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public void setPayUsername(String payUsername) {
        this.payUsername = payUsername;
    }

    public void setRechargeDatetime(long rechargeDatetime) {
        this.rechargeDatetime = rechargeDatetime;
    }

    public void setRechargeMoney(String rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
