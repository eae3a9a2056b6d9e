/*
 * Presenter for car-park screens that owns one CarParkSearchModel, which its callbacks reach
 * through package access; CarParkListCallback saves fetched parks through it. Each query method
 * hands the model a callback bound to the requesting view, so results flow from model to callback
 * to view. The presenter itself holds no result state. The two sort methods reorder a
 * parking-space list in place using comparators.
 */
package com.brarator.presenter;

import com.brarator.model.CarParkSearchModel;
import com.brarator.model.bean.CarPark;
import com.brarator.model.bean.MediaPic;
import com.brarator.model.bean.ParkingSpace;
import com.brarator.model.bean.ParkingSpaceList;
import com.brarator.utils.LogUtils;
import com.brarator.views.CarParkListView;
import com.brarator.views.activitys.BaseActivity;
import com.brarator.views.activitys.HomeActivity;
import com.brarator.views.activitys.ParkingSpaceListActivity;
import com.brarator.views.widget.ParkMarkerDialog;

import java.util.Collections;
import java.util.List;

/**
 * 停车场管理控制器
 */
public class CarParkPresenter extends BasePresenter2 {
    CarParkSearchModel parkModel;                 //停车场管理模型
    private BaseActivity activity;

    public CarParkPresenter(BaseActivity activity) {
        super(activity);
        this.activity = activity;
        this.parkModel = new CarParkSearchModel(activity);
    }

    /**
     * 查询附近的非平台停车场
     *
     * @param longitude 经度
     * @param latitude  纬度
     */
    public void queryNearbyNonPlatformParking(double latitude, double longitude, HomeActivity view) {
        LogUtils.log("查询附近非平台停车场 " + latitude + "  " + longitude);
        // Results arrive asynchronously in PoiSearchListener, which forwards only non-empty hits
        // to the home screen.
        parkModel.searchNearby(latitude, longitude, new PoiSearchListener(this, view));
    }

    /**
     * 加载停车场图片
     */
    public void loadMediaPics(BaseActivity context, ParkMarkerDialog markerDialog, String parkId) {
        // Photos come back through fetchParkPictures, and the callback fills the marker dialog.
        parkModel.fetchParkPictures(new MediaPicCallback(this, context, MediaPic.class, true, markerDialog), parkId);
    }

    /**
     * 刷新当前选中停车场信息
     */
    public void refreshCarPark(HomeActivity view, CarPark currentCarPark, boolean originalDialog) {
        // The current car park object is handed to the callback, which updates its space counts in
        // place from the response before opening the detail view.
        parkModel.fetchParkingSpace(new RefreshCarParkCallback(this, view, CarPark.class, currentCarPark, view), currentCarPark.getParkId());
    }

    /**
     * 按停车场ID加载车位列表
     */
    public void loadParkingSpaces(ParkingSpaceListActivity activity, String parkId) {
        parkModel.fetchParkSpaces(new ParkingSpaceListCallback(this, activity, ParkingSpaceList.class, activity), parkId);
    }

    /**
     * 查询停车场列表
     */
    public void queryCarParks(CarParkListView carParkView, int pageNo, double longitude, double latitude) {
        // The handler's base view is the activity given at construction, while results go to
        // carParkView; latitude and longitude reach the model in that order whatever the parameter
        // order.
        parkModel.fetchCarParks(pageNo, latitude, longitude, new CarParkListCallback(this, activity, CarPark.class, true, carParkView));
    }

    /**
     * 按可租时长排序
     */
    public void sortByFreeTime(List<ParkingSpace> spaces) {
        // Sorts in place, earliest end of free time first.
        Collections.sort(spaces, new SpaceFreeTimeComparator(this));
    }

    /**
     * 按租金排序
     */
    public void sortByRentPrice(List<ParkingSpace> spaces) {
        // Sorts in place, highest rent first.
        Collections.sort(spaces, new SpaceRentPriceComparator(this));
    }
}
