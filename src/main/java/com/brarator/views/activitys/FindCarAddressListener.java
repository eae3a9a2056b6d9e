package com.brarator.views.activitys;

import com.brarator.views.callbacks2.TextResultCallback;

/**
 * Fills the address field with the text result it is given.
 */
class FindCarAddressListener implements TextResultCallback {
    final FindCarActivity none;

    FindCarAddressListener(FindCarActivity paramFindCarActivity) {
        none = paramFindCarActivity;
    }

    @Override
    public void onResult(String paramString) {
        none.addressText.setText(paramString);
    }
}
