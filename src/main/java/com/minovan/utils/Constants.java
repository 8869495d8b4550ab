/*
 * Holds mutable static values shared across screens without passing them around. GridViewAdapter
 * reads notify and emojiFacePath, a drawable resource id, to decide whether to load a face image.
 */
package com.minovan.utils;

public class Constants {
	public static int  check=0;
	public static int  notify=0;
	public static String savePath = "";
	public static int checkEyebrow = 0;
	public static int checkEyes = 0;
	public static int checkNose = 0;
	public static int checkStache = 0;
	public static int checkHappy = 0;
	public static int checkBeard = 0;
	public static int checkHair = 0;
	public static int checkHat = 0;
	public static int checkGlass = 0;
	public static int checkHand = 0;
	public static int checkMask = 0;
	public static int emojiFacePath;
	public static int checkMisc=0;


}
