/*
 * Shows a car park's name, price and free spaces in a dialog anchored to the bottom of the screen,
 * with three actions: book a space, navigate to the park, or fetch its photos. bindPark fills the
 * views from the CarPark and wires all three controls to onClick, which chooses the action by view
 * id. The photo action passes this dialog to CarParkPresenter.loadMediaPics and then closes the
 * dialog at once. showParkPhotos turns a list of pictures into an image page.
 */
package com.brarator.views.widget;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.model.bean.CarPark;
import com.brarator.model.bean.MediaPic;
import com.brarator.presenter.CarParkPresenter;
import com.brarator.utils.ActivityUtils;
import com.brarator.utils.HtmlUtils;
import com.brarator.utils.NavigationHelper;
import com.brarator.views.activitys.BaseActivity;
import com.brarator.views.callbacks2.Toaster;

import java.util.ArrayList;
import java.util.List;

public class ParkMarkerDialog extends BaseDialog implements View.OnClickListener
{
	private CarPark park;
	private CarParkPresenter planner;
	private Button appointButton;

    public ParkMarkerDialog(BaseActivity context, CarPark park) {
        // The presenter is created before bindPark runs, so it already exists when any click
        // handler fires.
        super(context, R.style.translucent_dialog);
        planner = new CarParkPresenter(context);
        bindPark(park);
	}

	private void bindPark(CarPark park) {
        this.park = park;
        setCanceledOnTouchOutside(true);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_marker_dialog, null);
        TextView nameView = (TextView) contentView.findViewById(R.id.tv_park_name);
        TextView priceView = (TextView) contentView.findViewById(R.id.tv_park_price);
        TextView countView = (TextView) contentView.findViewById(R.id.tv_park_count);
        appointButton = (Button) contentView.findViewById(R.id.btn_md_appoint);

        // Concatenating with "" turns the name into a string, so a null name is shown as "null".
        nameView.setText("" + park.getParkName());
        // A missing standard price is shown as "0"; the value is coloured red and filled into the
        // label's placeholder.
        String price = park.getStandardPrice() == null ? "0" : park.getStandardPrice();
        priceView.setText(HtmlUtils.fillPlaceholderHtml(context.getString(R.string.appoint_money_label), HtmlUtils.redText(price)));
        countView.setText(HtmlUtils.fillPlaceholderHtml(context.getString(R.string.free_place_space_label), HtmlUtils.redText("" + park.getSurplus())));

        appointButton.setOnClickListener(this);
        contentView.findViewById(R.id.tv_park_navi).setOnClickListener(this);
        contentView.findViewById(R.id.tv_park_plan).setOnClickListener(this);

        setContentView(contentView);
        // The width is the screen width minus 20dp, and the window is pinned to the bottom of the
        // screen.
        setWidthWithGravity(screenWidth - ActivityUtils.dp2px(context, 20.0F), Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void planRoute(String parkId) {
        BaseActivity activity = (BaseActivity) context;
        planner.loadMediaPics(activity, this, parkId);
    }

    private boolean hasFreeSpace() {
        // Booking needs at least one free space; a surplus of 0 or less shows a toast instead.
        return park.getSurplus() > 0;
    }

    private void showNoSpaceToast() {
        Toaster.showToast(context, context.getString(R.string.no_parking_space));
    }

    public void showParkPhotos(List<MediaPic> pictures) {
        ArrayList<String> paths = new ArrayList<>();
        // A null list opens nothing, while an empty list still opens the image page with no paths.
        if (pictures != null) {
            for (int j = 0; j < pictures.size(); j++) {
                MediaPic tmpPicture = pictures.get(j);
                paths.add(tmpPicture.getUrl());
            }
            // The URLs keep the order of the pictures, and the page is titled with the park's
            // name.
            NavigationHelper.openImagePage(context, park.getParkName(), 0, 0, false, paths);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_md_appoint:
                if (hasFreeSpace()) {
                    NavigationHelper.openParkingSpaceList(context, park);
                    dismiss();
                } else {
                    // The dialog stays open after this toast, unlike after the other two actions.
                    showNoSpaceToast();
                }
                break;
            case R.id.tv_park_navi:
                NavigationHelper.openNavigationToPark(context, park);
                dismiss();
                break;
            case R.id.tv_park_plan:
                planRoute(park.getParkId());
                dismiss();
                break;
        }
    }
}
