/*
 * Turns the backend's encoded and encrypted reply into typed callbacks, using a BaseView for
 * display. onSuccess decodes the body with ByteCodec, parses it into a BaseResponse, decrypts its
 * state, message and content with the configured public key, then routes on the state. Any state
 * other than "0" delivers the content as follows: parsed as responseType, as a list when asList is
 * set, or as the raw string when responseType is String. It passes through onDataWithState and
 * onSuccess to onData or onListData, while a state of "0" goes to onError. The library's start,
 * finish, failure and cancel events drive the view's loading and error display.
 */
package com.brarator.api;

import cn.hana.app.R;

import com.brarator.crypto.RsaUtil;
import com.brarator.model.response.BaseResponse;
import com.brarator.utils.ByteCodec;
import com.brarator.utils.Config;
import com.brarator.utils.JsonUtil;
import com.brarator.utils.LogUtils;
import com.brarator.views.BaseView;
import com.loopj.android.http.TextHttpResponseHandler;

import java.util.List;

import cz.msebera.android.httpclient.Header;

public class JsonResponseHandler<T> extends TextHttpResponseHandler {
	private Class<?> responseType;
	private boolean asList;
	private BaseView view;

	public JsonResponseHandler(BaseView view, Class<?> responseType) {
		this(view, responseType, false);
	}

	public JsonResponseHandler(BaseView view, Class<?> responseType,
			boolean asList) {
		this.view = view;
		this.responseType = responseType;
		this.asList = asList;
	}

	/**
	 * Decrypts each of the three fields in its own try block, so a field that fails to decode or
	 * decrypt keeps its encrypted value while the others are still replaced. The same BaseResponse
	 * object is changed in place and returned.
	 */
	protected BaseResponse decodeResponse(BaseResponse response) {
		try {
			byte[] re = RsaUtil.decryptByPublicKey(ByteCodec.decode(response.getState()),
					Config.getParam(Config.PUBKEY));
			response.setState(new String(re));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			byte[] re = RsaUtil.decryptByPublicKey(ByteCodec.decode(response.getMessage()),
					Config.getParam(Config.PUBKEY));
			response.setMessage(new String(re));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			byte[] re = RsaUtil.decryptByPublicKey(ByteCodec.decode(response.getContent()),
					Config.getParam(Config.PUBKEY));
			response.setContent(new String(re));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return response;
	}

	public void onData(T data, String msg) {
		
	}

	public void onListData(List<T> data, String msg) {
		
	}

	public void onDataWithState(T data, String msg, String state) {
		onSuccess(data, msg, state);
	}

	public void onSuccess(T data, String msg, String state) {
		onSuccess(data, msg);
	}

	public void onSuccess(T data, String msg) {
		onData(data, msg);
	}

	public void onListDataWithState(List<T> data, String msg, String state) {
		onListData(data, msg);
	}

	public void onError(String msg, String state) {
		showMessage(msg);
	}

	public void showMessage(String message) {
		view.showError(message);
	}

	@Override
	public void onCancel() {
		super.onCancel();
		// Also reached directly from ApiClient.postRequest when there is no network, in which case
		// no start or finish event precedes it.
		view.showError("您的网络不可用，请检查网络设置");
	}

	@Override
	public void onStart() {
		super.onStart();
		onRequestStart();
	}

	public void onRequestStart() {
		onPrepare();
	}

	public void onPrepare() {
		view.showMessage(view.getStringRes(R.string.loading));
	}

	@Override
	public void onFinish() {
		super.onFinish();
		onRequestFinish();
	}

	public void onRequestFinish() {
		hideLoading();
	}

	public void hideLoading() {
		view.hideLoading();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		onRequestFailed(statusCode, headers, responseString, throwable);
	}

	public void onRequestFailed(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		view.showError(view.getStringRes(R.string.net_error));
		LogUtils.info("onFailure:" + responseString);
		showMessage( view.getStringRes(R.string.net_error));
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onSuccess(int statusCode, Header[] headers,
			String responseString) {
		// Drops the reply, with no data or error callback, when the body is null or the view has
		// no activity.
		if (responseString == null || view.getActivity2() == null) {
			LogUtils.error("responseString is null");
			return;
		}
		
		try {
			String json = new String(ByteCodec.decode(responseString));
			BaseResponse response = (BaseResponse) JsonUtil.parseObject(json, BaseResponse.class);
			LogUtils.info("json=" + json);
			if (response == null) {
				return;
			}

			response = decodeResponse(response);
			LogUtils.info("response:" + response.toString());
			// A null state also takes this branch, because "0".equals(null) is false.
			if (!"0".equals(response.getState())) {
				// With String as responseType, the decrypted content is passed through unparsed.
				if (responseType == String.class) {
					this.onDataWithState((T) response.getContent(),
							response.getMessage(), response.getState());
				} else {
					if (asList) {
						this.onListDataWithState(
								(List<T>) JsonUtil.parseList(response
										.getContent(), responseType),
								response.getMessage(), response.getState());
					} else {
						this.onDataWithState(
								(T) JsonUtil.parseObject(response
										.getContent(), responseType),
								response.getMessage(), response.getState());
					}
				}
			} else {
				LogUtils.error(response.getMessage());
				this.onError(response.getMessage(), response.getState());
			}
		} catch (Exception e) {
			// Any parse or callback exception, including one thrown inside onData, is logged and
			// swallowed here, so onError is not called for it.
			e.printStackTrace();
			LogUtils.error(e);
			
		}
	}

}
