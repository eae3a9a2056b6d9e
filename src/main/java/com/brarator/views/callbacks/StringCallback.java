package com.brarator.views.callbacks;

/**
 * Actions on a plate member, by id: agree, refuse, make master, make payer.
 */
public abstract interface StringCallback {
    public abstract void onAgree(String paramString);

    public abstract void onRefuse(String paramString);

    public abstract void onMaster(String paramString);

    public abstract void onPayer(String paramString);
}
