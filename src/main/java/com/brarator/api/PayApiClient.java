/*
 * Adds the payment, balance, message and history requests to ApiClient, each built the same way.
 * Arguments are encrypted one by one with putEncryptedParam, wrapped by buildParams and posted
 * with postRequest to the matching ApiUrls endpoint, and results go to the handler set through
 * setCallback. Several overrides share their signature with ApiClient but give the parameters
 * different names and meanings, so callers must follow the order used here. getBalance sends the
 * same request as the inherited version.
 */
package com.brarator.api;

import android.content.Context;

import java.util.HashMap;

public class PayApiClient extends ApiClient {

	public PayApiClient(Context context) {
		super(context);
	}

	@Override
	public void findAllBankInfo() {
		 
		HashMap<String, String> map = new HashMap<String, String>();
		// Sends no fields of its own; the empty map still becomes an encoded empty JSON object in
		// the param field.
		postRequest(context, ApiUrls.findAllBankInfo, buildParams(map), responseHandler);
		
	}

	@Override
	public void bindPayInfo(String userId, int payType, String bankName,
			String accountNo, String accountName, String mobileNo,
			String verfNo, String province, int idType, String idNo) {
		 
		
		// ApiClient names these ten parameters differently (orderId, carCard and so on). Here the
		// first is sent as userId, and the two ints, payType and idType, are sent as decimal
		// strings.
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", userId);
		 putEncryptedParam(map, "payType", payType + "");
		 putEncryptedParam(map, "bankName", bankName);
		 putEncryptedParam(map, "accountNo", accountNo);
		 putEncryptedParam(map, "accountName", accountName);
		 putEncryptedParam(map, "mobileNo", mobileNo);
		 putEncryptedParam(map, "verfNo", verfNo);
		 putEncryptedParam(map, "province", province);
		 putEncryptedParam(map, "idType", idType + "");
		 putEncryptedParam(map, "idNo", idNo);
		postRequest(context, ApiUrls.bindPayInfo, buildParams(map), responseHandler);
	}

	@Override
	public void getStopCarHistory(String userId, int page) {
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", userId);
		 putEncryptedParam(map, "page", page+"");
		postRequest(context, ApiUrls.getStopCarHistory, buildParams(map), responseHandler);
	}

	@Override
	public void withdraw(String userId, String bankName, String account,
			String amount, String accountName) {
		 
		// Positions differ from ApiClient's naming: here the third argument is sent as account and
		// the fourth as amount, where ApiClient calls them amount and payeeName.
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", userId);
		 putEncryptedParam(map, "bankName", bankName);
		 putEncryptedParam(map, "account", account);
		 putEncryptedParam(map, "amount", amount);
		 putEncryptedParam(map, "accountName", accountName);
		postRequest(context, ApiUrls.withdraw, buildParams(map), responseHandler);
	}

	@Override
	public void personPRechargeDetail(String userId, int page) {
		HashMap<String, String> map = new HashMap<String, String>();
		putEncryptedParam(map, "userId", userId);
		putEncryptedParam(map, "page", page+"");
		  postRequest(context, ApiUrls.personPRechargeDetail, buildParams(map), responseHandler);
		 
	}

	@Override
	public void appRecharge(String userId, String telNo, String totalFee,
			int payType) {
		
		
		// payType is an int turned into a string, e.g. 1 becomes "1", before encryption; totalFee
		// is sent exactly as the caller formats it.
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", userId);
		 putEncryptedParam(map, "telNo", telNo);
		 putEncryptedParam(map, "totalFee", totalFee);
		 putEncryptedParam(map, "payType", payType+"");
		postRequest(context, ApiUrls.appRecharge, buildParams(map), responseHandler);
	}

	@Override
	public void resetPassword(String userId, String mobileNumber, String verfNumber,
			String newPassword) {
		// Sends the new password under the key newPassword, not password as forgetPassword does.
		HashMap<String, String> map = new HashMap<String, String>();
		  putEncryptedParam(map, "userId", userId);
		putEncryptedParam(map, "mobileNumber", mobileNumber);
		  putEncryptedParam(map, "verfNumber", verfNumber);
		  putEncryptedParam(map, "newPassword", newPassword);
		postRequest(context, ApiUrls.resetPassword, buildParams(map), responseHandler);
	}

	@Override
	public void appBindPay(String userId, int payType) {
		 
		// The int parameter is sent as payType here, where ApiClient names it page.
		HashMap<String, String> map = new HashMap<String, String>();
		putEncryptedParam(map, "userId", userId);
		putEncryptedParam(map, "payType", payType+"");
		  postRequest(context, ApiUrls.appBindPay, buildParams(map), responseHandler);
		 
	}

	@Override
	public void findMsgHistoryLog(String userId, int page) {
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", userId);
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
	public void toUserHome(String userId) {
		// Sends the argument as userId, though ApiClient names it type.
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", userId);
		postRequest(context, ApiUrls.toUserHome, buildParams(map), responseHandler);
	}

	@Override
	public void readedMyMsg(String userId, String msgId) {
		// The second argument goes out as msgId.
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", userId);
		 putEncryptedParam(map, "msgId", msgId);
		postRequest(context, ApiUrls.readedMyMsg, buildParams(map), responseHandler);
	}

	@Override
	public void updateDefaultPayType(String id, String userId) {
		HashMap<String, String> map = new HashMap<String, String>();
		 // The first argument is sent under the key id and the second as userId.
		 putEncryptedParam(map, "id", id);
		 putEncryptedParam(map, "userId", userId);
		postRequest(context, ApiUrls.updateDefaultPayType, buildParams(map), responseHandler);
	}

	@Override
	public void deleteMyMsg(String userId, String msgId) {
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", userId);
		 putEncryptedParam(map, "msgId", msgId);
		postRequest(context, ApiUrls.deleteMyMsg, buildParams(map), responseHandler);
		
	}

	@Override
	public void findLastNotSettleCons(String userId) {
	 
		HashMap<String, String> map = new HashMap<String, String>();
		 // Needs only userId; ApiClient names this same single parameter type.
		 putEncryptedParam(map, "userId", userId);
		postRequest(context, ApiUrls.findLastNotSettleCons, buildParams(map), responseHandler);
	}

	@Override
	public void findPayType(String userId) {
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", userId);
		postRequest(context, ApiUrls.findPayType, buildParams(map), responseHandler);
	}

	@Override
	public void countNotReadMsg(String userId) {
		HashMap<String, String> map = new HashMap<String, String>();
		 putEncryptedParam(map, "userId", userId);
		postRequest(context, ApiUrls.countNotReadMsg, buildParams(map), responseHandler);
		
	}
	
}
