package com.brarator.views.activitys;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.hana.app.R;

import com.brarator.model.bean.Menu;
import com.brarator.utils.ActivityUtils;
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
		int height = ActivityUtils.dp2px(this, 50f);
		menuList = (ListView) findView(R.id.lv_layout);
		menuList.setDivider(null);

		menuAdapter = new MenuAdapter(this, loadMenus(), R.layout.item_menu, height);
		menuList.setAdapter(menuAdapter);
		menuList.setOnItemClickListener(this);
	}

	private List<Menu> loadMenus() {
		List<Menu> list = new ArrayList<Menu>();
		return list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
		menuAdapter.getItem(index - 1).getListener().onClick(view);
	}

	@Override
	public String getTitleText() {
		return getStringRes(R.string.app_name);
	}

}
