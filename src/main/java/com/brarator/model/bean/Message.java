/*
 * Holds one message with its read flag, content, id, send date and model id, plus constants for
 * read states and three-digit type codes.
 */
package com.brarator.model.bean;

public class Message {

    /**
     * isReaded starts at 0, which matches neither READ nor UNREAD until a value is set.
     */
    public static final int READ = 2;
    public static final int UNREAD = 1;

    /**
     * The type codes are strings, so compare them with equals rather than ==. They are declared
     * out of numeric order, but the eleven values 001 to 011 are all distinct.
     */
    public static final String MSG_TYPE_ORDER = "002";
    public static final String MSG_TYPE_PAYMENT = "003";
    public static final String MSG_TYPE_BINDING = "001";
    public static final String MSG_TYPE_DEPOSIT = "004";
    public static final String MSG_TYPE_OVERTIME = "005";
    public static final String MSG_TYPE_ARREARAGE = "006";   // 欠费
    public static final String MSG_TYPE_BINDPLATE = "007";
    public static final String MSG_TYPE_MONPAY = "008";    // 月卡缴费
    public static final String MSG_TYPE_CANCLE_ORDER = "009";
    public static final String MSG_TYPE_CANCELED_ORDER = "010";
    public static final String MSG_TYPE_GENERATION_RECHANRGE = "011";

    private int isReaded;
    private String msgContent;
    private String msgId;
    private String sendedDate;
    private String modelId;

    public int getIsReaded() {
        return isReaded;
    }

    public String getModelId() {
        return modelId;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getSendedDate() {
        return sendedDate;
    }

    public void setIsReaded(int isReaded) {
        this.isReaded = isReaded;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setSendedDate(String sendedDate) {
        this.sendedDate = sendedDate;
    }
}
