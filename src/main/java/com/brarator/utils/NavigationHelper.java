/*
 * Static launch helpers that pack screen arguments into a Bundle under fixed string keys and start
 * activities through the start methods inherited from ActivityUtils. Keys such as "parkId",
 * "title", "latitude" and "longitude" must match what each target activity reads. Some helpers
 * start for a result with request codes 0, 1 or 2 so the calling activity's onActivityResult can
 * react, and several cast their Context to Activity, so callers must pass an Activity to those.
 * openMapNavigation adds a fallback chain: the AMap app, then the in-app GPSNaviActivity, then the
 * AMap download page.
 */
package com.brarator.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.NaviPara;
import com.amap.api.navi.AMapNavi;
import com.brarator.model.bean.Appointment;
import com.brarator.model.bean.ArrearsList;
import com.brarator.model.bean.CarPark;
import com.brarator.views.activitys.AddPlateNumberActivity;
import com.brarator.views.activitys.AppointmentActivity;
import com.brarator.views.activitys.ArrearsHintActivity;
import com.brarator.views.activitys.BaseActivity;
import com.brarator.views.activitys.BindBankCardActivity;
import com.brarator.views.activitys.CaptureActivity;
import com.brarator.views.activitys.CarParksActivity;
import com.brarator.views.activitys.CouponListActivity;
import com.brarator.views.activitys.CurrentAppointmentActivity;
import com.brarator.views.activitys.EarningDetailsActivity;
import com.brarator.views.activitys.GPSNaviActivity;
import com.brarator.views.activitys.HandleMonthCardActivity;
import com.brarator.views.activitys.HomeActivity;
import com.brarator.views.activitys.ImagePageActivity;
import com.brarator.views.activitys.LoginActivity;
import com.brarator.views.activitys.MessagesActivity;
import com.brarator.views.activitys.P2PMonthCardActivity;
import com.brarator.views.activitys.P2PParkingMonthCardListActivity;
import com.brarator.views.activitys.ParkingConsumptionActivity;
import com.brarator.views.activitys.ParkingSpaceListActivity;
import com.brarator.views.activitys.PersonalHomeActivity;
import com.brarator.views.activitys.PlateNumberManagementActivity;
import com.brarator.views.activitys.PropertyMonthCardActivity;
import com.brarator.views.activitys.RechargeActivity;
import com.brarator.views.activitys.RentManagementActivity;
import com.brarator.views.activitys.SearchActivity;
import com.brarator.views.activitys.SettingRentParkingSpaceActivity;
import com.brarator.views.activitys.WebActivity;
import com.brarator.views.activitys.WithdrawDepositActivity;

import java.util.ArrayList;

/**
 * 打开Activity的帮助类
 */
public class NavigationHelper extends ActivityUtils {

    /**
     * 打开当前预约
     * @param activity
     */
    public static void startCurrentAppointment(Activity activity) {
        // Passes null, so the Bundle carries no "appointmentObj" entry; the fade transition is
        // still applied.
        openCurrentAppointment(activity, null);
    }

    /**
     * 打开充值页面（金额固定）
     * @param activity
     * @param fixedMoney
     */
    public static void openRechargeWithMoney(Activity activity, String fixedMoney) {
        Bundle args = new Bundle();
        args.putString("fixedMoney", fixedMoney);
        // Request code 0 is shared with openRechargeFixed and openRechargeDefault, so the caller's
        // onActivityResult sees the same code from all three; this variant leaves "isFixedMoney"
        // unset.
        startActivityForResult(activity, RechargeActivity.class, args, 0);
    }

    /**
     * 打开充值页面（是否固定收费）
     * @param activity
     * @param fixedMoney
     * @param isFixedMoney
     */
    public static void openRechargeFixed(Activity activity, String fixedMoney, boolean isFixedMoney) {
        Bundle args = new Bundle();
        args.putString("fixedMoney", fixedMoney);
        // Both keys are always written here, so RechargeActivity gets an explicit flag even when
        // fixedMoney is empty or null.
        args.putBoolean("isFixedMoney", isFixedMoney);
        startActivityForResult(activity, RechargeActivity.class, args, 0);
    }

    public static void openPersonalHome(Context context) {
        startActivity(context, PersonalHomeActivity.class);
    }

    /**
     * 开启导航
     */
    public static void openNavigation(Context context, double latitude, double longitude) {
        openMapNavigation(context, latitude, longitude);
    }

