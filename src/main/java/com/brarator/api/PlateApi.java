/*
 * Overrides the plate and car-group server calls. Each method follows one pattern: a new HashMap,
 * with every argument added through putEncryptedParam under its field name. It then calls
 * postRequest with context, one ApiUrls endpoint, buildParams of the map and the shared
 * responseHandler, so replies arrive at that handler rather than as return values. Many method
 * names differ from their endpoints, e.g. bindCarCard posts to addPlateNumber, addPlate to
 * applyUseCarGroup and joinGroup to setPayman, so a change must be checked against the constant
 * actually used.
 */
package com.brarator.api;

import android.content.Context;

import java.util.HashMap;

public class PlateApi extends ApiClient {

	public PlateApi(Context context) {
		super(context);
	}



	@Override
	public void bindCarCard(String userId, String mobileNumber, String carCard) {
		HashMap<String, String> strParams = new HashMap<String, String>();
		putEncryptedParam(strParams, "userId", userId);
		putEncryptedParam(strParams, "mobileNumber", mobileNumber);
		putEncryptedParam(strParams, "carCard", carCard);

		postRequest(context, ApiUrls.addPlateNumber,
				buildParams(strParams), responseHandler);
	}

	@Override
	public void updateApplyVerity(String userId, String id, String plateId,
			int applyVerity) {
		HashMap<String, String> strParams = new HashMap<String, String>();
		putEncryptedParam(strParams, "userId", userId);
		putEncryptedParam(strParams, "id", id);
		putEncryptedParam(strParams, "plateId", plateId);
		// applyVerity goes out as decimal text, e.g. 1 becomes "1".
		putEncryptedParam(strParams, "applyVerity", applyVerity + "");

		postRequest(context, ApiUrls.updateApplyVerity,
				buildParams(strParams), responseHandler);
	}

	@Override
	public void queryPlateOwner(String plateNumber, String mobileNumber, String whoIs) {
		HashMap<String, String> strParams = new HashMap<String, String>();
		putEncryptedParam(strParams, "plateNumber", plateNumber);
		putEncryptedParam(strParams, "mobileNumber", mobileNumber);
		putEncryptedParam(strParams, "whoIs", whoIs);

		// Posts to addCarGroupApply with plateNumber, mobileNumber and whoIs, and no userId.
		postRequest(context, ApiUrls.addCarGroupApply,
				buildParams(strParams), responseHandler);
	}

	@Override
	public void addPlate(String userId, String plateNumber, String mobileNumber, String whoIs) {
		HashMap<String, String> strParams = new HashMap<String, String>();
		putEncryptedParam(strParams, "userId", userId);
		putEncryptedParam(strParams, "plateNumber", plateNumber);
		putEncryptedParam(strParams, "mobileNumber", mobileNumber);
		putEncryptedParam(strParams, "whoIs", whoIs);

		// Sends the same fields as the three-argument queryPlateOwner plus userId, but posts them
		// to applyUseCarGroup.
		postRequest(context, ApiUrls.applyUseCarGroup,
				buildParams(strParams), responseHandler);
	}


	@Override
	public void deletePlate(String userId, String plateId) {
		HashMap<String, String> strParams = new HashMap<String, String>();
		putEncryptedParam(strParams, "userId", userId);
		putEncryptedParam(strParams, "plateId", plateId);

		postRequest(context, ApiUrls.delPlateNumber,
				buildParams(strParams), responseHandler);
	}


	@Override
	public void inviteUser(String userId, String plateNumber,
			String invitedUserMobileNumber) {
		HashMap<String, String> strParams = new HashMap<String, String>();
		putEncryptedParam(strParams, "userId", userId);
		putEncryptedParam(strParams, "plateNumber", plateNumber);
		// The invitee's number goes under the key invitedUserMobileNumber, not under mobileNumber.
		putEncryptedParam(strParams, "invitedUserMobileNumber", invitedUserMobileNumber);

		postRequest(context, ApiUrls.inviteUserToCarGroup,
				buildParams(strParams), responseHandler);

	}





	@Override
	public void getPlates(String userId) {
		HashMap<String, String> strParams = new HashMap<String, String>();
		putEncryptedParam(strParams, "userId", userId);

		// Posts to findPlateNumList with userId as the only field.
		postRequest(context, ApiUrls.findPlateNumList,
				buildParams(strParams), responseHandler);
	}







	@Override
	public void joinGroup(String userId, String groupId) {
		HashMap<String, String> strParams = new HashMap<String, String>();
		putEncryptedParam(strParams, "userId", userId);
		putEncryptedParam(strParams, "groupId", groupId);


		// joinGroup, setMaster and removeMember send the same two fields; only the endpoint
		// differs.
		postRequest(context, ApiUrls.setPayman,
				buildParams(strParams), responseHandler);

	}


	@Override
	public void setMaster(String userId, String groupId) {

		HashMap<String, String> strParams = new HashMap<String, String>();
		putEncryptedParam(strParams, "userId", userId);
		putEncryptedParam(strParams, "groupId", groupId);

		postRequest(context, ApiUrls.setMaster,
				buildParams(strParams), responseHandler);

	}

	@Override
	public void removeMember(String userId, String groupId) {
		HashMap<String, String> strParams = new HashMap<String, String>();
		putEncryptedParam(strParams, "userId", userId);
		putEncryptedParam(strParams, "groupId", groupId);

		postRequest(context, ApiUrls.removeMember,
				buildParams(strParams), responseHandler);

	}






	@Override
	public void exitUseCarGroup(String userId, String plateId) {

		HashMap<String, String> strParams = new HashMap<String, String>();
		putEncryptedParam(strParams, "userId", userId);
		putEncryptedParam(strParams, "plateId", plateId);

		// Sends exactly what deletePlate sends, userId and plateId; only the endpoint differs, so
		// swapping the two constants would change the action without any other sign.
		postRequest(context, ApiUrls.exitUseCarGroup,
				buildParams(strParams), responseHandler);
	}


	@Override
	public void queryPlateByNumber(String plateNumber) {

		HashMap<String, String> strParams = new HashMap<String, String>();
		putEncryptedParam(strParams, "plateNumber", plateNumber);

		// Posts to hasPlateNumber with the plate number alone.
		postRequest(context, ApiUrls.hasPlateNumber,
				buildParams(strParams), responseHandler);
	}

	@Override
	public void findCarGroupListByPlateId(String plateId) {
		HashMap<String, String> strParams = new HashMap<String, String>();
		// Keyed by plateId alone, with no userId.
		putEncryptedParam(strParams, "plateId", plateId);

		postRequest(context, ApiUrls.findCarGroupListByPlateId,
				buildParams(strParams), responseHandler);
	}


}
