/*
 * The launcher. It makes the three type folders where missing and loads the photos already saved in
 * them into Constant's lists, then hands over to FirstMainActivity.
 */
package com.ericsson.magictool.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ericsson.magictool.R;
import com.ericsson.magictool.util.Constant;
import com.ericsson.magictool.util.PublicMethods;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class WelcomeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);

		// Each list starts from the placeholder, as delData leaves an emptied list; the first photo
		// added replaces it and clears the flag.
		Constant.hasDefault_clothes = true;
		loadPhotos(Constant.CLOTHES, Constant.folder_clothes, Constant.clothes_list);
		Constant.hasDefault_trousers = true;
		loadPhotos(Constant.TROUSERS, Constant.folder_trousers, Constant.trousers_list);
		Constant.hasDefault_shoes = true;
		loadPhotos(Constant.SHOES, Constant.folder_shoes, Constant.shoes_list);

		Intent intent = new Intent();
		intent.setClass(WelcomeActivity.this, FirstMainActivity.class);
		startActivity(intent);
		WelcomeActivity.this.finish();
	}

	/**
	 * Replace the list of one type with the .jpg files of its folder, in name order
	 *
	 * @param type the type of the photos
	 * @param folder the folder of the type, made if missing
	 * @param list the list of the type
	 */
	private void loadPhotos(int type, String folder, List<String> list) {
		File dir = new File(folder);
		dir.mkdirs();
		list.clear();
		PublicMethods.addData(type, Constant.defaultImage);
		String[] names = dir.list();
		Arrays.sort(names);
		for (String name : names) {
			if (name.endsWith(".jpg")) {
				PublicMethods.addData(type, folder + name);
			}
		}
	}
}
