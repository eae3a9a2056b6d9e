/*
 * View contract for paged lists, with callbacks for preparing, starting and stopping loading, next
 * page, load more and refresh completion.
 */
package com.brarator.views;

public interface PagedView<T> extends BaseView {

    void onPrepare();

    void onStartLoading();

    void onStopLoading();

    void onNext();

    void onLoadMore();

    void onRefreshDone();
}
