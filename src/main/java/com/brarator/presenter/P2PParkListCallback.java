/*
 * Feeds a list reply of nearby P2P parks into P2PParkPresenter. List data goes to setData and then
 * to onDataLoaded, while a failed request or a shown message both end the presenter's refresh.
 */
package com.brarator.presenter;

import com.brarator.api.JsonResponseHandler;
import com.brarator.model.bean.P2PPark;
import com.brarator.views.BaseView;

import java.util.List;

import cz.msebera.android.httpclient.Header;

class P2PParkListCallback extends JsonResponseHandler<P2PPark> {

    final P2PParkPresenter presenter;

    P2PParkListCallback(P2PParkPresenter p2PParkPresenter, BaseView view, Class cls, boolean isList) {
        super(view, cls, isList);
        this.presenter = p2PParkPresenter;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        this.presenter.onRefreshComplete();
    }

    @Override
    public void onListData(List<P2PPark> list, String msg) {
        this.presenter.setData(list);
        this.presenter.onDataLoaded(list);
    }

    @Override
    public void showMessage(String message) {
        // The base handler shows the message first, then the refresh is ended.
        super.showMessage(message);
        this.presenter.onRefreshComplete();
    }
}
