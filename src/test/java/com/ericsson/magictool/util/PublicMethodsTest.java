/*
 * Calls PublicMethods directly. It covers the sample size chosen for decoding previews, createPath
 * for a type that does not exist, and how addData and delData swap the placeholder for a photo and
 * back again.
 */
package com.ericsson.magictool.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;

import com.ericsson.magictool.PhotoFolderTest;

import org.junit.Test;

import java.io.File;
import java.util.Collections;

public class PublicMethodsTest extends PhotoFolderTest {

	private static int sampleSize(int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.outWidth = width;
		options.outHeight = height;
		// Only the bounds are filled in, against a 240 by 240 target.
		return PublicMethods.calculateInSampleSize(options, 240, 240);
	}

	@Test
	public void sampleSizeFollowsTheShorterSide() {
		// Worked cases: 200 by 240 needs no scaling. For 1000 by 600, the shorter side gives 600 /
		// 240 = 2.5, which becomes 3. For 480 by 2000, it gives 480 / 240 = 2.
		assertEquals(1, sampleSize(200, 240));
		assertEquals(3, sampleSize(1000, 600));
		assertEquals(2, sampleSize(480, 2000));
	}

	@Test
	public void unknownTypeGetsNoPath() {
		// Type 4 is none of the three types and yields an empty path.
		assertEquals("", PublicMethods.createPath(4));
	}

	@Test
	public void placeholderIsReplacedByAPhotoAndComesBackAfterTheLast() throws Exception {
		Constant.hasDefault_trousers = true;
		PublicMethods.addData(Constant.TROUSERS, Constant.defaultImage);
		// Deleting the placeholder when it is the only entry keeps it, so the list does not become
		// empty.
		PublicMethods.delData(Constant.TROUSERS, 0);
		assertEquals(Collections.singletonList(Constant.defaultImage), Constant.trousers_list);

		File photo = writeJpeg(PublicMethods.createPath(Constant.TROUSERS));
		// The first real photo replaces the placeholder instead of joining it, and clears the
		// flag.
		PublicMethods.addData(Constant.TROUSERS, photo.getPath());
		assertEquals(Collections.singletonList(photo.getPath()), Constant.trousers_list);
		assertFalse(Constant.hasDefault_trousers);
		assertTrue(Constant.IMAGEMAP.containsKey(photo.getPath()));

		PublicMethods.delData(Constant.TROUSERS, 0);
		assertFalse(photo.exists());
		assertEquals(Collections.singletonList(Constant.defaultImage), Constant.trousers_list);
		assertTrue(Constant.hasDefault_trousers);
	}
}
