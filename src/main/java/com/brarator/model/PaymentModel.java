/*
 * Runs plate and car-group operations for the current user through a PlateApi. These cover
 * listing, binding and deleting plates, verification requests, and joining, leaving and managing
 * car groups, and the class also reads the user's mobile number from UserDao. Each request method
 * sets the caller's handler and then issues one call, most of them keyed by the uid in
 * AppSettings.
 */
package com.brarator.model;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.brarator.api.ApiService;
import com.brarator.api.PlateApi;
import com.brarator.db.dao.AppSettings;
import com.brarator.db.dao.UserDao;
import com.brarator.model.bean.User;

public class PaymentModel extends BaseModel {
	private AppSettings store;
	private UserDao userStore;

	public PaymentModel(Context context) {
		super(context);
		store = new AppSettings(context);
		userStore = new UserDao();
	}

	/**
	 * Makes the inherited api a PlateApi, and every call in this class goes through it.
	 */
	@Override
	protected ApiService createApi() {
		return new PlateApi(context);
	}

	/**
	 * 获取用户手机号码
	 * 
	 * @return 未找到用户时返回空字符串
	 */
	public String getMobile() {
		User user = userStore.getUser(store.getUid());
		return user != null ? user.getMobileNumber() : "";
	}

	public void findPlateNumList(AsyncHttpResponseHandler handler) {
		api.setCallback(handler);
		api.getPlates(store.getUid());
	}

	/**
	 * 绑定车牌号
	 */
	public void addPlateNumber(AsyncHttpResponseHandler handler,String plateNumber) {
		String uid = store.getUid();
		User user = userStore.getUser(uid);
		api.setCallback(handler);
		// When no user is saved for the uid, an empty mobile number is sent instead.
		api.bindCarCard(uid,
				user != null ? user.getMobileNumber() : "", plateNumber);
	}

	public void delPlateNumber(String plateId, AsyncHttpResponseHandler handler) {
		api.setCallback(handler);
		api.deletePlate(store.getUid(), plateId);
	}

	/**
	 * type is sent as an int alongside the plate number and color.
	 */
	public void updateApplyVerity(String number, String color, int type, AsyncHttpResponseHandler handler) {
		api.setCallback(handler);
		api.updateApplyVerity(store.getUid(), number, color, type);
	}

	public void inviteUserToCarGroup(String orderId, String payWay, AsyncHttpResponseHandler handler) {
		api.setCallback(handler);
		api.inviteUser(store.getUid(), orderId, payWay);
	}

	public void addCarGroupApply(String orderId, String payMethod, String couponCode, AsyncHttpResponseHandler handler) {
		api.setCallback(handler);
		// Sends only the order id, pay method and coupon code; no uid is added.
		api.queryPlateOwner(orderId, payMethod, couponCode);
	}

	public void findUsePlateNumber(AsyncHttpResponseHandler handler) {
		this.api.setCallback(handler);
		this.api.findUsePlateNumber(store.getUid());
	}

	public void hasPlateNumber(String orderId,AsyncHttpResponseHandler handler) {
		this.api.setCallback(handler);
		// Only the order id is sent.
		this.api.queryPlateByNumber(orderId);
	}

	public void applyUseCarGroup(String code, String color, String feedback, AsyncHttpResponseHandler handler) {
		this.api.setCallback(handler);
		this.api.addPlate(store.getUid(), code, color, feedback);
	}

	public void setPayman(String orderId, AsyncHttpResponseHandler handler){
		this.api.setCallback(handler);
		this.api.joinGroup(store.getUid(), orderId);
	}
	
	public void removeMember(String plateId, AsyncHttpResponseHandler handler){
		this.api.setCallback(handler);
		this.api.removeMember(store.getUid(), plateId);
	}
	
	public void exitUseCarGroup(String plateId, AsyncHttpResponseHandler handler){
		this.api.setCallback(handler);
		this.api.exitUseCarGroup(store.getUid(), plateId);
	}

	public void findCarGroupListByPlateId(String orderId, AsyncHttpResponseHandler handler) {
		this.api.setCallback(handler);
		// Also sends the order id alone, without the uid.
		this.api.findCarGroupListByPlateId(orderId);
	}

	public void setMaster(String month, AsyncHttpResponseHandler handler){
		this.api.setCallback(handler);
		// month is passed unchanged together with the uid.
		this.api.setMaster(store.getUid(), month);
	}
}
