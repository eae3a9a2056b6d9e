/*
 * Gives a ListView one of two dividers: a one-pixel grey line, or a transparent gap as tall as the
 * default margin.
 */
package com.brarator.views.callbacks2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ListView;

import cn.hana.app.R;

public class ListViewDivider {


    /**
     * 细灰色
     *
     * @param context
     * @param view
     */
    public static void setThinDivider(Context context, ListView view) {
        Drawable drawable = context.getResources()
                .getDrawable(R.color.default_line);
        // Divider height is in pixels, so this is one physical pixel at any screen density.
        int dividerHeight = 1;
        view.setDivider(drawable);
        // The height is set after setDivider because ListView.setDivider resets the height to the
        // drawable's intrinsic height; reversing the order would lose the chosen value.
        view.setDividerHeight(dividerHeight);
    }

    /**
     * 透明
     *
     * @param context
     * @param view
     */
    public static void setTransparentDivider(Context context, ListView view) {
        // The dimension resolves to whole pixels, so the gap between rows equals the default
        // margin.
        int dividerHeight = context.getResources()
                .getDimensionPixelSize(R.dimen.default_margin);
        Drawable drawable = context.getResources()
                .getDrawable(R.color.transparency);

        view.setDivider(drawable);
        view.setDividerHeight(dividerHeight);
    }
}
