/*
 * Builds a settings screen whose rows open the app's store page, compose mail, or reveal an
 * overlay panel. initializeViews sizes the top bar and the overlay sections as fractions of the
 * screen height, applies one asset font to every text view, hides the upgrade and restore rows,
 * and wires the click handlers. The remove-ads row and the cross button switch between the
 * scrolling list and the overlay sub panel. A Handler runnable rotates images from arrImg into
 * emojiPic once a second, and stops on its first run while the array is empty.
 */
package com.minovan.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.minovan.R;
import com.minovan.utils.CalculateWidthHeight;

public class Settings extends Activity {

	private CalculateWidthHeight calculate;
	private int ht, wd;

	RelativeLayout topLayout, emoji_pic, unlock_text, sub, cancel_btn,
			reviewTextLayout;
	TextView setting, reviewText, suggestion, proText, supportTextView,
			subUnlocks, subRemoveAds, subRestore, header, get, subUpgrade, price;
	TextView reviewTextView, suggestTextView, upgradeTextView, inApp, removeAds,
			restore, removeText;
	TextView reviewTextPart, suggestTextPart, proTextPart;
	ScrollView scroll;
	ImageView back, cross, emojiPic;
	RelativeLayout get_e;
	Typeface face;
	Dialog confirmPayment;
	/**
	 * Filled in initializeViews with this app's own package name, then appended to the store URL
	 * used by the review and suggest handlers.
	 */
	String pkg_name="";

