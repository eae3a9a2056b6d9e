/*
 * Main menu shown as a list of fixed rows, each of which opens another screen. loadMenus builds
 * the rows in display order and menu attaches a click listener that starts the target activity
 * through NavigationHelper. A list item click looks up the row at that position and calls its
 * listener, so the adapter's row order must match the order in loadMenus.
 */
package com.brarator.views.activitys;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.hana.app.R;

import com.brarator.model.bean.Menu;
import com.brarator.utils.ActivityUtils;
import com.brarator.utils.NavigationHelper;
import com.brarator.views.adapter.MenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class MenuActivity extends BaseSwipeBackActivity implements AdapterView.OnItemClickListener {

	@Override
	public int getLayoutId() {
		return R.layout.layout_listview;
	}

	private ListView menuList;
	private MenuAdapter menuAdapter;

	@Override
	protected void initViews() {
		super.initViews();
		// Each row is 50 dp tall, converted to pixels and passed to the adapter.
		int height = ActivityUtils.dp2px(this, 50f);
		menuList = (ListView) findView(R.id.lv_layout);
		// Removes the list's default divider lines.
		menuList.setDivider(null);

		menuAdapter = new MenuAdapter(this, loadMenus(), R.layout.item_menu, height);
		menuList.setAdapter(menuAdapter);
		menuList.setOnItemClickListener(this);
	}

	private List<Menu> loadMenus() {
		List<Menu> list = new ArrayList<Menu>();
		// Row order here is the display order and the click position; inserting a row moves every
		// row after it.
		list.add(menu(getStringRes(R.string.setting), SettingActivity.class));
		list.add(menu(getStringRes(R.string.personal_data), PersonalDataActivity.class));
		list.add(menu(getStringRes(R.string.update_password), UpdatePwdActivity.class));
		list.add(menu(getStringRes(R.string.feedback), FeedBackActivity.class));
		list.add(menu("", InputPwdActivity.class));
		list.add(menu(getStringRes(R.string.upload_pictures), UploadActivity.class));
		list.add(menu(getStringRes(R.string.find_car), FindCarActivity.class));
		list.add(menu(getStringRes(R.string.offline_map), OfflineDonwloadMapActivity.class));
		list.add(menu(getStringRes(R.string.pay_types), RechargeListActivity.class));
		list.add(menu(getStringRes(R.string.withdraw_details), WithdrawDetailsActivity.class));
		return list;
	}

	/** A row that opens the screen of this class. */
	private Menu menu(String name, final Class<? extends Activity> screen) {
		// Every row uses the same default icon.
		Menu menu = new Menu(R.drawable.default_icon, name);
		menu.setListener(new View.OnClickListener() {
			public void onClick(View v) {
				NavigationHelper.startActivity(MenuActivity.this, screen);
			}
		});
		return menu;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
		// The position goes straight to the adapter, which works because the list has no header
		// rows.
		menuAdapter.getItem(index).getListener().onClick(view);
	}

	@Override
	public String getTitleText() {
		return getStringRes(R.string.app_name);
	}

}
