/*
 * Puts two JPEGs in the clothes folder and starts WelcomeActivity. It checks that the missing
 * folders are made and that the photos are listed in name order with previews. Empty types must
 * hold only the placeholder. FirstMainActivity must start and the welcome screen must finish. A
 * second start must give the same list, not a doubled one.
 */
package com.ericsson.magictool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ericsson.magictool.PhotoFolderTest;
import com.ericsson.magictool.util.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

public class WelcomeActivityTest extends PhotoFolderTest {

	@Test
	public void startMakesFoldersLoadsPhotosAndOpensMainScreen() throws Exception {
		// The later name is written first, so the expected order of first then second can only
		// come from sorting the names.
		String second = writeJpeg(Constant.folder_clothes + "2026-01-02 10.00.00.jpg").getPath();
		String first = writeJpeg(Constant.folder_clothes + "2026-01-01 10.00.00.jpg").getPath();

		WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);

		assertTrue(new File(Constant.folder_trousers).isDirectory());
		assertTrue(new File(Constant.folder_shoes).isDirectory());
		assertEquals(Arrays.asList(first, second), Constant.clothes_list);
		assertNotNull(Constant.IMAGEMAP.get(first));
		assertNotNull(Constant.IMAGEMAP.get(second));
		assertEquals(Collections.singletonList(Constant.defaultImage), Constant.trousers_list);
		assertEquals(Collections.singletonList(Constant.defaultImage), Constant.shoes_list);
		assertTrue(Constant.hasDefault_trousers && Constant.hasDefault_shoes);
		assertEquals(FirstMainActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());

		// A second start reloads from the folder and must still give two entries, not four.
		Robolectric.setupActivity(WelcomeActivity.class);
		assertEquals(Arrays.asList(first, second), Constant.clothes_list);
	}
}
