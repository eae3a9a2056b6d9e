/*
 * Orders parking spaces in ascending order by end of free time, parsed to a float by
 * StringUtils.matchFloat; used by CarParkPresenter.sortByFreeTime.
 */
package com.brarator.presenter;

import com.brarator.model.bean.ParkingSpace;
import com.brarator.utils.StringUtils;

import java.util.Comparator;

class SpaceFreeTimeComparator implements Comparator {
    final CarParkPresenter presenter;

    SpaceFreeTimeComparator(CarParkPresenter carParkPresenter) {
        this.presenter = carParkPresenter;
    }

    public int compareByFreeTime(ParkingSpace p1, ParkingSpace p2) {
        float f1 = StringUtils.matchFloat(p1.getEndFreeTime());
        float f2 = StringUtils.matchFloat(p2.getEndFreeTime());
        // For example, 8.5 against 12 returns -1, so the earlier value sorts first.
        if (f1 > f2) {
            return 1;
        } else if (f1 == f2) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Raw Comparator: an element that is not a ParkingSpace throws ClassCastException.
     */
    @Override
    public int compare(Object object1, Object object2) {
        return compareByFreeTime((ParkingSpace) object1, (ParkingSpace) object2);
    }
}
