package com.brarator.views.widget;

import com.brarator.model.bean.SortModel;

import java.util.Comparator;

class SortModelComparator implements Comparator<SortModel> {
    final SortListDialog dialog;

    SortModelComparator(SortListDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Orders "@" first and "#" last, with everything else in plain string order. Items that share
     * a letter compare equal.
     */
    @Override public int compare(SortModel o1, SortModel o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
