/*
 * Caches a row's inflated root and its child views. obtain either inflates a new layout and tags
 * the root with the new holder, or recovers the holder from a recycled convertView's tag and
 * updates its position. getView looks up each child id once and stores it in a SparseArray. The
 * set and load helpers return the holder so calls can be chained.
 */
package com.brarator.views.adapter;

import android.content.Context;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarator.utils.ImageLoader;
import com.brarator.utils.TaskOrder;

public class ViewHolder {

    private View root;

    private final SparseArray<View> views;

    private int position;

    ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.position = position;
        this.views = new SparseArray<>();
        // Inflating with a null root means the XML root's layout params are not resolved against a
        // parent.
        root = LayoutInflater.from(context).inflate(layoutId, null);
        // The tag links the root back to this holder; obtain depends on it when the view is
        // reused.
        root.setTag(this);
    }

    public static ViewHolder obtain(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder(context, parent, layoutId, position);
        } else {
            // convertView must have come from obtain; otherwise the tag is null or the wrong type
            // and this cast or the next line fails.
            holder = (ViewHolder) convertView.getTag();
            holder.position = position;
        }

        return holder;
    }

    public View getRootView() {
        return root;
    }

    public <T extends View> T getView(int resId) {
        View view = views.get(resId);
        // A null lookup is stored as null, so an id missing from the layout is searched again on
        // every call.
        if (view == null) {
            view = root.findViewById(resId);
            views.put(resId, view);
        }

        // Unchecked cast: the type T the caller expects must match the real view, or
        // ClassCastException is thrown where the result is used.
        return (T) view;
    }

    public ViewHolder setImageRes(int resId, int resource) {
        final ImageView iv = getView(resId);
        iv.setImageResource(resource);
        return this;
    }

    public ViewHolder setSpanned(int resId, Spanned text) {
        final TextView tv = getView(resId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setText(int resId, String text) {
        final TextView tv = getView(resId);
        tv.setText(text);
        return this;
    }

    public ViewHolder loadImage(int resId, String url) {
        // Image loading is handed to ImageLoader.getInstance with LIFO task order.
        ImageLoader.getInstance(3, TaskOrder.LIFO).displayImage(url, (ImageView) getView(resId));
        return this;
    }
}
