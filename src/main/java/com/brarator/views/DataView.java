/*
 * Generic view contract that is told either that there is no data or given data of type T.
 */
package com.brarator.views;

public interface DataView<T> extends BaseView {

    void onEmpty();

    void onData(T data);
}