	/**
	 * Resource ids cycled by the runnable at the end of initializeViews. It is empty here, so the
	 * runnable returns without reposting and emojiPic keeps its layout image.
	 */
	int[] arrImg = new int[] { };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);

		initializeViews();
	}

	public void initializeViews() {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(getResources().getColor(R.color.appcolor));
		}
		
		calculate = new CalculateWidthHeight(Settings.this);
		ht = calculate.getHeight();
		wd = calculate.getWidth();
		Log.d("Height and Width ", ht + " " + wd);
		
		pkg_name = getApplicationContext().getPackageName(); 
		
		 Log.d("pkg_nm", pkg_name);

		face = Typeface.createFromAsset(getAssets(),
				"AvenirNextLTPro-Regular.otf");

		
		topLayout = (RelativeLayout) findViewById(R.id.top_layout);
		
		setting = (TextView) findViewById(R.id.setting_text);
		back = (ImageView) findViewById(R.id.back);
		
		reviewText = (TextView) findViewById(R.id.review_text);
		reviewTextView = (TextView) findViewById(R.id.review_text_view);
		reviewTextPart = (TextView) findViewById(R.id.review_text_part);
		suggestion = (TextView) findViewById(R.id.suggestion);
		suggestTextView = (TextView) findViewById(R.id.suggest_text_view);
		supportTextView = (TextView) findViewById(R.id.support_text_view);
		suggestTextPart = (TextView) findViewById(R.id.suggest_text_part);
		proText = (TextView) findViewById(R.id.upgrade);
		upgradeTextView = (TextView) findViewById(R.id.upgrade_pro);
		proTextPart = (TextView) findViewById(R.id.pro_text_part);
		inApp = (TextView) findViewById(R.id.inapp);
		removeAds = (TextView) findViewById(R.id.remove_ads);
		restore = (TextView) findViewById(R.id.restore);
		// The restore row and the three upgrade rows below are hidden right after lookup, so their
		// click listeners never fire while they stay GONE.
		restore.setVisibility(View.GONE);
		removeText = (TextView) findViewById(R.id.remove_text);
		scroll = (ScrollView) findViewById(R.id.scroll);
		emojiPic = (ImageView) findViewById(R.id.emoji);
		
		proText.setVisibility(View.GONE);
		upgradeTextView.setVisibility(View.GONE);
		proTextPart.setVisibility(View.GONE);
		
		
		// The same fractional sizing as elsewhere: for ht = 1920 the top bar is 153 px, the emoji
		// area 672 px and the unlock text 576 px.
		topLayout.getLayoutParams().height = (int) (0.08*ht);
		
		sub = (RelativeLayout) findViewById(R.id.sub);
		cross = (ImageView) findViewById(R.id.cross);
		header = (TextView) findViewById(R.id.header);
		get = (TextView) findViewById(R.id.get_eveything);
		subUpgrade = (TextView) findViewById(R.id.upgradee);
		subUnlocks = (TextView) findViewById(R.id.unlocks);
		subRemoveAds = (TextView) findViewById(R.id.remove_adss);
		subRestore = (TextView) findViewById(R.id.restoree);
		cancel_btn = (RelativeLayout) findViewById(R.id.cancel_btn);
		price = (TextView) findViewById(R.id.price);
		get_e = (RelativeLayout) findViewById(R.id.get);
		emoji_pic = (RelativeLayout) findViewById(R.id.emoji_layout);
		unlock_text = (RelativeLayout) findViewById(R.id.unlock_text);
		
		header.setTypeface(face);
		get.setTypeface(face);
		subUpgrade.setTypeface(face);
		subUnlocks.setTypeface(face);
		subRemoveAds.setTypeface(face);
		subRestore.setTypeface(face);
		price.setTypeface(face);
		
		emoji_pic.getLayoutParams().height = (int) (0.35*ht);
		unlock_text.getLayoutParams().height = (int) (0.30*ht);
		
		setting.setTypeface(face);
		reviewText.setTypeface(face);
		reviewTextView.setTypeface(face);
		reviewTextPart.setTypeface(face);
		suggestion.setTypeface(face);
		suggestTextView.setTypeface(face);
		supportTextView.setTypeface(face);
		suggestTextPart.setTypeface(face);
		proText.setTypeface(face);
		upgradeTextView.setTypeface(face);
		proTextPart.setTypeface(face);
		inApp.setTypeface(face);
		removeAds.setTypeface(face);
		restore.setTypeface(face);
		removeText.setTypeface(face);

		reviewTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Log.d("mm", "mm");
				// call market connect
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+pkg_name));
				startActivity(intent);
			}
		});

		suggestTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try{
					Intent sendIntent = new Intent(Intent.ACTION_VIEW);
					sendIntent.setType("plain/text");
					
					// setClassName pins the intent to one explicit mail compose activity. If that
					// app isn't installed, startActivity throws ActivityNotFoundException and the
					// catch shows a toast instead.
					sendIntent.setClassName("com.google.android.gm","com.google.android.gm.ComposeActivityGmail");
					sendIntent.putExtra(Intent.EXTRA_SUBJECT,"Suggest to friends");
					sendIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id="+pkg_name);
					startActivity(sendIntent);
					
					
				}
				catch (ActivityNotFoundException ae){
					
					Toast.makeText(Settings.this, "Application not found", Toast.LENGTH_SHORT).show();
				}
				
				
			}
		});

		supportTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try{
					
					Intent sendIntent = new Intent(Intent.ACTION_VIEW);
					sendIntent.setType("plain/text");
					sendIntent.setClassName("com.google.android.gm","com.google.android.gm.ComposeActivityGmail");
					// EXTRA_EMAIL takes an array of addresses, even when there is only one.
					sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
					sendIntent.putExtra(Intent.EXTRA_SUBJECT,"Support");
					startActivity(sendIntent);
				}
				catch(ActivityNotFoundException ae){
					
					Toast.makeText(Settings.this, "Application not found", Toast.LENGTH_SHORT).show();
				}
				
			}
		});

		upgradeTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});

		removeAds.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Shows the overlay by hiding both the top bar and the scroll list. The cross
				// handler reverses exactly these three visibility changes.
				header.setText("REMOVE ADs");
				sub.setVisibility(View.VISIBLE);
				topLayout.setVisibility(View.GONE);
				scroll.setVisibility(View.GONE);
			}
		});

		restore.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();
			}
		});

		cross.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sub.setVisibility(View.GONE);
				topLayout.setVisibility(View.VISIBLE);
				scroll.setVisibility(View.VISIBLE);
			}
		});

		get_e.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});

		cancel_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});

		final Handler handler = new Handler();
		// i lives in the runnable and is kept across runs. With three images it shows indices 0, 1
		// and 2, then wraps back to 0.
		Runnable runnable = new Runnable() {
			int i = 0;

			@Override
			public void run() {
				// nothing to cycle through
				if (arrImg.length == 0) {
					return;
				}

				emojiPic.setImageResource(arrImg[i]);

				i++;
				if (i > arrImg.length - 1) {
					i = 0;
				}
				// Each run reposts itself for one second later, so the loop continues until a run
				// hits the empty-array return.
				handler.postDelayed(this, 1000);
			}
		};
		handler.postDelayed(runnable, 1000);

	}

	@Override
	public void onBackPressed() {

		// Back closes only this screen, unlike the share screen's confirmation dialog.
		finish();
	}

	private void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}
}
