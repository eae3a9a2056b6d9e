/*
 * Presenter that loads nearby P2P parks into a paged view. It uses a PoiSearchModel as its model
 * and a P2PParkListCallback to return the results.
 */
package com.brarator.presenter;

import com.brarator.model.PagedListModel;
import com.brarator.model.PoiSearchModel;
import com.brarator.model.bean.P2PPark;
import com.brarator.views.PagedView;

public class P2PParkPresenter extends BasePresenter {
    public P2PParkPresenter(PagedView view) {
        super(view);
    }

    protected PoiSearchModel createModel() {
        return new PoiSearchModel(this.context);
    }

    @Override
    protected PagedListModel getModel() {
        return createModel();
    }

    public void loadP2PParks(double d, double d2) {
        // d and d2 go unchanged to fetchNearbyP2PParks, and the request is sent only when the
        // model's isHasMore returns false.
        if (!((PoiSearchModel) this.model).isHasMore()) {
            ((PoiSearchModel) this.model).fetchNearbyP2PParks(d, d2, new P2PParkListCallback(this, this.view, P2PPark.class, true));
        }
    }
}
