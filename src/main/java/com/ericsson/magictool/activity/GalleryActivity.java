/*
 * Shows the clothes, trousers and shoes photos in three strips. A long press asks before deleting
 * the photo through PublicMethods.delData.
 */
package com.ericsson.magictool.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.ericsson.magictool.R;
import com.ericsson.magictool.util.Constant;
import com.ericsson.magictool.util.PublicMethods;

import java.util.List;

public class GalleryActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallery);
		// Each strip is bound to one type's list in Constant. The adapter holds that same list
		// object, so removals made by PublicMethods.delData show up once notifyDataSetChanged
		// runs. Only the no-photo drawable differs between the three calls.
		initGallery(R.id.clothes_gallery, Constant.CLOTHES, Constant.clothes_list, R.drawable.nophoto_cloth);
		initGallery(R.id.pants_gallery, Constant.TROUSERS, Constant.trousers_list, R.drawable.nophoto_trousers);
		initGallery(R.id.shoes_gallery, Constant.SHOES, Constant.shoes_list, R.drawable.nophoto_shoes);
	}

	/**
	 * Wires one strip. The type and the pressed position captured by the listeners are exactly
	 * what delData receives, and the adapter is final so the confirm handler can refresh it.
	 */
	private void initGallery(int galleryId, final int type, List<String> list, int noPhotoId) {
		Gallery gallery = findViewById(galleryId);
		final ImageAdapter adapter = new ImageAdapter(list, noPhotoId);
		gallery.setAdapter(adapter);
		gallery.setOnItemLongClickListener(new OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
				// Confirming deletes the entry at the pressed position through delData and then
				// refreshes this strip only. Cancelling has no listener, so it just closes the
				// dialog.
				new AlertDialog.Builder(GalleryActivity.this)
						.setTitle(R.string.tips)
						.setMessage(R.string.issure)
						.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								PublicMethods.delData(type, position);
								// When the last photo of a type is deleted, the list is left
								// holding the placeholder, so this refresh switches the strip to
								// the no-photo image.
								adapter.notifyDataSetChanged();
							}
						})
						.setNegativeButton(R.string.cancel, null)
						.show();
				// Returning true marks the long press as handled, so the gallery does not also
				// treat it as a click.
				return true;
			}
		});
	}

	/**
	 * Shows the preview of each path of a list; the placeholder shows the type's no-photo image
	 */
	private class ImageAdapter extends BaseAdapter {
		private List<String> list;
		private int noPhotoId;

		ImageAdapter(List<String> list, int noPhotoId) {
			this.list = list;
			this.noPhotoId = noPhotoId;
		}

		@Override
		public int getCount() {
			// The placeholder counts as an item, so a type with no photos still shows one cell.
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses the recycled view when one is passed in; otherwise it makes a new ImageView.
			ImageView imageView = convertView != null ? (ImageView) convertView : new ImageView(GalleryActivity.this);
			String path = list.get(position);
			// The placeholder is matched by string value. Any other path is looked up in IMAGEMAP
			// for its stored preview bitmap, so the image is not decoded from the file again.
			if (path.equals(Constant.defaultImage)) {
				imageView.setImageResource(noPhotoId);
			} else {
				imageView.setImageBitmap(Constant.IMAGEMAP.get(path));
			}
			return imageView;
		}
	}
}
