/*
 * Screen that sends a typed phone number, together with the plate from the "carCard" extra, to
 * PlateNumberPresenter.addPlateUser when submit is pressed.
 */
package com.brarator.views.activitys;

import android.view.View;
import android.widget.EditText;

import cn.hana.app.R;

import com.brarator.presenter.PlateNumberPresenter;

/**
 * Invites another phone number to share a plate.
 */
public class AddUserActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    private EditText phoneView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_user;
    }

    @Override
    public String getTitleText() {
        return getStringRes(R.string.invite_user);
    }

    @Override
    protected void initViews() {
        super.initViews();
        phoneView = (EditText) findView(R.id.edt_mobile);
        findView(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        hideKeyboard();
        // The number goes to the presenter exactly as typed, and any checking of it is left to
        // that side.
        new PlateNumberPresenter(this).addPlateUser(this, getExtraString("carCard"), phoneView.getText().toString());
    }
}
