/*
 * Builds a dialog that lists strings grouped by initial letter, with a side bar for jumping
 * between letters. The constructor builds the views first and the data second, because initData
 * attaches the adapter to the ListView that initView creates. Each string becomes a SortModel
 * tagged with the first letter of its pinyin, or with "#", and the list is sorted by that tag. A
 * tap reports the chosen name through TextResultCallback and closes the dialog. SortLetterListener
 * reads the package-private listView, letterHint and adapter fields to scroll the list.
 */
package com.brarator.views.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.hana.app.R;

import com.brarator.model.bean.SortModel;
import com.brarator.utils.ActivityUtils;
import com.brarator.utils.PinyinHelper;
import com.brarator.views.adapter.SortModelAdapter;
import com.brarator.views.callbacks2.TextResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 带有字母排序的弹出框
 */
public class SortListDialog extends BaseDialog implements AdapterView.OnItemClickListener{
    ListView listView;
    TextView letterHint;
    SortModelAdapter adapter;
    private List<SortModel> sortModels;
    private PinyinHelper pinyinHelper;
    private SortModelComparator sortComparator;
    private TextResultCallback selectListener;

    public SortListDialog(Context context, String[] source) {
        super(context);
        initView();
        initData(source);
    }

    private void initView() {
        // The FrameLayout stacks three children: the list filling the frame, a square letter hint
        // centred over it, and the side bar on the right edge.
        FrameLayout contentView = new FrameLayout(getContext());
        contentView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listView = new ListView(context);
        listView.setBackgroundColor(context.getResources().getColor(R.color.white));
        contentView.addView(listView);
        letterHint = new TextView(getContext());
        letterHint.setGravity(Gravity.CENTER);
        letterHint.setBackgroundResource(R.color.translucence);
        letterHint.setTextAppearance(context, R.style.big_text_black);
        // The hint starts hidden; SortLetterListener shows it while a letter is being picked.
        letterHint.setVisibility(View.GONE);
        int size = getContext().getResources().getDimensionPixelSize(R.dimen.px100);
        contentView.addView(letterHint, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        LetterSideBar letterSideBar = new LetterSideBar(getContext());
        FrameLayout.LayoutParams sideParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        letterSideBar.setLetterDicListener(new SortLetterListener(this));
        sideParams.gravity = Gravity.RIGHT;
        contentView.addView(letterSideBar, sideParams);
        setContentView(contentView);
        listView.setOnItemClickListener(this);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog's size is the screen size minus 50dp of width and 100dp of height.
        params.width = screenWidth - ActivityUtils.dp2px(context, 50.0F);
        params.height = screenHeight - ActivityUtils.dp2px(context, 100.0F);
        window.setAttributes(params);
    }

    private void initData(String[] source) {
        sortComparator = new SortModelComparator(this);
        pinyinHelper = PinyinHelper.getInstance();
        sortModels = buildSortModels(source);
        // Collections.sort is stable, and the comparator returns 0 for equal letters, so names
        // that share a letter keep their order from the source array.
        Collections.sort(sortModels, sortComparator);
        adapter = new SortModelAdapter(context, sortModels, R.layout.item_sort_listview);
        listView.setAdapter(adapter);
    }

    private List<SortModel> buildSortModels(String[] source) {
        List<SortModel> sortModels = new ArrayList<SortModel>();
        for (int i = 0; i < source.length; i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(source[i]);
            // 获取拼音
            String pinyin = pinyinHelper.toPinyin(source[i]);
            // 藏单独按 zang 处理
            if ("藏".equals(source[i])) {
                pinyin = "zang";
            }
            // If toPinyin returns "beijing", the tag is "B"; a first character outside A to Z
            // after upper-casing, such as a digit, gives the tag "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            sortModels.add(sortModel);
        }
        return sortModels;
    }

    public void setOnSelectListener(TextResultCallback listener) {
        selectListener = listener;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (selectListener != null) {
            SortModelAdapter adapter = (SortModelAdapter) parent.getAdapter();
            // The listener receives the name at the clicked position, and the dialog is dismissed
            // whether or not a listener is set.
            selectListener.onResult(adapter.getItem(position).getName());
        }
        dismiss();
    }
}
