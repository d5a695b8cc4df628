/*
 * Lets the user add a photo of clothes, trousers or shoes. A type dialog sets chooseType, then a
 * second dialog picks camera or album, and the image goes to a new path from
 * PublicMethods.createPath. Camera results (CAMERA_WITH_DATA) go to the system crop screen
 * (PHOTO_PICKED_WITH_DATA), whose bitmap is written as JPEG to that same file. Album results
 * (ALBUM_WITH_DATA) record the path, after copying the returned image there when the album did not
 * write it. Both finished paths call PublicMethods.addData with chooseType and replace this screen
 * with GalleryActivity, so photoAbsoluteDir and chooseType must be set before each launch; both are
 * kept across a recreation of this screen.
 */
package com.ericsson.magictool.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.ericsson.magictool.R;
import com.ericsson.magictool.util.Constant;
import com.ericsson.magictool.util.PublicMethods;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FirstMainActivity extends Activity {
	/**
	 * Set just before each camera or album launch and read back in every onActivityResult case, so
	 * it must be non-null by the time a result arrives; onSaveInstanceState keeps it.
	 */
	private File photoAbsoluteDir;// 照片的绝对目录
	private Button addButton;
	private Button addclothesbtn, addtrousersbtn, addshoesbtn;
	private Button cameraButton, selectButton;// dialog里的两个按钮
	/**
	 * Constant.CLOTHES, TROUSERS or SHOES, matching the button that set it; it stays CLOTHES if no
	 * type button was pressed.
	 */
	private int chooseType = Constant.CLOTHES;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_first_main);
		if (savedInstanceState != null) {
			chooseType = savedInstanceState.getInt("chooseType", Constant.CLOTHES);
			photoAbsoluteDir = (File) savedInstanceState.getSerializable("photoAbsoluteDir");
		}
		addButton = findViewById(R.id.addButton);

		addButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				final Dialog dialog = new Dialog(FirstMainActivity.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

				View view = getLayoutInflater().inflate(R.layout.dialog_select_type, null);
				addclothesbtn = view.findViewById(R.id.addclothes);
				addtrousersbtn = view.findViewById(R.id.addtrousers);
				addshoesbtn = view.findViewById(R.id.addshoes);
				addclothesbtn.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// The type is stored before the next dialog opens, so the later createPath
						// and addData calls file the photo under it.
						chooseType = Constant.CLOTHES;
						dialogSelectManner();
						dialog.dismiss();
					}
				});
				addtrousersbtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						chooseType = Constant.TROUSERS;
						dialogSelectManner();
						dialog.dismiss();
					}
				});
				addshoesbtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						chooseType = Constant.SHOES;
						dialogSelectManner();
						dialog.dismiss();
					}
				});

				dialog.setContentView(view);
				dialog.show();
			}
		});
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("chooseType", chooseType);
		outState.putSerializable("photoAbsoluteDir", photoAbsoluteDir);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or failed result records nothing and keeps the user on this screen.
		if (resultCode != RESULT_OK)
			return;

		switch (requestCode) {
		// The camera wrote the full photo to photoAbsoluteDir through EXTRA_OUTPUT, so cropping
		// starts from that file's URI.
		case Constant.CAMERA_WITH_DATA: {
			Uri uri = Uri.fromFile(photoAbsoluteDir);
			doCropPhoto(uri);
			break;
		}
		case Constant.PHOTO_PICKED_WITH_DATA: {
			// The crop screen returns its bitmap under "data" because return-data is true; a null
			// bitmap skips both saving and navigation.
			Bitmap bitmap = data.getParcelableExtra("data");
			if (bitmap != null) {
				FileOutputStream fout = null;
				try {
					fout = new FileOutputStream(photoAbsoluteDir.getPath());
					// The cropped image overwrites the camera file at quality 100, so the recorded
					// path now holds the 96x96 version.
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
					PublicMethods.addData(chooseType, photoAbsoluteDir.getPath());
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} finally {
					try {
						if (fout != null) {
							fout.flush();
							fout.close();
						}
						// This sits in finally, so navigation also happens when the file could not
						// be opened, and in that case no path was added.
						Intent intent = new Intent();
						intent.setClass(FirstMainActivity.this, GalleryActivity.class);
						startActivity(intent);
						FirstMainActivity.this.finish();
					} catch (IOException e) {
						e.printStackTrace();
					}

				}
			}
			break;
		}
		case Constant.ALBUM_WITH_DATA:
			// An album that returns the picked image's URI instead of writing EXTRA_OUTPUT has it
			// copied to the recorded path.
			if (!photoAbsoluteDir.exists() && data != null && data.getData() != null) {
				try {
					InputStream in = getContentResolver().openInputStream(data.getData());
					FileOutputStream out = new FileOutputStream(photoAbsoluteDir);
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) > 0;)
						out.write(buffer, 0, n);
					in.close();
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
					photoAbsoluteDir.delete();
					return;
				}
			}
			PublicMethods.addData(chooseType, photoAbsoluteDir.getPath());
			Intent intent = new Intent();
			intent.setClass(FirstMainActivity.this, GalleryActivity.class);
			startActivity(intent);
			FirstMainActivity.this.finish();
			break;
		}
	}

	protected void doCropPhoto(Uri uri) {
		try {
			// 启动系统剪裁去剪辑这个照片
			final Intent intent = new Intent("com.android.camera.action.CROP");
			intent.setDataAndType(uri, "image/*");
			intent.putExtra("crop", "true");
			// An aspect of 1 to 1 with outputX and outputY of 96 gives a square 96x96 pixel
			// result.
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			intent.putExtra("outputX", 96);
			intent.putExtra("outputY", 96);
			intent.putExtra("return-data", true);
			startActivityForResult(intent, Constant.PHOTO_PICKED_WITH_DATA);
		} catch (Exception e) {
			// If the crop activity cannot be started, a toast is shown and nothing is recorded for
			// this photo.
			Toast.makeText(this, "photoPickerNotFoundText", Toast.LENGTH_LONG).show();
		}
	}

	private void dialogSelectManner() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_manner, null);
		cameraButton = view.findViewById(R.id.camera);
		selectButton = view.findViewById(R.id.selectfromalbum);

		cameraButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();

				// Each launch gets a fresh path for the current type; the file itself is written
				// later by the camera or crop step.
				String path = PublicMethods.createPath(chooseType);
				photoAbsoluteDir = new File(path);
				Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 调用系统相机
				Uri uri = Uri.fromFile(photoAbsoluteDir);
				cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);// 设置相片要保存的目录
				startActivityForResult(cameraIntent, Constant.CAMERA_WITH_DATA);
			}
		});
		selectButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();

				String path = PublicMethods.createPath(chooseType);
				photoAbsoluteDir = new File(path);
				Intent albumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);// 调用系统相册
				albumIntent.setType("image/*");
				albumIntent.putExtra("crop", "true");// Crop就是直接调用系统提供的剪裁功能
				Uri uri = Uri.fromFile(photoAbsoluteDir);
				albumIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);// 设置相片要保存的目录
				startActivityForResult(albumIntent, Constant.ALBUM_WITH_DATA);
			}
		});
		dialog.setContentView(view);
		dialog.show();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The item ids 0 and 1 are the cases that onOptionsItemSelected switches on to exit or
		// open AboutActivity.
		menu.add(0, 0, 0, getString(R.string.exit));
		menu.add(0, 1, 1, getString(R.string.about));
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 0:
			finish();
			break;
		case 1:
			Intent intent = new Intent();
			intent.setClass(FirstMainActivity.this, AboutActivity.class);
			startActivity(intent);

			break;
		default:
			break;
		}
		return super.onContextItemSelected(item);
	}

}
