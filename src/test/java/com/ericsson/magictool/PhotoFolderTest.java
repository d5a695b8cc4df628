/*
 * Base class for tests that touch the photo folders. Before each test, it points Constant's static
 * folder paths into a fresh temporary folder and empties the static lists, the preview map and the
 * placeholder flags. This keeps state from leaking from one test into the next. Subclasses run
 * under Robolectric and use writeJpeg to put real JPEG files wherever the code expects them.
 */
package com.ericsson.magictool;

import android.graphics.Bitmap;

import com.ericsson.magictool.util.Constant;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Points Constant's folders at a temporary folder and empties Constant's lists before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class PhotoFolderTest {
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Before
	public void resetConstant() {
		Constant.folder_magic = temp.getRoot().getPath() + "/Magic/";
		Constant.folder_clothes = Constant.folder_magic + "clothes/";
		Constant.folder_trousers = Constant.folder_magic + "trousers/";
		Constant.folder_shoes = Constant.folder_magic + "shoes/";
		Constant.clothes_list.clear();
		Constant.trousers_list.clear();
		Constant.shoes_list.clear();
		Constant.IMAGEMAP.clear();
		// The flags start false, so a test that wants the placeholder must set the flag before
		// adding it.
		Constant.hasDefault_clothes = false;
		Constant.hasDefault_trousers = false;
		Constant.hasDefault_shoes = false;
	}

	/** Writes a small JPEG, as the camera or the album would. */
	protected static File writeJpeg(String path) throws IOException {
		File file = new File(path);
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		return file;
	}
}
