/*
 * Builds a face picture from thirteen stacked ImageView layers, one per category from face shape
 * through eyebrows, eyes, nose, moustache, mouth, beard, hair, hat, glasses, hand, mask and
 * accessories, and saves the result as a PNG. A tap on the horizontal category strip gives the
 * ViewPager a new adapter built from that category's drawable arrays, gives a Touch listener to
 * that category's layer and clears it from the others, and stores the category index in the static
 * Constants.notify. The adjust grid, the adjust button and the strip adapter all read
 * Constants.notify: the grid moves, flips, scales or resets the layer it names, the adjust button
 * checks the matching Constants flag, and the strip highlights that category. The share button
 * captures the FrameLayout that holds the layers through its drawing cache and writes it to an
 * EmojiMaker folder on external storage. It then puts the path in Constants.savePath and opens
 * SaveShareActivity.
 */
package com.minovan.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.minovan.R;
import com.minovan.adapters.ViewPagerAdapter;
import com.minovan.listview.HorizontalListView;
import com.minovan.utils.CalculateWidthHeight;
import com.minovan.utils.Constants;
import com.minovan.zoomimage.Touch;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * All editor state lives in instance fields of this Activity. The listeners created in
 * initializeViews are anonymous inner classes that read and write those fields at click time,
 * together with the static fields of Constants.
 */
