/*
 * Handles JPush broadcasts and turns them into local notifications, app events or screen launches.
 * A custom message is shown as a system notification, filtered by the push, sound and vibration
 * settings read from AppVersionModel. Its extras JSON is then mapped by MSG_TYPE to an EventBus
 * event; a pushed notification only triggers the event step. Tapping a notification, and the
 * content intent of notifications built here, both open MessagesActivity with the boolean extra
 * flag set to true. Registration, rich push and connection broadcasts are only logged.
 */
package com.brarator.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import cn.hana.app.R;
import cn.jpush.android.api.JPushInterface;

import com.brarator.event.AppointmentEvent;
import com.brarator.event.ArrearageEvent;
import com.brarator.event.BindPlateNumberEvent;
import com.brarator.event.ConsumeEvent;
import com.brarator.event.RentInfoChangeEvent;
import com.brarator.event.SubstituteRechargeEvent;
import com.brarator.event.WithdrawEvent;
import com.brarator.model.AppVersionModel;
import com.brarator.utils.LogUtils;
import com.brarator.views.activitys.MessagesActivity;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接收自定义消息广播，检查通知
 *
 */
public class PushReceiver extends BroadcastReceiver {

    @SuppressWarnings("deprecation")
    private void showNotification(Context context, int mid, String mTitle, String mMessage) {
        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);

        //通知的默认设置：只开启指示灯
        int defaultFlag = Notification.DEFAULT_LIGHTS;

        //获取app是否开启推送、声音或震动
        AppVersionModel appModel = new AppVersionModel(context);
        if (!appModel.isPushEnabled()) return;
        // Sound and vibration each follow their own setting.
        if (appModel.isSoundEnabled()) defaultFlag |= Notification.DEFAULT_SOUND;
        if (appModel.isVibrateEnabled()) defaultFlag |= Notification.DEFAULT_VIBRATE;

        // An empty title falls back to the app name, and the message doubles as the ticker.
        // Tapping the notification removes it and fires the intent from
        // createMessagePendingIntent.
        mBuilder.setContentTitle(TextUtils.isEmpty(mTitle) ? context.getString(R.string.app_name) : mTitle)
                .setContentText(mMessage)
                .setContentIntent(createMessagePendingIntent(context, 16))
                .setTicker(mMessage)
                .setWhen(System.currentTimeMillis())//通知产生的时间
                .setPriority(Notification.PRIORITY_DEFAULT)//设置通知的重要程度
                .setAutoCancel(true)// 用户单击面板就可以让通知将自动取消
                .setOngoing(false)// true 设置他为一个正在进行的通知。他们通常是用来表示一个后台任务,用户积极参与(如播放音乐)
                .setDefaults(defaultFlag)
                .setSmallIcon(R.drawable.ic_launcher);
        mNotificationManager.notify(mid, mBuilder.build());
    }



    /**
     * Reads the title, message and extras from the JPush bundle; extras are only logged here, and
     * the event work is left to postEventForMessageType.
     */
    private void showCustomMessage(Context context, Bundle bundle) {
        String title = bundle.getString(JPushInterface.EXTRA_TITLE);
        String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        String mTitle = TextUtils.isEmpty(title) ? context.getString(R.string.app_name) : title;

        LogUtils.i("自定义消息：" + message + " " + extras);

        // Bundle.getInt yields 0 when the message id is missing, so such notifications share id 0
        // and replace one another.
        showNotification(context, bundle.getInt(JPushInterface.EXTRA_MSG_ID), mTitle, message);
    }


    /**
     * Parses the extras JSON and posts one EventBus event per known MSG_TYPE. Nothing is posted
     * for empty extras, a missing MSG_TYPE, codes 001 and 005, or any code not listed, and
     * malformed JSON is caught and printed. Codes 002, 008 and 010 all post the same
     * RentInfoChangeEvent, so one subscriber handles all three.
     */
    private void postEventForMessageType(Bundle bundle) {
        final String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        LogUtils.i("extras " + extras);
        if (!TextUtils.isEmpty(extras)) {
            try {
                LogUtils.i("bundle " + bundle);
                JSONObject jobj = new JSONObject(extras);
                if (jobj.has("MSG_TYPE")) {
                    final String type = jobj.getString("MSG_TYPE");
                    if (type.equals("001")) {//租给我的车位信息有更新
                        // 不发送事件
                    } else if (type.equals("002")) {//我的车位信息发布成功或被车位主审核已租
                        EventBus.getDefault().post(new RentInfoChangeEvent());
                    } else if (type.equals("003")) {//收益信息有更新
                        EventBus.getDefault().post(new ConsumeEvent());
                    } else if (type.equals("004")) {//我的提现发生了变化
                        EventBus.getDefault().post(new WithdrawEvent());
                    } else if (type.equals("005")) {//APP版本更新通知
                        // 不发送事件
                    } else if (type.equals("006")) {//车主缴费信息更新
                        EventBus.getDefault().post(new ArrearageEvent());
                    } else if (type.equals("007")) {//车主车牌变更信息更新
                        EventBus.getDefault().post(new BindPlateNumberEvent());
                    } else if (type.equals("008")) {//车位自由租审核结果
                        EventBus.getDefault().post(new RentInfoChangeEvent());
                    } else if (type.equals("009")) {//其他用户对我的预约
                        //车主预约
                        EventBus.getDefault().post(new AppointmentEvent(false, false));
                    } else if (type.equals("010")) {//其他用户对我的车位可租的回复
                        EventBus.getDefault().post(new RentInfoChangeEvent());
                    } else if (type.equals("011")) {//代充
                        EventBus.getDefault().post(new SubstituteRechargeEvent());
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Wraps an intent for MessagesActivity carrying flag=true in a PendingIntent with request code
     * 1 and the caller's flags. Because the code and target are fixed, each call refers to the
     * same pending intent.
     */
    public PendingIntent createMessagePendingIntent(Context context, int flag) {
        Bundle bd = new Bundle();
        bd.putBoolean("flag", true);
        Intent intent = new Intent(context, MessagesActivity.class);
        intent.putExtras(bd);
        return PendingIntent.getActivity(context, 1, intent, flag);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            //极光云推送注册
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            LogUtils.d("[MyReceiver] 接收Registration Id : " + regId);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            //极光云推送收到新的自定义消息（不是Notification）
            LogUtils.d("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            // Custom messages are the only case where this receiver builds a notification itself;
            // the event is posted after it.
            showCustomMessage(context, bundle);
            //检查extra的类型并通过EventBus发出相应的事件。
            postEventForMessageType(bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {//极光云推送收到新的通知
            LogUtils.d("[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID));

            //检查extra的类型并通过EventBus发出相应的事件。
            postEventForMessageType(bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {//某个通知被用户点击
            LogUtils.d("[MyReceiver] 用户点击打开了通知");
            //打开消息界面
            bundle.putBoolean("flag", true);
            Intent i = new Intent(context, MessagesActivity.class);
            i.putExtras(bundle);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            LogUtils.d("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            //连接改变
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            LogUtils.w("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            LogUtils.d("[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

}
