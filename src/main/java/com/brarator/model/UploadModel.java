/*
 * Uploads an avatar or other files, lists and deletes media pictures, and files complaints for the
 * current user, each request reporting to the caller's handler.
 */
package com.brarator.model;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.brarator.db.dao.AppSettings;

import java.io.File;

public class UploadModel extends BaseModel {
	
	private AppSettings store;

	public UploadModel(Context context) {
		super(context);
		store = new AppSettings(context);
	}

	public void upload(File file, AsyncHttpResponseHandler handler) {
		this.api.setCallback(handler);
		this.api.uploadAvatar(store.getUid(), file);
	}

	public String getToken() {
		// Returns the stored account value, which UserModel.saveUser sets to the user's mobile
		// number.
		return store.getAccount();
	}

	public void loadMediaPics(AsyncHttpResponseHandler handler) {
		this.api.setCallback(handler);
		this.api.findListMediaPic(store.getUid());
	}

	public void uploadFile(String code, File file, AsyncHttpResponseHandler handler) {
		this.api.setCallback(handler);
		// Unlike the other calls, this one sends the given code with the file and no uid.
		this.api.uploadFile(code, file);
	}

	public void submit(String plateNumber, String honestCode, int honestType,
			String photoPath, AsyncHttpResponseHandler handler) {
		this.api.setCallback(handler);
		// photoPath is passed as a string, not as a File.
		this.api.addComplaint(store.getUid(), plateNumber,
				honestCode, honestType, photoPath);
	}

	public void deleteMediaPic(String prestoreCard, AsyncHttpResponseHandler handler) {
		this.api.setCallback(handler);
		this.api.delMediaPic(store.getUid(), prestoreCard);
	}
}
