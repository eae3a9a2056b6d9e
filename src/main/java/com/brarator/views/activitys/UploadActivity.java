/*
 * Keeps two lists: uploaded pictures from the server, shown by UploadGridAdapter, and local ones
 * waiting in pending, shown by UploadPickAdapter. initData asks CarPresenter for an upload token,
 * setPics refills the uploaded list, and submit uploads every pending picture. Each onPicSubmitted
 * drops one picture from pending and asks for a new token. onActivityResult handles picks and
 * previews by request code.
 */
package com.brarator.views.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import cn.hana.app.R;

import com.brarator.model.bean.MediaPic;
import com.brarator.presenter.CarPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's pictures on the server, and the local ones waiting to be sent: add up to the maximum,
 * preview or take them out, submit them; previewing a sent one can delete it.
 */
public class UploadActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    int maxCount = 5;
    ArrayList<String> imageUrls = new ArrayList<String>();
    private final List<MediaPic> uploaded = new ArrayList<MediaPic>();
    private final List<MediaPic> pending = new ArrayList<MediaPic>();
    private UploadGridAdapter uploadedAdapter;
    private UploadPickAdapter pendingAdapter;
    private CarPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload;
    }

    @Override
    public String getTitleText() {
        return getStringRes(R.string.upload_pictures);
    }

    @Override
    protected void initViews() {
        super.initViews();
        uploadedAdapter = new UploadGridAdapter(this, this, uploaded, R.layout.item_image_local);
        pendingAdapter = new UploadPickAdapter(this, this, pending, R.layout.item_image_local);
        ((GridView) findView(R.id.gv_uploaded)).setAdapter(uploadedAdapter);
        ((GridView) findView(R.id.gv_pending)).setAdapter(pendingAdapter);
        findView(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new CarPresenter(this);
        presenter.fetchUploadToken(this);
    }

    public void setPics(List<MediaPic> pics) {
        // Cleared and refilled rather than replaced, since the adapter was built on this same
        // list.
        uploaded.clear();
        uploaded.addAll(pics);
        uploadedAdapter.notifyDataSetChanged();
    }

    public void onPicSubmitted(MediaPic pic) {
        pending.remove(pic);
        pendingAdapter.notifyDataSetChanged();
        presenter.fetchUploadToken(this);
    }

    @Override
    public void onClick(View view) {
        presenter.uploadPictures(this, pending);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without OK, without data or without an imgs list are ignored.
        if (resultCode != RESULT_OK || data == null || data.getStringArrayListExtra("imgs") == null) {
            return;
        }
        List<String> images = data.getStringArrayListExtra("imgs");
        // Code 1 returns the sent pictures still kept after preview, and each uploaded picture
        // whose url is missing is deleted by id. For example, urls A, B, C coming back as A, C
        // deletes B. An empty id list is still passed on.
        if (requestCode == 1) {
            List<String> ids = new ArrayList<String>();
            for (MediaPic pic : uploaded) {
                if (!images.contains(pic.getUrl())) {
                    ids.add(pic.getMediaPicId());
                }
            }
            presenter.deleteMediaPictures(this, ids);
            return;
        }
        // Code 2 replaces pending with the returned paths, and any other code appends them, so
        // pending [x] plus [z] becomes [x, z].
        if (requestCode == 2) {
            pending.clear();
        }
        for (String path : images) {
            MediaPic pic = new MediaPic();
            pic.setUrl(path);
            pending.add(pic);
        }
        pendingAdapter.notifyDataSetChanged();
    }
}