public class MinoVanActivity extends Activity{
	/**
	 * Supplies the screen dimensions read once in initializeViews. Only the height, ht, feeds
	 * layout sizes, as proportions for the canvas, the category strip and the strip icons.
	 */
	private CalculateWidthHeight calculate;
	AdView mAdView;
	/**
	 * Font loaded from the app's assets and applied to the category label emojiText.
	 */
	Typeface face;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.emoji_maker_layout);
		Log.e("facepath ", Constants.emojiFacePath+" ");
		// A value of 0 is treated as no face chosen yet. The fallback R.drawable.a1 is also the
		// first entry of mThumbIds, the face set that the pager opens with.
		if (Constants.emojiFacePath == 0) {
			Constants.emojiFacePath = R.drawable.a1;
		}
		initializeViews();
	}
	
	/**
	 * Called once from onCreate, after setContentView, because every view field comes from
	 * findViewById on that layout. It colours the status bar, marks no category as active, finds
	 * and sizes the views, and shows the face set in the pager. It then installs the listeners for
	 * back, share, the category strip, the adjust grid, the adjust button and the grid's close and
	 * done buttons. The layer views must be found before the pager is built, because
	 * ViewPagerAdapter receives the views themselves.
	 */
	public void initializeViews() {
		// setStatusBarColor exists only from API 21 (Lollipop), so older devices keep the theme's
		// status bar.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
		Window window = getWindow();
		  // Without this flag the window does not draw the system bar background, and
		  // setStatusBarColor has no visible effect.
		  window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		  window.setStatusBarColor(getResources().getColor(R.color.appcolor));
		}
		// -1 means no category is active yet. At -1 the grid handler matches no layer, the adjust
		// button shows its toast, close only hides the grid, and the strip adapter leaves
		// deleteEmoji alone.
		Constants.notify = -1;
		// previousCategory tracks the category that was active before the latest tap. -1 stops
		// anything being added to arr on the first tap.
		previousCategory=-1;
		face = Typeface.createFromAsset(getAssets(),"AvenirNextLTPro-Regular.otf");
		
		// One Touch instance shared by the eyebrow and eyes categories. The other categories
		// create a new Touch on each strip tap.
		touch = new Touch();		
		
		// The strip's thirteen positions map to categories 0 to 12 in the order of items. The
		// strip's click listener uses the same numbering for Constants.notify.
		listView = (HorizontalListView) findViewById(R.id.list_view);
		categoryAdapter = new HorizontalListItem();
		listView.setAdapter(categoryAdapter);
		
		 calculate = new CalculateWidthHeight(this);
		 // Only ht is used for sizing: the canvas gets 53% of it, and the strip and its icons get
		 // 7%.
		 ht = calculate.getHeight();
		 wd=calculate.getWidth();
		  Log.d("Height and Width ", ht+" "+wd);
		
		    // The adjust grid shows the eight icons of adjustItems, and its position numbers are
		    // the actions handled by the grid's click listener.
		    adap = new GridAdapter(this);
		
		mojiMaker = (FrameLayout) findViewById(R.id.moji_maker);
		shareBar = (RelativeLayout) findViewById(R.id.share_bar);
		viewPagerLayout = (RelativeLayout) findViewById(R.id.view_pager);
		view_pager = (ViewPager) findViewById(R.id.pager);
		selectImage = (ImageView) findViewById(R.id.select_image);
		selectEyebrow = (ImageView) findViewById(R.id.select_eyebrow);
		selectEyes = (ImageView) findViewById(R.id.select_eyes);
		selectNose = (ImageView) findViewById(R.id.select_nose);
		selectStache = (ImageView) findViewById(R.id.select_stache);
		selectHappy = (ImageView) findViewById(R.id.select_happy);
		selectBeard = (ImageView) findViewById(R.id.select_beard);
		selectHair = (ImageView) findViewById(R.id.select_hair);
		selectHat = (ImageView) findViewById(R.id.select_hat);
		selectGlass = (ImageView) findViewById(R.id.select_glass);
		selectHand = (ImageView) findViewById(R.id.select_hand);
		selectMask = (ImageView) findViewById(R.id.select_mask);
		deleteEmoji = (ImageView) findViewById(R.id.delete_emoji);
		emojiText = (TextView) findViewById(R.id.emoji_text);
		saveEmoji = (ImageView) findViewById(R.id.share);
		back = (ImageView) findViewById(R.id.back_img);
		adjust = (ImageView) findViewById(R.id.adjust);
		grid = (GridView) findViewById(R.id.grid);
		grid_show = (RelativeLayout) findViewById(R.id.grid_show);
		close_grid = (ImageView) findViewById(R.id.close);
		done_grid = (ImageView) findViewById(R.id.done);
		selectMisc = (ImageView) findViewById(R.id.select_misc);
		belowImg = (ImageView) findViewById(R.id.below_img);
		
		grid.setAdapter(adap);
		// Read from the face layer before any listener can move it, so startX and startY hold its
		// layout-time translation. Every reset, from the grid or from close, puts the active layer
		// back to these face values rather than to that layer's own starting point.
		startX = selectImage.getTranslationX();
		startY = selectImage.getTranslationY();
		
		// Gives scaleX and scaleY a value before the first grid tap. Each grid tap then overwrites
		// them from the active layer.
		scaleX = selectImage.getScaleX();
		scaleY = selectImage.getScaleY();
		
		emoji_horizontal_listview= (RelativeLayout) findViewById(R.id.emoji_horizontal_listview);
		// With ht at 1920, the canvas becomes (int)(1920 * 0.53) = (int)1017.6 = 1017 high,
		// because the cast truncates.
		mojiMaker.getLayoutParams().height = (int) (ht*0.53);
		
		// For ht 1920 this gives (int)134.4 = 134. getView uses the same side length for each
		// strip icon, so the icons fill the strip's height.
		emoji_horizontal_listview.getLayoutParams().height = (int) (ht*0.07);
		
		emojiText.setTypeface(face);
		// Matches the face category that the pager starts with. Each strip tap then sets its own
		// label.
		emojiText.setText("Smiley");
		
		// Holds category indices as decimal strings such as 3, so contains and remove compare by
		// string equality. The strip adapter reads it to decide which icons to highlight.
		arr = new ArrayList<String>();
		
		// Makes the same call that strip position 0 makes: the five face arrays, the category face
		// and count 5, which equals the number of arrays passed. It also receives all thirteen
		// layer views, deleteEmoji, the canvas and checkStatus, which is true at this point.
		pager = new ViewPagerAdapter(MinoVanActivity.this, mThumbIds,
				thumbId1, thumbId2, thumbId3, thumbId4, "face", 5, selectImage,
				selectEyebrow, selectEyes, selectNose, selectStache,
				selectHappy, selectBeard, selectHair, selectHat, selectGlass,
				selectHand, selectMask, selectMisc, deleteEmoji, mojiMaker, checkStatus);
		view_pager.setAdapter(pager);
		
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// finish only schedules the end of the Activity, so the line after it still runs.
				// Constants.notify is left at 0 for whatever reads it next.
				finish();
				Constants.notify = 0;
			}
		});
		
		
		saveEmoji.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Sets directory, which the file below and Constants.savePath both use, so this
				// call has to come first.
				createFolder();
				 Date date = new Date();
				   
				   // Names the file to the second, in the form yyyyMMdd_HHmmss. If two saves
				   // happen within one second they get the same name: createNewFile returns false
				   // without throwing, and FileOutputStream replaces the earlier file.
				   timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(date.getTime());
				   // The back, below image, share, delete and adjust views are hidden for the
				   // capture, so any of them drawn inside mojiMaker stays out of the picture. They
				   // are shown again after the write, whether it succeeded or not.
				   back.setVisibility(View.GONE);
					belowImg.setVisibility(View.GONE);
					saveEmoji.setVisibility(View.GONE);
					deleteEmoji.setVisibility(View.GONE);
					adjust.setVisibility(View.GONE);
					// getDrawingCache builds a bitmap only while the cache is enabled. The bitmap
					// renders mojiMaker and every layer inside it with their current translation
					// and scale.
					mojiMaker.setDrawingCacheEnabled(true);
					
					shot = mojiMaker.getDrawingCache();
					Log.d("bits", "bits"+shot);
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					// PNG is lossless, so the quality argument 100 has no effect. The whole image
					// is encoded into memory here.
					shot.compress(Bitmap.CompressFormat.PNG, 100, bytes);
					// destroyDrawingCache releases the bitmap held in shot, so the compress call
					// has to come before it. After this point only the encoded bytes remain for
					// the file.
					mojiMaker.destroyDrawingCache();
					// Uses the same name that Constants.savePath gets below once the write
					// succeeds.
					File f = new File(directory, "emoji_" + timeStamp + ".png");
					// An I/O failure is printed and reported, and the share screen is not opened.
					boolean written = true;
					try {
						// If the folder could not be created, createNewFile throws an IOException
						// here. The catch turns that into the failure toast.
						f.createNewFile();
						FileOutputStream fo = new FileOutputStream(f);
						try {
							fo.write(bytes.toByteArray());
						} finally {
							fo.close();
						}
					} catch (Exception e) {
						e.printStackTrace();
						written = false;
					}
					// The views are restored before the result is checked, so the editor looks the
					// same after a failed save as after a good one.
					back.setVisibility(View.VISIBLE);
					saveEmoji.setVisibility(View.VISIBLE);
					deleteEmoji.setVisibility(View.VISIBLE);
					belowImg.setVisibility(View.VISIBLE);
					adjust.setVisibility(View.VISIBLE);
					// Returning here before savePath is set means SaveShareActivity is opened only
					// for a file that was fully written.
					if (!written) {
						Toast.makeText(MinoVanActivity.this, "Emoji could not be saved.", Toast.LENGTH_LONG).show();
						return;
					}
					// Built from directory and timeStamp exactly as f was, and stored before
					// SaveShareActivity starts.
					Constants.savePath = directory+"/emoji_" + timeStamp + ".png";
			        Intent i = new Intent(MinoVanActivity.this, SaveShareActivity.class);
			        startActivity(i);
			}
		});
		
		// Handles a category tap, and every branch follows the same steps. It picks that
		// category's drawable arrays, rebuilds the pager and shows its first page, and sets the
		// label. It gives a Touch listener to that category's layer and clears the others. It
		// moves Constants.notify into previousCategory, stores the new index, updates arr and
		// redraws the strip. Positions above 12 match no branch and change nothing.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Face shape. This branch sets checkStatus back to true; later categories either
				// pass it on unchanged or set it to false.
				if(position==0)
				{
					 count = 5;
					 checkStatus = true;
					 category = "face";
					 pager = new ViewPagerAdapter(MinoVanActivity.this, mThumbIds,
								thumbId1, thumbId2, thumbId3, thumbId4, category, count, selectImage,
								selectEyebrow, selectEyes, selectNose, selectStache,
								selectHappy, selectBeard, selectHair, selectHat, selectGlass,
								selectHand, selectMask, selectMisc, deleteEmoji, mojiMaker, checkStatus);
					 view_pager.setAdapter(pager);
					 view_pager.setCurrentItem(0);
					 emojiText.setText("Smiley");
					 // selectImage is not cleared here. Every other branch clears it and none sets
					 // a listener on it, so the face layer is moved only through the adjust grid.
					 selectEyes.setOnTouchListener(null);
					 selectNose.setOnTouchListener(null);
					 selectGlass.setOnTouchListener(null);
					 selectEyebrow.setOnTouchListener(null);
					 selectHappy.setOnTouchListener(null);
					 selectHair.setOnTouchListener(null);
					 selectHat.setOnTouchListener(null);
					 selectHand.setOnTouchListener(null);
					 selectMask.setOnTouchListener(null);
					 selectStache.setOnTouchListener(null);
					 selectBeard.setOnTouchListener(null);
					 selectMisc.setOnTouchListener(null);
					 
					Log.d("mmm ",""+previousCategory);
						previousCategory=Constants.notify;
						Constants.notify = 0;
						// arr is changed only when some category was active before this tap. On
						// the first tap, previousCategory is -1 and nothing is added.
						if(previousCategory!=-1){
							
							// Constants.notify already holds the new index here. For example, tap
							// eyes (2): previous is -1, so nothing is stored. Tap nose (3): arr
							// lacks 3, so 2 is added, giving [2]. Tap eyes again: arr holds 2, so
							// 2 is removed and 3 is added, giving [3]. remove(Object) drops only
							// the first matching string. The result is that each category visited
							// earlier stays highlighted.
							if(!arr.contains(""+Constants.notify)){
								arr.add(previousCategory+"");
							}else{
								
								arr.remove(Constants.notify+"");
								arr.add(previousCategory + "");
							}
						}
						// Redraws the strip, so getView applies the new Constants.notify and arr
						// to each icon.
						categoryAdapter.notifyDataSetChanged();
					 
				}
				else if(position==1)
				{
					// Eyebrows. checkStatus is set to false before the pager is built, so the
					// adapter receives false.
					count = 5;
					category = "eyeBrow";
					checkStatus = false;
					 pager = new ViewPagerAdapter(MinoVanActivity.this, eyeId,
								eyeId1, eyeId2, eyeId3, eyeId4, category, count, selectImage,
								selectEyebrow, selectEyes, selectNose, selectStache,
								selectHappy, selectBeard, selectHair, selectHat, selectGlass,
								selectHand, selectMask, selectMisc, deleteEmoji, mojiMaker, checkStatus);
					 view_pager.setAdapter(pager);
					 view_pager.setCurrentItem(0);
					 emojiText.setText("Eyebrows");
					Log.d("ddd ",selectEyebrow.getWidth()+" "+selectEyebrow.getHeight());
					 // The shared touch instance is pointed at the eyebrow layer before it is
					 // attached to that layer.
					 touch.setImage(selectEyebrow);
					 selectEyes.setOnTouchListener(null);
					 selectNose.setOnTouchListener(null);
					 selectGlass.setOnTouchListener(null);
					 selectEyebrow.setOnTouchListener(touch);
					 selectHappy.setOnTouchListener(null);
					 selectHair.setOnTouchListener(null);
					 selectHat.setOnTouchListener(null);
					 selectHand.setOnTouchListener(null);
					 selectMask.setOnTouchListener(null);
					 selectStache.setOnTouchListener(null);
					 selectBeard.setOnTouchListener(null);
					 // Clearing selectImage leaves the face layer without a touch listener while
					 // another category is active.
					 selectImage.setOnTouchListener(null);
					 selectMisc.setOnTouchListener(null);
					 previousCategory = Constants.notify;
					 Constants.notify = 1;
					 if(previousCategory!=-1){
	    					
	    					if(!arr.contains(""+Constants.notify)){
	    						arr.add(previousCategory+"");
	    					}else{
	    						arr.remove(Constants.notify+"");
	    						arr.add(previousCategory + "");
	    					}
	    				}
					 categoryAdapter.notifyDataSetChanged();
				}
				else if(position==2)
				{
					Log.d("ddd ",selectEyebrow.getWidth()+" "+selectEyebrow.getHeight());
					// Eyes. checkStatus is not assigned here, so the pager gets whatever value the
					// previous tap left.
					count = 5;
					category = "eyes";
					 pager = new ViewPagerAdapter(MinoVanActivity.this, eyesId,
								eyesId1, eyesId2, eyesId3, eyesId4, category, count, selectImage,
								selectEyebrow, selectEyes, selectNose, selectStache,
								selectHappy, selectBeard, selectHair, selectHat, selectGlass,
								selectHand, selectMask, selectMisc, deleteEmoji, mojiMaker, checkStatus);
					 view_pager.setAdapter(pager);
					 view_pager.setCurrentItem(0);
					 emojiText.setText("Eyes");
					 touch.setImage(selectEyebrow);
					 selectEyebrow.setOnTouchListener(null);
					 selectNose.setOnTouchListener(null);
					 selectGlass.setOnTouchListener(null);
					 // The eyes layer gets the same shared touch instance that the eyebrow branch
					 // uses.
					 selectEyes.setOnTouchListener(touch);
					 selectHappy.setOnTouchListener(null);
					 selectHair.setOnTouchListener(null);
					 selectHat.setOnTouchListener(null);
					 selectHand.setOnTouchListener(null);
					 selectMask.setOnTouchListener(null);
					 selectStache.setOnTouchListener(null);
					 selectBeard.setOnTouchListener(null);
					 selectImage.setOnTouchListener(null);
					 selectMisc.setOnTouchListener(null);
					 previousCategory = Constants.notify;
					 Constants.notify = 2;
					 if(previousCategory!=-1){
	    					
	    					if(!arr.contains(""+Constants.notify)){
	    						arr.add(previousCategory+"");
	    					}else{
	    						arr.remove(""+Constants.notify);
	    						arr.add(previousCategory + "");
	    					}
	    				}
					 categoryAdapter.notifyDataSetChanged();
				}
				else if(position==3)
				{

					// Nose is the only category with three arrays instead of five, and count
					// matches: nose1, nose2, nose3 and 3.
					count = 3;
					category = "nose";
					pager = new ViewPagerAdapter(MinoVanActivity.this, nose1,
							nose2, nose3, category, count, selectImage,
							selectEyebrow, selectEyes, selectNose, selectStache,
							selectHappy, selectBeard, selectHair, selectHat, selectGlass,
							selectHand, selectMask, selectMisc, deleteEmoji, mojiMaker, checkStatus);
					
					view_pager.setAdapter(pager);
					view_pager.setCurrentItem(0);
					 emojiText.setText("Nose");
					 
					 selectEyebrow.setOnTouchListener(null);
					 // A new Touch is created on each tap, so nothing it tracked during an earlier
					 // tap carries over. No setImage call is made on it.
					 selectNose.setOnTouchListener(new Touch());
					 selectGlass.setOnTouchListener(null);
					 selectEyes.setOnTouchListener(null);
					 selectHappy.setOnTouchListener(null);
					 selectHair.setOnTouchListener(null);
					 selectHat.setOnTouchListener(null);
					 selectHand.setOnTouchListener(null);
					 selectMask.setOnTouchListener(null);
					 selectStache.setOnTouchListener(null);
					 selectBeard.setOnTouchListener(null);
					 selectImage.setOnTouchListener(null);
					 selectMisc.setOnTouchListener(null);
					 previousCategory = Constants.notify;
					 Constants.notify = 3;
					 if(previousCategory!=-1){
	    					
	    					if(!arr.contains(""+Constants.notify)){
	    						arr.add(previousCategory+"");
	    					}else{
	    						arr.remove(""+Constants.notify);
	    						arr.add(previousCategory + "");
	    					}
	    				}
					 categoryAdapter.notifyDataSetChanged();
				}
				else if(position==4)
				{
					// Moustache: the layer is selectStache and the index is 4, and checkStatus is
					// set to false.
					count = 5;
					category = "moustache";
					checkStatus = false;
					pager = new ViewPagerAdapter(MinoVanActivity.this, moustache1,
				            moustache2, moustache3, moustache4, moustache5, category, count, selectImage,
							selectEyebrow, selectEyes, selectNose, selectStache,
							selectHappy, selectBeard, selectHair, selectHat, selectGlass,
							selectHand, selectMask, selectMisc, deleteEmoji, mojiMaker, checkStatus);
					 view_pager.setAdapter(pager);
					 view_pager.setCurrentItem(0);
					 emojiText.setText("Mustaches");
					 selectStache.setOnTouchListener(new Touch());
					 selectEyebrow.setOnTouchListener(null);
					 selectNose.setOnTouchListener(null);
					 selectGlass.setOnTouchListener(null);
					 selectEyes.setOnTouchListener(null);
					 selectHappy.setOnTouchListener(null);
					 selectHair.setOnTouchListener(null);
					 selectHat.setOnTouchListener(null);
					 selectHand.setOnTouchListener(null);
					 selectMask.setOnTouchListener(null);
					 selectImage.setOnTouchListener(null);
					 selectBeard.setOnTouchListener(null);
					 selectMisc.setOnTouchListener(null);
					 previousCategory = Constants.notify;
					 Constants.notify = 4;
					 if(previousCategory!=-1){
	    					
	    					if(!arr.contains(""+Constants.notify)){
	    						arr.add(previousCategory+"");
	    					}else{
	    						arr.remove(""+Constants.notify);
	    						arr.add(previousCategory + "");
	    					}
	    				}
					 categoryAdapter.notifyDataSetChanged();
					 
				}
				
				else if(position==5)
				{
					// Mouth: category key happy, label Happy Mouths, layer selectHappy, index 5.
					count = 5;
					category = "happy";
					checkStatus = false;
					pager = new ViewPagerAdapter(MinoVanActivity.this, happyMouth,
							happyMouth1, happyMouth2, happyMouth3, happyMouth4, category, count, selectImage,
								selectEyebrow, selectEyes, selectNose, selectStache,
								selectHappy, selectBeard, selectHair, selectHat, selectGlass,
								selectHand, selectMask, selectMisc, deleteEmoji, mojiMaker, checkStatus);
					 view_pager.setAdapter(pager);
					 view_pager.setCurrentItem(0);
					 emojiText.setText("Happy Mouths");
					 selectHappy.setOnTouchListener(new Touch());
					 selectEyebrow.setOnTouchListener(null);
					 selectNose.setOnTouchListener(null);
					 selectGlass.setOnTouchListener(null);
					 selectEyes.setOnTouchListener(null);
					 selectImage.setOnTouchListener(null);
					 selectHair.setOnTouchListener(null);
					 selectHat.setOnTouchListener(null);
					 selectHand.setOnTouchListener(null);
					 selectMask.setOnTouchListener(null);
					 selectStache.setOnTouchListener(null);
					 selectBeard.setOnTouchListener(null);
					 selectMisc.setOnTouchListener(null);
					 previousCategory = Constants.notify;
					 Constants.notify = 5;
					 if(previousCategory!=-1){
	    					
	    					if(!arr.contains(""+Constants.notify)){
	    						arr.add(previousCategory+"");
	    					}else{
	    						arr.remove(""+Constants.notify);
	    						arr.add(previousCategory + "");
	    					}
	    				}
					 categoryAdapter.notifyDataSetChanged();
				}
				else if(position==6)
				{
					// Beard, index 6. The arrays differ in length: beardMouth2 and beardMouth4
					// hold 17 ids, and the others hold 18.
					count = 5;
					category = "beard";
					checkStatus = false;
					pager = new ViewPagerAdapter(MinoVanActivity.this, beardMouth,
							beardMouth1, beardMouth2, beardMouth3, beardMouth4, category, count, selectImage,
								selectEyebrow, selectEyes, selectNose, selectStache,
								selectHappy, selectBeard, selectHair, selectHat, selectGlass,
								selectHand, selectMask, selectMisc, deleteEmoji, mojiMaker, checkStatus);
					 view_pager.setAdapter(pager);
					 view_pager.setCurrentItem(0);
					 emojiText.setText("Beards");
					 selectBeard.setOnTouchListener(new Touch());
					 selectEyebrow.setOnTouchListener(null);
					 selectNose.setOnTouchListener(null);
					 selectGlass.setOnTouchListener(null);
					 selectEyes.setOnTouchListener(null);
					 selectHappy.setOnTouchListener(null);
					 selectHair.setOnTouchListener(null);
					 selectHat.setOnTouchListener(null);
					 selectHand.setOnTouchListener(null);
					 selectMask.setOnTouchListener(null);
					 selectStache.setOnTouchListener(null);
					 selectImage.setOnTouchListener(null);
					 selectMisc.setOnTouchListener(null);
					 previousCategory = Constants.notify;
					 Constants.notify = 6;
					 if(previousCategory!=-1){
	    					
	    					if(!arr.contains(""+Constants.notify)){
	    						arr.add(previousCategory+"");
	    					}else{
	    						arr.remove(""+Constants.notify);
	    						arr.add(previousCategory + "");
	    					}
	    				}
					 categoryAdapter.notifyDataSetChanged();
				}
				else if(position==7)
				{
					// Hair, index 7. checkStatus keeps its previous value here, as it does in the
					// eyes, nose, hat, glasses, hand, mask and accessories branches.
					count = 5;
					category = "hair";
					pager = new ViewPagerAdapter(MinoVanActivity.this, hairId,
							hairId1, hairId2, hairId3, hairId4, category, count, selectImage,
								selectEyebrow, selectEyes, selectNose, selectStache,
								selectHappy, selectBeard, selectHair, selectHat, selectGlass,
								selectHand, selectMask, selectMisc, deleteEmoji, mojiMaker, checkStatus);
					 view_pager.setAdapter(pager);
					 view_pager.setCurrentItem(0);
					 emojiText.setText("Hair");
					 selectHair.setOnTouchListener(new Touch());
					 selectEyebrow.setOnTouchListener(null);
					 selectNose.setOnTouchListener(null);
					 selectGlass.setOnTouchListener(null);
					 selectEyes.setOnTouchListener(null);
					 selectHappy.setOnTouchListener(null);
					 selectBeard.setOnTouchListener(null);
					 selectHat.setOnTouchListener(null);
					 selectHand.setOnTouchListener(null);
					 selectMask.setOnTouchListener(null);
					 selectStache.setOnTouchListener(null);
					 selectImage.setOnTouchListener(null);
					 selectMisc.setOnTouchListener(null);
					 previousCategory = Constants.notify;
					 Constants.notify = 7;
					 if(previousCategory!=-1){
	    					
	    					if(!arr.contains(""+Constants.notify)){
	    						arr.add(previousCategory+"");
	    					}else{
	    						arr.remove(Constants.notify+"");
	    						arr.add(previousCategory + "");
	    					}
	    				}
					 categoryAdapter.notifyDataSetChanged();
				}
				else if(position==8)
				{
					// Hat, index 8, with layer selectHat.
					count = 5;
					category = "hat";
					pager = new ViewPagerAdapter(MinoVanActivity.this, hatId,
							hatId1, hatId2, hatId3, hatId4, category, count, selectImage,
								selectEyebrow, selectEyes, selectNose, selectStache,
								selectHappy, selectBeard, selectHair, selectHat, selectGlass,
								selectHand, selectMask, selectMisc, deleteEmoji, mojiMaker, checkStatus);
					 view_pager.setAdapter(pager);
					 view_pager.setCurrentItem(0);
					 emojiText.setText("Hats");
					 selectEyebrow.setOnTouchListener(null);
					 selectNose.setOnTouchListener(null);
					 selectGlass.setOnTouchListener(null);
					 selectEyes.setOnTouchListener(null);
					 selectHappy.setOnTouchListener(null);
					 selectHair.setOnTouchListener(null);
					 selectHat.setOnTouchListener(new Touch());
					 selectHand.setOnTouchListener(null);
					 selectMask.setOnTouchListener(null);
					 selectStache.setOnTouchListener(null);
					 selectBeard.setOnTouchListener(null);
					 selectImage.setOnTouchListener(null);
					 selectMisc.setOnTouchListener(null);
					 previousCategory = Constants.notify;
					 Constants.notify = 8;
					 if(previousCategory!=-1){
	    					
	    					if(!arr.contains(""+Constants.notify)){
	    						arr.add(previousCategory+"");
	    					}else{
	    						arr.remove(""+Constants.notify);
	    						arr.add(previousCategory + "");
	    					}
	    				}
					 Constants.notify = 8;
					 categoryAdapter.notifyDataSetChanged();
				}
				else if(position==9)
				{
					// Glasses, index 9, with layer selectGlass.
					count = 5;
					category = "glass";
					pager = new ViewPagerAdapter(MinoVanActivity.this, glassId,
							glassId1, glassId2, glassId3, glassId4, category, count, selectImage,
								selectEyebrow, selectEyes, selectNose, selectStache,
								selectHappy, selectBeard, selectHair, selectHat, selectGlass,
								selectHand, selectMask, selectMisc, deleteEmoji, mojiMaker, checkStatus);
					 view_pager.setAdapter(pager);
					 view_pager.setCurrentItem(0);
					 emojiText.setText("Glasses");
					 selectGlass.setOnTouchListener(new Touch());
					 selectEyebrow.setOnTouchListener(null);
					 selectNose.setOnTouchListener(null);
					 selectBeard.setOnTouchListener(null);
					 selectEyes.setOnTouchListener(null);
					 selectHappy.setOnTouchListener(null);
					 selectHair.setOnTouchListener(null);
					 selectHat.setOnTouchListener(null);
					 selectHand.setOnTouchListener(null);
					 selectMask.setOnTouchListener(null);
					 selectStache.setOnTouchListener(null);
					 selectImage.setOnTouchListener(null);
					 selectMisc.setOnTouchListener(null);
					 previousCategory = Constants.notify;
					 Constants.notify = 9;
					 if(previousCategory!=-1){
	    					
	    					if(!arr.contains(""+Constants.notify)){
	    						arr.add(previousCategory+"");
	    					}else{
	    						arr.remove(""+Constants.notify);
	    						arr.add(previousCategory + "");
	    					}
	    				}
					 categoryAdapter.notifyDataSetChanged();
				}
				else if(position==10)
				{
					// Hands, index 10, with layer selectHand.
					count = 5;
					category = "hand";
					pager = new ViewPagerAdapter(MinoVanActivity.this, handId,
							handId1, handId2, handId3, handId4, category, count, selectImage,
								selectEyebrow, selectEyes, selectNose, selectStache,
								selectHappy, selectBeard, selectHair, selectHat, selectGlass,
								selectHand, selectMask, selectMisc, deleteEmoji, mojiMaker, checkStatus);
					 view_pager.setAdapter(pager);
					 view_pager.setCurrentItem(0);
					 emojiText.setText("Hands");
					 selectHand.setOnTouchListener(new Touch());
					 selectEyebrow.setOnTouchListener(null);
					 selectNose.setOnTouchListener(null);
					 selectGlass.setOnTouchListener(null);
					 selectEyes.setOnTouchListener(null);
					 selectHappy.setOnTouchListener(null);
					 selectHair.setOnTouchListener(null);
					 selectHat.setOnTouchListener(null);
					 selectBeard.setOnTouchListener(null);
					 selectMask.setOnTouchListener(null);
					 selectStache.setOnTouchListener(null);
					 selectImage.setOnTouchListener(null);
					 selectMisc.setOnTouchListener(null);
					 previousCategory = Constants.notify;
					 Constants.notify = 10;
					 if(previousCategory!=-1){
	    					
	    					if(!arr.contains(""+Constants.notify)){
	    						arr.add(previousCategory+"");
	    					}else{
	    						arr.remove(""+Constants.notify);
	    						arr.add(previousCategory + "");
	    					}
	    				}
					 categoryAdapter.notifyDataSetChanged();
				}
				else if(position==11)
				{
					// Masks, index 11, with layer selectMask.
					count = 5;
					category = "mask";
					pager = new ViewPagerAdapter(MinoVanActivity.this, maskId,
							maskId1, maskId2, maskId3, maskId4, category, count, selectImage,
								selectEyebrow, selectEyes, selectNose, selectStache,
								selectHappy, selectBeard, selectHair, selectHat, selectGlass,
								selectHand, selectMask, selectMisc, deleteEmoji, mojiMaker, checkStatus);
					 view_pager.setAdapter(pager);
					 view_pager.setCurrentItem(0);
					 emojiText.setText("Masks");
					 selectMask.setOnTouchListener(new Touch());
					 selectEyebrow.setOnTouchListener(null);
					 selectNose.setOnTouchListener(null);
					 selectGlass.setOnTouchListener(null);
					 selectEyes.setOnTouchListener(null);
					 selectHappy.setOnTouchListener(null);
					 selectHair.setOnTouchListener(null);
					 selectHat.setOnTouchListener(null);
					 selectHand.setOnTouchListener(null);
					 selectBeard.setOnTouchListener(null);
					 selectStache.setOnTouchListener(null);
					 selectImage.setOnTouchListener(null);
					 selectMisc.setOnTouchListener(null);
					 previousCategory = Constants.notify;
					 Constants.notify = 11;
					 if(previousCategory!=-1){
	    					
	    					if(!arr.contains(""+Constants.notify)){
	    						arr.add(previousCategory+"");
	    					}else{
	    						arr.remove(""+Constants.notify);
	    						arr.add(previousCategory + "");
	    					}
	    				}
					 categoryAdapter.notifyDataSetChanged();
				}
				else if(position==12)
				{
					// Accessories: category key misc, index 12, the last strip position, with
					// layer selectMisc.
					count = 5;
					category = "misc";
					pager = new ViewPagerAdapter(MinoVanActivity.this, miscId,
							miscId1, miscId2, miscId3, miscId4, category, count, selectImage,
								selectEyebrow, selectEyes, selectNose, selectStache,
								selectHappy, selectBeard, selectHair, selectHat, selectGlass,
								selectHand, selectMask, selectMisc, deleteEmoji, mojiMaker, checkStatus);
					 view_pager.setAdapter(pager);
					 view_pager.setCurrentItem(0);
					 emojiText.setText("Accessories");
					 selectMask.setOnTouchListener(null);
					 selectEyebrow.setOnTouchListener(null);
					 selectNose.setOnTouchListener(null);
					 selectGlass.setOnTouchListener(null);
					 selectEyes.setOnTouchListener(null);
					 selectHappy.setOnTouchListener(null);
					 selectHair.setOnTouchListener(null);
					 selectHat.setOnTouchListener(null);
					 selectHand.setOnTouchListener(null);
					 selectBeard.setOnTouchListener(null);
					 selectStache.setOnTouchListener(null);
					 selectImage.setOnTouchListener(null);
					 selectMisc.setOnTouchListener(new Touch());
					 previousCategory = Constants.notify;
					 Constants.notify = 12;
					 if(previousCategory!=-1){
	    					
	    					if(!arr.contains(""+Constants.notify)){
	    						arr.add(previousCategory+"");
	    					}else{
	    						arr.remove(""+Constants.notify);
	    						arr.add(previousCategory + "");
	    					}
	    				}
					 categoryAdapter.notifyDataSetChanged();
				}
			}
			
		});
		
		// Handles the eight adjust tiles. It first copies the active layer's scale and translation
		// into scaleX, scaleY, transX and transY. It then sets absolute values computed from that
		// copy, so each tap is one step from where the layer is now. Positions 0 to 7 mean up,
		// down, left, right, flip, bigger, smaller and reset, in the order of adjustItems.
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The layer for each index follows the strip order: 0 face, 1 eyebrows, 2 eyes, 3
				// nose, 4 moustache, 5 mouth, 6 beard, 7 hair, 8 hat, 9 glasses, 10 hand, 11 mask,
				// 12 accessories. For -1 no branch runs, and the fields keep their old values.
				if(Constants.notify==0){
				 scaleX = selectImage.getScaleX();
				 scaleY = selectImage.getScaleY();
				
				
				 transX = selectImage.getTranslationX();

				 transY = selectImage.getTranslationY();
				}
				else if(Constants.notify==1){
					 scaleX = selectEyebrow.getScaleX();
					 scaleY = selectEyebrow.getScaleY();
					
					
					 transX = selectEyebrow.getTranslationX();

					 transY = selectEyebrow.getTranslationY();
				}
				else if(Constants.notify==2){
					 scaleX = selectEyes.getScaleX();
					 scaleY = selectEyes.getScaleY();
					
					
					 transX = selectEyes.getTranslationX();

					 transY = selectEyes.getTranslationY();
				}
				else if(Constants.notify==3){
					 scaleX = selectNose.getScaleX();
					 scaleY = selectNose.getScaleY();
					
					
					 transX = selectNose.getTranslationX();

					 transY = selectNose.getTranslationY();
				}
				else if(Constants.notify==4){
					 scaleX = selectStache.getScaleX();
					 scaleY = selectStache.getScaleY();
					
					
					 transX = selectStache.getTranslationX();

					 transY = selectStache.getTranslationY();
				}
				else if(Constants.notify==5){
					 scaleX = selectHappy.getScaleX();
					 scaleY = selectHappy.getScaleY();
					
					
					 transX = selectHappy.getTranslationX();

					 transY = selectHappy.getTranslationY();
				}
				else if(Constants.notify==6){
					 scaleX = selectBeard.getScaleX();
					 scaleY = selectBeard.getScaleY();
					
					
					 transX = selectBeard.getTranslationX();

					 transY = selectBeard.getTranslationY();
				}
				else if(Constants.notify==7){
					 scaleX = selectHair.getScaleX();
					 scaleY = selectHair.getScaleY();
					
					
					 transX = selectHair.getTranslationX();

					 transY = selectHair.getTranslationY();
				}
				else if(Constants.notify==8){
					 scaleX = selectHat.getScaleX();
					 scaleY = selectHat.getScaleY();
					
					
					 transX = selectHat.getTranslationX();

					 transY = selectHat.getTranslationY();
				}
				else if(Constants.notify==9){
					 scaleX = selectGlass.getScaleX();
					 scaleY = selectGlass.getScaleY();
					
					
					 transX = selectGlass.getTranslationX();

					 transY = selectGlass.getTranslationY();
				}
				else if(Constants.notify==10){
					 scaleX = selectHand.getScaleX();
					 scaleY = selectHand.getScaleY();
					
					
					 transX = selectHand.getTranslationX();

					 transY = selectHand.getTranslationY();
				}
				else if(Constants.notify==11){
					 scaleX = selectMask.getScaleX();
					 scaleY = selectMask.getScaleY();
					
					
					 transX = selectMask.getTranslationX();

					 transY = selectMask.getTranslationY();
				}
				else if(Constants.notify==12){
					 scaleX = selectMisc.getScaleX();
					 scaleY = selectMisc.getScaleY();
					
					
					 transX = selectMisc.getTranslationX();

					 transY = selectMisc.getTranslationY();
				}
				// A flipped layer has a negative scaleX, so its X step takes the same sign and
				// "bigger" and "smaller" change its size on X as they do on Y.
				float stepX = scaleX < 0 ? -0.10f : 0.10f;
					
				// Up. View translation is in pixels and Y grows downward, so subtracting 2 moves
				// the layer up: a translationY of 10 becomes 8.
				if (position == 0) {
					if(Constants.notify==0){
					selectImage.setTranslationY(transY - 2f);
					}
					else if(Constants.notify==1){
						selectEyebrow.setTranslationY(transY - 2f);
					}
					else if(Constants.notify==2){
						selectEyes.setTranslationY(transY - 2f);
					}
					else if(Constants.notify==3){
						selectNose.setTranslationY(transY - 2f);
					}
					else if(Constants.notify==4){
						selectStache.setTranslationY(transY - 2f);					
					}
					else if(Constants.notify==5){
						selectHappy.setTranslationY(transY - 2f);
					}
					else if(Constants.notify==6){
						selectBeard.setTranslationY(transY - 2f);
					}
					else if(Constants.notify==7){
						selectHair.setTranslationY(transY - 2f);
					}
					else if(Constants.notify==8){
						selectHat.setTranslationY(transY - 2f);
					}
					else if(Constants.notify==9){
						selectGlass.setTranslationY(transY - 2f);
					}
					else if(Constants.notify==10){
						selectHand.setTranslationY(transY - 2f);
					}
					else if(Constants.notify==11){
						selectMask.setTranslationY(transY - 2f);
					}
					else if(Constants.notify==12){
						selectMisc.setTranslationY(transY - 2f);
					}
					
				} else if (position == 1) {
					if(Constants.notify==0){
						selectImage.setTranslationY(transY + 2f);
						}
						else if(Constants.notify==1){
							selectEyebrow.setTranslationY(transY + 2f);
						}
						else if(Constants.notify==2){
							selectEyes.setTranslationY(transY + 2f);
						}
						else if(Constants.notify==3){
							selectNose.setTranslationY(transY + 2f);
						}
						else if(Constants.notify==4){
							selectStache.setTranslationY(transY + 2f);					
						}
						else if(Constants.notify==5){
							selectHappy.setTranslationY(transY + 2f);
						}
						else if(Constants.notify==6){
							selectBeard.setTranslationY(transY + 2f);
						}
						else if(Constants.notify==7){
							selectHair.setTranslationY(transY + 2f);
						}
						else if(Constants.notify==8){
							selectHat.setTranslationY(transY + 2f);
						}
						else if(Constants.notify==9){
							selectGlass.setTranslationY(transY + 2f);
						}
						else if(Constants.notify==10){
							selectHand.setTranslationY(transY + 2f);
						}
						else if(Constants.notify==11){
							selectMask.setTranslationY(transY + 2f);
						}
						else if(Constants.notify==12){
							selectMisc.setTranslationY(transY + 2f);
						}
				} else if (position == 2) {
					if(Constants.notify==0){
						selectImage.setTranslationX(transX - 2f);
						}
						else if(Constants.notify==1){
							selectEyebrow.setTranslationX(transX - 2f);
						}
						else if(Constants.notify==2){
							selectEyes.setTranslationX(transX - 2f);
						}
						else if(Constants.notify==3){
							selectNose.setTranslationX(transX - 2f);
						}
						else if(Constants.notify==4){
							selectStache.setTranslationX(transX - 2f);					
						}
						else if(Constants.notify==5){
							selectHappy.setTranslationX(transX - 2f);
						}
						else if(Constants.notify==6){
							selectBeard.setTranslationX(transX - 2f);
						}
						else if(Constants.notify==7){
							selectHair.setTranslationX(transX - 2f);
						}
						else if(Constants.notify==8){
							selectHat.setTranslationX(transX - 2f);
						}
						else if(Constants.notify==9){
							selectGlass.setTranslationX(transX - 2f);
						}
						else if(Constants.notify==10){
							selectHand.setTranslationX(transX - 2f);
						}
						else if(Constants.notify==11){
							selectMask.setTranslationX(transX - 2f);
						}
						else if(Constants.notify==12){
							selectMisc.setTranslationX(transX - 2f);
						}
				} else if (position == 3) {
					if(Constants.notify==0){
						selectImage.setTranslationX(transX + 2f);
						}
						else if(Constants.notify==1){
							selectEyebrow.setTranslationX(transX + 2f);
						}
						else if(Constants.notify==2){
							selectEyes.setTranslationX(transX + 2f);
						}
						else if(Constants.notify==3){
							selectNose.setTranslationX(transX + 2f);
						}
						else if(Constants.notify==4){
							selectStache.setTranslationX(transX + 2f);					
						}
						else if(Constants.notify==5){
							selectHappy.setTranslationX(transX + 2f);
						}
						else if(Constants.notify==6){
							selectBeard.setTranslationX(transX + 2f);
						}
						else if(Constants.notify==7){
							selectHair.setTranslationX(transX + 2f);
						}
						else if(Constants.notify==8){
							selectHat.setTranslationX(transX + 2f);
						}
						else if(Constants.notify==9){
							selectGlass.setTranslationX(transX + 2f);
						}
						else if(Constants.notify==10){
							selectHand.setTranslationX(transX + 2f);
						}
						else if(Constants.notify==11){
							selectMask.setTranslationX(transX + 2f);
						}
						else if(Constants.notify==12){
							selectMisc.setTranslationX(transX + 2f);
						}
				} else if (position == 4) {
					// Flip mirrors the layer horizontally and keeps its size: 1 becomes -1, and
					// after "bigger" 1.1 becomes -1.1.
					Log.d("mm", selectImage.getScaleX()+" " );
					// Tested against the live scale, which is the value just copied into scaleX. A
					// second flip goes through the else branch: scaleX is -1, so -scaleX sets 1
					// and the layer faces the original way again.
					if(Constants.notify == 0){
						if(selectImage.getScaleX()==1){
							selectImage.setScaleX(-1);
						}else{
							selectImage.setScaleX(-scaleX);
						}
					}
					else if(Constants.notify == 1){
						if(selectEyebrow.getScaleX()==1){
							selectEyebrow.setScaleX(-1);	
						}else{
							selectEyebrow.setScaleX(-scaleX);
						}
					}
					else if(Constants.notify == 2){
						if(selectEyes.getScaleX()==1){
							selectEyes.setScaleX(-1);	
						}else{
							selectEyes.setScaleX(-scaleX);
						}
					}
					else if(Constants.notify == 3){
						if(selectNose.getScaleX()==1){
							selectNose.setScaleX(-1);	
						}else{
							selectNose.setScaleX(-scaleX);
						}
					}
					else if(Constants.notify == 4){
						if(selectStache.getScaleX()==1){
							selectStache.setScaleX(-1);	
						}else{
							selectStache.setScaleX(-scaleX);
						}
					}
					else if(Constants.notify == 5){
						if(selectHappy.getScaleX()==1){
							selectHappy.setScaleX(-1);	
						}else{
							selectHappy.setScaleX(-scaleX);
						}
					}
					else if(Constants.notify == 6){
						if(selectBeard.getScaleX()==1){
							selectBeard.setScaleX(-1);	
						}else{
							selectBeard.setScaleX(-scaleX);
						}
					}
					else if(Constants.notify == 7){
						if(selectHair.getScaleX()==1){
							selectHair.setScaleX(-1);	
						}else{
							selectHair.setScaleX(-scaleX);
						}
					}
					else if(Constants.notify == 8){
						if(selectHat.getScaleX()==1){
							selectHat.setScaleX(-1);	
						}else{
							selectHat.setScaleX(-scaleX);
						}
					}
					else if(Constants.notify == 9){
						if(selectGlass.getScaleX()==1){
							selectGlass.setScaleX(-1);	
						}else{
							selectGlass.setScaleX(-scaleX);
						}
					}
					else if(Constants.notify == 10){
						if(selectHand.getScaleX()==1){
							selectHand.setScaleX(-1);	
						}else{
							selectHand.setScaleX(-scaleX);
						}
					}
					else if(Constants.notify == 11){
						if(selectMask.getScaleX()==1){
							selectMask.setScaleX(-1);	
						}else{
							selectMask.setScaleX(-scaleX);
						}
					}
					else if(Constants.notify == 12){
						if(selectMisc.getScaleX()==1){
							selectMisc.setScaleX(-1);	
						}else{
							selectMisc.setScaleX(-scaleX);
						}
					}
				} else if (position == 5) {
					
					// Each "bigger" tap adds 0.10 to both axes. For example, 1.0 becomes 1.1, then
					// 1.2. There is no upper bound. A layer flipped to -1 moves away from 0 here (-1
					// becomes -1.1).
					if(Constants.notify==0){
					// scaleX and scaleY were read from this layer a moment ago, so this is a
					// relative step. The values are floats, so repeated taps build up rounding:
					// ten taps from 1.0 reach about 2.0.
					selectImage.setScaleX(scaleX+stepX);
					selectImage.setScaleY(scaleY+0.10f);
					}
					else if(Constants.notify==1){
					selectEyebrow.setScaleX(scaleX+stepX);
					selectEyebrow.setScaleY(scaleY+0.10f);
					}
					else if(Constants.notify==2){
						selectEyes.setScaleX(scaleX+stepX);
						selectEyes.setScaleY(scaleY+0.10f);
					}
					else if(Constants.notify==3){
						selectNose.setScaleX(scaleX+stepX);
						selectNose.setScaleY(scaleY+0.10f);
					}
					else if(Constants.notify==4){
						selectStache.setScaleX(scaleX+stepX);
						selectStache.setScaleY(scaleY+0.10f);
					}
					else if(Constants.notify==5){
						selectHappy.setScaleX(scaleX+stepX);
						selectHappy.setScaleY(scaleY+0.10f);
					}
					else if(Constants.notify==6){
						selectBeard.setScaleX(scaleX+stepX);
						selectBeard.setScaleY(scaleY+0.10f);
					}
					else if(Constants.notify==7){
						selectHair.setScaleX(scaleX+stepX);
						selectHair.setScaleY(scaleY+0.10f);
					}
					else if(Constants.notify==8){
						selectHat.setScaleX(scaleX+stepX);
						selectHat.setScaleY(scaleY+0.10f);
					}
					else if(Constants.notify==9){
						selectGlass.setScaleX(scaleX+stepX);
						selectGlass.setScaleY(scaleY+0.10f);
					}
					else if(Constants.notify==10){
						selectHand.setScaleX(scaleX+stepX);
						selectHand.setScaleY(scaleY+0.10f);
					}
					else if(Constants.notify==11){
						selectMask.setScaleX(scaleX+stepX);
						selectMask.setScaleY(scaleY+0.10f);
					}
					else if(Constants.notify==12){
						selectMisc.setScaleX(scaleX+stepX);
						selectMisc.setScaleY(scaleY+0.10f);
					}
				} else if (position == 6) {
					if(Constants.notify==0){
						// "Smaller" does nothing once either axis is below 0.1 in size. Otherwise it
						// takes 0.10 off both axes, so 0.15 can still step down to 0.05 before it stops.
						if(Math.abs(selectImage.getScaleX())<0.1f||selectImage.getScaleY()<0.1f){
							
						}else{
							// On a flipped layer stepX is -0.10, so -1.0 becomes -0.9. The
							// Math.abs check above makes flipped layers shrink and stop the same
							// way as unflipped ones.
							selectImage.setScaleX(scaleX-stepX);
							selectImage.setScaleY(scaleY-0.10f);	
						}
					}
					else if(Constants.notify==1){
						if(Math.abs(selectEyebrow.getScaleX())<0.1f||selectEyebrow.getScaleY()<0.1f){
							
						}else{
							selectEyebrow.setScaleX(scaleX-stepX);
							selectEyebrow.setScaleY(scaleY-0.10f);	
						}
					}
					else if(Constants.notify==2){
						if(Math.abs(selectEyes.getScaleX())<0.1f||selectEyes.getScaleY()<0.1f){
							
						}else{
							selectEyes.setScaleX(scaleX-stepX);
							selectEyes.setScaleY(scaleY-0.10f);	
						}
					}
					else if(Constants.notify==3){
						if(Math.abs(selectNose.getScaleX())<0.1f||selectNose.getScaleY()<0.1f){
							
						}else{
							selectNose.setScaleX(scaleX-stepX);
							selectNose.setScaleY(scaleY-0.10f);	
						}
					}
					else if(Constants.notify==4){
						if(Math.abs(selectStache.getScaleX())<0.1f||selectStache.getScaleY()<0.1f){
							
						}else{
							selectStache.setScaleX(scaleX-stepX);
							selectStache.setScaleY(scaleY-0.10f);	
						}
					}
					else if(Constants.notify==5){
						if(Math.abs(selectHappy.getScaleX())<0.1f||selectHappy.getScaleY()<0.1f){
							
						}else{
							selectHappy.setScaleX(scaleX-stepX);
							selectHappy.setScaleY(scaleY-0.10f);	
						}
					}
					else if(Constants.notify==6){
						if(Math.abs(selectBeard.getScaleX())<0.1f||selectBeard.getScaleY()<0.1f){
							
						}else{
							selectBeard.setScaleX(scaleX-stepX);
							selectBeard.setScaleY(scaleY-0.10f);	
						}
					}
					else if(Constants.notify==7){
						if(Math.abs(selectHair.getScaleX())<0.1f||selectHair.getScaleY()<0.1f){
							
						}else{
							selectHair.setScaleX(scaleX-stepX);
							selectHair.setScaleY(scaleY-0.10f);	
						}
					}
					else if(Constants.notify==8){
						if(Math.abs(selectHat.getScaleX())<0.1f||selectHat.getScaleY()<0.1f){
							
						}else{
							selectHat.setScaleX(scaleX-stepX);
							selectHat.setScaleY(scaleY-0.10f);	
						}
					}
					else if(Constants.notify==9){
						if(Math.abs(selectGlass.getScaleX())<0.1f||selectGlass.getScaleY()<0.1f){
							
						}else{
							selectGlass.setScaleX(scaleX-stepX);
							selectGlass.setScaleY(scaleY-0.10f);	
						}
					}
					else if(Constants.notify==10){
						if(Math.abs(selectHand.getScaleX())<0.1f||selectHand.getScaleY()<0.1f){
							
						}else{
							selectHand.setScaleX(scaleX-stepX);
							selectHand.setScaleY(scaleY-0.10f);	
						}
					}
					else if(Constants.notify==11){
						if(Math.abs(selectMask.getScaleX())<0.1f||selectMask.getScaleY()<0.1f){
							
						}else{
							selectMask.setScaleX(scaleX-stepX);
							selectMask.setScaleY(scaleY-0.10f);	
						}
					}
					else if(Constants.notify==12){
						if(Math.abs(selectMisc.getScaleX())<0.1f||selectMisc.getScaleY()<0.1f){
							
						}else{
							selectMisc.setScaleX(scaleX-stepX);
							selectMisc.setScaleY(scaleY-0.10f);	
						}
					}

				} else if (position == 7) {
					// Reset sets the scale to 1 on both axes, which also undoes a flip. It moves
					// the layer to startX and startY, the face layer's first translation.
					if(Constants.notify==0){
					selectImage.setTranslationX(startX);
					selectImage.setTranslationY(startY);
					selectImage.setScaleX(1);
					selectImage.setScaleY(1);
					}else if(Constants.notify==1){
					selectEyebrow.setTranslationX(startX);
					selectEyebrow.setTranslationY(startY);
					selectEyebrow.setScaleX(1);
					selectEyebrow.setScaleY(1);
					}else if(Constants.notify==2){
					selectEyes.setTranslationX(startX);
					selectEyes.setTranslationY(startY);
					selectEyes.setScaleX(1);
					selectEyes.setScaleY(1);
					}
					else if(Constants.notify==3){
						selectNose.setTranslationX(startX);
						selectNose.setTranslationY(startY);
						selectNose.setScaleX(1);
						selectNose.setScaleY(1);
						}
					else if(Constants.notify==4){
						selectStache.setTranslationX(startX);
						selectStache.setTranslationY(startY);
						selectStache.setScaleX(1);
						selectStache.setScaleY(1);
						}
					else if(Constants.notify==5){
						selectHappy.setTranslationX(startX);
						selectHappy.setTranslationY(startY);
						selectHappy.setScaleX(1);
						selectHappy.setScaleY(1);
						}
					else if(Constants.notify==6){
						selectBeard.setTranslationX(startX);
						selectBeard.setTranslationY(startY);
						selectBeard.setScaleX(1);
						selectBeard.setScaleY(1);
						}
					else if(Constants.notify==7){
						selectHair.setTranslationX(startX);
						selectHair.setTranslationY(startY);
						selectHair.setScaleX(1);
						selectHair.setScaleY(1);
						}
					else if(Constants.notify==8){
						selectHat.setTranslationX(startX);
						selectHat.setTranslationY(startY);
						selectHat.setScaleX(1);
						selectHat.setScaleY(1);
						}
					else if(Constants.notify==9){
						selectGlass.setTranslationX(startX);
						selectGlass.setTranslationY(startY);
						selectGlass.setScaleX(1);
						selectGlass.setScaleY(1);
						}
					else if(Constants.notify==10){
						selectHand.setTranslationX(startX);
						selectHand.setTranslationY(startY);
						selectHand.setScaleX(1);
						selectHand.setScaleY(1);
						}
					else if(Constants.notify==11){
						selectMask.setTranslationX(startX);
						selectMask.setTranslationY(startY);
						selectMask.setScaleX(1);
						selectMask.setScaleY(1);
						}
					else if(Constants.notify==12){
						selectMisc.setTranslationX(startX);
						selectMisc.setTranslationY(startY);
						selectMisc.setScaleX(1);
						selectMisc.setScaleY(1);
						}
				}
				
				
			}
		});
		
		// Opens the adjust grid only when the active category's Constants flag is 1; this class
		// only reads those flags. Face, index 0, has no branch, so adjusting the face shows the
		// toast. The toast also appears at -1 and for any category whose flag is not 1.
		adjust.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Log.d("v",""+Constants.checkEyebrow);
				if((Constants.checkEyebrow==1)&&(Constants.notify==1))
				{
					grid_show.setVisibility(View.VISIBLE);
					// The strip is disabled and the pager hidden while the grid is open. Done and
					// close undo both.
					listView.setEnabled(false);
					view_pager.setVisibility(View.GONE);
				}
				else if((Constants.checkEyes==1)&&(Constants.notify==2))
				{
					grid_show.setVisibility(View.VISIBLE);
					listView.setEnabled(false);
					view_pager.setVisibility(View.GONE);
				}
				else if((Constants.checkNose==1)&&(Constants.notify==3))
				{
					grid_show.setVisibility(View.VISIBLE);
					listView.setEnabled(false);
					view_pager.setVisibility(View.GONE);
				}
				else if((Constants.checkStache==1)&&(Constants.notify==4))
				{
					grid_show.setVisibility(View.VISIBLE);
					listView.setEnabled(false);
					view_pager.setVisibility(View.GONE);
				}
				else if((Constants.checkHappy==1)&&(Constants.notify==5))
				{
					grid_show.setVisibility(View.VISIBLE);
					listView.setEnabled(false);
					view_pager.setVisibility(View.GONE);
				}
				else if((Constants.checkBeard==1)&&(Constants.notify==6))
				{
					grid_show.setVisibility(View.VISIBLE);
					listView.setEnabled(false);
					view_pager.setVisibility(View.GONE);
				}
				else if((Constants.checkHair==1)&&(Constants.notify==7))
				{
					grid_show.setVisibility(View.VISIBLE);
					listView.setEnabled(false);
					view_pager.setVisibility(View.GONE);
				}
				else if((Constants.checkHat==1)&&(Constants.notify==8))
				{
					grid_show.setVisibility(View.VISIBLE);
					listView.setEnabled(false);
					view_pager.setVisibility(View.GONE);
				}
				else if((Constants.checkGlass==1)&&(Constants.notify==9))
				{
					grid_show.setVisibility(View.VISIBLE);
					listView.setEnabled(false);
					view_pager.setVisibility(View.GONE);
				}
				else if((Constants.checkHand==1)&&(Constants.notify==10))
				{
					grid_show.setVisibility(View.VISIBLE);
					listView.setEnabled(false);
					view_pager.setVisibility(View.GONE);
				}
				else if((Constants.checkMask==1)&&(Constants.notify==11))
				{
					grid_show.setVisibility(View.VISIBLE);
					listView.setEnabled(false);
					view_pager.setVisibility(View.GONE);
				}
				else if((Constants.checkMisc==1)&&(Constants.notify==12))
				{
					grid_show.setVisibility(View.VISIBLE);
					listView.setEnabled(false);
					view_pager.setVisibility(View.GONE);
				}
				else
				{
					Toast.makeText(MinoVanActivity.this, "Please select item before adjust.", Toast.LENGTH_LONG).show();
				}
			}
		});
		
		// Cancel. It closes the grid as done does, then resets the active layer to startX, startY
		// and scale 1. That is the start position, not the state the layer had when the grid
		// opened, so moves made before opening are lost too.
		close_grid.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				grid_show.setVisibility(View.GONE);
				listView.setEnabled(true);
				view_pager.setVisibility(View.VISIBLE);
				if(Constants.notify==0){
				selectImage.setTranslationX(startX);
				selectImage.setTranslationY(startY);
				selectImage.setScaleX(1);
				selectImage.setScaleY(1);
				}else if(Constants.notify==1){
				selectEyebrow.setTranslationX(startX);
				selectEyebrow.setTranslationY(startY);
				selectEyebrow.setScaleX(1);
				selectEyebrow.setScaleY(1);
				}else if(Constants.notify==2){
				selectEyes.setTranslationX(startX);
				selectEyes.setTranslationY(startY);
				selectEyes.setScaleX(1);
				selectEyes.setScaleY(1);
				}
				else if(Constants.notify==3){
					selectNose.setTranslationX(startX);
					selectNose.setTranslationY(startY);
					selectNose.setScaleX(1);
					selectNose.setScaleY(1);
					}
				else if(Constants.notify==4){
					selectStache.setTranslationX(startX);
					selectStache.setTranslationY(startY);
					selectStache.setScaleX(1);
					selectStache.setScaleY(1);
					}
				else if(Constants.notify==5){
					selectHappy.setTranslationX(startX);
					selectHappy.setTranslationY(startY);
					selectHappy.setScaleX(1);
					selectHappy.setScaleY(1);
					}
				else if(Constants.notify==6){
					selectBeard.setTranslationX(startX);
					selectBeard.setTranslationY(startY);
					selectBeard.setScaleX(1);
					selectBeard.setScaleY(1);
					}
				else if(Constants.notify==7){
					selectHair.setTranslationX(startX);
					selectHair.setTranslationY(startY);
					selectHair.setScaleX(1);
					selectHair.setScaleY(1);
					}
				else if(Constants.notify==8){
					selectHat.setTranslationX(startX);
					selectHat.setTranslationY(startY);
					selectHat.setScaleX(1);
					selectHat.setScaleY(1);
					}
				else if(Constants.notify==9){
					selectGlass.setTranslationX(startX);
					selectGlass.setTranslationY(startY);
					selectGlass.setScaleX(1);
					selectGlass.setScaleY(1);
					}
				else if(Constants.notify==10){
					selectHand.setTranslationX(startX);
					selectHand.setTranslationY(startY);
					selectHand.setScaleX(1);
					selectHand.setScaleY(1);
					}
				else if(Constants.notify==11){
					selectMask.setTranslationX(startX);
					selectMask.setTranslationY(startY);
					selectMask.setScaleX(1);
					selectMask.setScaleY(1);
					}
				else if(Constants.notify==12){
					selectMisc.setTranslationX(startX);
					selectMisc.setTranslationY(startY);
					selectMisc.setScaleX(1);
					selectMisc.setScaleY(1);
					}
			}
		});
		
		
		// Closes the grid and keeps whatever the grid taps did to the layer.
		done_grid.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				grid_show.setVisibility(View.GONE);
				listView.setEnabled(true);
				view_pager.setVisibility(View.VISIBLE);
			}
		});
		
	}
	/**
	 * The five face sets, used by the first pager and by strip position 0. Their lengths vary:
	 * most hold 18 resource ids, while thumbId4 holds 15.
	 */
	public Integer[] mThumbIds = { R.drawable.a1, R.drawable.a2,
			R.drawable.a3, R.drawable.a4, R.drawable.a5, R.drawable.a6,
			R.drawable.a7, R.drawable.a8, R.drawable.a9, R.drawable.a10,
			R.drawable.a11, R.drawable.a12, R.drawable.a13, R.drawable.a14,
			R.drawable.a15, R.drawable.a16, R.drawable.a17, R.drawable.a18 };

	public Integer[] thumbId1 = { R.drawable.a19, R.drawable.a20,
			R.drawable.a21, R.drawable.a22, R.drawable.a23, R.drawable.a24,
			R.drawable.a25, R.drawable.a26, R.drawable.a27, R.drawable.a28,
			R.drawable.a29, R.drawable.a30, R.drawable.a31, R.drawable.a32,
			R.drawable.a33, R.drawable.a34, R.drawable.a35, R.drawable.a36, };
	public Integer[] thumbId2 = { R.drawable.a37, R.drawable.a38,
			R.drawable.a39, R.drawable.a40, R.drawable.a41, R.drawable.a42,
			R.drawable.a43, R.drawable.a44, R.drawable.a45, R.drawable.a46,
			R.drawable.a47, R.drawable.a48, R.drawable.a49, R.drawable.a50,
			R.drawable.a51, R.drawable.a52, R.drawable.a53, R.drawable.a54, };
	public Integer[] thumbId3 = { R.drawable.a55, R.drawable.a56,
			R.drawable.a57, R.drawable.a58, R.drawable.a59, R.drawable.a60,
			R.drawable.a61, R.drawable.a62, R.drawable.a63, R.drawable.a64,
			R.drawable.a65, R.drawable.a66, R.drawable.a67,
			R.drawable.a69, R.drawable.a70, R.drawable.a71, R.drawable.a72,
			R.drawable.a73, };
	public Integer[] thumbId4 = { R.drawable.a74, R.drawable.a75,
			R.drawable.a77, R.drawable.a78, R.drawable.a79, R.drawable.a80,
			R.drawable.a81, R.drawable.a82, R.drawable.a83,
			R.drawable.a85, R.drawable.a86, R.drawable.a87, R.drawable.a88,
			R.drawable.a89, R.drawable.a90, };

	//eye brow
	public Integer[] eyeId = { R.drawable.eye1, R.drawable.eye2,
			R.drawable.eye3, R.drawable.eye4, R.drawable.eye5, R.drawable.eye6,
			R.drawable.eye7, R.drawable.eye8, R.drawable.eye9,
			R.drawable.eye10, R.drawable.eye11, R.drawable.eye12,
			R.drawable.eye13, R.drawable.eye14, R.drawable.eye15,
			R.drawable.eye16, R.drawable.eye17, R.drawable.eye18, };
	/**
	 * eyeId through eyeId4 are the eyebrow sets for strip position 1, passed with the category key
	 * eyeBrow.
	 */
	public Integer[] eyeId1 = { R.drawable.eye19, R.drawable.eye20,
			R.drawable.eye21, R.drawable.eye22, R.drawable.eye23,
			R.drawable.eye24, R.drawable.eye25, R.drawable.eye26,
			R.drawable.eye27, R.drawable.eye28, R.drawable.eye29,
			R.drawable.eye30, R.drawable.eye31, R.drawable.eye32,
			R.drawable.eye33, R.drawable.eye34, R.drawable.eye35,
			R.drawable.eye36, };
	public Integer[] eyeId2 = { R.drawable.eye37, R.drawable.eye38,
			R.drawable.eye39, R.drawable.eye40, R.drawable.eye41,
			R.drawable.eye42, R.drawable.eye43, R.drawable.eye44,
			R.drawable.eye45, R.drawable.eye46, R.drawable.eye47,
			R.drawable.eye48, R.drawable.eye49, R.drawable.eye50,
			R.drawable.eye51, R.drawable.eye52, R.drawable.eye53,
			R.drawable.eye54, };
	public Integer[] eyeId3 = { R.drawable.eye55, R.drawable.eye56,
			R.drawable.eye57, R.drawable.eye58, R.drawable.eye59,
			R.drawable.eye60, R.drawable.eye61, R.drawable.eye62,
			R.drawable.eye63, R.drawable.eye64, R.drawable.eye65,
			R.drawable.eye66, R.drawable.eye67,

			R.drawable.eye68, R.drawable.eye69, R.drawable.eye70,
			R.drawable.eye71, R.drawable.eye72, };
	public Integer[] eyeId4 = { R.drawable.eye73, R.drawable.eye74,

			R.drawable.eye75, R.drawable.eye76, R.drawable.eye77,
			R.drawable.eye78, R.drawable.eye79, R.drawable.eye80,

			R.drawable.eye81, R.drawable.eye82, R.drawable.eye83,

			R.drawable.eye84, R.drawable.eye85, R.drawable.eye86,
			R.drawable.eye87, R.drawable.eye88, R.drawable.eye89,
			R.drawable.eye90, };
	
	
	
	
	//eyes
	public Integer[] eyesId = { R.drawable.eyes1, R.drawable.eyes2,
			R.drawable.eyes3, R.drawable.eyes4, R.drawable.eyes5,
			R.drawable.eyes6, R.drawable.eyes7, R.drawable.eyes8,
			R.drawable.eyes9, R.drawable.eyes10, R.drawable.eyes11,
			R.drawable.eyes12, R.drawable.eyes13, R.drawable.eyes14,
			R.drawable.eyes15, R.drawable.eyes16, R.drawable.eyes17,
			R.drawable.eyes18, };
	/**
	 * eyesId through eyesId4 serve strip position 2, with the category key eyes.
	 */
	public Integer[] eyesId1 = { R.drawable.eyes19, R.drawable.eyes20,
			R.drawable.eyes21, R.drawable.eyes22, R.drawable.eyes23,
			R.drawable.eyes24, R.drawable.eyes25, R.drawable.eyes26,
			R.drawable.eyes27, R.drawable.eyes28, R.drawable.eyes29,
			R.drawable.eyes30, R.drawable.eyes31, R.drawable.eyes32,
			R.drawable.eyes33, R.drawable.eyes34, R.drawable.eyes35,
			R.drawable.eyes36, };
	public Integer[] eyesId2 = { R.drawable.eyes37, R.drawable.eyes38,
			R.drawable.eyes39, R.drawable.eyes40, R.drawable.eyes41,
			R.drawable.eyes42, R.drawable.eyes43, R.drawable.eyes44,
			R.drawable.eyes45, R.drawable.eyes46, R.drawable.eyes47,
			R.drawable.eyes48, R.drawable.eyes49, R.drawable.eyes50,
			R.drawable.eyes51, R.drawable.eyes52, R.drawable.eyes53,
			R.drawable.eyes54, };
	public Integer[] eyesId3 = { R.drawable.eyes55, R.drawable.eyes56,
			R.drawable.eyes57, R.drawable.eyes58, R.drawable.eyes59,
			R.drawable.eyes60, R.drawable.eyes61, R.drawable.eyes62,
			R.drawable.eyes63, R.drawable.eyes64, R.drawable.eyes65,
			R.drawable.eyes66, R.drawable.eyes67,

			R.drawable.eyes68, R.drawable.eyes69, R.drawable.eyes70,
			R.drawable.eyes71, R.drawable.eyes72, };
	public Integer[] eyesId4 = { R.drawable.eyes73, R.drawable.eyes74,

			R.drawable.eyes75, R.drawable.eyes76, R.drawable.eyes77,
			R.drawable.eyes78, R.drawable.eyes79, R.drawable.eyes80,

			R.drawable.eyes81, R.drawable.eyes82, R.drawable.eyes83,

			R.drawable.eyes84, R.drawable.eyes85, R.drawable.eyes86,
			R.drawable.eyes87, R.drawable.eyes88, R.drawable.eyes89,
			R.drawable.eyes90, };
	
	
	//nose
	
	public Integer[] nose1 = { R.drawable.nose1, R.drawable.nose2,
			R.drawable.nose3, R.drawable.nose4, R.drawable.nose5,
			R.drawable.nose6, R.drawable.nose7, R.drawable.nose8,
			R.drawable.nose9, R.drawable.nose10, R.drawable.nose11,
			R.drawable.nose12, R.drawable.nose13, R.drawable.nose14,
			R.drawable.nose15, R.drawable.nose16, R.drawable.nose17,
			R.drawable.nose18, };
	/**
	 * nose1 to nose3 are the only three-array set any category uses, and nose3 holds 14 ids.
	 */
	public Integer[] nose2 = { R.drawable.nose19, R.drawable.nose20,
			R.drawable.nose21, R.drawable.nose22, R.drawable.nose23,
			R.drawable.nose24, R.drawable.nose25, R.drawable.nose26,
			R.drawable.nose27, R.drawable.nose28, R.drawable.nose29,
			R.drawable.nose30, R.drawable.nose31, R.drawable.nose32,
			R.drawable.nose33, R.drawable.nose34, R.drawable.nose35,
			R.drawable.nose36, };
	public Integer[] nose3 = { R.drawable.nose37, R.drawable.nose38,
			R.drawable.nose39, R.drawable.nose40, R.drawable.nose41,
			R.drawable.nose42, R.drawable.nose43, R.drawable.nose44,
			R.drawable.nose45, R.drawable.nose46, R.drawable.nose47,
			R.drawable.nose48, R.drawable.nose49, R.drawable.nose50, };
	
	
	//stache 
	
	public Integer[] moustache1 = { R.drawable.stache1, R.drawable.stache2,
			R.drawable.stache3, R.drawable.stache4, R.drawable.stache5,
			R.drawable.stache6, R.drawable.stache7, R.drawable.stache8,
			R.drawable.stache9, R.drawable.stache10, R.drawable.stache11,
			R.drawable.stache12, R.drawable.stache13, R.drawable.stache14,
			R.drawable.stache15, R.drawable.stache16, R.drawable.stache17,
			R.drawable.stache18, };
	/**
	 * The moustache sets for strip position 4. Each of the five arrays holds 18 ids.
	 */
	public Integer[] moustache2 = { R.drawable.stache19, R.drawable.stache20,
			R.drawable.stache21, R.drawable.stache22, R.drawable.stache23,
			R.drawable.stache24, R.drawable.stache25, R.drawable.stache26,
			R.drawable.stache27, R.drawable.stache28, R.drawable.stache29,
			R.drawable.stache30, R.drawable.stache31, R.drawable.stache32,
			R.drawable.stache33, R.drawable.stache34, R.drawable.stache35,
			R.drawable.stache36, };
	public Integer[] moustache3 = { R.drawable.stache37, R.drawable.stache38,
			R.drawable.stache39, R.drawable.stache40, R.drawable.stache41,
			R.drawable.stache42, R.drawable.stache43, R.drawable.stache44,
			R.drawable.stache45, R.drawable.stache46, R.drawable.stache47,
			R.drawable.stache48, R.drawable.stache49, R.drawable.stache50,
			R.drawable.stache51, R.drawable.stache52, R.drawable.stache53,
			R.drawable.stache54, };
	
	public Integer[] moustache4 = { R.drawable.stache55, R.drawable.stache56,
			R.drawable.stache57, R.drawable.stache58, R.drawable.stache59,
			R.drawable.stache60, R.drawable.stache61, R.drawable.stache62,
			R.drawable.stache63, R.drawable.stache64, R.drawable.stache65,
			R.drawable.stache66, R.drawable.stache67,

			R.drawable.stache68, R.drawable.stache69, R.drawable.stache70,
			R.drawable.stache71, R.drawable.stache72, };
	public Integer[] moustache5 = { R.drawable.stache73, R.drawable.stache74,

			R.drawable.stache75, R.drawable.stache76, R.drawable.stache77,
			R.drawable.stache78, R.drawable.stache79, R.drawable.stache80,

			R.drawable.stache81, R.drawable.stache82, R.drawable.stache83,

			R.drawable.stache84, R.drawable.stache85, R.drawable.stache86,
			R.drawable.stache87, R.drawable.stache88, R.drawable.stache89,
			R.drawable.stache90, };
	
	
	//happy
	
	public Integer[] happyMouth = { R.drawable.happy1, R.drawable.happy2,
			R.drawable.happy3, R.drawable.happy4, R.drawable.happy5,
			R.drawable.happy6, R.drawable.happy7, R.drawable.happy8,
			R.drawable.happy9, R.drawable.happy10, R.drawable.happy11,
			R.drawable.happy12, R.drawable.happy13, R.drawable.happy14,
			R.drawable.happy15, R.drawable.happy16, R.drawable.happy17,
			R.drawable.happy18, };
	/**
	 * The mouth sets for strip position 5, with the category key happy.
	 */
	public Integer[] happyMouth1 = { R.drawable.happy19, R.drawable.happy20,
			R.drawable.happy21, R.drawable.happy22, R.drawable.happy23,
			R.drawable.happy24, R.drawable.happy25, R.drawable.happy26,
			R.drawable.happy27, R.drawable.happy28, R.drawable.happy29,
			R.drawable.happy30, R.drawable.happy31, R.drawable.happy32,
			R.drawable.happy33, R.drawable.happy34, R.drawable.happy35,
			R.drawable.happy36, };
	public Integer[] happyMouth2 = { R.drawable.happy37, R.drawable.happy38,
			R.drawable.happy39, R.drawable.happy40, R.drawable.happy41,
			R.drawable.happy42, R.drawable.happy43, R.drawable.happy44,
			R.drawable.happy45, R.drawable.happy46, R.drawable.happy47,
			R.drawable.happy48, R.drawable.happy49, R.drawable.happy50,
			R.drawable.happy51, R.drawable.happy52, R.drawable.happy53,
			R.drawable.happy54, };
	public Integer[] happyMouth3 = { R.drawable.happy55, R.drawable.happy56,
			R.drawable.happy57, R.drawable.happy58, R.drawable.happy59,
			R.drawable.happy60, R.drawable.happy61, R.drawable.happy62,
			R.drawable.happy63, R.drawable.happy64, R.drawable.happy65,
			R.drawable.happy66, R.drawable.happy67,

			R.drawable.happy68, R.drawable.happy69, R.drawable.happy70,
			R.drawable.happy71, R.drawable.happy72, };
	public Integer[] happyMouth4 = { R.drawable.happy73, R.drawable.happy74,

			R.drawable.happy75, R.drawable.happy76, R.drawable.happy77,
			R.drawable.happy78, R.drawable.happy79, R.drawable.happy80,

			R.drawable.happy81, R.drawable.happy82, R.drawable.happy83,

			R.drawable.happy84, R.drawable.happy85, R.drawable.happy86,
			R.drawable.happy87, R.drawable.happy88, R.drawable.happy89,
			R.drawable.happy90, };
	
	//beard
	
	public Integer[] beardMouth = { R.drawable.beard1, R.drawable.beard2,
			R.drawable.beard3, R.drawable.beard4, R.drawable.beard5,
			R.drawable.beard6, R.drawable.beard7, R.drawable.beard8,
			R.drawable.beard9, R.drawable.beard10, R.drawable.beard11,
			R.drawable.beard12, R.drawable.beard13, R.drawable.beard14,
			R.drawable.beard15, R.drawable.beard16, R.drawable.beard17,
			R.drawable.beard18, };
	/**
	 * The beard sets for strip position 6, passed with the category key beard.
	 */
	public Integer[] beardMouth1 = { R.drawable.beard19, R.drawable.beard20,
			R.drawable.beard21, R.drawable.beard22, R.drawable.beard23,
			R.drawable.beard24, R.drawable.beard25, R.drawable.beard26,
			R.drawable.beard27, R.drawable.beard28, R.drawable.beard29,
			R.drawable.beard30, R.drawable.beard31, R.drawable.beard32,
			R.drawable.beard46,
			R.drawable.beard34, R.drawable.beard35, R.drawable.beard36, };
	public Integer[] beardMouth2 = { R.drawable.beard37, R.drawable.beard38,
			R.drawable.beard39, R.drawable.beard40, R.drawable.beard41,
			R.drawable.beard42, R.drawable.beard43, R.drawable.beard44,
			R.drawable.beard45, R.drawable.beard47,
			R.drawable.beard48, R.drawable.beard49, R.drawable.beard50,
			R.drawable.beard51, R.drawable.beard52, R.drawable.beard53,
			R.drawable.beard54, };
	public Integer[] beardMouth3 = { R.drawable.beard55, R.drawable.beard56,
			R.drawable.beard57, R.drawable.beard58, R.drawable.beard59,
			R.drawable.beard60, R.drawable.beard61, R.drawable.beard62,
			R.drawable.beard63, R.drawable.beard64, R.drawable.beard65,
			R.drawable.beard66, R.drawable.beard67,

			R.drawable.beard68, R.drawable.beard69, R.drawable.beard70,
			R.drawable.beard71, R.drawable.beard72, };

	public Integer[] beardMouth4 = { R.drawable.beard73, R.drawable.beard74,

			R.drawable.beard75, R.drawable.beard76, R.drawable.beard77,
			R.drawable.beard78, R.drawable.beard79, R.drawable.beard80,

			R.drawable.beard81, R.drawable.beard82, R.drawable.beard83,

			R.drawable.beard84, R.drawable.beard85, R.drawable.beard86,
			R.drawable.beard87, R.drawable.beard88, R.drawable.beard89, };
	
	
	//hair
	
	public Integer[] hairId = { R.drawable.hair1, R.drawable.hair2,
			R.drawable.hair3, R.drawable.hair4, R.drawable.hair5,
			R.drawable.hair6, R.drawable.hair7, R.drawable.hair8,
			R.drawable.hair9, R.drawable.hair10, R.drawable.hair11,
			R.drawable.hair12, R.drawable.hair13, R.drawable.hair14,
			R.drawable.hair15, R.drawable.hair16, R.drawable.hair17,
			R.drawable.hair18, };
	/**
	 * The hair sets for strip position 7, with the category key hair.
	 */
	public Integer[] hairId1 = { R.drawable.hair19, R.drawable.hair20,
			R.drawable.hair21, R.drawable.hair22, R.drawable.hair23,
			R.drawable.hair24, R.drawable.hair25, R.drawable.hair26,
			R.drawable.hair27, R.drawable.hair28, R.drawable.hair29,
			R.drawable.hair30, R.drawable.hair31, R.drawable.hair32,
			R.drawable.hair33, R.drawable.hair34, R.drawable.hair35,
			R.drawable.hair36, };
	public Integer[] hairId2 = { R.drawable.hair37, R.drawable.hair38,
			R.drawable.hair39, R.drawable.hair40, R.drawable.hair41,
			R.drawable.hair42, R.drawable.hair43, R.drawable.hair44,
			R.drawable.hair45, R.drawable.hair46, R.drawable.hair47,
			R.drawable.hair48, R.drawable.hair49, R.drawable.hair50,
			R.drawable.hair51, R.drawable.hair52, R.drawable.hair53,
			R.drawable.hair54, };
	public Integer[] hairId3 = { R.drawable.hair55, R.drawable.hair56,
			R.drawable.hair57, R.drawable.hair58, R.drawable.hair59,
			R.drawable.hair60, R.drawable.hair61, R.drawable.hair62,
			R.drawable.hair63, R.drawable.hair64, R.drawable.hair65,
			R.drawable.hair66, R.drawable.hair67,

			R.drawable.hair68, R.drawable.hair69, R.drawable.hair70,
			R.drawable.hair71, R.drawable.hair72, };
	public Integer[] hairId4 = { R.drawable.hair73, R.drawable.hair74,

			R.drawable.hair75, R.drawable.hair76, R.drawable.hair77,
			R.drawable.hair78, R.drawable.hair79, R.drawable.hair80,

			R.drawable.hair81, R.drawable.hair82, R.drawable.hair83,

			R.drawable.hair84, R.drawable.hair85, R.drawable.hair86,
			R.drawable.hair87, R.drawable.hair88, R.drawable.hair89,
			R.drawable.hair90, };
	
	
	//hat
	
	
	public Integer[] hatId = { R.drawable.hat1, R.drawable.hat2,
			R.drawable.hat3, R.drawable.hat4, R.drawable.hat5,
			R.drawable.hat6, R.drawable.hat7, R.drawable.hat8,
			R.drawable.hat9, R.drawable.hat10, R.drawable.hat11,
			R.drawable.hat12, R.drawable.hat13, R.drawable.hat14,
			R.drawable.hat15, R.drawable.hat16, R.drawable.hat17,
			R.drawable.hat18, };
	/**
	 * The hat sets for strip position 8, with the category key hat.
	 */
	public Integer[] hatId1 = { R.drawable.hat19, R.drawable.hat20,
			R.drawable.hat21, R.drawable.hat22, R.drawable.hat23,
			R.drawable.hat24, R.drawable.hat25, R.drawable.hat26,
			R.drawable.hat27, R.drawable.hat28, R.drawable.hat29,
			R.drawable.hat30, R.drawable.hat31, R.drawable.hat32,
			R.drawable.hat33, R.drawable.hat34, R.drawable.hat35,
			R.drawable.hat36, };
	public Integer[] hatId2 = { R.drawable.hat37, R.drawable.hat38,
			R.drawable.hat39, R.drawable.hat40, R.drawable.hat41,
			R.drawable.hat42, R.drawable.hat43, R.drawable.hat44,
			R.drawable.hat45, R.drawable.hat46, R.drawable.hat47,
			R.drawable.hat48, R.drawable.hat49, R.drawable.hat50,
			R.drawable.hat51, R.drawable.hat52, R.drawable.hat53,
			R.drawable.hat54, };
	
	
	public Integer[] hatId3 = { R.drawable.hat55, R.drawable.hat56,
			R.drawable.hat57, R.drawable.hat58, R.drawable.hat59,
			R.drawable.hat60, R.drawable.hat61, R.drawable.hat62,
			R.drawable.hat63, R.drawable.hat64, R.drawable.hat65,
			R.drawable.hat66, R.drawable.hat67,

			R.drawable.hat68, R.drawable.hat69, R.drawable.hat70,
			R.drawable.hat71, R.drawable.hat72, };
	
	
	public Integer[] hatId4 = { R.drawable.hat73, R.drawable.hat74,

			R.drawable.hat75, R.drawable.hat76, R.drawable.hat77,
			R.drawable.hat78, R.drawable.hat79, R.drawable.hat80,

			R.drawable.hat81, R.drawable.hat82, R.drawable.hat83,

			R.drawable.hat84, R.drawable.hat85, R.drawable.hat86,
			R.drawable.hat87, R.drawable.hat88, R.drawable.hat89,
			R.drawable.hat90, };
	
	
	
	//glass
	
	
	public Integer[] glassId = { R.drawable.glass1, R.drawable.glass2,
			R.drawable.glass3, R.drawable.glass4, R.drawable.glass5,
			R.drawable.glass6, R.drawable.glass7, R.drawable.glass8,
			R.drawable.glass9, R.drawable.glass10, R.drawable.glass11,
			R.drawable.glass12, R.drawable.glass13, R.drawable.glass14,
			R.drawable.glass15, R.drawable.glass16, R.drawable.glass17,
			R.drawable.glass18, };
	/**
	 * The glasses sets for strip position 9, with the category key glass.
	 */
	public Integer[] glassId1 = { R.drawable.glass19, R.drawable.glass20,
			R.drawable.glass21, R.drawable.glass22, R.drawable.glass23,
			R.drawable.glass24, R.drawable.glass25, R.drawable.glass26,
			R.drawable.glass27, R.drawable.glass28, R.drawable.glass29,
			R.drawable.glass30, R.drawable.glass31, R.drawable.glass32,
			R.drawable.glass33, R.drawable.glass34, R.drawable.glass35,
			R.drawable.glass36, };
	public Integer[] glassId2 = { R.drawable.glass37, R.drawable.glass38,
			R.drawable.glass39, R.drawable.glass40, R.drawable.glass41,
			R.drawable.glass42, R.drawable.glass43, R.drawable.glass44,
			R.drawable.glass45, R.drawable.glass46, R.drawable.glass47,
			R.drawable.glass48, R.drawable.glass49, R.drawable.glass50,
			R.drawable.glass51, R.drawable.glass52, R.drawable.glass53,
			R.drawable.glass54, };
	public Integer[] glassId3 = { R.drawable.glass55, R.drawable.glass56,
			R.drawable.glass57, R.drawable.glass58, R.drawable.glass59,
			R.drawable.glass60, R.drawable.glass61, R.drawable.glass62,
			R.drawable.glass63, R.drawable.glass64, R.drawable.glass65,
			R.drawable.glass66, R.drawable.glass67,

			R.drawable.glass68, R.drawable.glass69, R.drawable.glass70,
			R.drawable.glass71, R.drawable.glass72, };
	public Integer[] glassId4 = { R.drawable.glass73, R.drawable.glass74,

			R.drawable.glass75, R.drawable.glass76, R.drawable.glass77,
			R.drawable.glass78, R.drawable.glass79, R.drawable.glass80,

			R.drawable.glass81, R.drawable.glass82, R.drawable.glass83,

			R.drawable.glass84, R.drawable.glass85, R.drawable.glass86,
			R.drawable.glass87, R.drawable.glass88, R.drawable.glass89,
			R.drawable.glass90, };
	
	
	
	
	
	//hand
	
	
	
	public Integer[] handId = { R.drawable.hand1,
			R.drawable.hand3, R.drawable.hand4, R.drawable.hand5,
			R.drawable.hand6, R.drawable.hand7, R.drawable.hand8,
			R.drawable.hand9, R.drawable.hand10, R.drawable.hand11,
			R.drawable.hand12, R.drawable.hand13, R.drawable.hand14,
			R.drawable.hand15, R.drawable.hand16, R.drawable.hand17,
			R.drawable.hand18, R.drawable.hand19, };
	/**
	 * The hand sets for strip position 10. handId holds 18 ids, and handId1 holds 17.
	 */
	public Integer[] handId1 = { R.drawable.hand20, R.drawable.hand21,
			R.drawable.hand22, R.drawable.hand23, R.drawable.hand24,
			R.drawable.hand25, R.drawable.hand26, R.drawable.hand27,
			R.drawable.hand28, R.drawable.hand29, R.drawable.hand30,
			R.drawable.hand31, R.drawable.hand32, R.drawable.hand33,
			R.drawable.hand34, R.drawable.hand35, R.drawable.hand36, };
	public Integer[] handId2 = { R.drawable.hand37, R.drawable.hand38,
			R.drawable.hand39, R.drawable.hand40, R.drawable.hand41,
			R.drawable.hand42, R.drawable.hand43, R.drawable.hand44,
			R.drawable.hand45, R.drawable.hand46, R.drawable.hand47,
			R.drawable.hand48, R.drawable.hand49, R.drawable.hand50,
			R.drawable.hand51, R.drawable.hand52, R.drawable.hand53,
			R.drawable.hand54, };

	public Integer[] handId3 = { R.drawable.hand55, R.drawable.hand56,
			R.drawable.hand57, R.drawable.hand58, R.drawable.hand59,
			R.drawable.hand60, R.drawable.hand61, R.drawable.hand62,
			R.drawable.hand63, R.drawable.hand64, R.drawable.hand65,
			R.drawable.hand66, R.drawable.hand67,

			R.drawable.hand68, R.drawable.hand69, R.drawable.hand70,
			R.drawable.hand71, R.drawable.hand72, };

	public Integer[] handId4 = { R.drawable.hand73, R.drawable.hand74,

	R.drawable.hand75, R.drawable.hand76, R.drawable.hand77,
			R.drawable.hand78, R.drawable.hand79, R.drawable.hand80,

			R.drawable.hand81, R.drawable.hand82, R.drawable.hand83,

			R.drawable.hand84, R.drawable.hand85, R.drawable.hand86,
			R.drawable.hand87, R.drawable.hand88, R.drawable.hand89,
			R.drawable.hand90, };
	
	//mask
	
	
	public Integer[] maskId = { R.drawable.mask1, R.drawable.mask3,
			R.drawable.mask4, R.drawable.mask5, R.drawable.mask6,
			R.drawable.mask7, R.drawable.mask8, R.drawable.mask9,
			R.drawable.mask10, R.drawable.mask11, R.drawable.mask12,
			R.drawable.mask13, R.drawable.mask14, R.drawable.mask15,
			R.drawable.mask16, R.drawable.mask17, R.drawable.mask18,
			R.drawable.mask2, };
	/**
	 * The mask sets for strip position 11, with the category key mask.
	 */
	public Integer[] maskId1 = { R.drawable.mask19, R.drawable.mask20,
			R.drawable.mask21, R.drawable.mask22, R.drawable.mask23,
			R.drawable.mask24, R.drawable.mask25, R.drawable.mask26,
			R.drawable.mask27, R.drawable.mask28, R.drawable.mask29,
			R.drawable.mask30, R.drawable.mask31, R.drawable.mask32,
			R.drawable.mask33, R.drawable.mask34, R.drawable.mask35,
			R.drawable.mask36, };
	public Integer[] maskId2 = { R.drawable.mask37, R.drawable.mask38,
			R.drawable.mask39, R.drawable.mask40, R.drawable.mask41,
			R.drawable.mask42, R.drawable.mask43, R.drawable.mask44,
			R.drawable.mask45, R.drawable.mask46, R.drawable.mask47,
			R.drawable.mask48, R.drawable.mask49, R.drawable.mask50,
			R.drawable.mask51, R.drawable.mask52, R.drawable.mask53,
			R.drawable.mask54, };

	public Integer[] maskId3 = { R.drawable.mask55, R.drawable.mask56,
			R.drawable.mask57, R.drawable.mask58, R.drawable.mask59,
			R.drawable.mask60, R.drawable.mask61, R.drawable.mask62,
			R.drawable.mask63, R.drawable.mask64, R.drawable.mask65,
			R.drawable.mask66, R.drawable.mask67,

			R.drawable.mask68, R.drawable.mask69, R.drawable.mask70,
			R.drawable.mask71, R.drawable.mask72, };

	public Integer[] maskId4 = { R.drawable.mask73, R.drawable.mask74,

			R.drawable.mask75, R.drawable.mask76, R.drawable.mask77,
			R.drawable.mask78, R.drawable.mask79, R.drawable.mask80,

			R.drawable.mask81, R.drawable.mask82, R.drawable.mask83,

			R.drawable.mask84, R.drawable.mask85, R.drawable.mask86,
			R.drawable.mask87, R.drawable.mask88, R.drawable.mask89,
			R.drawable.mask90, };
	
	
	//misc
	
	
	
	public Integer[] miscId = { R.drawable.misc1, R.drawable.misc2,
			R.drawable.misc3, R.drawable.misc4, R.drawable.misc5,
			R.drawable.misc6, R.drawable.misc7, R.drawable.misc8,
			R.drawable.misc9, R.drawable.misc10, R.drawable.misc11,
			R.drawable.misc12, R.drawable.misc13, R.drawable.misc14,
			R.drawable.misc15, R.drawable.misc16, R.drawable.misc17,
			R.drawable.misc18, };
	/**
	 * The accessory sets for strip position 12, with the category key misc.
	 */
	public Integer[] miscId1 = { R.drawable.misc19, R.drawable.misc20,
			R.drawable.misc21, R.drawable.misc22, R.drawable.misc23,
			R.drawable.misc24, R.drawable.misc25, R.drawable.misc26,
			R.drawable.misc27, R.drawable.misc28, R.drawable.misc29,
			R.drawable.misc30, R.drawable.misc31, R.drawable.misc32,
			R.drawable.misc33, R.drawable.misc34, R.drawable.misc35,
			R.drawable.misc36, };
	public Integer[] miscId2 = { R.drawable.misc37, R.drawable.misc38,
			R.drawable.misc39, R.drawable.misc40, R.drawable.misc41,
			R.drawable.misc42, R.drawable.misc43, R.drawable.misc44,
			R.drawable.misc45, R.drawable.misc46, R.drawable.misc47,
			R.drawable.misc48, R.drawable.misc49, R.drawable.misc50,
			R.drawable.misc51, R.drawable.misc52, R.drawable.misc53,
			R.drawable.misc54, };

	public Integer[] miscId3 = { R.drawable.misc55, R.drawable.misc56,
			R.drawable.misc57, R.drawable.misc58, R.drawable.misc59,
			R.drawable.misc60, R.drawable.misc61, R.drawable.misc62,
			R.drawable.misc63, R.drawable.misc64, R.drawable.misc65,
			R.drawable.misc66, R.drawable.misc67,

			R.drawable.misc68, R.drawable.misc69, R.drawable.misc70,
			R.drawable.misc71, R.drawable.misc72, };

	public Integer[] miscId4 = { R.drawable.misc73, R.drawable.misc74,

			R.drawable.misc75, R.drawable.misc76, R.drawable.misc77,
			R.drawable.misc78, R.drawable.misc79, R.drawable.misc80,

			R.drawable.misc81, R.drawable.misc82, R.drawable.misc83,

			R.drawable.misc84, R.drawable.misc85, R.drawable.misc86,
			R.drawable.misc87, R.drawable.misc88, R.drawable.misc89,
			R.drawable.misc90, };
	
	/**
	 * startX and startY are the face layer's translation at start-up and serve as the reset point for
	 * every layer. scaleX and scaleY hold the active layer's scale, taken on each grid tap.
	 */
	float startX;
	float startY;
	float scaleX;
	float scaleY;

	/**
	 * The thirteen layers, declared in strip order. Each category index in Constants.notify picks
	 * one of them, from selectImage at 0 to selectMisc at 12.
	 */
	private ImageView selectImage;
	private ImageView selectEyebrow;
	private ImageView selectEyes;
	private ImageView selectNose;
	private ImageView selectStache;
	private ImageView selectHappy;
	private ImageView selectBeard;
	private ImageView selectHair;
	private ImageView selectHat;
	private ImageView selectGlass;
	private ImageView selectHand;
	private ImageView selectMask;
	private ImageView selectMisc;
	/**
	 * Passed to every pager. The strip adapter sets its delete icon and makes it clickable when a
	 * category other than the face is active.
	 */
	private ImageView deleteEmoji;
	private TextView emojiText;
	private RelativeLayout viewPagerLayout;
	private RelativeLayout emoji_horizontal_listview;
	/**
	 * Container of the adjust grid. The adjust button shows it, and close and done hide it.
	 */
	private RelativeLayout grid_show;
	private RelativeLayout shareBar;
	private ImageView saveEmoji;
	private ViewPager view_pager;
	/**
	 * The canvas that holds all the layers; its drawing cache is what the share button saves.
	 */
	private FrameLayout mojiMaker;
	private ImageView back;
	private ImageView adjust;
	private ImageView close_grid;
	private ImageView done_grid;
	private ImageView belowImg;
	/**
	 * Screen dimensions from CalculateWidthHeight, read once in initializeViews.
	 */
	private int ht,wd;
	
	/**
	 * Copy of the active layer's translation, taken at the start of each grid tap and used to
	 * compute the new position.
	 */
	float transX;
	float transY;
	
	int previousCategory;

	GridView grid;
	GridAdapter adap;
	 int selectItem;
	private HorizontalListView listView;
	/**
	 * Adapter of the category strip. notifyDataSetChanged is called on it after every category tap
	 * to redraw the highlights.
	 */
	private HorizontalListItem categoryAdapter;

	/**
	 * Plain category icons, indexed by strip position. getCount uses this array's length, so it
	 * sets how many categories the strip shows.
	 */
	private int[] items = new int[] {R.drawable.shapes,R.drawable.eyebrows,R.drawable.eyes,R.drawable.nose,R.drawable.moustaches,R.drawable.mouth,R.drawable.beard,R.drawable.hairs,R.drawable.hat,R.drawable.glasses,R.drawable.hands,R.drawable.mask,R.drawable.accesories};

	private int[] itemWhite = new int[] {R.drawable.white_shapes,R.drawable.white_eyebrows,R.drawable.white_eyes,R.drawable.white_nose,R.drawable.white_moustaches,R.drawable.white_mouth,R.drawable.white_beard,R.drawable.white_hairs,R.drawable.white_hat,R.drawable.white_glasses,R.drawable.white_hands,R.drawable.white_mask,R.drawable.white_accesories};
	
	/**
	 * Highlighted icons for the same positions. This array must stay the same length and order as
	 * items, because getView reads both with one index.
	 */
	private int[] itemGreen = new int[] {R.drawable.sel_shapes,R.drawable.sel_eyebrows,R.drawable.sel_eyes,R.drawable.sel_nose,R.drawable.sel_moustaches,R.drawable.sel_mouth,R.drawable.sel_beard,R.drawable.sel_hairs,R.drawable.sel_hat,R.drawable.sel_glasses,R.drawable.sel_hands,R.drawable.sel_mask,R.drawable.sel_accesories};
	
	/**
	 * Grid icons in the order the grid handler numbers its actions: up, down, left, right, flip,
	 * bigger, smaller, reset. Reordering this array changes which icon shows for an action, not
	 * the action itself.
	 */
	int[] adjustItems = new int[] {R.drawable.up,R.drawable.down,R.drawable.left,R.drawable.right,R.drawable.flip,R.drawable.bigger,R.drawable.smaller,R.drawable.reset};



	/**
	 * The number of drawable arrays passed to the pager: 3 for nose and 5 for every other
	 * category.
	 */
	private int count;
	
	/**
	 * The category key passed to the pager, such as face, eyeBrow or misc.
	 */
	private String category = "";
	private ViewPagerAdapter pager;
	Touch touch;
	/**
	 * Starts true for the first pager. The face branch sets it to true; eyebrows, moustache, mouth
	 * and beard set it to false; the remaining branches pass on whatever value it holds.
	 */
	Boolean checkStatus = true;
	ArrayList<String> arr;
	
	
	/**
	 * One flag shared by all four directional runnables. Each setter removes only its own runnable
	 * before posting it again, so a runnable started in another direction keeps running while the
	 * flag is true. A call with false stops every one of them at its next run.
	 */
	boolean shouldCharacterMove = false;
	


	/**
	 * Starts or stops the upward motion of newView. Removing the callback first stops repeated
	 * true calls from queuing a second copy, which would double the speed. newView must refer to a
	 * view before any of these setters is called.
	 */
	void setShouldCharacterMove(boolean shouldMove) {
        shouldCharacterMove = shouldMove;
        newView.removeCallbacks(characterMoveRunnable);
        if (shouldCharacterMove) {
        	newView.post(characterMoveRunnable);
        }
    }
	
	
	/**
	 * The view that the four directional runnables move.
	 */
	ImageView newView;
    /**
     * Moves newView up 2 pixels per run and posts itself again 2 ms later while the flag stays
     * true. Because each delay is at least 2 ms, the speed is at most 2 pixels per 2 ms, which is
     * 1000 pixels per second.
     */
    private final Runnable characterMoveRunnable = new Runnable() {
        @Override
        public void run() {
            newView.setTranslationY(newView.getTranslationY() -2);

            if (shouldCharacterMove) {
            	newView.postDelayed(this, 2);
            }
        }
    };
    
    
    
    
   
    
    /**
     * Downward counterpart of setShouldCharacterMove, driving characterMoveRunnableDown with the
     * same remove-then-post order.
     */
    void setShouldCharacterMoveDown(boolean shouldMove) {
        shouldCharacterMove = shouldMove;
        newView.removeCallbacks(characterMoveRunnableDown);
        if (shouldCharacterMove) {
        	newView.post(characterMoveRunnableDown);
        }
    }
	
   
    /**
     * Adds 2 pixels to translationY per run, so the view moves down.
     */
    private final Runnable characterMoveRunnableDown = new Runnable() {
        @Override
        public void run() {
            newView.setTranslationY(newView.getTranslationY() + 2);

            if (shouldCharacterMove) {
            	newView.postDelayed(this, 2);
            }
        }
    };
    
    
    
    
    
    /**
     * Starts or stops the leftward runnable, removing its pending copy before posting it again.
     */
    void setShouldCharacterMoveLeft(boolean shouldMove) {
        shouldCharacterMove = shouldMove;
        newView.removeCallbacks(characterMoveRunnableLeft);
        if (shouldCharacterMove) {
        	newView.post(characterMoveRunnableLeft);
        }
    }
	
   
    /**
     * Takes 2 pixels off translationX per run, moving the view left.
     */
    private final Runnable characterMoveRunnableLeft = new Runnable() {
        @Override
        public void run() {
            newView.setTranslationX(newView.getTranslationX() - 2);

            if (shouldCharacterMove) {
            	newView.postDelayed(this, 2);
            }
        }
    };
    
    
    /**
     * The rightward setter, which shares shouldCharacterMove with the other three.
     */
    void setShouldCharacterMoveRight(boolean shouldMove) {
        shouldCharacterMove = shouldMove;
        newView.removeCallbacks(characterMoveRunnableRight);
        if (shouldCharacterMove) {
        	newView.post(characterMoveRunnableRight);
        }
    }
	
   
    /**
     * Adds 2 pixels to translationX per run. The flag is checked only after the move, so once it
     * turns false the run in progress still moves the view once before it stops posting itself.
     */
    private final Runnable characterMoveRunnableRight = new Runnable() {
        @Override
        public void run() {
            newView.setTranslationX(newView.getTranslationX() + 2);

            if (shouldCharacterMove) {
            	newView.postDelayed(this, 2);
            }
        }
    };
    

    /**
     * Adapter for the category strip. It shows one icon per entry of items and highlights a
     * position when it is active or listed in arr.
     */
    public class HorizontalListItem extends BaseAdapter {
		/**
		 * Holder of the row being bound. It is reassigned on every getView call, so its value only
		 * means something within one call.
		 */
		ViewHolder holder;
		@Override
		public int getCount() {
			return items.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			LayoutInflater inflater = getLayoutInflater();
			// Only a freshly inflated row is sized and tagged. A recycled row already carries its
			// holder and its size from when it was made.
			if (convertView == null) {
				holder = new ViewHolder();
				// Inflated without a parent, so the layout parameters from the row's root
				// attributes are not applied.
				convertView = inflater.inflate(R.layout.hlist_layout1, null);
				holder.image = (ImageView) convertView.findViewById(R.id.image);
				
				
				float density = getResources().getDisplayMetrics().density;
				  Log.d("mmm", ""+density);
				
				
					// A square icon whose side is 7% of ht, the strip's own height; for example,
					// 134 pixels for ht 1920.
					holder.image.getLayoutParams().width = (int) (ht*0.07);
					holder.image.getLayoutParams().height =  (int) (ht*0.07);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			Log.d("size","size" +items.length);
				// Runs for every row that is bound. After any strip tap to a category other than
				// the face, the delete button gets its icon and becomes clickable; at -1 or 0 it
				// is left as it is.
				if(Constants.notify!=0&&Constants.notify!=-1){
					deleteEmoji.setImageResource(R.drawable.delete);
					deleteEmoji.setClickable(true);
				}
			
			// Categories in arr and the active category get the selected icon, and every other
			// position gets the plain icon.
			if( arr.contains(position+"") || position == Constants.notify){
				// Both branches clear the background, so a recycled row does not keep a background
				// from an earlier bind.
				holder.image.setBackgroundResource(0);
				// Picasso loads the drawable by resource id and sets it on the holder's image.
				Picasso.with(MinoVanActivity.this).load(itemGreen[position]).into(holder.image);
			} else {
				holder.image.setBackgroundResource(0);
				Picasso.with(MinoVanActivity.this).load(items[position]).into(holder.image);
			}
			return convertView;
		}

		public class ViewHolder {
			ImageView image;
		} 
	}
    
    /**
     * Adapter for the eight adjust tiles, one for each entry of adjustItems.
     */
    public class GridAdapter extends BaseAdapter{
    	private Context mContext;
    	LayoutInflater inflater;
    	
    	Integer[] mThumbIds;
    	
    	 /**
    	  * The context is used for the inflater service, the display metrics and Picasso.
    	  */
    	 public GridAdapter(Context c) {
             mContext = c;
         }
    	 
		@Override
		public int getCount() {
			return adjustItems.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			 // Fetched on each call from the context given to the constructor.
			 inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
			 float density = mContext.getResources().getDisplayMetrics().density;
			  Log.d("mmm", ""+density);
			 View view;
			 // Only a new view is inflated, sized and given its icon. A recycled view is returned
			 // as it was.
			 if(convertView == null)
			 {
				 
				 view = inflater.inflate(R.layout.grid_image1,null);
				 ImageView imageView = (ImageView)view.findViewById(R.id.img);
				 // Layout parameters are in pixels, so each tile is 100 by 100 pixels whatever the
				 // screen density.
				 imageView.getLayoutParams().height = 100;
				 imageView.getLayoutParams().width = 100;
			        		
			        
			        
			        // fit resizes the drawable to the view's measured size, and centerInside keeps
			        // its aspect ratio within that square.
			        Picasso.with(mContext).load(adjustItems[position]).fit().centerInside().into(imageView);
			        }else
			 {
				 view = convertView;
			 }
		
			return view;
		}
    }
    

	/**
	 * Points directory at an EmojiMaker folder on the external storage root and creates it, with
	 * any missing parents, if it does not exist. If the folder cannot be made, the later
	 * createNewFile throws and the save handler shows its failure toast.
	 */
	public void createFolder() {
	    directory = new File(
	            Environment.getExternalStorageDirectory().getAbsolutePath()
	                    + "/EmojiMaker/");
	    if (!directory.exists())
	        directory.mkdirs();
	}

	/**
	 * Set by createFolder. The save handler calls createFolder first, so this field is set before
	 * the file path is built from it.
	 */
	File directory;
	FileOutputStream fos;
	/**
	 * Timestamp of the latest save, shared by the file name and Constants.savePath.
	 */
	String timeStamp;
	/**
	 * Bitmap of the canvas from the latest save, taken from mojiMaker's drawing cache.
	 */
	Bitmap shot;
}
