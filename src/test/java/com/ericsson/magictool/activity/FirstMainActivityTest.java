/*
 * Drives FirstMainActivity through its add dialog under Robolectric and plays back the results of
 * the camera, crop and album requests it starts. Each flow picks a type and a manner and reads the
 * target path from the request's EXTRA_OUTPUT. It then supplies the image and feeds back a result.
 * Finally it checks the file on disk, the type's list in Constant, the preview map, and that the
 * gallery opened while this screen finished. Further tests cover a rebuild between request and
 * result, a cancelled camera, and the options menu.
 */
package com.ericsson.magictool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Menu;

import com.ericsson.magictool.PhotoFolderTest;
import com.ericsson.magictool.R;
import com.ericsson.magictool.util.Constant;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FirstMainActivityTest extends PhotoFolderTest {
	private ActivityController<FirstMainActivity> controller;
	private FirstMainActivity activity;
	private ShadowActivity shadow;

	@Before
	public void start() {
		// setup() runs create, start and resume, so the buttons and dialogs are ready to click.
		controller = Robolectric.buildActivity(FirstMainActivity.class).setup();
		activity = controller.get();
		shadow = shadowOf(activity);
	}

	/** Clicks the add button, then the type and the manner, and returns the started intent. */
	private IntentForResult choose(int typeButton, int mannerButton) {
		activity.findViewById(R.id.addButton).performClick();
		// The latest dialog is fetched again after the type click, because the manner button is
		// looked up on whichever dialog is showing then.
		ShadowDialog.getLatestDialog().findViewById(typeButton).performClick();
		ShadowDialog.getLatestDialog().findViewById(mannerButton).performClick();
		return shadow.getNextStartedActivityForResult();
	}

	private static String outputPath(IntentForResult started) {
		// The target file comes from the EXTRA_OUTPUT uri the activity put on its request. The
		// tests write or check the image at that path.
		return ((Uri) started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
	}

	private void assertGalleryOpened() {
		assertEquals(GalleryActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void cameraPhotoIsCroppedSavedAndListed() throws IOException {
		IntentForResult camera = choose(R.id.addtrousers, R.id.camera);
		assertEquals(Constant.CAMERA_WITH_DATA, camera.requestCode);
		String path = outputPath(camera);
		// Plays the camera's part by writing a 300 by 200 JPEG at the requested path before the OK
		// result arrives.
		writeJpeg(path);
		shadow.receiveResult(camera.intent, Activity.RESULT_OK, new Intent());

		IntentForResult crop = shadow.getNextStartedActivityForResult();
		assertEquals(Constant.PHOTO_PICKED_WITH_DATA, crop.requestCode);
		// The crop request must point at the same file the camera wrote.
		assertEquals(path, crop.intent.getData().getPath());
		Bitmap cropped = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
		// The crop result carries the cropped bitmap, 96 by 96 here, in the "data" extra.
		shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));

		BitmapFactory.Options saved = new BitmapFactory.Options();
		saved.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, saved);
		// Only the bounds are decoded. A width of 96 rather than 300 shows that the cropped image
		// overwrote the camera file.
		assertEquals(96, saved.outWidth);
		try (FileInputStream in = new FileInputStream(path)) {
			// The first two bytes, read big-endian, must be FFD8, the JPEG start marker. This
			// shows the crop was saved as JPEG.
			assertEquals(0xFFD8, in.read() << 8 | in.read());
		}
		assertTrue(Constant.trousers_list.contains(path));
		assertTrue(Constant.IMAGEMAP.containsKey(path));
		assertGalleryOpened();
	}

	@Test
	public void albumPhotoIsListed() throws IOException {
		IntentForResult album = choose(R.id.addshoes, R.id.selectfromalbum);
		assertEquals(Constant.ALBUM_WITH_DATA, album.requestCode);
		String path = outputPath(album);
		writeJpeg(path);
		// This album result carries no data uri, so the image already written at the output path
		// is the one that gets listed.
		shadow.receiveResult(album.intent, Activity.RESULT_OK, new Intent());

		assertTrue(Constant.shoes_list.contains(path));
		assertGalleryOpened();
	}

	@Test
	public void albumImageReturnedAsUriIsCopied() throws IOException {
		IntentForResult album = choose(R.id.addclothes, R.id.selectfromalbum);
		new File(Constant.folder_clothes).mkdirs();
		File picked = writeJpeg(temp.getRoot() + "/picked.jpg");
		Uri content = Uri.parse("content://media/external/images/media/7");
		// The picked file's bytes sit behind a content uri, so the activity must read them through
		// the content resolver. Matching file lengths show that the whole image was copied to the
		// output path.
		shadowOf(activity.getContentResolver()).registerInputStream(content, new FileInputStream(picked));
		shadow.receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(content));

		String path = outputPath(album);
		assertEquals(picked.length(), new File(path).length());
		assertTrue(Constant.clothes_list.contains(path));
		assertGalleryOpened();
	}

	@Test
	public void cameraResultAfterRecreationKeepsPathAndType() throws IOException {
		IntentForResult camera = choose(R.id.addshoes, R.id.camera);
		writeJpeg(outputPath(camera));
		// recreate() destroys and rebuilds the activity. The path and the shoes type chosen
		// earlier must survive the rebuild for the later results to land in the shoes list.
		controller.recreate();
		activity = controller.get();
		shadow = shadowOf(activity);
		shadow.receiveResult(camera.intent, Activity.RESULT_OK, new Intent());

		IntentForResult crop = shadow.getNextStartedActivityForResult();
		assertEquals(outputPath(camera), crop.intent.getData().getPath());
		Bitmap cropped = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
		shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
		assertTrue(Constant.shoes_list.contains(outputPath(camera)));
	}

	@Test
	public void cancelledCameraRecordsNothing() {
		IntentForResult camera = choose(R.id.addtrousers, R.id.camera);
		// Drops the camera request already recorded, so the null checks below see only what the
		// cancelled result starts.
		shadow.clearNextStartedActivities();
		shadow.receiveResult(camera.intent, Activity.RESULT_CANCELED, new Intent());

		assertTrue(Constant.trousers_list.isEmpty());
		assertNull(shadow.getNextStartedActivityForResult());
		assertNull(shadow.getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void menuExitsOrOpensAbout() {
		// Menu items are read by index: 0 is exit and 1 is about, as the title checks confirm.
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals(activity.getString(R.string.about), menu.getItem(1).getTitle().toString());
		activity.onOptionsItemSelected(menu.getItem(1));
		assertEquals(AboutActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		// About opens on top of this screen, which stays alive; exit then finishes it.
		assertFalse(activity.isFinishing());

		assertEquals(activity.getString(R.string.exit), menu.getItem(0).getTitle().toString());
		activity.onOptionsItemSelected(menu.getItem(0));
		assertTrue(activity.isFinishing());
	}
}
