/*
 * Links the letter side bar to SortListDialog. Picking a letter scrolls the list to that letter's
 * first entry and shows the letter in the centre hint; ending the touch hides the hint.
 */
package com.brarator.views.widget;

import android.view.View;

class SortLetterListener implements LetterChangeListener {
    final SortListDialog dialog;

    SortLetterListener(SortListDialog dialog) {
        this.dialog = dialog;
    }

    @Override public void onTouchEnd() {
        dialog.letterHint.setVisibility(View.GONE);
    }

    @Override public void onLetterChanged(int state, String letter) {
        int position = dialog.adapter.getPositionForLetter(letter.charAt(0));
        // A position of -1 means no entry has that letter, so the list and the hint stay as they
        // were.
        if (position != -1) {
            dialog.listView.setSelection(position);
            dialog.letterHint.setVisibility(View.VISIBLE);
            dialog.letterHint.setText(letter);
        }
    }
}
