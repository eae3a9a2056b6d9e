package com.brarator.api;

import android.content.Context;

import java.util.HashMap;

public class PayApiClient extends ApiClient {

	public PayApiClient(Context context) {
		super(context);
	}

	@Override
	public void cancelAll() {
		 
		HashMap<String, String> map = new HashMap<String, String>();
		postRequest(context, ApiUrls.findAllBankInfo, buildParams(map), responseHandler);
		
	}

	@Override
	public void submitOrder(String userId, int total, String accountNumber,
			String address, String contactPerson, String mobileNumber,
			String category, String remark, int plateNumber, String carNumber) {
		 
		
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", userId);
		 putEncryptedParam(map, "payType", total + "");
		 putEncryptedParam(map, "bankName", accountNumber);
		 putEncryptedParam(map, "accountNo", address);
		 putEncryptedParam(map, "accountName", contactPerson);
		 putEncryptedParam(map, "mobileNo", mobileNumber);
		 putEncryptedParam(map, "verfNo", category);
		 putEncryptedParam(map, "province", remark);
		 putEncryptedParam(map, "idType", plateNumber + "");
		 putEncryptedParam(map, "idNo", carNumber);
		postRequest(context, ApiUrls.bindPayInfo, buildParams(map), responseHandler);
	}

	@Override
	public void fetchPageOf(String userId, int page) {
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", userId);
		 putEncryptedParam(map, "page", page+"");
		postRequest(context, ApiUrls.getStopCarHistory, buildParams(map), responseHandler);
	}

	@Override
	public void transferPlate(String userId, String bankName, String amount,
			String payeeName, String accountNumber) {
		 
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", userId);
		 putEncryptedParam(map, "bankName", bankName);
		 putEncryptedParam(map, "account", amount);
		 putEncryptedParam(map, "amount", payeeName);
		 putEncryptedParam(map, "accountName", accountNumber);
		postRequest(context, ApiUrls.withdraw, buildParams(map), responseHandler);
	}

	@Override
	public void fetchStatusPage(String userId, int page) {
		HashMap<String, String> map = new HashMap<String, String>();
		putEncryptedParam(map, "userId", userId);
		putEncryptedParam(map, "page", page+"");
		  postRequest(context, ApiUrls.personPRechargeDetail, buildParams(map), responseHandler);
		 
	}

	@Override
	public void updatePlateStatus(String id, String current, String configId,
			int status) {
		
		
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", id);
		 putEncryptedParam(map, "telNo", current);
		 putEncryptedParam(map, "totalFee", configId);
		 putEncryptedParam(map, "payType", status+"");
		postRequest(context, ApiUrls.appRecharge, buildParams(map), responseHandler);
	}

	@Override
	public void updateInvite(String id, String carCard, String plateId,
			String current) {
		HashMap<String, String> map = new HashMap<String, String>();
		  putEncryptedParam(map, "userId", id);
		putEncryptedParam(map, "mobileNumber", carCard);
		  putEncryptedParam(map, "verfNumber", plateId);
		  putEncryptedParam(map, "newPassword", current);
		postRequest(context, ApiUrls.resetPassword, buildParams(map), responseHandler);
	}

	@Override
	public void fetchList(String userId, int payType) {
		 
		HashMap<String, String> map = new HashMap<String, String>();
		putEncryptedParam(map, "userId", userId);
		putEncryptedParam(map, "payType", payType+"");
		  postRequest(context, ApiUrls.appBindPay, buildParams(map), responseHandler);
		 
	}

	@Override
	public void fetchDetailPage(String planId, int page) {
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", planId);
		 putEncryptedParam(map, "page", page+"");
		postRequest(context, ApiUrls.findMsgHistoryLog, buildParams(map), responseHandler);
	}

	@Override
	public void getBalance(String userId) {
		HashMap<String, String> map = new HashMap<String, String>();
		putEncryptedParam(map, "userId", userId);
		postRequest(context, ApiUrls.personPBalance, buildParams(map), responseHandler);
	}

	@Override
	public void getMessages(String type) {
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", type);
		postRequest(context, ApiUrls.toUserHome, buildParams(map), responseHandler);
	}

	@Override
	public void getOrderInfo(String userId, String parkChargeId) {
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", userId);
		 putEncryptedParam(map, "msgId", parkChargeId);
		postRequest(context, ApiUrls.readedMyMsg, buildParams(map), responseHandler);
	}

	@Override
	public void getParkInfo(String parkId, String parkChargeId) {
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "id", parkId);
		 putEncryptedParam(map, "userId", parkChargeId);
		postRequest(context, ApiUrls.updateDefaultPayType, buildParams(map), responseHandler);
	}

	@Override
	public void updateGroup(String name, String info) {
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", name);
		 putEncryptedParam(map, "msgId", info);
		postRequest(context, ApiUrls.deleteMyMsg, buildParams(map), responseHandler);
		
	}

	@Override
	public void getPrice(String type) {
	 
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", type);
		postRequest(context, ApiUrls.findLastNotSettleCons, buildParams(map), responseHandler);
	}

	@Override
	public void getCarInfo(String plateNumber) {
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", plateNumber);
		postRequest(context, ApiUrls.findPayType, buildParams(map), responseHandler);
	}

	@Override
	public void getOwner(String plateNumber) {
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", plateNumber);
		postRequest(context, ApiUrls.countNotReadMsg, buildParams(map), responseHandler);
		
	}
	
}