    public static void openCurrentAppointment(Context context, Appointment appointment) {
        Bundle args = new Bundle();
        if (appointment != null) {
            args.putSerializable("appointmentObj", appointment);
        }
        // The Activity cast that follows runs after the start call has already been made, so a
        // non-Activity Context throws ClassCastException only after launching, and the fade is
        // never applied.
        startActivity(context, CurrentAppointmentActivity.class, args);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void openArrearsHint(Context context, ArrearsList arrearsList, boolean needSkipHome) {
        Bundle args = new Bundle();
        args.putSerializable("arrearsHint", arrearsList);
        args.putBoolean("needSkipHome", needSkipHome);
        // Passes FLAG_ACTIVITY_CLEAR_TOP to startActivityWithFlags together with the serialized
        // arrears list and the "needSkipHome" switch; a null arrearsList is stored as a null
        // entry.
        startActivityWithFlags(context, ArrearsHintActivity.class, args, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public static void openParkingSpaceList(Context context, CarPark park) {
        Bundle args = new Bundle();
        // park must be non-null; its name becomes the screen title, and its coordinates go under
        // the same "latitude" and "longitude" keys that openCarParks uses.
        args.putString("title", park.getParkName());
        args.putString("parkId", park.getParkId());
        args.putDouble("latitude", park.getLatitude());
        args.putDouble("longitude", park.getLongitude());
        startActivity(context, ParkingSpaceListActivity.class, args);
    }

    public static void openWithdrawDeposit(Context context, String data) {
        Bundle args = new Bundle();
        args.putString("data", data);
        startActivity(context, WithdrawDepositActivity.class, args);
    }

    /**
     * All six values go under fixed keys; a null imgs list is stored as a null entry.
     */
    public static void openImagePage(Context context, String title, int type, int position, boolean flag, ArrayList<String> imgs) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("title", title);
        args.putInt("position", position);
        args.putBoolean("flag", flag);
        args.putStringArrayList("imgs", imgs);
        startActivity(context, ImagePageActivity.class, args);
    }

    /**
     * 打开月卡列表页面
     * @param context
     * @param title
     * @param parkId
     */
    public static void openP2PMonthCardList(Context context, String title, String parkId) {
        Bundle args = new Bundle();
        args.putString("parkId", parkId);
        args.putString("title", title);
        // Uses the same CLEAR_TOP flag as openArrearsHint, with parkId and title under the keys
        // shared by the other park screens.
        startActivityWithFlags(context, P2PParkingMonthCardListActivity.class, args, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * 开启设置车位租借
     * @param context
     * @param parkId
     * @param parkingId
     * @param carportRentId
     * @param spaceCode
     */
    public static void openSettingRentParkingSpace(Context context, String parkId, String parkingId, String carportRentId, String spaceCode) {
        Bundle args = new Bundle();
        args.putString("parkId", parkId);
        args.putString("parkingId", parkingId);
        args.putString("carportRentId", carportRentId);
        args.putString("spaceCode", spaceCode);
        // Request code 1 is also used by openAppointment and openHandleMonthCard, so a caller that
        // can open more than one of them cannot tell their results apart by code alone; the cast
        // requires an Activity.
        startActivityForResult((Activity) context, SettingRentParkingSpaceActivity.class, args, 1);
    }

    public static void openAppointment(Context context, String title, String id, String code, boolean isReservationSpace) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("parkId", id);
        // An empty or null code leaves "parkingId" out of the Bundle entirely, instead of storing
        // an empty value.
        if (!TextUtils.isEmpty(code)) {
            args.putString("parkingId", code);
        }
        // Only reservation launches wait for a result: true starts for request code 1, false
        // starts normally. Both branches then apply the fade, so context must be an Activity
        // either way.
        if (isReservationSpace) {
            startActivityForResult((Activity) context, AppointmentActivity.class, args, 1);
        } else {
            startActivity(context, AppointmentActivity.class, args);
        }
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void openBindBankCard(BaseActivity activity) {
        // Qualified call to the same static ActivityUtils method that the unqualified calls in
        // this class use.
        ActivityUtils.startActivity(activity, BindBankCardActivity.class);
    }

    public static void openWeb(BaseActivity activity, String name, String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", name);
        // url is forwarded as given under "url", with name shown as the page title.
        ActivityUtils.startActivity(activity, WebActivity.class, args);
    }

    public static void openAddPlateNumber(Activity activity) {
        // Request code 2 is used only here in this class, so the caller can recognize the
        // plate-number result by it.
        startActivityForResult(activity, AddPlateNumberActivity.class, 2);
    }

    public static void openLogin(Context context) {
        startActivity(context, LoginActivity.class);
    }

    public static void openCarParks(Context context, double latitude, double longitude) {
        Bundle args = new Bundle();
        args.putDouble("latitude", latitude);
        args.putDouble("longitude", longitude);
        startActivity(context, CarParksActivity.class, args);
    }

    public static void openNavigationToPark(Context context, CarPark park) {
        // park must be non-null; this delegates through openNavigation to openMapNavigation.
        openNavigation(context, park.getLatitude(), park.getLongitude());
    }

    /** 处理月卡 */
    public static void openHandleMonthCard(Context context, String carportRentId, String money) {
        Bundle args = new Bundle();
        args.putString("carportRentId", carportRentId);
        args.putString("money", money);
        // Starts for request code 1, then fades; the cast means context must be an Activity.
        startActivityForResult((Activity) context, HandleMonthCardActivity.class, args, 1);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void openRechargeDefault(Activity activity) {
        // Delegates with an empty amount string, so it shares request code 0 and leaves
        // "isFixedMoney" unset.
        openRechargeWithMoney(activity, "");
    }

    public static void openSearch(Context context) {
        startActivity(context, SearchActivity.class);
    }

    /**
     * 调起高德地图导航
     *
     * @param context  上下文对象
     * @param latitude 纬度
     * @param longitude 经度
     */
    public static void openMapNavigation(Context context, double latitude, double longitude) {
        // Builds a request that targets the given point with navigation style 4, then tries up to
        // three routes in order.
        NaviPara naviPara = new NaviPara();
        // 设置终点位置
        naviPara.setTargetPoint(new LatLng(latitude, longitude));
        // 设置导航策略
        naviPara.setNaviStyle(4);
        // 调起高德地图导航
        try {
            // Throws AMapException when the external AMap navigation cannot be launched, which
            // moves control to the fallbacks below.
            AMapUtils.openAMapNavi(naviPara, context);
        } catch (AMapException e) {
            // 调起失败时改用内置导航，不可用则打开高德地图下载页面
            e.printStackTrace();
            try {
                // Any exception from getting the built-in navigator, or from starting
                // GPSNaviActivity, also ends at the download page.
                AMapNavi mapNavi = AMapNavi.getInstance(context);
                if (mapNavi != null) {
                    Bundle args = new Bundle();
                    args.putDouble("latitude", latitude);
                    args.putDouble("longitude", longitude);
                    // GPSNaviActivity receives the destination under the same "latitude" and
                    // "longitude" keys.
                    startActivity(context, GPSNaviActivity.class, args);
                } else {
                    AMapUtils.getLatestAMapApp(context);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                AMapUtils.getLatestAMapApp(context);
            }
        }
    }

    public static void openCouponList(Context context) {
        // Passes an explicit null Bundle to the three-argument start method.
        startActivity(context, CouponListActivity.class, null);
    }

    public static void openHome(Context context) {
        startActivity(context, HomeActivity.class);
    }

    public static void openRentManagement(Context context) {
        startActivity(context, RentManagementActivity.class);
    }

    public static void openCapture(Context context) {
        startActivity(context, CaptureActivity.class);
    }

    /**
     * 打开收入明细页面
     *
     * @param context
     */
    public static void openEarningDetails(Context context) {
        startActivity(context, EarningDetailsActivity.class);
    }


    /**
     * 打开车牌管理页面
     *
     * @param context
     */
    public static void openPlateNumberManagement(Context context) {
        startActivity(context, PlateNumberManagementActivity.class);
    }


    /**
     * 打开消息列表页面
     *
     * @param context
     */
    public static void openMessages(Context context) {
        startActivity(context, MessagesActivity.class);
    }


    public static void openParkingConsumption(Context context) {
        startActivity(context, ParkingConsumptionActivity.class);
    }


    public static void openP2PMonthCard(Context context) {
        startActivity(context, P2PMonthCardActivity.class);
    }

    /**
     * 打开物业月卡页面
     *
     * @param context
     */
    public static void openPropertyMonthCard(Context context) {
        startActivity(context, PropertyMonthCardActivity.class);
    }

    /**
     * 打开搜索页面（type为1）
     *
     * @param context
     */
    public static void openSearchWithType(Context context) {
        Bundle args = new Bundle();
        // type 1 sets this entry apart from openSearch, which passes no arguments, so
        // SearchActivity gets no "type" key from that path.
        args.putInt("type", 1);
        startActivity(context, SearchActivity.class, args);
    }

}
