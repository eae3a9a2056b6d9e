/*
 * Clickable span tied to a BindBankFragment2. A click passes the fragment's host activity and
 * ApiUrls.payProtocolPage to NavigationHelper.openWeb, and drawing restyles the default link look.
 */
package com.brarator.views.fragments;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brarator.api.ApiUrls;
import com.brarator.utils.NavigationHelper;

class AgreementSpan extends ClickableSpan {

    final BindBankFragment2 fragment;

    AgreementSpan(BindBankFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NavigationHelper.openWeb(fragment.getActivity2(), "", ApiUrls.payProtocolPage);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // This is set after super.updateDrawState, so it replaces the link color that call
        // applies.
        ds.setColor(Color.parseColor(""));
        ds.setUnderlineText(false);    //去除超链接的下划线
    }
}
