/*
 * Keeps a page counter, a has-more flag and an accumulated item list for list screens; subclasses
 * read getPage when requesting data.
 */
package com.brarator.model;

import android.content.Context;

import com.brarator.utils.Config;

import java.util.ArrayList;
import java.util.List;

public class PagedListModel<T> extends BaseModel {

	private int page = 0;
	private int pageSize = Config.PAGE_SIZE;
	private boolean hasMore = false;
	private List<T> items = new ArrayList<T>();

	public PagedListModel(Context context) {
		super(context);
	}

	public List<T> getItems() {
		return items;
	}

	/**
	 * At page 0 the list is cleared before adding, and on later pages items are appended; after
	 * nextPage, for example, page 1 results follow those of page 0.
	 */
	public void addItems(List<T> items) {
		setItems(items, isFirstPage());
	}

	public void setItems(List<T> items, boolean first) {
		if (first)
			this.items.clear();
		this.items.addAll(items);
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	public int getPage() {
		return page;
	}

	public boolean isHasMore() {
		return hasMore;
	}

	public void nextPage() {
		page++;
	}

	/**
	 * Leaves the items in place; the next addItems at page 0 replaces them.
	 */
	public void reset() {
		page = 0;
		hasMore = false;
	}

	public boolean isFirstPage() {
		return page == 0;
	}
}
