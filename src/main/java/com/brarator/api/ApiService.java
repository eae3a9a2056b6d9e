/*
 * Declares the app's server calls, covering login and verification codes, plates and car groups,
 * parking orders, monthly rentals, payments and messages. Each method returns void, so outcomes
 * reach callers asynchronously, through an AsyncHttpResponseHandler like the one setCallback
 * takes. The shown subclasses pass their responseHandler field to every post. Identifiers travel
 * as strings, and counts, types and coordinates as int or double, which the shown subclasses turn
 * into text before sending.
 */
package com.brarator.api;

import java.io.File;

public interface ApiService {
	


	void androidVersion(int version);


	/**
	 * Takes a loopj handler; since the request methods return nothing, a handler of this type is
	 * where replies and failures are reported.
	 */
	void setCallback(com.loopj.android.http.AsyncHttpResponseHandler httpResponseHandler);

	void login(String mobileNumber, String password);

	void sendVerfNumber(String mobileNumber);

	void updUserDetail(String userId, String key, String value);

	void findMyParkingSpace(String userId);

	void getBalance(String userId);

	void findListMediaPic(String userId);

	void toUserHome(String userId);

	void bindPayInfo(String userId, int payType, String bankName, String accountNo, String accountName, String mobileNo, String verfNo, String province, int idType, String idNo);

	void uploadFile(String complaintAdviceId, File file);

	void fetchData(String mobileNumber);

	void readedMyMsg(String userId, String msgId);

	void isSendVerfNumber(String mobileNumber);

	void appBindPay(String userId, int payType);

	void findMsgHistoryLog(String userId, int page);

	void findUsePlateNumber(String userId);

	void findCouponListByUserId(String userId, int page);

	/**
	 * Takes the same four arguments, in the same order and types, as searchParking: coordinates
	 * and distance as strings and orderType as an int.
	 */
	void saveRecord(String longitude, String latitude, String distance, int orderType);

	void addComplaint(String userId, String mobileNumber, String complaintEvent, int type, String respondentsUserId);

	void publishParkingSpace(String userId, String carportRentId, String parkingSpaceId, int freeState);

	void appRecharge(String userId, String telNo, String totalFee, int payType);

	void deleteItem(String userId);

	void findMonthlyPayment(String userId, double latitude, double longitude, int distance);

	void updateDefaultPayType(String id, String userId);

	void getProMonthly(String userId, int page);

	void getStopCarHistory(String userId, int page);

	void getP2PMonthly(String userId, int page);

	void findParkSpace(String parkId);

	void findMonthlyPaymentByParkId(String userId, String parkId);

	void personPRechargeDetail(String userId, int page);

	/**
	 * First rentCarport overload; ParkingApi implements it by posting all five fields to
	 * ApiUrls.addMonthlyPayment.
	 */
	void rentCarport(String userId, String mobileNumber, String carportRentId, String plateId, String plateNumber);

	void queryPlates(String userId, String parkId, String parkingSpaceId, String plateId);

	void inviteUser(String userId, String plateNumber, String invitedUserMobileNumber);

	void updateApplyVerity(String userId, String id, String plateId, int applyVerity);

	void uploadAvatar(String userId, File file);

	void registerAccount(String userId, String carportRentId, String parkingSpaceId, String startHour, String startMinute, String endHour, String endMinute, String rentCycle, String rentPrice, String rentType);

	void checkVerfNumber(String mobileNumber, String verfNumber);

	/**
	 * page is a String here, while the other paged calls such as fetchRecords and
	 * getStopCarHistory take an int.
	 */
	void incomeDetailByRent(String userId, String page);

	void countNotReadMsg(String userId);

	void findProEditMediaPic(String parkId);

	void register(String mobileNumber, String password, String carCard, String verfNumber);

	void getParkingSpace(String parkId);

	/**
	 * Paging is driven by the isMore flag rather than by a page number.
	 */
	void getOrderList(String userId, boolean isMore);

	void checkAccount(String userId, String orderId);

	void bindCarCard(String userId, String mobileNumber, String carCard);

	void getPlates(String userId);

	void findConfigByCarportRentId(String userId, String carportRentId, String parkId, String parkingSpaceId);

	/**
	 * Three-argument overload of queryPlateOwner; PlateApi posts it to ApiUrls.addCarGroupApply.
	 */
	void queryPlateOwner(String plateNumber, String mobileNumber, String whoIs);

	void addPlate(String userId, String plateNumber, String mobileNumber, String whoIs);

	void withdraw(String userId, String bankName, String account, String amount, String accountName);

	
	void queryPlateByNumber(String plateNumber);

	void findLastNotSettleCons(String userId);

	void findCarGroupListByPlateId(String plateId);

	void deletePlate(String userId, String plateId);



	void exitUseCarGroup(String userId, String plateId);
	
	
	/**
	 * The only call here that takes no arguments.
	 */
	void findAllBankInfo();

	void joinGroup(String userId, String groupId);

	void setMaster(String userId, String groupId);

	void removeMember(String userId, String groupId);


	void deleteMyMsg(String userId, String msgId);

	void applyRental(String userId, String parkId, String parkingSpaceId, String startTime, String endTime);

	void applyUseCarGroup(String userId, String plateNumber);

	void forgetPassword(String mobileNumber, String password, String verfNumber);

	void cancelParkingOrder(String userId, String orderId);

	void checkMobileNumber(String mobileNumber);

	/**
	 * Takes the same ten strings, in the same order, as registerAccount, with start and end times
	 * split into separate hour and minute values.
	 */
	void configParkingSpace(String userId, String carportRentId, String parkingSpaceId, String startHour,
			String startMinute, String endHour, String endMinute, String rentCycle, String rentPrice, String rentType);

	void fetchRecords(String userId, int page);

	void findPayType(String userId);

	void getUserDetail(String userId);

	void delMediaPic(String userId, String mediaPicId);

	void orderParkingSpace(String userId, String parkId, String parkingSpaceId, String plateId);

	/**
	 * Second queryPlateOwner overload, identifying the plate by plateId instead of by a mobile
	 * number and whoIs.
	 */
	void queryPlateOwner(String plateNumber, String plateId);

	/**
	 * Second rentCarport overload; here payType is a String, whereas appBindPay, appRecharge and
	 * bindPayInfo take it as an int.
	 */
	void rentCarport(String carportRentId, String parkingSpaceId, String chargeId, String payType);

	void sendGroupRequest(String userId, String plateId, String message);

	void resetPassword(String userId, String mobileNumber, String verfNumber, String newPassword);

	void updateMemberInfo(String userId, String plateId, String memberId);

	void searchParking(String longitude, String latitude, String distance, int orderType);
}
