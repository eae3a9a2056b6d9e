/*
 * Screen for adding a plate. Tapping the province field opens a dialog of province short names and
 * writes the choice into that field. Submit hides the keyboard and hands the province text and the
 * typed remainder to an AddPlateNumberInputListener.
 */
package com.brarator.views.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.presenter.PlateNumberPresenter;
import com.brarator.views.callbacks2.DialogHelper;
import com.brarator.views.callbacks2.TextResultCallback;

/**
 * Adds a plate to the account: the province's short name, picked from a list, and the rest typed.
 */
public class AddPlateNumberActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    private TextView provinceView;
    private EditText plateView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_plate;
    }

    @Override
    public String getTitleText() {
        return getStringRes(R.string.add_plate);
    }

    @Override
    protected void initViews() {
        super.initViews();
        provinceView = (TextView) findView(R.id.tv_province);
        plateView = (EditText) findView(R.id.edt_plate);
        provinceView.setOnClickListener(this);
        findView(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the province field and the submit button have this listener, so every other click
        // here is the submit.
        if (view.getId() == R.id.tv_province) {
            DialogHelper.showProvinceShortDialog(this, new TextResultCallback() {
                public void onResult(String province) {
                    provinceView.setText(province);
                }
            });
        } else {
            hideKeyboard();
            // The province is read now and passed to the constructor, while the typed rest arrives
            // through onResult.
            new AddPlateNumberInputListener(this, provinceView.getText().toString())
                    .onResult(plateView.getText().toString());
        }
    }

    static void savePlateNumber(AddPlateNumberActivity activity, String province, String rest) {
        // The rest is trimmed and upper-cased before joining. For example, province 京 and " a12345
        // " become 京A12345.
        new PlateNumberPresenter(activity).addPlateNumber(activity, province + rest.trim().toUpperCase());
    }
}
