/*
 * Pages full-screen through image paths passed in the intent, either to pick up to a limit (mode
 * 1) or to preview before deleting (mode 2). readIntentExtras must fill imageList, position,
 * maxCount and earlier picks before initViews builds the pager from them. toggleSelect and
 * onPageSelected keep the tick mark and button label in step with selectedImages. confirmSelection
 * and onBackPressed return the result as the "imgs" extra on the launching intent.
 */
package com.brarator.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import cn.hana.app.R;

import com.brarator.presenter.CarPresenter;
import com.brarator.utils.ActivityUtils;
import com.brarator.views.widget.ImageViewPager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ImagePageActivity extends BaseActivity implements
		OnPageChangeListener {
	private ImageViewPager imagePager;
	/**
	 * Used as an ordered set with null values; insertion order makes the returned list follow the
	 * order in which images were picked.
	 */
	private Map<String, Object> selectedImages = new LinkedHashMap<>();// 保存当前选中的图片
	/**
	 * 图片最大选择量
	 */
	private int maxCount;
	/**
	 * 1选择;2删除
	 */
	private int mode;

	private Button actionButton;
	private ImageView selectButton;

	private CarPresenter imagePresenter;

	int position;// 当前预览的图片位置
	boolean flag;
	ArrayList<String> imageList; // 图片列表

	ImagePagerAdapter pageAdapter;

	Handler handler = new ImagePageHandler(this);

	/**
	 * Reuses the launching intent; delete mode also sets "del" so the caller can tell the two
	 * results apart.
	 */
	void setResultImages(ArrayList<String> imgList) {
		Bundle b = new Bundle();
		Intent intent = getIntent();
		if (mode == 2) { // 删除
			b.putBoolean("del", true);
		}
		b.putSerializable("imgs", imgList);
		intent.putExtras(b);

		setResult(RESULT_OK, intent);
	}

	/**
	 * 转换选择状态<br/>
	 * 显示数量
	 */
	final void toggleSelect() {
		// Deselecting is always allowed. A new pick is refused once the count reaches maxCount;
		// with maxCount 3 and three picks, a fourth only shows the toast. The label then reads,
		// for example, 完成(2/3), and becomes unclickable at zero.
		String current = imageList.get(position);
		if (selectedImages.containsKey(current)) {
			selectedImages.remove(current);// 取消选择
			selectButton.setBackgroundResource(R.drawable.rb_green_normal);
		} else {
			if (selectedImages.size() >= maxCount) {
				Toast.makeText(this,
						"你最多只能选择" + maxCount + "张照片", Toast.LENGTH_SHORT)
						.show();
				return;
			}
			selectedImages.put(current, null);
			selectButton.setBackgroundResource(R.drawable.rb_green_checked);
		}

		// 保存按钮可用状态，及（已选照片/最大允许数）
		if (selectedImages.size() == 0) {
			actionButton.setText("完成");
			actionButton.setClickable(false);
		} else {
			actionButton.setClickable(true);
			actionButton.setText("完成(" + selectedImages.size() + "/" + maxCount + ")");
		}

	}

	private void updateSelectState() {
		String current = imageList.get(position); // 获取当前预览的图片
		// 更新图片选择状态
		if (selectedImages.containsKey(current)) { // 该图片被选中
			selectButton.setBackgroundResource(R.drawable.rb_green_checked);
		} else {
			selectButton.setBackgroundResource(R.drawable.rb_green_normal);
		}

	}

	/**
	 * 确认选择图片
	 */
	final void confirmSelection() {
		Intent intent = getIntent();
		// With nothing ticked, the image currently shown is taken.
		if (selectedImages.isEmpty() && position < imageList.size()) {
			String imgurl = imageList.get(position);
			selectedImages.put(imgurl, null);
		}
		
		intent.putExtra("imgs", collectSelected());
		setResult(RESULT_OK, intent);

		finish();
	}

	/**
	 * Copies the keys in pick order.
	 */
	private ArrayList<String> collectSelected() {
		ArrayList<String> selected = new ArrayList<>();
		for (String img : selectedImages.keySet()) {
			selected.add(img);
		}
		return selected;
	}

	@Override
	public String getTitleText() {
		return getExtraString("title");
	}

	protected void readIntentExtras() {
		super.initData();

		Intent intent = getIntent();
		if (intent == null) {
			return;
		}

		// Missing int extras read as 0: without "num", maxCount is 0 and toggleSelect refuses
		// every pick; without "position", paging starts at the first image.
		imageList = new ArrayList<String>();

		// 获取要显现的图片列表
		Bundle b = intent.getExtras();
		if (b == null) {
			return;
		}

		mode = b.getInt("type"); // 1选择；2删除
		
		position = b.getInt("position");
		flag = b.getBoolean("flag");
		// 如果为选择时，选择总数量
		maxCount = b.getInt("num");
		
		//获取已经选中的图片，返回该页面的时候，要带上这部分图片
		if(b.containsKey("message")){
			ArrayList<String> l = b.getStringArrayList("message");
			if(l!=null)
			for (int i = 0; i < l.size(); i++) {
				selectedImages.put(l.get(i), null);
			}
		}

		if (b.containsKey("imgs")) {
			imageList.addAll(b.getStringArrayList("imgs"));
		}

	}

	@Override
	protected void initViews() {
		super.initViews();

		// 读取intent参数（事先读取，影响后面的控件内容等）
		readIntentExtras();

		// 操作按钮
		actionButton = (Button) findViewById(R.id.btn_title_right);
		// 是否选择（多选场景才显示）
		selectButton = (ImageView) findViewById(R.id.iv_imagepage_select);
		// 图片容器
		imagePager = (ImageViewPager) findViewById(R.id.pager_image);
		// Must follow readIntentExtras, because the adapter and setCurrentItem use imageList and
		// position as read there.
		pageAdapter = new ImagePagerAdapter(this, imageList);
		imagePager.setAdapter(pageAdapter);
		imagePager.setCurrentItem(position);
		imagePager.setOnPageChangeListener(this);

		if (mode == 2) {// 预览+删除
			actionButton.setText("删除");
			actionButton.setVisibility(View.VISIBLE);
			
			actionButton.setBackgroundResource(R.color.transparency);
			
			actionButton.getLayoutParams().width = ActivityUtils.dp2px(this, 80);
			actionButton.getLayoutParams().height = ActivityUtils.dp2px(this, 30);
			
			actionButton.setOnClickListener(new ImagePageSendListener(this));
		} else if (mode == 1) {// 添加图片（多选）
			actionButton.setText("完成");// 完成
			actionButton.setBackgroundResource(R.color.transparency);
			actionButton.setVisibility(View.VISIBLE);
			
			actionButton.getLayoutParams().width = ActivityUtils.dp2px(this, 92);
			actionButton.getLayoutParams().height = ActivityUtils.dp2px(this, 30);
			
			// 底部布局显示
			findViewById(R.id.layout_imagespage).setVisibility(View.VISIBLE);
			
			// Shows the restored state for the opening page only; later pages are handled by
			// onPageSelected.
			if(selectedImages.containsKey(imageList.get(position))){
				selectButton.setBackgroundResource(R.drawable.rb_green_checked);
				actionButton.setText("完成(" + selectedImages.size() + "/" + maxCount + ")");
			}
			
			
			actionButton.setOnClickListener(new ImagePageBackListener(this));
			selectButton.setOnClickListener(new ImagePageShowListener(this));
			findViewById(R.id.tv_imagepage_select).setOnClickListener(new ImagePageNextListener(this));
		}
	}

	@Override
	protected void initData() {
		super.initData();
		imagePresenter = new CarPresenter(this);
	}
	
	@Override
	public void onBackPressed() {
		// Select mode returns only the ticked paths. Delete mode returns the whole current
		// imageList, flagged with "del".
		if(mode == 1){
			setResultImages(collectSelected());
		} else {
			setResultImages(imageList);
		}
		super.onBackPressed();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int pagePosition, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int selected) {
		// position must be updated before updateSelectState and toggleSelect read imageList at it.
		position = selected;
		updateSelectState();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_imageviewpager;
	}

}
