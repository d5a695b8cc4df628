package com.ericsson.magictool.util;

import android.graphics.Bitmap;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class responsible for storing some constant data
 *
 */
public class Constant {

	/**
	 * Dots stand in for colons in the time so the result can be used in file names; times are to
	 * the second only, so two photos in the same second get the same name.
	 */
	public static DateFormat DF = new SimpleDateFormat("yyyy-MM-dd HH.mm.ss"); //DateFormat

	// folder path
	public static String folder_magic = "/mnt/sdcard/Magic/";
	public static String folder_clothes = folder_magic + "clothes" + "/";
	public static String folder_trousers = folder_magic + "trousers" + "/";
	public static String folder_shoes = folder_magic + "shoes" + "/";

	/**
	 * Marker path for the placeholder entry; it is never decoded into IMAGEMAP or deleted from
	 * disk.
	 */
	public static String defaultImage = "default";

	public static final int CAMERA_WITH_DATA = 1; // Identification of Camera
	public static final int PHOTO_PICKED_WITH_DATA = 2;  //identification of Crop
	public static final int ALBUM_WITH_DATA = 3;//identification of Album

	// Image size for initialization preview
	public static int ImageReqWidth = 240;
	public static int ImageReqHeight = 240;

	// The information needed for the program
	// map key:path, value:bitmap
	public static Map<String, Bitmap> IMAGEMAP = new HashMap<String, Bitmap>(); 
	// List of the path of clothes image
	public static List<String> clothes_list = new ArrayList<String>();    
    // List of the path of trousers image
	public static List<String> trousers_list = new ArrayList<String>();
	// List of the path of shoes image
	public static List<String> shoes_list = new ArrayList<String>();
	
	// The identification of type
	// Prevent to  add one more default image
	public static final int CLOTHES = 1;
	public static final int TROUSERS = 2;
	public static final int SHOES = 3;
	/**
	 * True only while the matching list holds just the placeholder, at index 0.
	 */
	public static boolean hasDefault_clothes = false;
	public static boolean hasDefault_trousers = false;
	public static boolean hasDefault_shoes = false;

}
