/*
 * Binds alphabetically grouped SortModel rows and shows a section header only on the first row of
 * each letter. getLetterAt reads the first character of a row's sort letters. getPositionForLetter
 * scans from the top for the first row whose upper-cased first character matches. The list must
 * therefore already be sorted, with each letter's rows next to each other.
 */
package com.brarator.views.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.model.bean.SortModel;

import java.util.List;

public class SortModelAdapter extends BaseListAdapter<SortModel> {

    public SortModelAdapter(Context context, List<SortModel> items, int layoutId) {
        super(context, items, layoutId);
    }

    /**
     * Needs a non-empty sortLetters string; the char is widened to int.
     */
    public int getLetterAt(int position) {
        return items.get(position).getSortLetters().charAt(0);
    }

    @Override
    public void bindItem(ViewHolder holder, SortModel item, int position) {
        super.bindItem(holder, item, position);
        int letter = getLetterAt(position);
        TextView tvCatalog = (TextView) holder.getView(R.id.tv_item_catalog);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_item_title);

        int sectionPos = getPositionForLetter(letter);
        // The header shows only on the first row with a given letter. For example, rows A, A, B
        // show headers at 0 and 2. If no row matches, -1 comes back and no header is shown.
        if (position == sectionPos) {
            tvCatalog.setVisibility(View.VISIBLE);
            tvCatalog.setText(items.get(position).getSortLetters());
        } else {
            tvCatalog.setVisibility(View.GONE);
        }

        tvTitle.setText(items.get(position).getName());
    }

    public int getPositionForLetter(int letter) {
        // A linear scan on every bind, so the cost grows with list length.
        for (int i = 0; i < getCount(); i++) {
            SortModel model = items.get(i);
            char firstChar = model.getSortLetters().toUpperCase().charAt(0);
            if (firstChar == letter)
                return i;
        }
        return -1;
    }
}
