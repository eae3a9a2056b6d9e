/*
 * getView obtains a ViewHolder for each row, reusing the one tagged on convertView, then sends the
 * item through bindItem. By default bindItem forwards to the empty bindView hook, and subclasses
 * override either method. The items list is kept by reference as passed in, so changes to it show
 * only after the ListView is told to refresh.
 */
package com.brarator.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Generic ListView adapter that reuses row holders; subclasses fill rows in bindItem or bindView.
 */
public class BaseListAdapter<T> extends BaseAdapter {

    protected Context context;

    protected LayoutInflater inflater;

    /**
     * Public and shared with the caller's list. A null list is read by getCount and getItem as
     * zero rows.
     */
    public List<T> items;

    protected final int layoutId;

    public BaseListAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.items = items;
        this.layoutId = layoutId;
    }

    /**
     * Reuse or inflation is decided entirely by ViewHolder.obtain, based on whether convertView is
     * null.
     */
    private ViewHolder createHolder(int position, View convertView, ViewGroup parent) {
        return ViewHolder.obtain(context, convertView, parent, layoutId, position);
    }

    /**
     * The default simply delegates to bindView. Subclasses that override bindItem without calling
     * super skip bindView altogether.
     */
    public void bindItem(ViewHolder holder, T item, int position) {
        bindView(holder, item, position);
    }

    public void bindView(ViewHolder holder, T item, int position) {
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows instead of throwing.
        return items != null ? items.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = createHolder(position, convertView, parent);
        // The item is fetched through getItem, so subclasses that override getItem decide what
        // gets bound.
        bindItem(holder, getItem(position), position);
        return holder.getRootView();
    }
}
