package com.brarator.views.callbacks;

/**
 * Actions on a plate member, by id: agree, refuse, make master, make payer.
 */
public interface StringCallback {
    void onAgree(String id);

    void onRefuse(String id);

    void onMaster(String id);

    void onPayer(String id);
}
