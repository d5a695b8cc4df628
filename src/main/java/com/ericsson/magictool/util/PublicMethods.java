package com.ericsson.magictool.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.Date;

/**
 *The class responsible for reuse the function
 *
 */
public class PublicMethods {

	/**
	 * when take the photo or photo picked, add the path of the image into the path list and add the image
	 * into map which is buffered to increase the performance 
	 *
	 * @param type the type of the photo 
	 * @param pathName the path of the photo
	 */
	public static void addData(int type, String pathName){
		// Unknown types are ignored.
		switch (type) {
		case Constant.CLOTHES:
			Constant.clothes_list.add(pathName);
			if(!pathName.equals(Constant.defaultImage)){
				if(Constant.hasDefault_clothes){
					// The placeholder is only added to an empty list, so it sits at index 0. It is
					// removed after the new path is appended, which shifts the new path to index
					// 0.
					Constant.clothes_list.remove(0);
					Constant.hasDefault_clothes = false;
				}
				// Adding the placeholder itself never reaches this point, so the marker is never
				// decoded as a file.
				addImage2Map(pathName);
			}
			break;
		case Constant.TROUSERS:
			Constant.trousers_list.add(pathName);
			if(!pathName.equals(Constant.defaultImage)){
				if(Constant.hasDefault_trousers){
					Constant.trousers_list.remove(0);
					Constant.hasDefault_trousers = false;
				}
				addImage2Map(pathName);
			}
			break;
		case Constant.SHOES:
			Constant.shoes_list.add(pathName);
			if(!pathName.equals(Constant.defaultImage)){
				if(Constant.hasDefault_shoes){
					Constant.shoes_list.remove(0);
					Constant.hasDefault_shoes = false;
				}
				addImage2Map(pathName);
			}
			break;
		}
	}
	
	/**
	 * Delete the photo when user required
	 * Delete the path of images in the list
	 * If the list is empty, add default image into the list
	 *
	 * @param type the type of the photos
	 * @param position index of the photo in the list
	 */
	public static void delData(int type, int position){
		switch (type) {
		case Constant.CLOTHES:
			// Deleting the placeholder does nothing, so once a placeholder exists the list never
			// becomes empty.
			if(!Constant.clothes_list.get(position).equals(Constant.defaultImage)){
				File file = new File(Constant.clothes_list.get(position));
				file.delete();
				Constant.clothes_list.remove(position);
				if(Constant.clothes_list.size() == 0){
					// The flag is set before addData, and addData does not check it for the
					// placeholder name, so the placeholder is not removed again straight away.
					Constant.hasDefault_clothes = true;
					addData(Constant.CLOTHES,Constant.defaultImage);
				}
			}
			break;
		case Constant.TROUSERS:
			if(!Constant.trousers_list.get(position).equals(Constant.defaultImage)){
				File file = new File(Constant.trousers_list.get(position));
				file.delete();
				Constant.trousers_list.remove(position);
				if(Constant.trousers_list.size() == 0){
					Constant.hasDefault_trousers = true;
					addData(Constant.TROUSERS,Constant.defaultImage);
				}
			}
			break;
		case Constant.SHOES:
			if(!Constant.shoes_list.get(position).equals(Constant.defaultImage)){
				File file = new File(Constant.shoes_list.get(position));
				file.delete();
				Constant.shoes_list.remove(position);
				if(Constant.shoes_list.size() == 0){
					Constant.hasDefault_shoes = true;
					addData(Constant.SHOES,Constant.defaultImage);
				}
			}
			break;

		}
		
	}
	
	/**
	 * Create the path of image with the foler (type) and name (the time now)
	 *
	 * @param type the foler of the image
	 * @return the path
	 */
	public static String createPath(int type){
		String path = "";
		// Two calls in the same second with the same type give the same path.
		String timeStamp = Constant.DF.format(new Date()); 
		switch (type) {
		case Constant.CLOTHES:
			path = Constant.folder_clothes + timeStamp + ".jpg";
			break;
		case Constant.TROUSERS:
			path = Constant.folder_trousers + timeStamp + ".jpg";
			break;
		case Constant.SHOES:
			path = Constant.folder_shoes + timeStamp + ".jpg";
			break;
		}
		// An unknown type returns an empty string.
		return path;
	}
	
	/**
	 * Add the image into the map to improve the performance of show the image
	 * 
	 * @param pathName the path of image
	 */
	public static void addImage2Map(String pathName){
		// A path already in the map keeps its existing bitmap, so repeated adds do not decode the
		// file again.
		if(!Constant.IMAGEMAP.containsKey(pathName)){
			Constant.IMAGEMAP.put(pathName,
					PublicMethods.decodeSampledBitmapFromFile(pathName, Constant.ImageReqWidth, Constant.ImageReqHeight));
		}
	}
	
	/**
	 * Adapter of Bitmap decode
	 *
	 * @param pathName the path of the image
	 * @param reqWidth Width after displaying
	 * @param reqHeight Height after displaying
	 * @return The subsampled image
	 */
	public static Bitmap decodeSampledBitmapFromFile(String pathName,
			int reqWidth, int reqHeight) {

		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// This pass only fills outWidth and outHeight; no pixels are loaded.
		BitmapFactory.decodeFile(pathName, options);
		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, reqWidth,
				reqHeight);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(pathName, options);
	}
	
	/**
	 * Calculate a sample size value from the ratio of the smaller side to the target width or height
	 *
	 * @param options The bitmap size before compress
	 * @param reqWidth Width after displaying
	 * @param reqHeight Height after displaying
	 * @return the zoom value of the image
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		// Example: a 1000x600 image with 240x240 requested. The width is larger, so the height is
		// used: 600/240 = 2.5, which rounds to 3.
		if (height > reqHeight || width > reqWidth) {
			if (width > height) {
				// The shorter side is used, so the shorter side stays about the requested size
				// while the longer side may stay well above it.
				inSampleSize = Math.round((float) height / reqHeight);
			} else {
				inSampleSize = Math.round((float) width / reqWidth);
			}
		}
		return inSampleSize;
	}

}
