package com.brarator.presenter;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.brarator.model.PagedListModel;
import com.brarator.utils.LogUtils;
import com.brarator.views.PagedView;
import com.brarator.views.widget.LoadMoreFooter;

import java.util.List;

/**
 * Base for paged lists. T is the item type and M is the model that holds items, page and the
 * more-data flag. It drives the footer, the optional loading view and the PagedView.
 */
public abstract class BasePresenter<T, M extends PagedListModel>
        extends BasePresenter2 implements AbsListView.OnScrollListener {

    protected PagedView view;
    protected M model;
    protected LoadMoreFooter footer;

    protected View loadingView;

    /**
     * 构造函数—子类创建本构造时可创建该对象<br>
     * 
     * @param pagedView 列表的视图对象
     */
    public BasePresenter(PagedView pagedView) {
        // pagedView must be non-null. createModel runs inside this constructor, before subclass
        // fields are initialised, so it must not depend on them.
        super(pagedView.getActivity2());
        view = pagedView;
        model = createModel();
    }

    protected abstract M createModel();

    protected PagedListModel getModel() {
        return model;
    }

    /**
     * 设置额外的加载对话框
     * 
     * @param loadingView 加载对话框
     */
    public void setLoadingView(View loadingView) {
        // A null argument is ignored, so a loading view that was set cannot be cleared through
        // here.
        if (loadingView != null)
            this.loadingView = loadingView;
    }

    /**
     * 绑定列表的加载更多页脚视图<br>
     * 操作：<br>
     * A. 滚动到底部时加载更多数据<br>
     * <br>
     * 见{@link #onScrollStateChanged(AbsListView, int)}
     * 
     * @param list ListView
     * 
     * @see #onScrollStateChanged(AbsListView, int)
     */
    public void attachToList(AbsListView list) {
        // A footer is created only when there is none or the current one has been detached. Only a
        // ListView gets the footer added, but every AbsListView gets the scroll listener.
        if (footer == null || footer.getParent() == null) {
            footer = new LoadMoreFooter(context);
            list.setOnScrollListener(this);
            if (list instanceof ListView) {
                ((ListView) list).addFooterView(footer, null, false);
            }
        }
    }

    /**
     * 设置列表数据，配合{@link #attachToList(AbsListView)}使用<br>
     * <br>
     * 操作：<br>
     * A. 将数据设置到Model中<br>
     * 
     * @param data 列表数据
     */
    public void setData(List<T> data) {
        // The first-page flag is read before onDataLoaded advances the page.
        model.setItems(data, model.isFirstPage());
    }
    
    public List<T> getData() {
        return model.getItems();
    }

    /**
     * 列表加载完成时调用<br>
     * <br>
     * 操作：<br>
     * A. 数据非空时，显示页脚 {@link #showFooter()}，完成加载 {@link #finishLoading()}，隐藏加载框 <br>
     * B. 数据为空时，调用 {@link #onLoadStart()} <br>
     *    B.1 如果是首页，调用 {@link PagedView#onRefreshDone()}，隐藏页脚 {@link #hideFooter()}，显示加载框 <br>
     *    B.2 其他页则隐藏加载框<br>
     * C. 页码+1<br>
     * 
     * @param data 列表数据
     */
    protected void onDataLoaded(List<?> data) {
        if (data != null && data.size() > 0) {
            showFooter();
            finishLoading();
            hideLoading();
        } else {
            onLoadStart();
            if (model.isFirstPage()) {
                view.onRefreshDone();
                hideFooter();
                showLoading();
            } else {
                hideLoading();
            }
        }

        // The page advances even when the loaded data was empty.
        model.nextPage();
    }

    /**
     * Deprecated method<br>
     * 
     * @see #refresh()
     */
    @Deprecated
    public void resetPaging() {
        model.reset();
    }

    /**
     * Same effect as the deprecated resetPaging.
     */
    public void refresh() {
        model.reset();
    }

    /**
     * 开始加载更多<br>
     * <br>
     * 操作：<br>
     * A. 页脚显示加载中 {@link LoadMoreFooter#showLoading()}<br>
     * B. {@link PagedView#onStartLoading()}<br>
     */
    public void loadMore() {
        // footer is null if attachToList was never called. view.onStartLoading is still called.
        LogUtils.log(">> loadMore");

        if (footer != null) {
            footer.showLoading();
        }

        // 加载更多列表时调用
        view.onStartLoading();
    }

    protected void showLoading() {
        if (loadingView != null)
            loadingView.setVisibility(View.VISIBLE);
    }

    protected void hideLoading() {
        if (loadingView != null)
            loadingView.setVisibility(View.GONE);
    }

    /**
     * 隐藏LoadMoreFooter加载提示框<br>
     * <br>
     * 操作：<br>
     * A. 隐藏LoadMoreFooter加载提示框 {@link LoadMoreFooter#hideContent()}<br>
     * B. {@link PagedView#onNext()}<br>
     * <br>
     * 见{@link #onDataLoaded(List)}
     */
    public void finishLoading() {
        if (footer != null) {
            footer.hideContent();
        }
        view.onNext();
    }

    /**
     * 操作：<br>
     * <br>
     * A. 非首页时页脚显示加载失败 {@link LoadMoreFooter#showLoadFailed()}<br>
     * B. {@link PagedView#onPrepare()}<br>
     */
    public void onRefreshComplete() {
        // On the first page the footer is left unchanged.
        if (footer != null && !model.isFirstPage()) {
            footer.showLoadFailed();
        }
        view.onPrepare();
    }

    /**
     * 操作：<br>
     * <br>A. {@link PagedListModel#setHasMore(boolean)}设置为true<br>
     * B. 显示页脚 {@link LoadMoreFooter#showLoadAll()}，全部加载 <br>
     * C. {@link PagedView#onLoadMore()}
     */
    public void onLoadStart() {
        // While this flag is true, scrolling to the end does not call loadMore, because
        // onScrollStateChanged requires isHasMore() to be false.
        model.setHasMore(true);
        if (footer != null) {
            footer.showLoadAll();
        }
        view.onLoadMore();
    }

    /**
     * 隐藏页脚view
     *
     * @see View#GONE
     */
    public void hideFooter() {
        if (footer != null) {
            footer.setVisibility(View.GONE);
        }
    }

    /**
     * 显示页脚view
     *
     * @see View#VISIBLE
     */
    public void showFooter() {
        if (footer != null) {
            footer.setVisibility(View.VISIBLE);
        }
    }

    public void cancelLoadMore() {
        // Clearing the flag allows scroll-triggered loadMore again.
        model.setHasMore(false);
        if (footer != null) {
            footer.showLoading();
        }
    }

    @Override
    public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // Only the idle state is checked, so a fling past the end triggers once it stops. For
            // a ListView the count includes the footer: with 20 items it is 21, and loading starts
            // when position 20 is the last visible one.
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // Load the next page once the list is scrolled to its last item
                if (view.getLastVisiblePosition() == view.getCount() - 1
                        && !model.isHasMore()) {
                    loadMore();
                }
                break;
        }
    }
}
