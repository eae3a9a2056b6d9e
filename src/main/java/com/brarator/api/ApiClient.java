/*
 * Sends the app's backend requests. Each request method collects its arguments in a HashMap,
 * encrypting every value with RSA through putEncryptedParam. buildParams then serializes the map
 * to one JSON object and encodes it into a single "param" form field, and postRequest posts that
 * field to an endpoint from ApiUrls. All instances share one static AsyncHttpClient, while each
 * instance keeps a Context and the response handler given by setCallback. setCallback must be
 * called before any posting method, because every request hands that handler to postRequest and
 * replies arrive there asynchronously, never as return values. Several methods just forward to
 * another request method, and PayApiClient overrides others using the same build-and-post pattern.
 */
package com.brarator.api;

import android.content.Context;
import android.text.TextUtils;

import com.brarator.crypto.RsaUtil;
import com.brarator.utils.ByteCodec;
import com.brarator.utils.Config;
import com.brarator.utils.LogUtils;
import com.brarator.utils.SystemUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ApiClient implements ApiService {
	/**
	 * Static, so one client and its timeout serve every ApiClient and PayApiClient instance and
	 * every request they post.
	 */
	private static AsyncHttpClient sharedClient = new AsyncHttpClient();
	
	static {
		 // 120000 ms is 120 seconds; it is set once in the static initializer, before any instance
		 // can post.
		 sharedClient.setTimeout(120000);
	}
	/**
	 * Null until setCallback runs. Every posting method passes it to postRequest, whose offline
	 * branch calls onCancel on it directly, so with no handler set an offline request throws
	 * NullPointerException.
	 */
	protected AsyncHttpResponseHandler responseHandler;
	protected Context context;
	
	public ApiClient(Context context) {
		this.context = context;
	}
	
	
	
	public static void addCommonParams(Context context, RequestParams params) {
	}
	
	/**
	 * Checks connectivity before each post. When offline, nothing is sent and the handler's
	 * onCancel runs synchronously on the calling thread, without the onStart or onFinish callbacks
	 * a real request would bring. Otherwise the context, params and handler go together to
	 * AsyncHttpClient.post.
	 */
	public static void postRequest(Context context, String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		if (SystemUtils.isNetworkConnected(context)) {
			addCommonParams(context, params);
			sharedClient.post(context, url, params, responseHandler);
		} else {
			responseHandler.onCancel();
		}
	}
	
	/**
	 * Builds the body that every posting method sends. The values, already encrypted by
	 * putEncryptedParam, are copied into one JSONObject, which is serialized and encoded by
	 * ByteCodec into the single form field "param". For example, a map with userId and page
	 * becomes {"userId":"<cipher>","page":"<cipher>"} in HashMap iteration order, and the request
	 * carries just param=<encoded JSON>. An empty map still produces an encoded "{}".
	 */
	protected RequestParams buildParams(Map<String, String> params) {
		RequestParams httpParams = new RequestParams();
		JSONObject obj = new JSONObject();
		for (Map.Entry<String, String> param : params.entrySet()) {
			try {
				// A failure on one entry is printed and skipped, leaving the rest of the object
				// intact; with org.json a null value removes the key instead of storing it.
				obj.put(param.getKey(), param.getValue());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		httpParams.put("param", ByteCodec.encode(obj.toString().getBytes()));
		return httpParams;
	}
	
	@Override
	public void addComplaint(String userId, String mobileNumber,
			String complaintEvent, int type, String respondentsUserId) {
		HashMap<String, String> map = new HashMap<String, String>();
		putEncryptedParam(map, "userId", userId);
		putEncryptedParam(map, "mobileNumber", mobileNumber);
		putEncryptedParam(map, "complaintEvent", complaintEvent);
		// The int is sent as its decimal string, e.g. type 2 becomes "2" before encryption.
		putEncryptedParam(map, "type", type + "");
		putEncryptedParam(map, "respondentsUserId", respondentsUserId);
		postRequest(context, ApiUrls.addComplaint, buildParams(map), responseHandler);
	}

	@Override
	public void applyRental(String userId, String parkId, String parkingSpaceId,
			String startTime, String endTime) {
	}

	@Override
	public void applyUseCarGroup(String userId, String plateNumber) {
		
	}

	@Override
	public void forgetPassword(String mobileNumber, String password, String verfNumber) {
		HashMap<String, String> map = new HashMap<String, String>();
		putEncryptedParam(map, "mobileNumber", mobileNumber);
		putEncryptedParam(map, "password", password);
		putEncryptedParam(map, "verfNumber", verfNumber);
		postRequest(context, ApiUrls.forgetPassword, buildParams(map), responseHandler);
	}

	@Override
	public void isSendVerfNumber(String mobileNumber) {
		
		HashMap<String, String> map = new HashMap<String, String>();
		putEncryptedParam(map, "mobileNumber", mobileNumber);
		postRequest(context, ApiUrls.isSendVerfNumber, buildParams(map), responseHandler);
	}

	@Override
	public void cancelParkingOrder(String userId, String orderId) {
		HashMap<String, String> map = new HashMap<String, String>();
		putEncryptedParam(map, "userId", userId);
		putEncryptedParam(map, "orderId", orderId);
		postRequest(context, ApiUrls.cancelOrder, buildParams(map), responseHandler);
	}

	@Override
	public void checkVerfNumber(String mobileNumber, String verfNumber) {
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "mobileNumber", mobileNumber);
		 putEncryptedParam(map, "verfNumber", verfNumber);
		postRequest(context, ApiUrls.checkVerfNumber, buildParams(map), responseHandler);
	}

	@Override
	public void checkMobileNumber(String mobileNumber) {
		HashMap<String, String> map = new HashMap<String, String>();
		putEncryptedParam(map, "mobileNumber", mobileNumber);
		// Posts to the isMobileNumber endpoint; fetchData forwards here.
		postRequest(context, ApiUrls.isMobileNumber, buildParams(map), responseHandler);
	}

	@Override
	public void configParkingSpace(String userId, String carportRentId,
			String parkingSpaceId, String startHour, String startMinute,
			String endHour, String endMinute, String rentCycle,
			String rentPrice, String rentType) {
		HashMap<String, String> map = new HashMap<String, String>();
		putEncryptedParam(map, "userId", userId);
		putEncryptedParam(map, "carportRentId", carportRentId);
		putEncryptedParam(map, "parkingSpaceId", parkingSpaceId);
		putEncryptedParam(map, "startHour", startHour);
		putEncryptedParam(map, "startMinute", startMinute);
		putEncryptedParam(map, "endHour", endHour);
		putEncryptedParam(map, "endMinute", endMinute);
		putEncryptedParam(map, "rentCycle", rentCycle);
		putEncryptedParam(map, "rentPrice", rentPrice);
		putEncryptedParam(map, "rentType", rentType);
		// Each of the ten values is encrypted separately, so this one request performs ten
		// public-key encryptions before posting.
		postRequest(context, ApiUrls.configParkingSpace, buildParams(map), responseHandler);
	}

	@Override
	public void removeMember(String plateNumber, String plateId) {
		
	}

	@Override
	public void findMonthlyPaymentByParkId(String parkChargeId, String parkId) {
		
	}

	@Override
	public void findMsgHistoryLog(String planId, int page) {
	}

	@Override
	public void getP2PMonthly(String userId, int page) {
		
	}

	@Override
	public void appBindPay(String type, int page) {
		
	}

	@Override
	public void findCouponListByUserId(String userId, int page) {
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", userId);
		 putEncryptedParam(map, "page", page+"");
		postRequest(context, ApiUrls.findCouponListByUserId, buildParams(map), responseHandler);
	}

	@Override
	public void getStopCarHistory(String userId, int page) {
	}

	@Override
	public void fetchRecords(String userId, int page) {
	}

	@Override
	public void personPRechargeDetail(String userId, int page) {
	}

	@Override
	public void findMonthlyPayment(String lng, double lat, double radius,
			int payType) {
		
	}

	@Override
	public void getBalance(String userId) {
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", userId);
		// PayApiClient overrides this with an identical request to personPBalance.
		postRequest(context, ApiUrls.personPBalance, buildParams(map), responseHandler);
	}

	@Override
	public void findPayType(String plateNumber) {
	}

	@Override
	public void findListMediaPic(String userId) {
		
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", userId);
		postRequest(context, ApiUrls.findListMediaPic, buildParams(map), responseHandler);
	}

	@Override
	public void findUsePlateNumber(String userId) {
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", userId);
		postRequest(context, ApiUrls.findUsePlateNumber, buildParams(map), responseHandler);
	}

	@Override
	public void toUserHome(String type) {
	}

	@Override
	public void readedMyMsg(String userId, String parkChargeId) {
	}

	@Override
	public void countNotReadMsg(String plateNumber) {
	}

	@Override
	public void findProEditMediaPic(String type) {
		
	}

	@Override
	public void updateDefaultPayType(String parkId, String parkChargeId) {
	}

	@Override
	public void getPlates(String carNumber) {
		
	}

	@Override
	public void findLastNotSettleCons(String type) {
	}

	@Override
	public void findMyParkingSpace(String userId) {
		
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", userId);
		postRequest(context, ApiUrls.findMyParkingSpace, buildParams(map), responseHandler);
	}

	@Override
	public void getParkingSpace(String parkId) {
		
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "parkId", parkId);
		postRequest(context, ApiUrls.getParkingSpace, buildParams(map), responseHandler);
	}

	@Override
	public void getUserDetail(String userId) {
		HashMap<String, String> map = new HashMap<String, String>();
		putEncryptedParam(map, "userId", userId);
		// deleteItem forwards here, so both send the same getUserDetail request.
		postRequest(context, ApiUrls.getUserDetail, buildParams(map), responseHandler);
	}

	@Override
	public void inviteUser(String carNumber, String groupName, String lastUpdate) {
		
	}

	@Override
	public void joinGroup(String mobileNumber, String password) {
		HashMap<String, String> map = new HashMap<String, String>();
		putEncryptedParam(map, "mobileNumber", mobileNumber);
		putEncryptedParam(map, "password", password);
		// Posts to the login endpoint with mobileNumber and password; login forwards here rather
		// than building its own request.
		postRequest(context, ApiUrls.login, buildParams(map), responseHandler);
		
	}

	@Override
	public void delMediaPic(String userId, String mediaPicId) {
		HashMap<String, String> map = new HashMap<String, String>();
		putEncryptedParam(map, "userId", userId);
		putEncryptedParam(map, "mediaPicId", mediaPicId);
		postRequest(context, ApiUrls.delMediaPic, buildParams(map), responseHandler);
		
	}

	@Override
	public void sendVerfNumber(String mobileNumber) {
		HashMap<String, String> map = new HashMap<String, String>();
		putEncryptedParam(map, "mobileNumber", mobileNumber);
		postRequest(context, ApiUrls.sendVerfNumber, buildParams(map), responseHandler);
		
	}

	@Override
	public void orderParkingSpace(String userId, String parkId,
			String parkingSpaceId, String plateId) {
		HashMap<String, String> map = new HashMap<String, String>();
		putEncryptedParam(map, "userId", userId);
		putEncryptedParam(map, "parkId", parkId);
		putEncryptedParam(map, "parkingSpaceId", parkingSpaceId);
		putEncryptedParam(map, "plateId", plateId);
		// placeOrder resolves to parkingSpaceInfo/order; queryPlates forwards here.
		postRequest(context, ApiUrls.placeOrder, buildParams(map), responseHandler);
	}

	@Override
	public void queryPlateByNumber(String plateNumber) {
		
	}

	@Override
	public void queryPlateOwner(String plateNumber, String plateId) {
		
	}

	@Override
	public void setMaster(String plateNumber, String plateId) {
		
	}

	@Override
	public void rentCarport(String carportRentId, String parkingSpaceId,
			String chargeId, String payType) {
		
	}

	@Override
	public void findParkSpace(String parkId) {
		
		
		
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "parkId", parkId);
		postRequest(context, ApiUrls.findParkSpace, buildParams(map), responseHandler);
		
	}

	@Override
	public void findCarGroupListByPlateId(String userId) {
	}

	@Override
	public void incomeDetailByRent(String userId, String page) {
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", userId);
		
		 putEncryptedParam(map, "page", page);
		// page arrives as a String and is encrypted as given, unlike the int page parameters
		// elsewhere that are converted with +"".
		postRequest(context, ApiUrls.incomeDetailByRent, buildParams(map), responseHandler);
	}

	@Override
	public void sendGroupRequest(String userId, String plateId, String message) {
	}

	@Override
	public void setCallback(AsyncHttpResponseHandler callback) {
		// Replaces the handler only for requests made after this call; requests already posted
		// keep the handler reference they were given. Because one field serves all methods, two
		// requests made while the same handler is set both report to it, and nothing in the
		// handler tells their replies apart.
		this.responseHandler = callback;
	}

	@Override
	public void exitUseCarGroup(String plateNumber, String parkChargeId) {
		
	}

	@Override
	public void getOrderList(String userId, boolean isMore) {
		HashMap<String, String> map = new HashMap<String, String>();
		putEncryptedParam(map, "userId", userId);
		// The boolean is sent as the string "true" or "false".
		putEncryptedParam(map, "isMore", isMore+"");
		postRequest(context, ApiUrls.getOrderList, buildParams(map), responseHandler);
		
	}

	@Override
	public void androidVersion(int version) {
		
		
		HashMap<String, String> map = new HashMap<String, String>();
		// version is sent as its decimal string, e.g. 3 becomes "3".
		putEncryptedParam(map, "version",version+"");
		postRequest(context, ApiUrls.androidVersion, buildParams(map), responseHandler);
		
	}

	@Override
	public void bindPayInfo(String orderId, int carCard,
			String accountNumber, String address, String contactPerson,
			String mobileNumber, String category, String remark,
			int plateNumber, String carNumber) {
		 
	}

	@Override
	public void withdraw(String userId, String bankName, String amount,
			String payeeName, String accountNumber) {
	}

	@Override
	public void deleteMyMsg(String name, String info) {
		
	}

	@Override
	public void resetPassword(String userId, String carNumber,
			String groupName, String lastUpdate) {
	}

	@Override
	public void updateMemberInfo(String userId, String plateId, String memberId) {
	}

	@Override
	public void findConfigByCarportRentId(String userId, String carportRentId, String parkId, String parkingSpaceId) {
		
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", userId);
		 putEncryptedParam(map, "carportRentId", carportRentId);
		 putEncryptedParam(map, "parkId", parkId);
		 putEncryptedParam(map, "parkingSpaceId", parkingSpaceId);
		postRequest(context, ApiUrls.findConfigByCarportRentId, buildParams(map), responseHandler);
		 
	}

	@Override
	public void appRecharge(String carNumber, String current,
			String plateId, int status) {
		
	}

	@Override
	public void publishParkingSpace(String userId, String carportRentId,
			String parkingSpaceId, int freeState) {

		
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", userId);
		// carportRentId is left out of the request entirely when it is null or empty, rather than
		// sent as an encrypted empty value; the other three fields are sent in every case.
		if (!TextUtils.isEmpty(carportRentId)) {
			putEncryptedParam(map, "carportRentId", carportRentId);
		} 
		
		putEncryptedParam(map, "parkingSpaceId", parkingSpaceId);
		 putEncryptedParam(map, "freeState", freeState+"");
        postRequest(context, ApiUrls.publishParkingSpace, buildParams(map), responseHandler);
		
	}

	@Override
	public void searchParking(String longitude, String latitude, String distance, int orderType) {
		
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "longitude", longitude);
		 putEncryptedParam(map, "latitude", latitude);
		 putEncryptedParam(map, "distance", distance);
		 
		 // orderType is converted to a decimal string; the coordinates and distance go exactly as
		 // the caller formatted them. saveRecord forwards here.
		 putEncryptedParam(map, "orderType", orderType + "");
		 
		postRequest(context, ApiUrls.searchParking, buildParams(map), responseHandler);
	}

	@Override
	public void register(String mobileNumber, String password, String carCard,
			String verfNumber) {
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "mobileNumber", mobileNumber);
		 putEncryptedParam(map, "password", password);
		 putEncryptedParam(map, "carCard", carCard);
		 putEncryptedParam(map, "verfNumber", verfNumber);
		postRequest(context, ApiUrls.register, buildParams(map), responseHandler);
		
	}

	@Override
	public void updateApplyVerity(String carCard, String timestamp,
			String cardVerfId, int plateNumber) {
		
	}

	@Override
	public void updUserDetail(String userId, String key, String value) {
		HashMap<String, String> map = new HashMap<String, String>();
		 // The caller chooses the field name; because userId is put second, a key of "userId"
		 // would be overwritten by the userId argument.
		 putEncryptedParam(map, key, value);
		 putEncryptedParam(map, "userId", userId);
		postRequest(context, ApiUrls.updUserDetail, buildParams(map), responseHandler);
		
	}

	@Override
	public void uploadFile(String complaintAdviceId, File file) {
		HashMap<String, String> map = new HashMap<String, String>();
		putEncryptedParam(map, "complaintAdviceId", complaintAdviceId);
		 // The file is attached after buildParams, so it travels as a separate multipart part
		 // beside the encoded param field and is neither encrypted nor included in the JSON.
		 RequestParams params = buildParams(map);
		try {
			params.put("file", file);
		} catch(FileNotFoundException e) {

			// A missing file is only logged; the request is still posted, carrying just
			// complaintAdviceId.
			LogUtils.error("uploadPhoto 图片文件不存在");
		}
		postRequest(context, ApiUrls.uploadComplaintPhoto,	params, responseHandler);
	}

	@Override
	public void uploadAvatar(String userId, File file) {
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", userId);
		RequestParams params = buildParams(map);
			try {
				// Follows the same pattern as uploadFile but posts to uploadMediaPic; a missing
				// file is logged at info level and the request still goes out with just userId.
				params.put("file", file);
			} catch(FileNotFoundException e) {
				LogUtils.info("uploadMediaPic  图片文件不存在");
			}
			postRequest(context, ApiUrls.uploadMediaPic, params, responseHandler);
		
	}

	/**
	 * Encrypts one value with RsaUtil, using the public key read from Config on every call, then
	 * stores the encoded ciphertext under the given key, replacing any earlier value for it. A
	 * null value makes getBytes throw inside the try, so null is stored and buildParams then
	 * leaves the key out of the JSON.
	 */
	protected void putEncryptedParam(Map<String, String> map, String key, String value) {
		// only the key is logged, values may be passwords or verification codes
		LogUtils.info(key);
		try {
			value = RsaUtil.encodeToString(RsaUtil.encryptByPublicKey(value.getBytes(), Config.getParam(Config.PUBKEY)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		map.put(key, value);
	}
	
	@Override
	public void findAllBankInfo() {
		
	}
	

	@Override
	public void login(String mobileNumber, String password) {
		// login and the forwarding methods below add no parameters of their own; each sends
		// exactly the request of the method it calls.
		joinGroup(mobileNumber, password);
	}

	@Override
	public void fetchData(String mobileNumber) {
		// Sends the same request as checkMobileNumber.
		checkMobileNumber(mobileNumber);
	}

	@Override
	public void deleteItem(String userId) {
		// Sends the getUserDetail request for userId.
		getUserDetail(userId);
	}

	@Override
	public void saveRecord(String longitude, String latitude, String distance, int orderType) {
		// Sends the searchParking request with the same arguments.
		searchParking(longitude, latitude, distance, orderType);
	}

	@Override
	public void queryPlates(String userId, String parkId, String parkingSpaceId, String plateId) {
		// Sends the placeOrder request through orderParkingSpace.
		orderParkingSpace(userId, parkId, parkingSpaceId, plateId);
	}

	@Override
	public void checkAccount(String userId, String orderId) {
		// Sends the cancelOrder request through cancelParkingOrder.
		cancelParkingOrder(userId, orderId);
	}

	@Override
	public void registerAccount(String userId, String carportRentId, String parkingSpaceId, String startHour,
			String startMinute, String endHour, String endMinute, String rentCycle, String rentPrice, String rentType) {
		// Sends the configParkingSpace request, passing all ten arguments in the same order.
		configParkingSpace(userId, carportRentId, parkingSpaceId, startHour, startMinute, endHour, endMinute,
				rentCycle, rentPrice, rentType);
	}

	@Override
	public void getProMonthly(String userId, int page) {
	}

	@Override
	public void rentCarport(String userId, String mobileNumber, String carportRentId, String plateId,
			String plateNumber) {
	}

	@Override
	public void bindCarCard(String userId, String mobileNumber, String carCard) {
	}

	@Override
	public void queryPlateOwner(String plateNumber, String mobileNumber, String whoIs) {
	}

	@Override
	public void addPlate(String userId, String plateNumber, String mobileNumber, String whoIs) {
	}

	@Override
	public void deletePlate(String userId, String plateId) {
	}
}
