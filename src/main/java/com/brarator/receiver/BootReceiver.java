/*
 * Logs the broadcasts it receives: boot completion, connectivity changes together with whether a
 * network is connected, and then the action of every broadcast.
 */
package com.brarator.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brarator.utils.LogUtils;
import com.brarator.utils.SystemUtils;

/** 接收开机广播
 * 
 */
public class BootReceiver extends BroadcastReceiver{
	public BootReceiver() {
		super();
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
			LogUtils.i("开机监听 "+intent.getAction());
		}
		if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
			LogUtils.i("网络监听 是否有网络"+SystemUtils.isNetworkConnected(context));
		}
		// Runs for every action, so a boot or connectivity broadcast is logged twice.
		LogUtils.i("接收到广播 "+intent.getAction());
		
	}
}
