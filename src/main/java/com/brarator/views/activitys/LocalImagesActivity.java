/*
 * Lets the user pick images from a folder on external storage, take a new photo, or preview and
 * confirm a selection, then hands the chosen paths back to the caller. initViews reads the "num"
 * limit, sets up the title confirm button and views, and starts a scan on a background thread; the
 * handler then loads the current directory into the grid and builds the folder popup. Choosing a
 * folder rebuilds the grid adapter from that directory. The camera and preview screens are started
 * for a result, and onActivityResult fills selectedImages before returnResult writes them into the
 * launching intent under "imgs" and the activity finishes.
 */
package com.brarator.views.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.hana.app.R;

import com.brarator.model.bean.ImageFloder;
import com.brarator.utils.ActivityUtils;
import com.brarator.utils.LogUtils;
import com.brarator.views.widget.FolderSelectListener;
import com.brarator.views.widget.ImageFolderPopup;

import java.io.File;
import java.io.FilenameFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public class LocalImagesActivity extends BaseSwipeBackActivity implements
		FolderSelectListener {

	@Override
	public int getLayoutId() {
		return R.layout.layout_images_local;
	}

	/**
	 * Shown as the total in totalCountView by loadImages; onFolderSelected shows the folder's own
	 * count instead.
	 */
	int totalCount = 0;

	private GridView gridView;
	private TextView chooseDirView;
	private TextView totalCountView;
	private Button confirmButton;
	RelativeLayout imagesLayout;
	ImageFolderPopup folderPopup;

	private LocalImageAdapter imageAdapter;
	/**
	 * Folder list handed to the popup in showFolderPopup.
	 */
	List<ImageFloder> folders = new ArrayList<>();
	File currentDir;
	private List<String> imageNames;
	private String cameraImagePath;
	/**
	 * Paths returned to the caller under "imgs" and passed to the preview screen under "message";
	 * camera and preview results replace its contents.
	 */
	public ArrayList<String> selectedImages = new ArrayList<>();
	HashSet<String> pickedPaths = new HashSet<>();
	/**
	 * Selection limit, 9 unless the caller passes a "num" extra; it is shown on the confirm button
	 * and forwarded to the preview screen.
	 */
	int maxSelect = 9;

	/**
	 * Together with a limit of 1, decides whether the confirm button is hidden and whether the
	 * result carries the "del" flag.
	 */
	private boolean singleChoiceMode;

	@Override
	public String getTitleText() {
		return "";
	}

	@Override
	protected void initViews() {
		super.initViews();
		maxSelect = getIntent().getIntExtra("num", maxSelect);
		confirmButton = (Button) findViewById(R.id.btn_title_right);
		confirmButton.setBackgroundResource(R.color.transparency);
		confirmButton.setText("");
		// The button starts unclickable with no label; updateConfirmButton enables it once at
		// least one image is selected.
		confirmButton.setClickable(false);

		// The confirm button is hidden only when the limit is 1 and single choice mode is on;
		// every other combination shows it.
		if (maxSelect != 1 || !singleChoiceMode) {
			confirmButton.setVisibility(View.VISIBLE);
		} else {
			confirmButton.setVisibility(View.GONE);
		}

		// Fixed 92 x 30 dp size, converted to pixels for this screen's density.
		confirmButton.getLayoutParams().width = ActivityUtils.dp2px(this, 92f);
		confirmButton.getLayoutParams().height = ActivityUtils.dp2px(this, 30f);
		confirmButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The result must be set before finish so the caller receives the current
				// selection.
				returnResult();
				finish();
			}
		});

		gridView = (GridView) findViewById(R.id.gv_images_loacl);
		chooseDirView = (TextView) findViewById(R.id.tv_image_local_choose_dir);
		totalCountView = (TextView) findViewById(R.id.tv_image_local_total_count);
		imagesLayout = (RelativeLayout) findViewById(R.id.layout_images_local);
		imagesLayout.setOnClickListener(new LocalImagesPopupListener(this));
		findViewById(R.id.btn_back).setOnClickListener(new LocalImagesBackListener(this));

		// Scanning starts as soon as the views exist, so the grid fills in only after the scan
		// thread reports back.
		scanImages();
	}

	@Override
	public void onBackPressed() {
		// Back also delivers the current selection; setResult has to run before super finishes the
		// activity.
		returnResult();
		super.onBackPressed();
	}

	private void scanImages() {

		// Without mounted external storage no scan thread starts, so the handler never fires and
		// the grid and folder popup stay empty.
		if (!Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {
			Toast.makeText(this, "\u6682\u65e0\u5916\u90e8\u5b58\u50a8", Toast.LENGTH_SHORT).show();
			return;
		}

		// The scan runs off the main thread; results come back through the handler below.
		new Thread(new LocalImagesScanTask(this)).start();

	}

	/**
	 * Created while the activity is constructed, so handleMessage runs on the main thread, where
	 * loadImages and showFolderPopup may touch views.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// the scan thread has finished
			if (msg.what == 0x110) {
				loadImages();
				showFolderPopup();
			}
		}
	};

	/**
	 * Does nothing while currentDir is null. The file name filter is case-sensitive, so "a.jpg" is
	 * listed but "a.JPG" is not.
	 */
	final void loadImages() {
		if (currentDir != null) {
			imageNames = Arrays.asList(currentDir.list(new FilenameFilter() {
				@Override
				public boolean accept(File dir, String filename) {
					if (filename.endsWith(".jpg") || filename.endsWith(".png")
							|| filename.endsWith(".jpeg")) {
						return true;
					}
					return false;
				}
			}));

			// The final argument is true here and false in onFolderSelected; the adapter receives
			// the directory path to build full file paths.
			imageAdapter = new LocalImageAdapter(this, this.getApplicationContext(),
					imageNames, R.layout.item_image_local,
					currentDir.getAbsolutePath(), true);
			gridView.setAdapter(imageAdapter);
			totalCountView.setText(totalCount + "");
		}
	}

	/**
	 * Builds the popup at full width and 70% of screenHeight, e.g. 1344 px on a 1920 px screen,
	 * but does not display it; onFolderSelected relies on this having run because it dismisses
	 * folderPopup.
	 */
	final void showFolderPopup() {
		View contentView = LayoutInflater.from(this).inflate(
				R.layout.layout_listview, null);
		folderPopup = new ImageFolderPopup(contentView,
				ViewGroup.LayoutParams.MATCH_PARENT,
				(int) (screenHeight * 0.7), true, folders);
		folderPopup.setOnDismissListener(new LocalImagesDismissListener(this));

		folderPopup.setOnImageSelectListener(this);
	}

	private final static int CODE_TAKETODAY = 4096;

	/**
	 * Sends the camera app a file Uri to write to, under DCIM/Camera on external storage or, if
	 * that is not mounted, under the system root directory. The path is kept in cameraImagePath so
	 * onActivityResult can check the file really exists.
	 */
	final void openCamera() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
		StringBuffer cache = new StringBuffer();
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			cache.append(Environment.getExternalStorageDirectory() + "/DCIM/Camera");
		} else {
			cache.append(Environment.getRootDirectory().getPath() + "/DCIM/Camera");
		}

		File file = new File(cache.toString());
		if (!file.exists()) {
			file.mkdirs();
		}

		String fileName = createImageFileName();
		file = new File(file, fileName);

		cameraImagePath = file.getPath();
		Uri imageUri = Uri.fromFile(file);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		startActivityForResult(intent, CODE_TAKETODAY);
	}

	/**
	 * Builds the capture file name from the current time between an IMG_ prefix and a .jpg
	 * extension.
	 */
	private String createImageFileName() {
		Date outPutFile = new Date(System.currentTimeMillis());
		return "IMG_" + new SimpleDateFormat("").format(outPutFile) + ".jpg";
	}

	@Override
	public void onFolderSelected(ImageFloder folder) {
		currentDir = new File(folder.getDir());

		imageNames = Arrays.asList(currentDir.list(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String filename) {
				if (filename.endsWith(".jpg") || filename.endsWith(".png")
						|| filename.endsWith(".jpeg")) {
					return true;
				}
				return false;
			}
		}));

		imageAdapter = new LocalImageAdapter(this, getApplicationContext(), imageNames,
				R.layout.item_image_local, currentDir.getAbsolutePath(), false);
		gridView.setAdapter(imageAdapter);
		totalCountView.setText(folder.getCount() + "");
		chooseDirView.setText(folder.getName());

		folderPopup.dismiss();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LogUtils.log("LocalImagesAcitivity onActivityResult " + requestCode);

		// Cancelled or failed results from either screen leave the selection untouched and the
		// activity open.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case CODE_TAKETODAY:
				// return from camera
				if (cameraImagePath == null
						|| !new File(cameraImagePath).exists()) {
					return;
				} else {
					// A new photo replaces any earlier selection and is returned at once.
					selectedImages.clear();
					selectedImages.add(cameraImagePath);

					returnResult();
					finish();
				}
				break;
			case OpenPreview:
				// preview
				if (data == null) {
					break;
				}
				List<String> imgs = data.getStringArrayListExtra("imgs");
				if (imgs.size() > 0) {
					selectedImages.clear();
					selectedImages.addAll(imgs);

					returnResult();
					finish();
				}
				break;
			default:
				break;
			}
		}
	}

	private final static int OpenPreview = 4352;

	/**
	 * Reuses the launching intent as the result, so the caller's original extras come back along
	 * with "imgs" and the optional "del" flag.
	 */
	final void returnResult() {
		Bundle bundle = new Bundle();
		Intent intent = getIntent();
		bundle.putStringArrayList("imgs", selectedImages);
		if (maxSelect == 1 && singleChoiceMode) {
			bundle.putBoolean("del", true);
		}
		intent.putExtras(bundle);
		setResult(RESULT_OK, intent);
	}

	int pendingIndex;

	/**
	 * When camera is true, the first name is left out of the paths and the position moves back by
	 * one to match, e.g. index 3 with camera on gives position 2 and paths that begin at
	 * names.get(1). With null names no "imgs" list is sent.
	 */
	final void openPreview(final int index, List<String> names, String dir,
			boolean camera) {
		Intent intent = new Intent(this, ImagePageActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("position", camera ? index - 1 : index);
		bundle.putInt("type", 1);
		bundle.putBoolean("flag", true);
		bundle.putStringArrayList("message", selectedImages);
		bundle.putInt("num", maxSelect);
		intent.putExtras(bundle);
		if (names != null) {
			ArrayList<String> paths = new ArrayList<String>();
			for (int i = camera ? 1 : 0; i < names.size(); i++) {
				paths.add(dir + "/" + names.get(i));
			}
			intent.putStringArrayListExtra("imgs", paths);
		}
		startActivityForResult(intent, OpenPreview);
	}

	/**
	 * The button is clickable only while something is selected; its label shows the selected count
	 * against maxSelect, and an empty selection clears it.
	 */
	final void updateConfirmButton() {
		boolean visible = selectedImages.size() != 0;
		confirmButton.setClickable(visible);
		if (visible) {
			confirmButton.setText("" + selectedImages.size() + "/"
					+ maxSelect + ")");
		} else {
			confirmButton.setText("");
		}

	}
}
