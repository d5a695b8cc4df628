/*
 * Fills the clothes list with two real photos and the shoes list with the placeholder, then opens
 * GalleryActivity under Robolectric. It checks what each strip shows and what a long press does.
 * Item views are built straight from the adapter. A long press is driven by calling the listener
 * and clicking a button on the AlertDialog it shows.
 */
package com.ericsson.magictool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.ImageView;

import com.ericsson.magictool.PhotoFolderTest;
import com.ericsson.magictool.R;
import com.ericsson.magictool.util.Constant;
import com.ericsson.magictool.util.PublicMethods;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.Collections;

public class GalleryActivityTest extends PhotoFolderTest {
	private File first, second;
	private GalleryActivity activity;

	@Before
	public void addPhotos() throws Exception {
		// a and b are added in that order, so position 0 holds first and position 1 holds second.
		first = writeJpeg(Constant.folder_clothes + "a.jpg");
		second = writeJpeg(Constant.folder_clothes + "b.jpg");
		PublicMethods.addData(Constant.CLOTHES, first.getPath());
		PublicMethods.addData(Constant.CLOTHES, second.getPath());
		// Sets the flag before adding the placeholder, in the same order WelcomeActivity uses. The
		// trousers list stays empty.
		Constant.hasDefault_shoes = true;
		PublicMethods.addData(Constant.SHOES, Constant.defaultImage);
		activity = Robolectric.setupActivity(GalleryActivity.class);
	}

	private Gallery gallery(int id) {
		return (Gallery) activity.findViewById(id);
	}

	private ImageView item(Gallery gallery, int position) {
		return (ImageView) gallery.getAdapter().getView(position, null, gallery);
	}

	private void assertShowsNoPhoto(Gallery gallery, int drawableId) {
		assertEquals(1, gallery.getCount());
		// getCreatedFromResId tells which drawable resource the shown image came from, which
		// identifies the per-type placeholder.
		assertEquals(drawableId, shadowOf(item(gallery, 0).getDrawable()).getCreatedFromResId());
	}

	/** Long presses an item and answers the question with the given button. */
	private void longPress(Gallery gallery, int position, int button) {
		// Calls the listener directly with a null view, which it does not read; the id equals the
		// position, as the adapter reports.
		gallery.getOnItemLongClickListener().onItemLongClick(gallery, null, position, position);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.issure), shadowOf(dialog).getMessage().toString());
		dialog.getButton(button).performClick();
		// Runs pending main-looper tasks, so the button's handling has finished before the caller
		// checks files and lists.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void stripsShowPreviewsAndPlaceholders() {
		Gallery clothes = gallery(R.id.clothes_gallery);
		assertEquals(2, clothes.getCount());
		// assertSame shows that the strip displays the very bitmap held in IMAGEMAP.
		assertSame(Constant.IMAGEMAP.get(first.getPath()), ((BitmapDrawable) item(clothes, 0).getDrawable()).getBitmap());
		assertSame(Constant.IMAGEMAP.get(second.getPath()), ((BitmapDrawable) item(clothes, 1).getDrawable()).getBitmap());
		assertShowsNoPhoto(gallery(R.id.shoes_gallery), R.drawable.nophoto_shoes);
	}

	@Test
	public void confirmDeletesUntilPlaceholderShows() {
		Gallery clothes = gallery(R.id.clothes_gallery);
		longPress(clothes, 0, AlertDialog.BUTTON_POSITIVE);
		assertFalse(first.exists());
		assertEquals(Collections.singletonList(second.getPath()), Constant.clothes_list);
		assertEquals(1, clothes.getCount());

		// After the first delete, the second photo has moved to position 0, so a long press at 0
		// removes it too.
		longPress(clothes, 0, AlertDialog.BUTTON_POSITIVE);
		assertFalse(second.exists());
		// Deleting the last photo restores both the placeholder and its flag.
		assertTrue(Constant.hasDefault_clothes);
		assertShowsNoPhoto(clothes, R.drawable.nophoto_cloth);
	}

	@Test
	public void cancelOrPlaceholderDeletesNothing() {
		longPress(gallery(R.id.clothes_gallery), 0, AlertDialog.BUTTON_NEGATIVE);
		assertTrue(first.exists());
		assertEquals(2, Constant.clothes_list.size());

		// Confirming on the placeholder leaves the shoes list as just the placeholder.
		longPress(gallery(R.id.shoes_gallery), 0, AlertDialog.BUTTON_POSITIVE);
		assertEquals(Collections.singletonList(Constant.defaultImage), Constant.shoes_list);
	}
}
