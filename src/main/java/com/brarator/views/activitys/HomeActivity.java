/*
 * Shows the home map with car park markers around the device location or a chosen point.
 * LocationModel reports fixes to onLocation, which asks CarParkPresenter for parks unless a search
 * result has set the centre. CarParkPresenter answers through showCarParks, which swaps the
 * markers and resets the zoom. A pan that ends with at most one marker on screen queries again
 * around the new centre. Marker taps and CarPark events swap that park's marker for a highlighted
 * one. parkMarkers, selectedMarker and latitude/longitude are shared by these paths, and
 * locationModel must be assigned in initData before onCreate uses it.
 */
package com.brarator.views.activitys;

import android.os.Bundle;
import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;
import android.os.Process;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.hana.app.R;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMap.OnCameraChangeListener;
import com.amap.api.maps.AMap.OnMarkerClickListener;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.umeng.analytics.MobclickAgent;
import com.brarator.event.AppointmentEvent;
import com.brarator.event.ArrearageEvent;
import com.brarator.event.ExitEvent;
import com.brarator.model.LocationCallback;
import com.brarator.model.LocationModel;
import com.brarator.model.bean.Appointment;
import com.brarator.model.bean.ArrearsList;
import com.brarator.model.bean.CarPark;
import com.brarator.model.bean.PoiResult;
import com.brarator.model.bean.RefreshMap;
import com.brarator.presenter.UserProfilePresenter;
import com.brarator.presenter.CarParkPresenter;
import com.brarator.presenter.HomePresenter;
import com.brarator.presenter.HomeStatusPresenter;
import com.brarator.presenter.SettingPresenter;
import com.brarator.utils.ActivityUtils;
import com.brarator.utils.LogUtils;
import com.brarator.utils.NavigationHelper;
import com.brarator.utils.StringUtils;
import com.brarator.views.AppointmentView;
import com.brarator.views.CarParkListView;
import com.brarator.views.callbacks.ArrearsCallback;
import com.brarator.views.callbacks2.DialogHelper;
import com.brarator.views.callbacks2.Toaster;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: an AMap map showing car park markers around the current location or a chosen point,
 * plus drawers, appointment tip and arrears checks. parkMarkers holds every park marker on the
 * map; selectedMarker is also kept in that list, so clearMarkers removes and forgets it too.
 */
public class HomeActivity extends BaseActivity implements Callback, OnClickListener, OnCameraChangeListener, OnMarkerClickListener, LocationSource, LocationCallback, AppointmentView, ArrearsCallback,CarParkListView {
    /**
     * What values for handleMessage; onEventAppointment posts the literals 1 and 2, which match
     * these two constants.
     */
    private final int MSG_SHOW_APPOINTMENT = 1;
    private final int MSG_HIDE_APPOINTMENT = 2;
    private MapView mapView;
    private AMap aMap;
    private View parkListView;
    /**
     * Centre of the last park query or of the chosen search result; openParkList hands this point
     * to the park list screen.
     */
    private double latitude, longitude;
    /**
     * While true, location fixes still move the blue dot but no longer start a park query, so the
     * map stays on the chosen point.
     */
    private boolean locatedFromPoi = false;
    private final int DEFAULT_ZOOM = 17;
    /**
     * Zoom used for every animated camera move; showCarParks recomputes it from the size of each
     * result.
     */
    private int zoomLevel = DEFAULT_ZOOM;

    private DrawerLayout drawerLayout;
    private HomePresenter parkListPresenter;
    private CarParkPresenter mapPresenter;
    private UserProfilePresenter userProfilePresenter;
    private LocationModel locationModel;
    private HomePoiOverlay poiOverlay;
    private Marker selectedMarker;
    private List<Marker> parkMarkers = new ArrayList<>();
    private ImageView avatarView, locationButton, centerMarkerView;
    private TextView appointmentTip, searchView;
    private LocationSource.OnLocationChangedListener locationListener;
    private Appointment appointment;
    private boolean hasAppointment;

