/*
 * Message centre showing a pull-to-refresh list of messages that loads page by page. initData
 * reads the "flag" extra; when it is set, auto-read mode is switched on and arrears are loaded,
 * and if they load the arrears hint opens and this screen finishes. The MessagePresenter owns the
 * data list that the adapter displays, and the PagedView callbacks stop the refresh spinner and
 * redraw the adapter after each load. Tapping a message marks it read and may open plate number
 * management; a long press asks for confirmation before deleting it.
 */
package com.brarator.views.activitys;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.hana.app.R;

import com.brarator.model.bean.ArrearsList;
import com.brarator.model.bean.Message;
import com.brarator.presenter.UserProfilePresenter;
import com.brarator.presenter.MessagePresenter;
import com.brarator.utils.NavigationHelper;
import com.brarator.views.PagedView;
import com.brarator.views.adapter.MessageAdapter;
import com.brarator.views.callbacks.ArrearsCallback;
import com.brarator.views.callbacks2.ListViewDivider;
import com.brarator.views.widget.CancelAppointmentDialog;

public class MessagesActivity extends BaseSwipeBackActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener,
		AdapterView.OnItemLongClickListener, ArrearsCallback, PagedView<Message> {

	@Override
	public int getLayoutId() {
		return R.layout.layout_common_refresh;
	}

	private SwipeRefreshLayout refreshLayout;
	private ListView listView;
	private MessageAdapter messageAdapter;
	private MessagePresenter messagePresenter;

	/**
	 * Set when the screen is opened with the "flag" extra, and cleared again by onRefreshed.
	 */
	private boolean autoReadMode = false;
	private boolean fromPush;

	@Override
	protected void initViews() {
		super.initViews();
		refreshLayout = (SwipeRefreshLayout) findView(R.id.srl_refresh);
		refreshLayout.setOnRefreshListener(this);
		listView = (ListView) findView(R.id.lv_content);
		listView.setFooterDividersEnabled(false);

		ListViewDivider.setThinDivider(this, listView);
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);
	}

	@Override
	protected void initData() {
		super.initData();
		fromPush = getIntent().getBooleanExtra("flag", false);
		if (fromPush) {
			autoReadMode = true;
			new UserProfilePresenter(this).loadArrears(this, this);
		}
		messagePresenter = new MessagePresenter(this);
		// The adapter is built on the presenter's getData() list, and every load callback calls
		// notifyDataSetChanged to show its changes.
		messageAdapter = new MessageAdapter(this, messagePresenter.getData(), R.layout.item_message);
		listView.setAdapter(messageAdapter);
		messagePresenter.attachToList(listView);
		messagePresenter.setLoadingView(findViewById(R.id.ll_nd_layout));
		// The first page loads straight away, without waiting for a pull.
		onRefresh();
	}

	@Override
	public void onRefresh() {
		// Both pull-to-refresh and the first load call refresh and then loadMessages;
		// onStartLoading calls loadMessages on its own.
		messagePresenter.refresh();
		messagePresenter.loadMessages(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
		// Positions at or past the adapter count, such as a footer row, are ignored.
		if (index < messageAdapter.getCount()) {
			Message msg = messageAdapter.getItem(index);
			// Only messages whose read status is not 2 are sent to markMessageRead, together with
			// their list position.
			if (msg.getIsReaded() != 2) {
				messagePresenter.markMessageRead(this, msg.getMsgId(), index);
			}
			if (autoReadMode) {
			}
			// Messages with model id "007" also open plate number management.
			if ("007".equals(msg.getModelId())) {
				NavigationHelper.openPlateNumberManagement(this);
			}
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int index, long id) {
		if (index < messageAdapter.getCount()) {
			showDeleteDialog(messageAdapter.getItem(index).getMsgId(), index);
		}
		// Always consumes the long press, so an item click does not also fire.
		return true;
	}

	private void deleteMessage(String msgId, int index) {
		messagePresenter.deleteMessage(this, msgId, index);
	}

	/**
	 * msgId and index are captured when the dialog is built; cancel only closes the dialog, and
	 * confirm closes it and then deletes that message.
	 */
	private void showDeleteDialog(final String msgId, final int index) {
		final CancelAppointmentDialog dialog = new CancelAppointmentDialog(this);
		dialog.setMessage("\u662f\u5426\u5220\u9664\u8be5\u6d88\u606f\uff1f");
		dialog.setCancelButton("", new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setConfirmButton("", new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				deleteMessage(msgId, index);
			}
		});
		dialog.show();
	}

	@Override
	public void onArrearsLoaded(ArrearsList arrears) {
		NavigationHelper.openArrearsHint(this, arrears, true);
		finish();
	}

	@Override
	public String getTitleText() {
		return getString(R.string.message_center);
	}

	@Override
	public void onRefreshDone() {
		refreshLayout.setRefreshing(false);
		notifyAdapterChanged();
	}

	@Override
	public void onRefreshed() {
		// Turns auto-read mode off.
		autoReadMode = false;
	}

	@Override
	public void onStartLoading() {
		messagePresenter.loadMessages(this);
	}

	@Override
	public void onFailed() {

	}

	@Override
	public void onStopLoading() {

	}

	public void notifyAdapterChanged() {
		messageAdapter.notifyDataSetChanged();
	}

	@Override
	public void onNext() {
		refreshLayout.setRefreshing(false);
		notifyAdapterChanged();
	}

	@Override
	public void onPrepare() {
		refreshLayout.setRefreshing(false);
	}

	@Override
	public void onLoadMore() {
		refreshLayout.setRefreshing(false);
		notifyAdapterChanged();
	}
}
