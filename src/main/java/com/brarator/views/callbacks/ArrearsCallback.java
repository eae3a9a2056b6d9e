/*
 * Callback for arrears loading that reports loaded data, failure, or a refresh.
 */
package com.brarator.views.callbacks;

import com.brarator.model.bean.ArrearsList;

public interface ArrearsCallback {
    void onArrearsLoaded(ArrearsList arrears);

    void onFailed();

    void onRefreshed();
}
