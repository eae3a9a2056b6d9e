/*
 * Tests the picture flows against the `server` object: the local image picker, uploading and
 * deleting pictures, the full-screen viewer's selection, and reporting a car with a photo. Before
 * each test the server is restarted and reset, a user is signed in, and two images named a.png and
 * b.png are placed on the device; their paths are kept in `images`. Screens that pick images are
 * tested by feeding back a result intent whose "imgs" extra holds a list of paths, the same shape
 * the picker and viewer return. Async results are polled with `TestUi.until`.
 */
package com.brarator.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brarator.testing.TestUi;
import com.brarator.views.activitys.FindCarActivity;
import com.brarator.views.activitys.ImagePageActivity;
import com.brarator.views.activitys.LocalImagesActivity;
import com.brarator.views.activitys.UploadActivity;

import cn.hana.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The user's pictures, the local image picker, the image viewer, and a car to find. */
@RunWith(RobolectricTestRunner.class)
public class PicturesTest {
	private StandInServer server;
	/**
	 * Paths of the two device images, index 0 for a.png and 1 for b.png, reused as picked results
	 * below.
	 */
	private List<String> images;

	@After
	public void settle() throws Exception {
		TestUi.settle();
	}

	@Before
	public void setUp() throws Exception {
		server = StandInServer.start();
		server.reset();
		TestUi.signIn(server, "13800000001");
		images = TestUi.imagesOnDevice("a.png", "b.png");
	}

	/**
	 * Builds the result a picker returns: the given paths, in order, under "imgs"; called with no
	 * paths it returns an empty list.
	 */
	private static Intent picked(String... paths) {
		Intent data = new Intent();
		ArrayList<String> list = new ArrayList<>();
		for (String path : paths) {
			list.add(path);
		}
		data.putStringArrayListExtra("imgs", list);
		return data;
	}

	@Test
	public void theImagesOfTheDeviceArePicked() throws Exception {
		// "num" is passed as the picker's selection limit.
		Intent pick = new Intent().putExtra("num", 3);
		LocalImagesActivity activity = Robolectric.buildActivity(LocalImagesActivity.class,
				pick.setClassName("cn.hana.app", LocalImagesActivity.class.getName())).setup().get();
		GridView grid = (GridView) activity.findViewById(R.id.gv_images_loacl);
		// The first view shows the two device images plus a camera cell, so the grid holds 3 cells
		// while the total reads "2".
		TestUi.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
		assertEquals("2", ((TextView) activity.findViewById(R.id.tv_image_local_total_count)).getText().toString());
		// The folder chooser lists the scanned folder; choosing it shows its images without the camera cell.
		activity.findViewById(R.id.layout_images_local).performClick();
		PopupWindow folders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(folders.isShowing());
		((ListView) folders.getContentView().findViewById(R.id.lv_layout)).performItemClick(null, 0, 0);
		assertEquals("park", ((TextView) activity.findViewById(R.id.tv_image_local_choose_dir)).getText().toString());
		assertEquals(2, grid.getAdapter().getCount());
		// Ticks the second image in the folder view; confirming then returns one path.
		grid.getAdapter().getView(1, null, grid).findViewById(R.id.ibn_item_image_select).performClick();
		activity.findViewById(R.id.btn_title_right).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals(1, shadowOf(activity).getResultIntent().getStringArrayListExtra("imgs").size());
	}

	@Test
	public void picturesAreSentListedAndDeleted() throws Exception {
		UploadActivity activity = Robolectric.setupActivity(UploadActivity.class);
		GridView pending = (GridView) activity.findViewById(R.id.gv_pending);
		// Tapping the first pending cell starts the picker; its started intent is answered with
		// a.png as if the picker had returned.
		pending.getAdapter().getView(0, null, pending).findViewById(R.id.iv_item_image_local).performClick();
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
				picked(images.get(0)));
		activity.findViewById(R.id.btn_submit).performClick();
		GridView uploaded = (GridView) activity.findViewById(R.id.gv_uploaded);
		// After submit the uploaded grid must refill from the server with the one sent picture.
		TestUi.until(() -> uploaded.getAdapter().getCount() == 1);
		assertEquals(1, server.pictures.size());

		uploaded.getAdapter().getView(0, null, uploaded).findViewById(R.id.iv_item_image_local).performClick();
		// Tapping the uploaded picture opens a viewer; answering with an empty list must delete
		// the picture on the server and finish the screen.
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, picked());
		TestUi.until(activity::isFinishing);
		assertTrue(server.pictures.isEmpty());
	}

	@Test
	public void theViewerPagesThroughAndPicks() {
		// The viewer gets both device images, starts on page 0, and allows up to 9 selections.
		Intent view = new Intent().setClassName("cn.hana.app", ImagePageActivity.class.getName())
				.putExtra("type", 1).putExtra("flag", true).putExtra("num", 9).putExtra("position", 0)
				.putStringArrayListExtra("imgs", new ArrayList<>(images));
		ImagePageActivity activity = Robolectric.buildActivity(ImagePageActivity.class, view).setup().get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager_image);
		assertEquals(2, pager.getAdapter().getCount());
		// Selecting while on page 1 marks b.png; the title counts selections over the limit: one
		// of 9 gives "完成(1/9)".
		pager.setCurrentItem(1);
		activity.findViewById(R.id.tv_imagepage_select).performClick();
		assertEquals("完成(1/9)", ((TextView) activity.findViewById(R.id.btn_title_right)).getText().toString());
		// Moving back to page 0 leaves the selection as it was, so the result holds only b.png.
		pager.setCurrentItem(0);
		activity.findViewById(R.id.btn_title_right).performClick();
		assertEquals(Arrays.asList(images.get(1)), shadowOf(activity).getResultIntent().getStringArrayListExtra("imgs"));
	}

	@Test
	public void aCarToFindIsReportedWithItsPhoto() throws Exception {
		FindCarActivity activity = Robolectric.setupActivity(FindCarActivity.class);
		// Mobile and plate are typed before the photo is picked, so the submit below has every
		// field.
		TestUi.type(activity, R.id.edt_mobile, "13800000001");
		TestUi.type(activity, R.id.edt_plate, "京A88888");
		// The photo tap starts a picker, which is answered with b.png.
		activity.findViewById(R.id.iv_photo).performClick();
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
				picked(images.get(1)));
		activity.findViewById(R.id.btn_submit).performClick();
		TestUi.until(activity::isFinishing);
		// The first stored complaint's text must carry the plate and a photoSize entry, showing
		// the photo was sent with it.
		String complaint = server.complaints.values().iterator().next().toString();
		assertTrue(complaint.contains("京A88888") && complaint.contains("photoSize"));
	}
}
