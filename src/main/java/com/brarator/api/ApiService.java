package com.brarator.api;

import java.io.File;

/**
 * Every request method returns void; results arrive through the handler given to setCallback,
 * which must be set before a call.
 */
public interface ApiService {
	


	void androidVersion(int timeout);


	void setCallback(com.loopj.android.http.AsyncHttpResponseHandler httpResponseHandler);

	/**
	 * Account calls take the openId as the user key; later calls take an accessToken or userId.
	 */
	void login(String mobileNumber, String openId);

	void sendVerfNumber(String openId);

	void updUserDetail(String mobileNumber, String openId, String nickName);

	void findMyParkingSpace(String openId);

	void getBalance(String openId);

	void findListMediaPic(String openId);

	void getMessages(String openId);

	/**
	 * Times are passed as strings; duration and type are sent as ints.
	 */
	void submitOrder(String accessToken, int type,
			String parkId, String parkName, String contact,
			String plateNum, String startTime, String endTime,
			int duration, String remark);

	void uploadFile(String accessToken, File file);

	void fetchData(String pageUrl);

	void getOrderInfo(String id, String openId);

	void isSendVerfNumber(String id);

	void fetchList(String url, int page);

	void fetchDetailPage(String url, int page);

	void findUsePlateNumber(String id);

	void findCouponListByUserId(String url, int page);

	void saveRecord(String id, String accessToken, String plateNum, int recordType);

	void addComplaint(String id, String accessToken, String plateNum, int recordType, String remark);

	void publishParkingSpace(String id, String accessToken, String plateNum, int recordType);

	void updatePlateStatus(String id, String accessToken, String plateNum, int recordType);

	void deleteItem(String id);

	/**
	 * distance is an int in whatever unit the server expects.
	 */
	void findNearbyParks(String userId, double latitude, double longitude, int distance);

	void getParkInfo(String id, String accessToken);

	void fetchReviews(String userId, int page);

	void fetchPageOf(String url, int page);

	void fetchHistory(String userId, int page);

	void findParkSpace(String favoriteId);

	void favoritePark(String userId, String parkId);

	void fetchStatusPage(String staturl, int page);

	void rentCarport(String userId, String mobileNumber, String carportRentId, String plateId, String plateNumber);

	void queryPlates(String id, String sortField, String plateNum, String name);

	void inviteUser(String userId, String plateNumber, String invitedUserMobileNumber);

	void verifyPlate(String userId, String id, String plateId, int applyVerity);

	void uploadAvatar(String accessToken, File file);

	void registerAccount(String accessToken, String applyForUseMobile, String group, String plateList, String returlUri, String id,
			String verityType, String hphm, String clxh, String clsbm);

	void checkVerfNumber(String mobileNumber, String verfNumber);

	void incomeDetailByRent(String account, String password);

	void getOwner(String hphm);

	void getParkDetail(String parkId);

	void register(String id, String accessToken, String account, String verifyCode);

	void getParkingSpace(String accessToken);

	void getOrderList(String accessToken, boolean status);

	void checkAccount(String account, String userId);

	void bindCarCard(String userId, String mobileNumber, String carCard);

	void getPlates(String userId);

	void findConfigByCarportRentId(String accessToken, String id, String hphm, String dzhm);

	void queryPlateOwner(String plateNumber, String mobileNumber, String whoIs);

	void addPlate(String userId, String plateNumber, String mobileNumber, String whoIs);

	void transferPlate(String id2, String accessToken, String receiver, String id,
			String plateNum);

	
	void queryPlateByNumber(String plateNumber);

	void getPrice(String parkId);

	void removePlate(String plateId);

	void deletePlate(String userId, String plateId);



	void setDefaultPlate(String userId, String plateId);
	
	
	/**
	 * Cancels requests in flight; their callbacks may then never run.
	 */
	void cancelAll();

	void joinGroup(String userId, String groupId);

	void quitGroup(String userId, String groupId);

	void disbandGroup(String userId, String groupId);


	void updateGroup(String id, String accessToken);

	void applyRental(String userId, String parkId, String parkingSpaceId, String startTime, String endTime);

	void applyUseCarGroup(String userId, String plateNumber);

	void forgetPassword(String mobileNumber, String password, String verfNumber);

	void cancelParkingOrder(String userId, String orderId);

	void checkMobileNumber(String mobileNumber);

	void configParkingSpace(String userId, String carportRentId, String parkingSpaceId, String startHour,
			String startMinute, String endHour, String endMinute, String rentCycle, String rentPrice, String rentType);

	void fetchRecords(String userId, int page);

	void getCarInfo(String userId);

	void getUserDetail(String userId);

	void delMediaPic(String userId, String mediaPicId);

	void orderParkingSpace(String userId, String parkId, String parkingSpaceId, String plateId);

	void queryPlateOwner(String plateNumber, String plateId);

	void rentCarport(String carportRentId, String parkingSpaceId, String chargeId, String payType);

	void sendGroupRequest(String userId, String plateId, String message);

	void updateInvite(String userId, String mobileNumber, String verfNumber, String newPassword);

	void updateMemberInfo(String userId, String plateId, String memberId);

	void searchParking(String longitude, String latitude, String distance, int orderType);
}
