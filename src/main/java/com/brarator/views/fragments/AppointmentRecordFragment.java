/*
 * Deprecated fragment that only supplies its layout and wires no views.
 */
package com.brarator.views.fragments;

import android.view.View;

import cn.hana.app.R;

@Deprecated
public class AppointmentRecordFragment extends BaseFragment {

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_appointment_record;
    }

    @Override
    protected void initView(View view) {
    }

}
