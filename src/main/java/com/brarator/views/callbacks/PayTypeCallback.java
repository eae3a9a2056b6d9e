/*
 * Callback that receives the list of available payment types once loaded.
 */
package com.brarator.views.callbacks;

import com.brarator.model.bean.PayType;

import java.util.List;

public interface PayTypeCallback {
    void onPayTypesLoaded(List<PayType> types);
}
