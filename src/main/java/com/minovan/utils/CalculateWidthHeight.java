/*
 * Reads the current display size in pixels so callers can size views as fractions of the screen.
 * Each getter queries the display again and keeps the result in its field.
 */
package com.minovan.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

//This Class is used for Dynamic UI ...........
public class CalculateWidthHeight { 

	Context con;
	int width;
	int height;
/**
 * The context must be an Activity; any other Context makes both getters throw ClassCastException.
 */
public CalculateWidthHeight(Context context){
	con=context;
}
	public int getHeight(){
		
		DisplayMetrics dm = new DisplayMetrics();
    	((Activity) con).getWindowManager()
        .getDefaultDisplay()
        .getMetrics(dm);
    	height=dm.heightPixels;
		return height;
		
	}
	
	public int getWidth(){
		
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) con).getWindowManager()
        .getDefaultDisplay()
        .getMetrics(dm);
     width=dm.widthPixels;
		return width;
		
		
	}
}
