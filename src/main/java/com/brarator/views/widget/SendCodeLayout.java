/*
 * Holds a code input field and a send button, and fills the field from incoming SMS messages. A
 * click resets countdown to totalSeconds; when the SendCodeListener allows it, the click also
 * disables the button and calls sendCode. resetCountdown shows the remaining seconds on the button
 * and restarts a Timer that runs a CountdownTask every second. setBtnText keeps the button
 * disabled while seconds remain and restores it at zero. The SMS receiver is registered on attach
 * and removed on detach, and the timer is also cancelled on detach.
 */
package com.brarator.views.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.telephony.SmsMessage;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.hana.app.R;

import com.brarator.utils.ValidationUtils;

import java.util.Timer;

public class SendCodeLayout extends LinearLayout implements View.OnClickListener {

	private Context context;
	private EditText codeEditText;
	private Button sendButton;
	private Timer timer;
	private final int totalSeconds = 60;
	int countdown;
	private SendCodeListener sendClickListener;
	Handler handler = new CountdownHandler(this);
	//短信接收器
	private final String smsAction = "android.provider.Telephony.SMS_RECEIVED";

	private BroadcastReceiver smsReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context ctx, Intent intent) {
			// Each pdus entry is one raw PDU, and all of them are decoded first. Every body that
			// carries either keyword is then scanned, and the last code extracted overwrites
			// earlier ones.
			Object[] pdus = (Object[]) intent.getExtras().get("pdus"); // 短信数组
			if (pdus != null && pdus.length > 0) {
				SmsMessage[] messages = new SmsMessage[pdus.length];
				for (int i = 0; i < pdus.length; i++) {
					messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
				}
				for (SmsMessage message : messages) {
					String smsBody = message.getMessageBody();
					if (smsBody!=null && (smsBody.contains("验证码")||smsBody.contains("校验码"))){
						String code = ValidationUtils.extractVerificationCode(smsBody);
						if (code != null) {
							setCodeText(code);
						}
					}
				}

			}
		}
	};

	public SendCodeLayout(Context context) {
		super(context);
		initView(context);
	}

	public SendCodeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		LinearLayout.LayoutParams mainLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		mainLayoutParams.gravity = Gravity.CENTER;


		LinearLayout layout = (LinearLayout) LayoutInflater.from(context)
				.inflate(R.layout.layout_sendcode, null);
		codeEditText = (EditText) layout.findViewById(R.id.ev_verycode);
		sendButton = (Button) layout.findViewById(R.id.btn_send);
		sendButton.setOnClickListener(this);

		addView(layout, mainLayoutParams);
	}

	private void startCountdown() {
		timer = new Timer();
		// The first run comes after one second, then the task repeats each second until
		// stopCountdown cancels the timer.
		timer.schedule(new CountdownTask(this), 1000, 1000);
	}

	/**
	 * A cancelled Timer cannot be scheduled again, so it is dropped here and startCountdown builds
	 * a new one.
	 */
	final void stopCountdown() {
		if (timer != null) {
			timer.cancel();
			timer = null;
			
		}
	}

	private void unregisterSmsReceiver() {
		context.unregisterReceiver(smsReceiver);
	}

	final void setBtnText(int second) {
		// For 45, the button is disabled and shows re_send_code filled with 45. At 0 or below it
		// becomes clickable again and shows send_code.
		if (second > 0) {
			sendButton.setClickable(false);
			sendButton.setText(context.getString(R.string.re_send_code, second));
		} else {
			sendButton.setClickable(true);
			sendButton.setText(context.getString(R.string.send_code));
		}
	}

	public void resetCountdown(){
		// The button shows the current countdown at once, before the timer's first tick one second
		// later.
		setBtnText(countdown);
		stopCountdown();
		startCountdown();
	}

	public void resetSendButton(){
		sendButton.setClickable(true);
		sendButton.setText(R.string.send_code);
	}

	public void registerSmsReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(smsAction);
		// Priority 1000 places this receiver early among receivers of the ordered SMS broadcast.
		filter.setPriority(1000);
		context.registerReceiver(smsReceiver, filter);
	}

	public String getCode() {
		return codeEditText.getText().toString();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		registerSmsReceiver();
	}

	@Override
	public void onClick(View v) {
		// The countdown is reset on every click, even when no listener is set or canSend returns
		// false.
		countdown = totalSeconds;
		if (sendClickListener != null && sendClickListener.canSend()) {
			sendButton.setClickable(false);
			sendButton.setText(R.string.sendding);
			sendClickListener.sendCode();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// This pairs with the registration in onAttachedToWindow. Cancelling the timer here stops
		// its task from running after the view leaves the window.
		unregisterSmsReceiver();
		stopCountdown();
	}

	public void setCodeText(String code) {
		codeEditText.setText(code);
		// Moves the cursor to the end of the inserted code.
		codeEditText.setSelection(codeEditText.getText().toString().length());
	}

	public void setOnClickSendListener(SendCodeListener listener) {
		this.sendClickListener = listener;
	}

}
