/*
 * Shows a list of image folders in a popup and reports the tapped folder through
 * FolderSelectListener. The constructor keeps the content view and sets up outside-touch handling,
 * then binds the list and its item clicks. Touches outside the window and taps on the list's
 * parent view both dismiss the popup. Helper listeners read the package-private selectListener and
 * folders fields directly.
 */
package com.brarator.views.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.hana.app.R;

import com.brarator.model.bean.ImageFloder;

import java.util.List;

/**
 * 图片文件夹列表显示控件
 */
public class ImageFolderPopup extends PopupWindow {
    protected View contentView;
    protected List<ImageFloder> folders;
    protected Context context;
    private ListView listView;
    FolderSelectListener selectListener;

    public ImageFolderPopup(View contentView, int width, int height, boolean focusable, List<ImageFloder> folders) {
        // An empty extras array means onInitExtras is skipped, because the constructor calls it
        // only when at least one extra is given.
        this(contentView, width, height, focusable, folders, new Object[0]);
    }

    public ImageFolderPopup(View contentView, int width, int height, boolean focusable, List<ImageFloder> folders, Object... extras) {
        super(contentView, width, height, focusable);
        this.contentView = contentView;
        context = contentView.getContext();
        // A null list leaves the folders field at its default of null, and that is the value the
        // adapter receives.
        if (folders != null) {
            this.folders = folders;
        }
        if (extras != null && extras.length > 0) {
            // Extras are handled before the list is built, so a subclass override can set state
            // that initListView then uses.
            onInitExtras(extras);
        }
        setBackgroundDrawable(new BitmapDrawable());
        setTouchable(true);
        setOutsideTouchable(true);
        setTouchInterceptor(new PopupOutsideTouchListener(this));
        initListView();
        setItemClickListener();
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public void initListView() {
        listView = (ListView) findViewById(R.id.lv_layout);
        listView.setAdapter(new ImageFolderAdapter(this, context, folders, R.layout.item_images_local));
        // 对popview的父view设置监听
        ViewGroup parent = (ViewGroup) listView.getParent();
        parent.setOnClickListener(new DismissClickListener(this));
    }

    public void setOnImageSelectListener(FolderSelectListener listener) {
        this.selectListener = listener;
    }

    protected void onInitExtras(Object... extras) {

    }

    public void setItemClickListener() {
        listView.setOnItemClickListener(new FolderItemClickListener(this));
    }
}
