package com.brarator.views.callbacks;

import com.brarator.model.bean.PayType;

import java.util.List;

/**
 * Receives the loaded list of pay types.
 */
public abstract interface PayTypeCallback {
    public abstract void onPayTypesLoaded(List<PayType> paramList);
}
