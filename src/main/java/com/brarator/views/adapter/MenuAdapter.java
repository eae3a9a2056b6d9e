/*
 * Binds Menu items into list rows: icon, name, an HTML-formatted tip with an optional trailing
 * icon, a divider under every row but the last, and an optional fixed row height from the
 * four-argument constructor. findMenuByName lets callers look up an entry by its display name.
 */
package com.brarator.views.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.model.bean.Menu;
import com.brarator.views.callbacks2.DrawableUtils;

import java.util.List;

public class MenuAdapter extends BaseListAdapter<Menu> {
    /**
     * Row height applied to each row's container when positive. Zero, the default from the
     * three-argument constructor, keeps the layout's own height.
     */
    private int itemHeight;

    public MenuAdapter(Context context, List<Menu> menus, int resource) {
        super(context, menus, resource);
    }

    public MenuAdapter(Context context, List<Menu> menus, int resource, int itemHeight) {
        super(context, menus, resource);
        this.itemHeight = itemHeight;
    }

    /**
     * Scans the items in order and compares names. name must be non-null because equals is called
     * on it. When nothing matches it returns a new empty Menu rather than null, so callers can use
     * the result without a null check.
     */
    public Menu findMenuByName(String name) {
        Menu defaultMenu = new Menu();

        for (int i = 0; i < getCount(); i++) {
            Menu menu = getItem(i);

            if (name.equals(menu.getName())) {
                return menu;
            }
        }

        return defaultMenu;
    }

    @Override
    public void bindView(ViewHolder holder, Menu menu, int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_menu);

        // An icon id of zero or less means no icon. The image is then removed with GONE, so it
        // takes no space in the row.
        if (menu.getIcon() > 0) {
            imageView.setImageResource(menu.getIcon());
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        // The tip is read from items at this position, which is the same item passed in as menu.
        // Rows are recycled, so the empty branch clears text left from an earlier item.
        String menuDesc=items.get(position).getTip();
        TextView tvMenuDesc=(TextView) holder.getView(R.id.tv_menu_desc);
        if(!TextUtils.isEmpty(menuDesc)){
            tvMenuDesc.setText(Html.fromHtml(menuDesc));
        }else{
            tvMenuDesc.setText("");
        }

        ((TextView) holder.getView(R.id.tv_menu)).setText(menu.getName());

        // The right icon is attached to the tip text as a trailing compound drawable. The else
        // branch clears it so a recycled row does not keep a previous item's icon.
        if (menu.getRightIcon() > 0) {
            Drawable drawable = DrawableUtils.getDrawable(context, menu.getRightIcon());
            tvMenuDesc.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvMenuDesc.setCompoundDrawables(null, null, null, null);
        }

        // The height is written into the parent container's existing LayoutParams object in place.
        if (itemHeight > 0) {
            ViewGroup container = (ViewGroup) imageView.getParent();
            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.height = itemHeight;
        }

        // The divider shows under every row except the last. For example, with 4 items, positions
        // 0 to 2 get a line and position 3 does not.
        if(position<getCount()-1){
            holder.getView(R.id.tv_line).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.tv_line).setVisibility(View.GONE);
        }
    }
}
