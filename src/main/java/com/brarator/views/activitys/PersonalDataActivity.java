/*
 * Shows the user's profile and lets four of its fields be edited. FIELDS and VIEWS are parallel
 * arrays: index i pairs a User field key with the TextView that shows it, and both showField and
 * onClick find that pair by index. initData shows the user the presenter already holds, then asks
 * loadUser for a fresh one; onData is the DataView method that fills the fields. An edit dialog's
 * result goes to presenter.updateField along with the field key.
 */
package com.brarator.views.activitys;

import android.view.View;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.model.bean.User;
import com.brarator.presenter.UserProfilePresenter;
import com.brarator.views.DataView;
import com.brarator.views.callbacks2.DialogHelper;
import com.brarator.views.callbacks2.TextResultCallback;

/**
 * The user's profile: nickname, name, address and ID card, each edited in a dialog and saved to
 * the server.
 */
public class PersonalDataActivity extends BaseSwipeBackActivity implements DataView<User>, View.OnClickListener {

    /**
     * Must keep the same length and order as VIEWS; for example PETNAME at index 0 is shown in
     * tv_pet_name at index 0.
     */
    private static final String[] FIELDS = { User.PETNAME, User.NAME, User.ADDRESS, User.IDCARD };
    private static final int[] VIEWS = { R.id.tv_pet_name, R.id.tv_name, R.id.tv_address, R.id.tv_id_card };
    private UserProfilePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    public String getTitleText() {
        return getStringRes(R.string.personal_data);
    }

    @Override
    protected void initViews() {
        super.initViews();
        for (int id : VIEWS) {
            findView(id).setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new UserProfilePresenter(this);
        // The presenter is created first, because the held user is read from it and shown before
        // loadUser asks for a fresh copy.
        onData(presenter.getUser());
        presenter.loadUser(this);
    }

    @Override
    public void onData(User user) {
        showField(User.PETNAME, user.getPetName());
        showField(User.NAME, user.getName());
        showField(User.ADDRESS, user.getAddress());
        showField(User.IDCARD, user.getIdCard());
        ((TextView) findView(R.id.tv_mobile)).setText(user.getMobileNumber());
    }

    @Override
    public void onEmpty() {
    }

    public void showField(String field, String value) {
        for (int i = 0; i < FIELDS.length; i++) {
            // A key that is not in FIELDS changes nothing.
            if (FIELDS[i].equals(field)) {
                ((TextView) findView(VIEWS[i])).setText(value);
            }
        }
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < VIEWS.length; i++) {
            if (VIEWS[i] == view.getId()) {
                // Copied to a final local so that the anonymous callback can capture it.
                final String field = FIELDS[i];
                TextView text = (TextView) view;
                // The view's hint text fills the first two arguments, and the view's current text
                // is passed as the starting value.
                DialogHelper.showEditDialog(this, text.getHint().toString(), text.getHint().toString(),
                        text.getText().toString(), new TextResultCallback() {
                            @Override
                            public void onResult(String value) {
                                presenter.updateField(PersonalDataActivity.this, field, value);
                            }
                        });
            }
        }
    }
}
