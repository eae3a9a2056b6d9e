package com.brarator.views.callbacks;

import com.brarator.model.bean.ArrearsList;

/**
 * Callback for loading arrears, with separate failure and refresh signals.
 */
public abstract interface ArrearsCallback {
    public abstract void onArrearsLoaded(ArrearsList paramArrearsList);

    public abstract void onFailed();

    public abstract void onRefreshed();
}
