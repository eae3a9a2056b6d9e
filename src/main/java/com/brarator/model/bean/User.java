/*
 * Maps a user account to the LiteOrm table "user", keyed by userId, which the app assigns itself
 * (AssignType.BY_MYSELF) and so must set before saving. It holds profile text, mobile number,
 * type, balances and registration time. Fields marked Ignore (bind-pay flag, online state,
 * password and id) live only in memory and are not stored in the table.
 */
package com.brarator.model.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.NotNull;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.PrimaryKey.AssignType;
import com.litesuits.orm.db.annotation.Table;

@Table("user")
public class User{

	/**
	 * Each constant spells the name of one field, such as userId or idCard.
	 */
	public static final String UID = "userId";// 用户id
	public static final String NAME = "name";// 姓名
	public static final String PETNAME = "petName";// 昵称
	public static final String ADDRESS = "address";// 地址
	public static final String PHOTO = "photo";// 头像
	public static final String IDCARD = "idCard";// IDCard

	// 1.用户ID	userId
	// 2.真实姓名	name
	// 3.昵称	petName
	// 4.电话号码	mobile
	// 5.用户类型	type
	// 6.收入可提现余额	incomeBalance
	// 7.充值余额	rechargeBalance
	// 8.注册时间	registerDate
	// 9.绑定支付	isBindPay
	// 10.身份证	idCard
	// 11.地址	address
	// 12.用户照片	photo
	// 13.在线状态	online

	@PrimaryKey(AssignType.BY_MYSELF)
	@Column("userId")
	private String userId;// 用户ID
	private String name;// 真实姓名
	private String petName;// 昵称
	/**
	 * The mobile number is stored in a column named mobile rather than under the field name, and
	 * NotNull asks LiteOrm to reject a null value there.
	 */
	@NotNull
	@Column("mobile")
	private String mobileNumber;// 电话号码
	/**
	 * type and online are plain ints with no values defined here, and both are 0 until set.
	 */
	private int type;// 用户类型
	/**
	 * Both balances are Strings, so any arithmetic on them needs parsing by the caller.
	 */
	private String incomeBalance;// 收入可提现余额
	private String rechargeBalance; // 充值余额
	private long registerDate;// 注册日期
	@Ignore
	private boolean isBindPay;// 是否绑定支付
	private String idCard;// 身份证
	private String address;// 住址
	private String photo;// 头像
	@Ignore
	private int online;// 用户在线状态
	@Ignore
	private String password ;


	/**
	 * id is separate from the persisted userId key and, being ignored, is never read back from the
	 * table.
	 */
	@Ignore
	private String id;
	
	public String getId()  {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getAddress() {
		return address;
	}
	public String getIdCard() {
		return idCard;
	}
	public String getIncomeBalance() {
		return incomeBalance;
	}
	public String getMobileNumber() {
		return mobileNumber;
	}
	public String getName() {
		return name;
	}
	public String getPetName() {
		return petName;
	}
	public String getPhoto() {
		return photo;
	}
	public String getRechargeBalance() {
		return rechargeBalance;
	}
	public long getRegisterDate() {
		return registerDate;
	}
	public int getType() {
		return type;
	}
	public String getUserId() {
		return userId;
	}

	public boolean isBindPay() {
		return isBindPay;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}
	public void setIncomeBalance(String incomeBalance) {
		this.incomeBalance = incomeBalance;
	}
	/**
	 * The setter is named setIsBindPay while the getter is isBindPay; both act on the same
	 * in-memory field.
	 */
	public void setIsBindPay(boolean isBindPay) {
		this.isBindPay = isBindPay;
	}
	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPetName(String petName) {
		this.petName = petName;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public void setRechargeBalance(String rechargeBalance) {
		this.rechargeBalance = rechargeBalance;
	}
	public void setRegisterDate(long registerDate) {
		this.registerDate = registerDate;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public int getOnline() {
		return online;
	}
	public void setOnline(int online) {
		this.online = online;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
}
