/*
 * Lets the owner set one space's rent terms across three modes, held in a RentTimeConfig keyed by
 * rentCycle 1 to 3. initData asks the presenter using the ids from the extras; showRentSpace then
 * picks the mode from the space, loads or builds that mode's config, and shows it. Switching modes
 * stores the typed price under the old mode and shows the new mode's values, building defaults the
 * first time a mode is visited. Tapping a time opens a picker, submit sends the current fields,
 * and onSaveFinished returns RESULT_OK.
 */
package com.brarator.views.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.model.bean.RentParkingSpace;
import com.brarator.presenter.RentParkingSpacePresenter;
import com.brarator.utils.StringUtils;
import com.brarator.views.callbacks2.DialogHelper;
import com.brarator.views.callbacks2.RentTimeConfig;
import com.brarator.views.widget.WeekView;

import java.util.Map;

/**
 * Sets a space's rent: the mode (by the hour, a time slot monthly, all day monthly), the days of the
 * week, the start and end times and the price; each mode keeps its own values while switching.
 */
public class SettingRentParkingSpaceActivity extends BaseSwipeBackActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener {

    /**
     * Radio ids in mode order, so index i is rentCycle i + 1.
     */
    private static final int[] MODES = { R.id.rb_mode1, R.id.rb_mode2, R.id.rb_mode3 };
    int startHour, startMinute, endHour, endMinute;
    int rentCycle = 1;
    RentTimeConfig rentTimeConfig = new RentTimeConfig();
    private RentParkingSpace space;
    private RentParkingSpacePresenter presenter;
    private WeekView weekView;
    private TextView startView, endView;
    private EditText priceView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_rent;
    }

    @Override
    public String getTitleText() {
        return getExtraString("spaceCode");
    }

    @Override
    protected void initViews() {
        super.initViews();
        weekView = (WeekView) findView(R.id.wv_week);
        startView = (TextView) findView(R.id.tv_start_time);
        endView = (TextView) findView(R.id.tv_end_time);
        priceView = (EditText) findView(R.id.edt_price);
        startView.setOnClickListener(this);
        endView.setOnClickListener(this);
        findView(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new RentParkingSpacePresenter(this);
        presenter.saveRentSpace(this, getExtraString("parkId"), getExtraString("carportRentId"),
                getExtraString("parkingId"));
    }

    public void showRentSpace(RentParkingSpace space) {
        this.space = space;
        // A rentType of 0 falls back to mode 1 and other values are used as they are. rentType
        // must therefore stay within 1 to 3 for MODES[rentCycle - 1]; for example, 3 checks
        // rb_mode3.
        rentCycle = space.getRentType() == 0 ? 1 : space.getRentType();
        // A space with no carportRentId gets default values for its mode; otherwise the config is
        // built from the space's stored terms.
        rentTimeConfig.setConfig(rentCycle, space.getCarportRentId() == null || space.getCarportRentId().isEmpty()
                ? rentTimeConfig.buildDefaultConfig(rentCycle, space) : rentTimeConfig.toConfig(space));
        RadioGroup modes = (RadioGroup) findView(R.id.rg_mode);
        modes.check(MODES[rentCycle - 1]);
        // The listener is attached after check, so the first check does not run onCheckedChanged.
        modes.setOnCheckedChangeListener(this);
        showConfig();
    }

    private void showConfig() {
        Map<String, String> config = rentTimeConfig.getConfig(rentCycle);
        startHour = StringUtils.toInteger(config.get(RentTimeConfig.startHourKey));
        startMinute = StringUtils.toInteger(config.get(RentTimeConfig.startMinuteKey));
        endHour = StringUtils.toInteger(config.get(RentTimeConfig.endHourKey));
        endMinute = StringUtils.toInteger(config.get(RentTimeConfig.endMinuteKey));
        weekView.setCheck(config.get(RentTimeConfig.rentCycleKey));
        startView.setText(StringUtils.padTwoDigits("" + startHour) + ":" + StringUtils.padTwoDigits("" + startMinute));
        endView.setText(StringUtils.padTwoDigits("" + endHour) + ":" + StringUtils.padTwoDigits("" + endMinute));
        priceView.setText(config.get(RentTimeConfig.moneyKey));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Saves the typed price under the mode being left, before rentCycle changes. Only the
        // price is written back here.
        rentTimeConfig.putValue(rentCycle, RentTimeConfig.moneyKey, priceView.getText().toString());
        for (int i = 0; i < MODES.length; i++) {
            // An id outside MODES leaves rentCycle unchanged; rb_mode2 gives 2.
            if (MODES[i] == checkedId) {
                rentCycle = i + 1;
            }
        }
        // A mode visited for the first time gets defaults built from the loaded space.
        if (rentTimeConfig.getConfig(rentCycle) == null) {
            rentTimeConfig.setConfig(rentCycle, rentTimeConfig.buildDefaultConfig(rentCycle, space));
        }
        showConfig();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            hideKeyboard();
            presenter.saveRentSpace(this, getExtraString("carportRentId"), getExtraString("parkingId"), "" + startHour,
                    "" + startMinute, "" + endHour, "" + endMinute, "" + weekView.getCountNumber(),
                    priceView.getText().toString(), "" + rentCycle);
            return;
        }
        // Only the two time views and submit are registered, so any other click reaching this line
        // comes from a time view.
        boolean isStart = view == startView;
        // The lists come from createNumberRange(0, 23) and (0, 59), and the dialog starts at the
        // current hour and minute of the tapped end.
        DialogHelper.showTimeSelectDialog(this, "" + (isStart ? startHour : endHour), "" + (isStart ? startMinute : endMinute),
                presenter.createNumberRange(0, 23), presenter.createNumberRange(0, 59), true,
                new RentSpaceTimeListener(this, isStart, (TextView) view));
    }

    public void onSaveFinished() {
        setResult(RESULT_OK);
        finish();
    }
}
