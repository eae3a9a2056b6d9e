/*
 * View contract that receives a list of CarPark items to display.
 */
package com.brarator.views;

import com.brarator.model.bean.CarPark;

import java.util.List;

public interface CarParkListView extends BaseView {

    void showCarParks(List<CarPark> parks);
}
