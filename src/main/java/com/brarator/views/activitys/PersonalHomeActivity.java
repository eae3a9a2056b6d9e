/*
 * Hosts two swipeable pages, the owner fragment at index 0 and the parker fragment at index 1,
 * which two tab labels switch between. The title bar's right button opens MenuActivity, and a
 * LogoutEvent closes the page.
 */
package com.brarator.views.activitys;

import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;

import cn.hana.app.R;

import com.brarator.event.LogoutEvent;
import com.brarator.utils.NavigationHelper;
import com.brarator.views.adapter.FragmentsPagerAdapter;
import com.brarator.views.fragments.OwnerFragment;
import com.brarator.views.fragments.ParkerFragment;
import com.brarator.views.widget.ScrollControlViewPager;

import de.greenrobot.event.Subscribe;

/**
 * The logged-in user's centre: the car owner's tab and the space owner's tab.
 */
public class PersonalHomeActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    private ScrollControlViewPager pager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_home;
    }

    @Override
    public String getTitleText() {
        return getStringRes(R.string.personal_center);
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        Button menu = (Button) findView(R.id.btn_title_right);
        menu.setText(R.string.setting);
        menu.setVisibility(View.VISIBLE);
        menu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NavigationHelper.startActivity(PersonalHomeActivity.this, MenuActivity.class);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Keys 0 and 1 are the page indexes that onClick selects, so this order must match the tab
        // mapping there.
        SparseArray<Fragment> fragments = new SparseArray<Fragment>();
        fragments.put(0, new OwnerFragment());
        fragments.put(1, new ParkerFragment());
        pager = (ScrollControlViewPager) findView(R.id.vp_content);
        pager.setAdapter(new FragmentsPagerAdapter(getSupportFragmentManager(), fragments));
        findView(R.id.tv_tab_owner).setOnClickListener(this);
        findView(R.id.tv_tab_parker).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the two tab labels have this listener. tv_tab_owner selects page 0, and any other
        // id, which here can only be tv_tab_parker, selects page 1.
        pager.setCurrentItem(view.getId() == R.id.tv_tab_owner ? 0 : 1);
    }

    @Subscribe
    public void onEventLogout(LogoutEvent event) {
        finish();
    }
}
