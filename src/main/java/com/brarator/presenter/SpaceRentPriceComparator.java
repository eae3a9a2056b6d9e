/*
 * Orders parking spaces by rent price, highest first; used by CarParkPresenter.sortByRentPrice.
 */
package com.brarator.presenter;

import com.brarator.model.bean.ParkingSpace;
import com.brarator.utils.StringUtils;

import java.util.Comparator;

/**
 * 按价格排序
 */
class SpaceRentPriceComparator implements Comparator {
    final CarParkPresenter presenter;

    SpaceRentPriceComparator(CarParkPresenter carParkPresenter) {
        this.presenter = carParkPresenter;
    }

    public int compareByRentPrice(ParkingSpace p1, ParkingSpace p2) {
        // Rent is parsed with StringUtils.toInteger and compared as whole numbers, though held in
        // floats.
        float f1 = StringUtils.toInteger(p1.getRentPrice()).intValue();
        float f2 = StringUtils.toInteger(p2.getRentPrice()).intValue();
        // The reversed signs give descending order: rents 30 and 20 compare as -1, so 30 comes
        // first.
        if (f1 > f2) {
            return -1;
        } else if (f1 == f2) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int compare(Object object1, Object object2) {
        return compareByRentPrice((ParkingSpace) object1, (ParkingSpace) object2);
    }
}
