/*
 * Six-cell row for PIN entry that draws a black dot in each filled cell. init builds six
 * equal-weight white cells with ids 0 to 5, separated by five 1-pixel dividers. append, deleteLast
 * and clear edit the password buffer. refreshCells then redraws dots in the first
 * password.length() cells, and notifyLength reports the new length and whether all six are filled.
 * onMeasure keeps the given width and takes the height from the height spec or from the width.
 */
package com.brarator.views.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.utils.ActivityUtils;

public class PasswordBox extends LinearLayout {

    /**
     * This sets both the number of cells and the maximum number of characters; addCells,
     * refreshCells and computeCellSize all use it.
     */
    private final int maxLength = 6;

    private StringBuffer password = new StringBuffer();

    private ItemCheckListener listener;
    protected Context context;

    private void fillCell(LinearLayout container) {
        // The dot is 15 dp. Its corner radius equals its full size, so it is drawn as a circle.
        int cellSize = ActivityUtils.dp2px(context, 15.0F);

        GradientDrawable drawable1 = new GradientDrawable();
        drawable1.setColor(Color.BLACK);
        drawable1.setCornerRadius(cellSize);
        drawable1.setStroke(0, Color.BLACK);

        TextView tv = new TextView(context);
        tv.setBackgroundDrawable(drawable1);
        LinearLayout.LayoutParams params_tv = new LinearLayout.LayoutParams(cellSize, cellSize);

        container.addView(tv, params_tv);
    }

    private void addCell(int index) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(HORIZONTAL);
        LinearLayout.LayoutParams cell_params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        cell_params.weight = 1;

        cell.setBackgroundColor(getResources().getColor(R.color.white));

        cell.setGravity(Gravity.CENTER);
        // The index is used as the id so refreshCells can find the cell with findViewById(index);
        // dividers get no id.
        cell.setId(index);
        addView(cell, cell_params);
    }

    private void addDivider() {
        View divider = new View(context);
        divider.setBackgroundResource(R.color.default_line);

        LinearLayout.LayoutParams divider_params = new LinearLayout.LayoutParams(1, LayoutParams.MATCH_PARENT);
        addView(divider, divider_params);
    }

    private void addCells() {
        for (int i = 0; i < maxLength; i++) {
            addCell(i);
            if (i < maxLength - 1) {
                addDivider();
            }
        }
    }

    private void init(Context context) {
        this.context = context;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        addCells();
    }

    private void notifyLength() {
        int length = password.length();
        // Example: the sixth character gives (true, 6), and a delete then gives (false, 5).
        boolean checked = length == maxLength;
        if (listener != null) {
            listener.onItemChecked(checked, length);
        }
    }

    private void refreshCells() {
        for (int index = 0; index < maxLength; index++) {
            LinearLayout cell = (LinearLayout) findViewById(index);
            // The old dot is removed first, so a filled cell never holds more than one.
            cell.removeAllViews();
            if (index < password.length()) {
                fillCell(cell);
            }
        }

        requestLayout();
    }

    public void deleteLast() {
        if (password.length() > 0) {
            password.deleteCharAt(password.length() - 1);

            refreshCells();
            notifyLength();
        }
    }

    public void append(char ch) {
        // A seventh character is dropped and the listener is not called.
        if (password.length() < maxLength) {
            password.append(ch);

            refreshCells();
            notifyLength();
        }
    }

    public void clear() {
        // Clearing an empty box does nothing and does not notify.
        if (password.length() > 0) {
            password.delete(0, password.length());

            refreshCells();
            notifyLength();
        }
    }

    public String getText() {
        return password.toString();
    }

    private int computeCellSize(int measureSpec, int size) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                result = MeasureSpec.getSize(measureSpec);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                // Any mode other than EXACTLY, AT_MOST included, takes the height from the width.
                // Example: 606 px gives (606 - 6) / 6 = 100 px.
                result = (size - maxLength) / maxLength;
                break;
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super measures the children first; setMeasuredDimension then overrides only this view's
        // own size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellSize = computeCellSize(heightMeasureSpec, width);

        setMeasuredDimension(width, cellSize);
    }

    public void setOnLengthChangedListener(ItemCheckListener listener) {
        this.listener = listener;
    }

    public PasswordBox(Context context) {
        super(context);

        init(context);
    }

    public PasswordBox(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

}
