/*
 * Receives the result of a push-service alias request and only logs the response code and alias;
 * the tag set is ignored.
 */
package com.brarator.model;

import cn.jpush.android.api.TagAliasCallback;

import com.brarator.utils.LogUtils;

import java.util.Set;

class AliasCallback implements TagAliasCallback {
	/**
	 * The UserModel whose saveUser call created this callback.
	 */
	final UserModel owner;

	AliasCallback(UserModel owner) {
		this.owner = owner;
	}

	@Override
	public void gotResult(int responseCode, String alias, Set<String> tags) {
		LogUtils.log("responseCode=" + responseCode + ",alias=" + alias);
	}
}