    /**
     * The handler is created during construction, so its delayed messages reach handleMessage on
     * the thread that built the activity.
     */
    private Handler handler = new Handler(this);

    /**
     * 当前地图缩放级别
     */
    private double lastZoom = DEFAULT_ZOOM;

    /**
     * 缩放级别是否未改变
     */
    private boolean cameraSettled = true;

    /**
     * Registers this activity as the location source, the marker click listener and the camera
     * listener; without setLocationSource, activate is never called and onLocation drops every
     * fix.
     */
    private void setupMap(){
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationEnabled(true);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_LEFT);  // 左下角
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setZoomControlsEnabled(true);
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnCameraChangeListener(this);
    }
    /**
     * Called from initMap and from every onLocation; its body is empty, so both calls currently do
     * nothing.
     */
    private void onMapReady() {
    }
    /**
     * 检查欠费状态
     */
    private void checkArrears() {
        // Passing this as the callback routes the loaded list to onArrearsLoaded.
        userProfilePresenter.loadArrears(this, this);
    }
    /**
     * Starting at 0 means the first back press always falls into the toast branch of onKeyDown.
     */
    private long lastBackPressTime = 0;

    /**
     * 中心点不在任何已知坐标上时显示中心标记
     */
    private void updateCenterMarker(double latitude, double longitude) {
        // The centre pin is hidden when the camera rests on the device location, the selected park
        // or any park marker. For example, after a park is tapped the camera moves onto that
        // park's coordinates, so the pin disappears.
        if (isAtLocation(latitude, longitude)) {
            centerMarkerView.setVisibility(View.GONE);
        } else {
            centerMarkerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * CameraPosition takes target, zoom, tilt and bearing, so this keeps tilt 0 and turns the map
     * to bearing 45 while animating for 500 ms with no completion callback.
     */
    private void moveCamera(double latitude, double longitude, int zoomLevel) {
        LatLng latlong = new LatLng(latitude, longitude);
        CameraPosition position = new CameraPosition(latlong, zoomLevel, 0, 45);
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(position);
        aMap.animateCamera(update, 500, null);
    }

    /**
     * mapView.onCreate must run before getMap. The activity lifecycle methods below forward
     * resume, pause, save and destroy to the same view.
     */
    private void initMap(Bundle savedInstanceState) {
        mapView = (MapView) findView(R.id.map);
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        setupMap();
        onMapReady();
        moveCamera(locationModel.getLatitude(), locationModel.getLongitude(), zoomLevel);
    }

    /**
     * Checks in order the device location, the selected marker and every park marker, stopping at
     * the first match; null entries in parkMarkers are skipped.
     */
    private boolean isAtLocation(double latitude, double longitude) {
        boolean at = false;
        if (StringUtils.isSameValue(locationModel.getLatitude(), latitude) && StringUtils.isSameValue(locationModel.getLongitude(), longitude)) {  // 查询坐标在当前坐标
            at = true;
        } else if (selectedMarker != null && StringUtils.isSameValue(selectedMarker.getPosition().latitude, latitude) && StringUtils.isSameValue(selectedMarker.getPosition().longitude, longitude)) {
            // 查询坐标在选中车位坐标
            at = true;
        } else {
            for (int i = 0; i < parkMarkers.size(); i++) {
                Marker m = parkMarkers.get(i);
                if (m == null) continue;
                if (StringUtils.isSameValue(m.getPosition().latitude, latitude) && StringUtils.isSameValue(m.getPosition().longitude, longitude)) {  // 查询坐标在车位坐标
                    at = true;
                    break;
                }
            }
        }

        return at;
    }

    /**
     * 从地图上移除mark
     *
     * @param marker
     */
    private void removeMarker(Marker marker) {
        // A null marker is ignored, so callers may pass selectedMarker before anything is
        // selected.
        if (marker != null) {
            marker.remove();
            marker.destroy();
        }
    }

    /**
     * Tapping the already selected park returns without change. Otherwise the old highlight is
     * removed and redrawn as a normal marker. Any plain marker for the new park is then removed,
     * and a highlighted one is created. Both new markers are recorded in parkMarkers through
     * addMarker.
     */
    private void selectPark(CarPark park) {
        if (selectedMarker != null) {
            CarPark selected = (CarPark) selectedMarker.getObject();
            if (selected == null) {
                // noop
            } else if (selected.getParkId().equals(park.getParkId())) {
                return;
            } else {
                removeMarkerFromList(selectedMarker); // 移除旧的选中标记
                addMarker(createParkMarker(selected, false));  // 添加旧车位标记
            }
        }
        removeMarkerFor(park);
        selectedMarker = createParkMarker(park, true);// 生成车位信息标记
        addMarker(selectedMarker);
    }

    /**
     * createParkMarker already puts each marker on the map, so this loop only records them; an
     * empty list adds nothing.
     */
    private void addParkMarkers(List<CarPark> data) {
        for (int i = 0; i < data.size(); i++) {
            Marker marker = createParkMarker(data.get(i), false); // 生成车位信息标记
            parkMarkers.add(marker);
        }
    }

    final void checkPermissions() {
        new SettingPresenter(this).checkVersion(this, false, false);
    }

    /**
     * The drawer listener is attached before the park list view is inserted and the drawer is
     * locked.
     */
    private void initDrawer() {
        drawerLayout = (DrawerLayout) findView(R.id.drawer_layout);
        drawerLayout.setDrawerListener(new HomeDrawerListener(this));  // 设置菜单滑动监听

        initParkListDrawer();
    }

    private void lockDrawer() {

        // Locked closed, so the park list drawer cannot be opened by a swipe.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * 清除所有的车位标记
     */
    private void clearMarkers() {
        // Every recorded marker is taken off the map before the list is emptied; dropping
        // selectedMarker afterwards keeps selectPark from reusing a removed marker.
        for (int i = 0; i < parkMarkers.size(); i++) { // 将车位标记从地图上移除
            removeMarker(parkMarkers.get(i)); // 从地图上移除
        }
        parkMarkers.clear();// 清除所有标记
        selectedMarker = null;
    }

    /**
     * 清除所有标记
     */
    private void clearAll() {
        removeMarker(selectedMarker);
        // 清除地图上的停车位信息标记
        clearMarkers();
    }

    /**
     * 生成车位信息标记
     *
     * @param park
     *            车场
     * @param selected
     *            是否是选中车场
     * @return 标记Marker
     */
    public Marker createParkMarker(CarPark park, boolean selected) {
        // The layout is rendered once into a bitmap by fromView, so later changes to the inflated
        // views do not alter the marker. The marker is added to the map here, before the caller
        // records it.
        MarkerOptions options = new MarkerOptions();

        options.position(new LatLng(park.getLatitude(), park.getLongitude()));
        // 创建自定的标记
        RelativeLayout v = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_marker, null);
        TextView tv = (TextView) findChildView(v, R.id.tv_marker);
        ImageView iv = (ImageView) findChildView(v, R.id.iv_marker);
        if (selected) {
            iv.setImageResource(R.drawable.current_point);
        } else {
            // Constant-first equals also treats a null level as the default case. "2" gets the
            // empty icon, "1" the busy icon, and anything else, including null, the usable icon;
            // the selected flag overrides all three.
            if ("2".equals(park.getParkLevel())) {
                iv.setImageResource(R.drawable.null_park);
            } else if ("1".equals(park.getParkLevel())) {// 紧张
                iv.setImageResource(R.drawable.map_busy_ico);
            } else {// 宽松
                iv.setImageResource(R.drawable.map_usable_ico);
            }
        }
        tv.setText("￥" + park.getStandardPrice());
        options.icon(BitmapDescriptorFactory.fromView(v));

        Marker newmark =  aMap.addMarker(options);
        // 保存标记对应的车场信息
        newmark.setObject(park);
        return newmark;

    }
    // ---------------------------------------------- 回调方法 -----------------------------------------------------------------------------------------

    @Override
    public void onRefresh() {
        appointmentTip.setVisibility(View.GONE);
        hasAppointment = false;
    }

    @Override
    public void onRefreshed() {

    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onLocation(AMapLocation location) {
        // The listener is null between deactivate and the next activate, for example while paused,
        // so fixes arriving then are dropped entirely.
        if (locationListener == null || location == null) return;

        if (!locatedFromPoi) {
            latitude = locationModel.getLatitude();
            longitude = locationModel.getLongitude();

            // 发起车场查询
            mapPresenter.queryCarParks(this, 1, locationModel.getLatitude(), locationModel.getLongitude());
        }

        onMapReady();

        // Forwarding the fix to AMap is what draws and moves the blue location dot.
        locationListener.onLocationChanged(location);// 显示系统小蓝点

    }

    public void addMarker(Marker marker) {
        // Records only; the marker must already be on the map, as createParkMarker guarantees.
        parkMarkers.add(marker);
    }

    @Override
    public void showAppointment(Appointment appointment) {
        appointmentTip.setVisibility(View.VISIBLE);
        this.appointment = appointment;
        hasAppointment = true;
    }

    @Override
    public void onArrearsLoaded(ArrearsList list) {
        NavigationHelper.openArrearsHint(this, list, false);
    }

    /**
     * Only the first marker whose park id matches is removed; the break also avoids index shifts
     * after remove(i).
     */
    public void removeMarkerFor(CarPark park) {
        for (int i = 0; i < parkMarkers.size(); i++) {
            CarPark checking = (CarPark) parkMarkers.get(i).getObject();
            if (checking != null && checking.getParkId().equals(park.getParkId())) {
                removeMarker(parkMarkers.get(i));// 从地图上移除标记
                parkMarkers.remove(i);
                break;
            }
        }
    }

    @Override
    public void showCarParks(List<CarPark> data) {
        // Zoom follows the result size: more than 50 parks gives 20, 41 to 50 gives 19, 21 to 40
        // gives 18, and 20 or fewer gives 17. With 45 parks the target is 19.
        clearMarkers();// 清除地图上所有的车位信息标记
        addParkMarkers(data);// 显示车场数据标记
        int newZoomLevel;
        if (data.size() > 50) {
            newZoomLevel = DEFAULT_ZOOM + 3;
        } else if (data.size() > 40) {
            newZoomLevel = DEFAULT_ZOOM + 2;
        } else if (data.size() > 20) {
            newZoomLevel = DEFAULT_ZOOM + 1;
        } else {
            newZoomLevel = DEFAULT_ZOOM;
        }

        LogUtils.log("=当前地图缩放级别=" + zoomLevel + "  " + newZoomLevel + " - " + aMap.getCameraPosition().zoom);
        // The camera is also reset when only the live zoom differs. For example, if the user
        // zoomed out to 15 and 10 parks come back, the target 17 equals zoomLevel, but 15 differs,
        // so the map snaps to 17. That zoom change clears cameraSettled in onCameraChange, so the
        // jump does not trigger another query.
        if (newZoomLevel != zoomLevel || aMap.getCameraPosition().zoom != zoomLevel) {
            zoomLevel = newZoomLevel;
            aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // AMap supplies the listener that onLocation forwards fixes to.
        this.locationListener = onLocationChangedListener;
    }

    public void removeMarkerFromList(Marker marker) {
        parkMarkers.remove(marker);
        removeMarker(marker);
    }

    public void openParkDetail(CarPark park) {
        DialogHelper.showParkDetailDialog(this, park);
    }

    /**
     * A search result is dropped when its title contains the name of any park already on the map.
     * For example, a result titled "Central Plaza Parking" is hidden while a park named "Central
     * Plaza" is shown. The previous overlay is removed first, so only the latest filtered set is
     * visible, even when it is empty.
     */
    public void showPoiResults(List<PoiItem> items) {
        int size = items.size(); // 查询结果数
        // 排除已经定位的车场
        List<PoiItem> poiItems = new ArrayList<>();
        for (int i = 0; i < size; i++) { // 遍历结果
            PoiItem item = items.get(i);// 检查是否和已经定位到的车场重复
            if (parkMarkers != null && parkMarkers.size() > 0) {
                for (int j = 0; j < parkMarkers.size(); j++) {
                    String parkName = items.get(i).getTitle();
                    CarPark park = (CarPark) parkMarkers.get(j).getObject();
                    if (parkName != null && park != null && parkName.contains(park.getParkName())) {
                        item = null;
                        break;
                    }
                }
            }

            if (item != null) {
                poiItems.add(items.get(i));
            }
        }
        if (poiOverlay != null) {
            poiOverlay.removeFromMap();
        }

        poiOverlay = new HomePoiOverlay(this, aMap, poiItems);

        poiOverlay.addToMap();
    }

    @Override
    public void deactivate() {
        locationListener = null;
    }

    @Override
    protected boolean isBackEnabled() {
        return false;
    }

    @Override
    protected void initTitleBar() {
        ((TextView) findView(R.id.tv_title)).setText(getTitleText());
        centerMarkerView = (ImageView) findView(R.id.iv_map_center);
        avatarView = (ImageView) findView(R.id.iv_avator);
        avatarView.setOnClickListener(this);
        avatarView.setVisibility(View.VISIBLE);
        findView(R.id.btn_back).setVisibility(View.GONE);// 隐藏返回按钮
        findView(R.id.tv_home_park_list).setOnClickListener(this);// 车场列表
        Button btnRight = (Button) findView(R.id.btn_title_right);
        btnRight.setBackgroundResource(R.drawable.message_ico);
        btnRight.setPadding(0, 0, 0, 0);
        btnRight.setVisibility(View.VISIBLE);// 显示右侧消息按钮
        btnRight.setOnClickListener(this);
    }

    @Override
    public String getTitleText() {
        return getStringRes(R.string.app_name);
    }

    @Override
    public boolean handleMessage(Message msg) {

        // Returning false lets the Handler run its own handleMessage after this one.
        switch (msg.what) {
            case MSG_SHOW_APPOINTMENT:
                NavigationHelper.startCurrentAppointment(this);
                break;
            case MSG_HIDE_APPOINTMENT:
                checkArrears();
                break;
        }
        return false;
    }
    public void initParkListDrawer() {

        // The list view is inflated once and added only while it has no parent, because adding a
        // view that already has a parent throws. Width and height are both the screen width minus
        // 45 dp; on a 1080 px screen at density 3 that is 1080 - 135 = 945 px.
        if (parkListView == null) {
            parkListView = LayoutInflater.from(this).inflate(R.layout.activity_parking_space_list, null);
        }

        if (parkListView.getParent() == null) {
            int width;

            width = screenWidth - ActivityUtils.dp2px(this, 45);

            DrawerLayout.LayoutParams param = new DrawerLayout.LayoutParams(width, width);
            param.gravity = Gravity.LEFT;
            drawerLayout.addView(parkListView, param);
        }
        lockDrawer();
    }

    @Override
    protected void initViews() {
        super.initViews();

        initDrawer();

        // 我的位置按钮
        locationButton = (ImageView) findView(R.id.iv_location);
        // 预约提示栏
        appointmentTip = (TextView) findView(R.id.tv_appointment_tip);
        // 搜索框
        searchView = (TextView) findView(R.id.tv_home_search);
        searchView.setOnClickListener(this);
        appointmentTip.setOnClickListener(this);
        locationButton.setOnClickListener(this);
    }

    public void openSearch() {
        NavigationHelper.openSearch(this);
    }

    public void openAvatar() {
        // 打开用户入口
        parkListPresenter.openHomeEntry();
    }

    @Override
    protected void initData() {
        super.initData();
        // locationModel must be set here before onCreate calls requestLocation and initMap on it.
        locationModel = LocationModel.getInstance();
        parkListPresenter = new HomePresenter(this);
        userProfilePresenter = new UserProfilePresenter(this);
        mapPresenter = new CarParkPresenter(this);

        // 加载默认经纬度
        latitude = locationModel.getLatitude();
        longitude = locationModel.getLongitude();

        HomeStatusPresenter statusPresenter = new HomeStatusPresenter(this);
        statusPresenter.start(this);
        new HomeHandler(this).sendEmptyMessageDelayed(0, 1000);
    }

    // ---------------------------------------------- 回调方法 -----------------------------------------------------------------------------------------

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Each frame compares its zoom with the zoom at the end of the previous move; one
        // differing frame is enough to mark the whole gesture as a zoom.
        cameraSettled = true;
        if (lastZoom != cameraPosition.zoom) cameraSettled = false;
        LatLng centerLatlng = cameraPosition.target;

        updateCenterMarker(centerLatlng.latitude, centerLatlng.longitude);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

        // lastZoom is stored before the check, so the next gesture is compared with where this one
        // ended.
        lastZoom = cameraPosition.zoom;
        if (cameraSettled) {

            LatLng centerLatlng = cameraPosition.target;
            List<Marker> list = aMap.getMapScreenMarkers();
            // The on-screen marker list includes the location dot, so a count of 0 or 1 means no
            // park is visible. Panning over markers therefore never re-queries; panning to an
            // empty area queries both the platform parks and nearby non-platform parking around
            // the new centre.
            if (list.size() <= 1) {   // 地图上只有当前定位标签才发出请求
                latitude = centerLatlng.latitude;
                longitude = centerLatlng.longitude;

                // 发起车场查询
                mapPresenter.queryCarParks(this, 1, centerLatlng.latitude, centerLatlng.longitude);
                mapPresenter.queryNearbyNonPlatformParking(centerLatlng.latitude, centerLatlng.longitude, this);
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_home_search:// 点击搜索框
                openSearch();
                break;
            case R.id.tv_appointment_tip:
                openAppointment();
                break;
            case R.id.tv_home_park_list: // 点击车场列表按钮
                openParkList();
                break;
            case R.id.iv_location: // 点击定位按钮
                // The pin is hidden at once instead of waiting for onCameraChange, and the camera
                // returns to the device location at the current zoomLevel.
                centerMarkerView.setVisibility(View.GONE);
                LogUtils.log(" 当前位置坐标 " + locationModel.getLatitude() + " " + locationModel.getLongitude());
                moveCamera(locationModel.getLatitude(), locationModel.getLongitude(), zoomLevel);
                break;
            case R.id.iv_avator:
                openAvatar();
                break;
            case R.id.btn_title_right:
                NavigationHelper.openMessages(this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationModel.requestLocation(30 * 1000, 10, false);// 30秒、10米 定位一次
        initMap(savedInstanceState);
    }
    @Override
    protected void onDestroy() {
        // Markers are removed while the map still exists, before mapView.onDestroy, and location
        // updates are stopped afterwards.
        clearAll();

        mapView.onDestroy();

        locationModel.stopLocation();
        super.onDestroy();
    }

    @Subscribe
    public void onEventAppointment(AppointmentEvent event) {
        // With an active appointment, the tip is shown and, if asked, the current appointment
        // screen opens after 400 ms. A null appointment in the event keeps the previous one. When
        // the appointment ends, arrears are checked after 10 seconds.
        hasAppointment = event.isHasAppointment();
        if (hasAppointment) {// 有预约申请正在进行中
            appointmentTip.setVisibility(View.VISIBLE);
            if (event.isShowAppointment()) {
                handler.sendEmptyMessageDelayed(1, 400);
            }
            if (event.getAppointment() != null) {
                appointment = event.getAppointment();
            }
        } else {// 预约结束
            appointmentTip.setVisibility(View.GONE);
            appointment = null;
            handler.sendEmptyMessageDelayed(2, 10 * 1000);
        }
    }
    @Subscribe
    public void onEventArrearage(ArrearageEvent event) {
        checkArrears();
    }
    @Subscribe
    public void onEventChange(PoiResult poiResult) {
        // A latitude above zero is taken as a chosen point. A null result, or a latitude of zero
        // or below, returns to the device location and re-enables location-driven queries.
        if (poiResult != null && poiResult.getLatitude() > 0) {
            locatedFromPoi = true;
            latitude = poiResult.getLatitude();
            longitude = poiResult.getLongitude();
        } else {
            locatedFromPoi = false;
            latitude = locationModel.getLatitude();
            longitude = locationModel.getLongitude();
        }

        moveCamera(latitude, longitude, zoomLevel);
    }

    @Subscribe
    public void onEventClickCarPark(CarPark park) {
        // The highlight is drawn before the camera moves, so updateCenterMarker finds the park's
        // marker and keeps the centre pin hidden.
        selectPark(park);
        moveCamera(park.getLatitude(), park.getLongitude(), zoomLevel);
        mapPresenter.refreshCarPark(this, park, true);
    }
    @Override
    public void onEventFinish(ExitEvent event) {
        super.onEventFinish(event);

        // 结束统计
        MobclickAgent.onKillProcess(this);
        // 结束进程
        Process.killProcess(Process.myPid());
    }

    @Subscribe
    public void onEventRefreshMap(RefreshMap refresh) {
    }

    /**
     * 监控/拦截/屏蔽系统消息事件
     *
     * @param keyCode
     *            对应物理按钮
     * @param event
     *            事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two presses within 2000 ms exit. For example, a press at t followed by another at
            // t+1500 exits, while the second press at t+2500 only shows the toast again and
            // restarts the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toaster.showToast(this, R.string.again_press_back_app);
                lastBackPressTime = System.currentTimeMillis();
            } else {// 关闭应用
                EventBus.getDefault().post(new ExitEvent());
                System.exit(0);
            }
            result = true;

        } else {
            result = super.onKeyDown(keyCode, event);
        }

        return result;

    }
    @Override
    public boolean onMarkerClick(Marker marker) {
        // The location dot and any marker without a park are ignored; returning false leaves
        // AMap's own click handling in place.
        CarPark park = (CarPark) marker.getObject();
        if (park != null) {
            selectPark(park);
            mapPresenter.refreshCarPark(this, park, false);
        }
        return false;
    }
    @Override
    protected void onPause() {
        // Stops listening to LocationModel, detaches the source and clears the listener, so no fix
        // reaches the map while paused.
        super.onPause();
        unregisterLocation();
        mapView.onPause();
        aMap.setLocationSource(null);
        deactivate();
    }

    @Override
    protected void onResume() {
        // Reverses onPause: setLocationSource makes AMap call activate again, and arrears are
        // reloaded on every resume.
        super.onResume();
        mapView.onResume();
        aMap.setLocationSource(this);
        registerLocation();
        userProfilePresenter.loadArrears(this, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        mapView.onSaveInstanceState(bundle);
    }

    public void openParkList() {
        // Passes the centre of the last query, not necessarily where the camera is now.
        NavigationHelper.openCarParks(this, latitude, longitude);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    public void openAppointment(){
        NavigationHelper.openCurrentAppointment(this, appointment);
    }

    public void registerLocation() {
        LocationModel.getInstance().addListener(this);
    }

    public void unregisterLocation() {
        LocationModel.getInstance().removeListener(this);
    }

    public void showNoticeIcon() {
        // Each call adds another 10 dp dot to the container, 12 dp from the top and 5 dp from the
        // right.
        RelativeLayout layout = (RelativeLayout) findView(R.id.ly_right_container);
        ImageView iv = new ImageView(this);
        int ivHeight = ActivityUtils.dp2px(this, 10);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ivHeight, ivHeight);
        param.setMargins(0, ActivityUtils.dp2px(this, 12), ActivityUtils.dp2px(this, 5), 0);
        iv.setImageResource(R.drawable.notice_ico);
        layout.addView(iv, param);
    }

    public void hideNoticeIcon() {
        // Removes every child of the container, not only the notice dots.
        RelativeLayout layout = (RelativeLayout) findView(R.id.ly_right_container);
        layout.removeAllViews();
    }
}
