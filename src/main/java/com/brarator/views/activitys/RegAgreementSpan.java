/*
 * Clickable span for the registration agreement text. A click opens the protocol page from ApiUrls
 * through the web helper, and drawing applies its own color with no underline.
 */
package com.brarator.views.activitys;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brarator.api.ApiUrls;
import com.brarator.utils.NavigationHelper;

/** Implements RegActivity agreement link. */
class RegAgreementSpan extends ClickableSpan {
    final RegActivity activity;

    RegAgreementSpan(RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NavigationHelper.openWeb(activity, "", ApiUrls.registerProtocolPage);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the standard link color and underline first, and the two lines below then
        // override both.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor(""));
        ds.setUnderlineText(false);
    }
}
