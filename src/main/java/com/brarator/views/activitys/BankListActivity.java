/*
 * Shows a list of banks and returns the tapped one to the screen that started it. initData creates
 * the presenter, builds the adapter over the presenter's menu list, and then asks the presenter to
 * load banks. The click handler reads that same list by position, puts the name under "data" and
 * the icon under "url", and closes with RESULT_OK.
 */
package com.brarator.views.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.hana.app.R;

import com.brarator.model.bean.Menu;
import com.brarator.presenter.BankCardPresenter;
import com.brarator.views.adapter.MenuAdapter;

import java.util.List;

/**
 * Picks a bank: its name and icon go back to the caller.
 */
public class BankListActivity extends BaseSwipeBackActivity implements AdapterView.OnItemClickListener {

    /**
     * This is the list the adapter was built on, and onItemClick indexes it by row position.
     */
    private List<Menu> banks;

    @Override
    public int getLayoutId() {
        return R.layout.layout_listview;
    }

    @Override
    public String getTitleText() {
        return getStringRes(R.string.choose_bank);
    }

    @Override
    protected void initData() {
        super.initData();
        BankCardPresenter presenter = new BankCardPresenter(this);
        banks = presenter.getMenus();
        ListView list = (ListView) findView(R.id.lv_layout);
        list.setAdapter(new MenuAdapter(this, banks, R.layout.item_menu));
        list.setOnItemClickListener(this);
        presenter.loadBankList(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent data = new Intent();
        data.putExtra("data", banks.get(position).getName());
        data.putExtra("url", banks.get(position).getIcon());
        setResult(RESULT_OK, data);
        finish();
    }
}
