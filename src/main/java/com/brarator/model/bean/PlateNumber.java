/*
 * Holds one user's binding to a plate: ids linking user, plate, owner and use group, names and
 * phone numbers, a text state and several int codes. Three boolean helpers read those codes:
 * isApprove compares the review code with APPROVE, while isMaster and isPayman treat exactly 1 as
 * true. The raw int getters for the same fields stay available, so callers can still see codes the
 * helpers do not test, such as CHECK_PENDING.
 */
package com.brarator.model.bean;

public class PlateNumber {

    /**
     * 审核中
     */
    public static final int CHECK_PENDING = -1;
    /**
     * 审核通过
     */
    public static final int APPROVE = 1;

    /**
     * id
     */
    private String id;
    /**
     * 绑定车牌用户id
     */
    private String userId;
    /**
     * 车牌id
     */
    private String plateId;
    /**
     * 车主id
     */
    private String carOwnerId;
    /**
     * 使用组id
     */
    private String useGroupId;
    /**
     * 绑定状态
     */
    private String state;
    /**
     * 车牌号
     */
    private String plateNum;
    /**
     * No doc comment; stored and returned unchanged.
     */
    private String carCard;
    /**
     * 车主姓名
     */
    private String username;
    /**
     * 车主手机号
     */
    private String ownMobileNumber;
    /**
     * 使用车辆人手机号
     */
    private String useMobileNumber;
    /**
     * 手机号
     */
    private String userPhone;
    /**
     * 默认值
     */
    private int defaultValue;
    /**
     * 是否付款人，1=true
     */
    private int isPayman;
    /**
     * 绑定车牌总人数
     */
    private int applySize;
    /**
     * 绑定车牌用户类型
     */
    private int applyType;
    /**
     * 审核状态
     */
    private int applyVerity;
    /**
     * 该车牌是否为主车牌，1=true
     */
    private int isMaster;
    /**
     * 车辆使用类型
     */
    private int carUseType;

    /**
     * True only when applyVerity equals APPROVE (1); CHECK_PENDING (-1), the unset default 0 and
     * any other value all give false.
     */
    public boolean isApprove() {
        return applyVerity == APPROVE;
    }

    public int getApplySize() {
        return applySize;
    }

    public int getApplyType() {
        return applyType;
    }

    /**
     * Raw review code, for callers that need to tell pending (-1) apart from other non-approved
     * values.
     */
    public int getApplyVerity() {
        return applyVerity;
    }

    public String getCarCard() {
        return carCard;
    }

    public String getCarOwnerId() {
        return carOwnerId;
    }

    public int getCarUseType() {
        return carUseType;
    }

    public int getDefaultValue() {
        return defaultValue;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the raw int, while isMaster() gives the boolean view of the same field.
     */
    public int getIsMaster() {
        return isMaster;
    }

    /**
     * Raw int behind isPayman().
     */
    public int getIsPayman() {
        return isPayman;
    }

    public String getOwnMobileNumber() {
        return ownMobileNumber;
    }

    public String getPlateId() {
        return plateId;
    }

    public String getPlateNum() {
        return plateNum;
    }

    /**
     * Text state, kept apart from the int applyVerity and not read by isApprove.
     */
    public String getState() {
        return state;
    }

    public String getUseGroupId() {
        return useGroupId;
    }

    public String getUseMobileNumber() {
        return useMobileNumber;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUsername() {
        return username;
    }

    public void setApplySize(int applySize) {
        this.applySize = applySize;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public void setApplyVerity(int applyVerity) {
        this.applyVerity = applyVerity;
    }

    public void setCarCard(String carCard) {
        this.carCard = carCard;
    }

    public void setCarOwnerId(String carOwnerId) {
        this.carOwnerId = carOwnerId;
    }

    public void setCarUseType(int carUseType) {
        this.carUseType = carUseType;
    }

    public void setDefaultValue(int defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsMaster(int isMaster) {
        this.isMaster = isMaster;
    }

    public void setIsPayman(int isPayman) {
        this.isPayman = isPayman;
    }

    public void setOwnMobileNumber(String ownMobileNumber) {
        this.ownMobileNumber = ownMobileNumber;
    }

    public void setPlateId(String plateId) {
        this.plateId = plateId;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUseGroupId(String useGroupId) {
        this.useGroupId = useGroupId;
    }

    public void setUseMobileNumber(String useMobileNumber) {
        this.useMobileNumber = useMobileNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * True only for exactly 1; for example 0, 2 or -1 all give false.
     */
    public boolean isMaster() {
        return isMaster == 1;
    }

    /**
     * Same rule as isMaster: only 1 counts as true.
     */
    public boolean isPayman() {
        return isPayman == 1;
    }
}
