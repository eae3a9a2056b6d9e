/*
 * Gathers a car-finding report. Tapping the address opens a province picker, tapping the photo
 * opens LocalImagesActivity for one image, and submit hands the phone, the plate and the chosen
 * file to the presenter. The picked image comes back in onActivityResult, which stores it and
 * shows it in the photo view.
 */
package com.brarator.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.presenter.CarPresenter;
import com.brarator.utils.ActivityUtils;
import com.brarator.utils.ImageLoader;
import com.brarator.views.callbacks2.DialogHelper;

import java.io.File;
import java.util.List;

/**
 * Reports a car to find: the reporter's phone, the plate, the address and a photo.
 */
public class FindCarActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    TextView addressText;
    private EditText phoneView, plateView;
    /**
     * Null until an image is picked, and passed to findCar as it is.
     */
    private File picture;

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_car;
    }

    @Override
    public String getTitleText() {
        return getStringRes(R.string.find_car);
    }

    @Override
    protected void initViews() {
        super.initViews();
        phoneView = (EditText) findView(R.id.edt_mobile);
        plateView = (EditText) findView(R.id.edt_plate);
        addressText = (TextView) findView(R.id.tv_address);
        addressText.setOnClickListener(this);
        findView(R.id.iv_photo).setOnClickListener(this);
        findView(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_address) {
            DialogHelper.showProvincePickerDialog(this, new FindCarAddressListener(this));
        } else if (view.getId() == R.id.iv_photo) {
            Bundle args = new Bundle();
            // Limits the picker to one image and uses request code 0.
            args.putInt("num", 1);
            ActivityUtils.startActivityForResult(this, LocalImagesActivity.class, args, 0);
        } else {
            hideKeyboard();
            new CarPresenter(this).findCar(this, phoneView.getText().toString(), plateView.getText().toString(), picture);
        }
    }

    public void showPlateNumber(String plate) {
        showToast(plate);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data is allowed: images is then null and the result is ignored.
        List<String> images = data == null ? null : data.getStringArrayListExtra("imgs");
        // The request code isn't checked. Any OK result with at least one path takes its first
        // path, replacing an earlier picture.
        if (resultCode == RESULT_OK && images != null && !images.isEmpty()) {
            picture = new File(images.get(0));
            ImageLoader.getInstance().displayImage(picture.getPath(), (ImageView) findView(R.id.iv_photo));
        }
    }
}
