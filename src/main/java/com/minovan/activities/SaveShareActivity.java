/*
 * Shows a finished image loaded from Constants.savePath and lets the user save it or share a
 * snapshot of it. onCreate calls initializeViews, which sizes the layouts as fractions of the
 * screen height, loads a banner ad and a full-screen ad, and fills a horizontal list from the
 * items icon array through the inner adapter. Tapping any list entry first renders the preview
 * layout to a JPEG in an EmojiMaker folder on external storage. The tapped position then picks the
 * action: a system chooser, a save-only toast, or a send intent aimed at one app package. The back
 * arrow and the back key both ask for confirmation before calling finishAffinity.
 */
package com.minovan.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.minovan.R;
import com.minovan.listview.HorizontalListView;
import com.minovan.utils.CalculateWidthHeight;
import com.minovan.utils.Constants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SaveShareActivity extends Activity {
	String checkUnlockAll = "NO", checkRemoveAdsPurchase = "NO";
	SharedPreferences sharedPref;
	SharedPreferences.Editor sharedPrefEditor;
	AdView mAdView;


	private HorizontalListView listView;
	private HorizontalListItem shareAdapter;

	/**
	 * Icons for the share list, in the order the item-click branches expect: position 0 opens the
	 * chooser, 1 only saves, and 2 to 7 each target one package. Reordering or inserting entries
	 * here changes which action a tapped icon runs.
	 */
	private int[] items = { R.drawable.other, R.drawable.save,
			R.drawable.facebook, R.drawable.insta1,
			R.drawable.whatsapp, R.drawable.twitter,
			R.drawable.messanger, R.drawable.mail

	};

	ImageView back, image;
	RelativeLayout topLayout, shareLayout, seek_bar;

	TextView save;
	Typeface face;

	InterstitialAd mInterstitialAd;
	Bitmap bitmapOriginal;
	int prevProgress1;

	private CalculateWidthHeight calculate;
	private int ht, wd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_layout);
		// Sets the shared static Constants.emojiFacePath to this drawable resource id each time
		// the screen is created, before any view is built.
		Constants.emojiFacePath = R.drawable.a1;

		initializeViews();

	}

	public void initializeViews() {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(getResources().getColor(R.color.appcolor));
		}

		// Create the InterstitialAd and set the adUnitId.
		mInterstitialAd = new InterstitialAd(this);
		// Defined in res/values/strings.xml
		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(interstitialRequest);

		// The listener is attached after loadAd is called, and it shows the full-screen ad as soon
		// as loading finishes, so the ad appears without any user action.
		mInterstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				showInterstitial();
			}
		});

		// ht and wd come from CalculateWidthHeight and are used below as pixel bases for the
		// layout heights.
		calculate = new CalculateWidthHeight(SaveShareActivity.this);
		ht = calculate.getHeight();
		wd = calculate.getWidth();
		Log.d("Height and Width ", ht + " " + wd);

		face = Typeface.createFromAsset(getAssets(),
				"AvenirNextLTPro-Regular.otf");
		topLayout = (RelativeLayout) findViewById(R.id.top_layout);
		shareLayout = (RelativeLayout) findViewById(R.id.show_image);
		seek_bar = (RelativeLayout) findViewById(R.id.seek_bar);

		back = (ImageView) findViewById(R.id.back_img);

		save = (TextView) findViewById(R.id.share);

		image = (ImageView) findViewById(R.id.img);

		listView = (HorizontalListView) findViewById(R.id.list_view);
		shareAdapter = new HorizontalListItem();
		listView.setAdapter(shareAdapter);

		// Heights are fractions of the screen height: for ht = 1920 the top bar gets 153 px, the
		// preview area 1248 px and the icon list 230 px, leaving the rest for the banner and other
		// views.
		topLayout.getLayoutParams().height = (int) (0.08 * ht);
		shareLayout.getLayoutParams().height = (int) (0.65 * ht);
		listView.getLayoutParams().height = (int) (0.12 * ht);

		save.setTypeface(face);
		// Banner ad view from the layout.
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		mAdView.loadAd(adRequest);

		if (Constants.savePath != "") {

			// decodeFile returns null when the file can't be decoded, which leaves the preview
			// ImageView empty.
			bitmapOriginal = BitmapFactory.decodeFile(Constants.savePath);
			image.setImageBitmap(bitmapOriginal);
		}

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(SaveShareActivity.this)
						.setIcon(android.R.drawable.ic_dialog_alert)
						.setTitle("Alert")
						.setMessage("Are you sure you want to exit?")
						.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {

										// finishAffinity closes this activity together with the
										// activities below it in the task that share its affinity,
										// not only this screen.
										finishAffinity();

									}

								}).setNegativeButton("No", null).show();
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Every tap, on any icon, writes a new file before branching, so all eight actions
				// leave a saved copy in this folder.
				File dir = new File(Environment.getExternalStorageDirectory()
						.getAbsolutePath() + "/EmojiMaker/");
				if (!dir.exists()) {
					dir.mkdirs();
				}
				Date date = new Date();
				// The timestamp has one-second resolution, so two taps within the same second
				// produce the same name. createNewFile then returns false, and FileOutputStream
				// overwrites the existing file.
				SimpleDateFormat sdfImage = new SimpleDateFormat(
						"yyyyMMdd_HHmmss");
				String time = sdfImage.format(date.getTime());
				Log.d("time ", time);

				// The snapshot is of the shareLayout view as drawn, including anything layered
				// over the decoded bitmap, not of bitmapOriginal itself.
				shareLayout.setDrawingCacheEnabled(true);

				Bitmap bits = shareLayout.getDrawingCache();
				Log.d("bits", "bits" + bits);
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				// The bytes are JPEG at quality 100, in a .jpg file shared as image/jpeg.
				bits.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

				// The cache is destroyed only after compress has copied its pixels into the byte
				// stream, so the next tap redraws the current state instead of reusing a stale
				// bitmap.
				shareLayout.destroyDrawingCache();

				File f = new File(dir, "emoji_" + time + ".jpg");
				try {

					f.createNewFile();
					// write the bytes in file
					FileOutputStream fo = new FileOutputStream(f);

					// The inner finally closes the stream even when write fails. The IOException
					// still reaches the outer catch, which shows a toast and returns, so no share
					// intent is sent for a file that failed.
					try {
						fo.write(bytes.toByteArray());
					} finally {
						fo.close();
					}

				} catch (IOException e) {
					e.printStackTrace();
					Toast.makeText(SaveShareActivity.this,
							"Image could not be saved.", Toast.LENGTH_LONG).show();
					return;
				}
				// Position 0 sends an untargeted ACTION_SEND through a chooser, so every app that
				// accepts image/jpeg is offered.
				if (position == 0) {
					Intent share = new Intent(Intent.ACTION_SEND);

					share.setType("image/jpeg");

					Uri uri = Uri.fromFile(f);

					share.putExtra(Intent.EXTRA_STREAM, uri);

					startActivity(Intent.createChooser(share, "Share Image"));

				} else if (position == 1) {

					// Position 1 does nothing more than report the path, since the file was
					// already written above.
					Toast.makeText(
							SaveShareActivity.this,
							"Image saved at: " + dir + "/emoji_" + time
									+ ".jpg", Toast.LENGTH_LONG).show();

				} else if (position == 2) {

					try {
						Intent shareIntent = new Intent(Intent.ACTION_SEND);
						shareIntent.setType("image/jpeg");
						PackageManager pm = getPackageManager();

						// Lists the activities that accept an image/jpeg ACTION_SEND. The loop
						// pins the intent to the last one whose package name contains the given
						// string. With no match the intent stays implicit and the system resolves
						// it. If startActivity throws, the catch shows a toast.
						List<ResolveInfo> appsList = pm.queryIntentActivities(
								shareIntent, 0);

						for (ResolveInfo info : appsList) {
							if (info.activityInfo.packageName.toLowerCase()
									.contains("com.facebook.katana")) {
								shareIntent
										.setPackage(info.activityInfo.packageName);
							}
						}
						Uri uri = Uri.fromFile(f);
						shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
						startActivity(shareIntent);

					} catch (Exception e) {
						Toast.makeText(SaveShareActivity.this,
								"Application not found", Toast.LENGTH_SHORT)
								.show();
					}
				} else if (position == 3) {
					try {
						Intent shareIntent = new Intent(Intent.ACTION_SEND);
						shareIntent.setType("image/jpeg");
						PackageManager pm = getPackageManager();

						// Same pattern as position 2 with a different package string. The five
						// branches after it repeat this and differ only in that string.
						List<ResolveInfo> appsList = pm.queryIntentActivities(
								shareIntent, 0);

						for (ResolveInfo info : appsList) {
							if (info.activityInfo.packageName.toLowerCase()
									.contains("com.instagram.android")) {
								shareIntent
										.setPackage(info.activityInfo.packageName);
							}
						}
						Uri uri = Uri.fromFile(f);
						shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
						startActivity(shareIntent);

					} catch (Exception e) {
						Toast.makeText(SaveShareActivity.this,
								"Application not found", Toast.LENGTH_SHORT)
								.show();
					}
				} else if (position == 4) {
					try {
						Intent shareIntent = new Intent(Intent.ACTION_SEND);
						shareIntent.setType("image/jpeg");
						PackageManager pm = getPackageManager();

						List<ResolveInfo> appsList = pm.queryIntentActivities(
								shareIntent, 0);

						for (ResolveInfo info : appsList) {
							if (info.activityInfo.packageName.toLowerCase()
									.contains("com.whatsapp")) {
								shareIntent
										.setPackage(info.activityInfo.packageName);
							}
						}
						Uri uri = Uri.fromFile(f);
						shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
						startActivity(shareIntent);

					} catch (Exception e) {
						Toast.makeText(SaveShareActivity.this,
								"Application not found", Toast.LENGTH_SHORT)
								.show();
					}
				} else if (position == 5) {
					try {
						Intent shareIntent = new Intent(Intent.ACTION_SEND);
						shareIntent.setType("image/jpeg");
						PackageManager pm = getPackageManager();

						List<ResolveInfo> appsList = pm.queryIntentActivities(
								shareIntent, 0);

						for (ResolveInfo info : appsList) {
							if (info.activityInfo.packageName.toLowerCase()
									.contains("com.twitter.android")) {
								shareIntent
										.setPackage(info.activityInfo.packageName);
							}
						}
						Uri uri = Uri.fromFile(f);
						shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
						startActivity(shareIntent);

					} catch (Exception e) {
						Toast.makeText(SaveShareActivity.this,
								"Application not found", Toast.LENGTH_SHORT)
								.show();
					}
				} else if (position == 6) {
					try {
						Intent shareIntent = new Intent(Intent.ACTION_SEND);
						shareIntent.setType("image/jpeg");
						PackageManager pm = getPackageManager();

						List<ResolveInfo> appsList = pm.queryIntentActivities(
								shareIntent, 0);

						for (ResolveInfo info : appsList) {
							if (info.activityInfo.packageName.toLowerCase()
									.contains("com.facebook.orca")) {
								shareIntent
										.setPackage(info.activityInfo.packageName);
							}
						}
						Uri uri = Uri.fromFile(f);
						shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
						startActivity(shareIntent);

					} catch (Exception e) {
						Toast.makeText(SaveShareActivity.this,
								"Application not found", Toast.LENGTH_SHORT)
								.show();
					}
				} else if (position == 7) {
					try {
						Intent shareIntent = new Intent(Intent.ACTION_SEND);
						shareIntent.setType("image/jpeg");
						PackageManager pm = getPackageManager();

						List<ResolveInfo> appsList = pm.queryIntentActivities(
								shareIntent, 0);

						for (ResolveInfo info : appsList) {
							if (info.activityInfo.packageName.toLowerCase()
									.contains("com.google.android.gm")) {
								shareIntent
										.setPackage(info.activityInfo.packageName);
							}
						}
						Uri uri = Uri.fromFile(f);
						shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
						startActivity(shareIntent);

					} catch (Exception e) {
						Toast.makeText(SaveShareActivity.this,
								"Application not found", Toast.LENGTH_SHORT)
								.show();
					}
				}
			}
		});

	}

	/**
	 * Adapter over the items array. Each item and id is just its position, and each row shows one
	 * icon loaded by Picasso.
	 */
	public class HorizontalListItem extends BaseAdapter {

		/**
		 * A single holder field shared across calls. It is reassigned on every getView, so it only
		 * ever refers to the row currently being bound.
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
			if (convertView == null) {
				holder = new ViewHolder();
				// Inflated with a null parent, so the layout's own root layout params are not
				// applied. The icon's size is then set directly below.
				convertView = inflater.inflate(R.layout.hlist_layout1, null);

				holder.image = (ImageView) convertView
						.findViewById(R.id.image);

				
				float scrDensity = getResources().getDisplayMetrics().density;
				
				Log.d("mmm", scrDensity+"");
				// Sizes are raw pixels: 170 px on screens with density exactly 3.0, and 150 px on
				// every other density.
				if (scrDensity == 3.0) {

					holder.image.getLayoutParams().width = 170;
					holder.image.getLayoutParams().height = 170;
				}

				else {

					holder.image.getLayoutParams().width = 150;
					holder.image.getLayoutParams().height = 150;
				}

				// The holder is stored in the tag so that recycled views skip inflation and the
				// findViewById lookup.
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			Log.d("size", "size" + items.length);

			 // fit() needs the target's size, which the fixed width and height set above supply.
			 // centerInside keeps the whole icon visible.
			 Picasso.with(SaveShareActivity.this)
					 .load(items[position]).fit().centerInside().into(holder.image);

			return convertView;
		}

		public class ViewHolder {

			ImageView image;
		}
	}
	
	/**
	 * The banner is paused before the superclass call and resumed after it. The null checks cover
	 * a lifecycle call that arrives before initializeViews has assigned mAdView.
	 */
	@Override
	public void onPause() {
	if (mAdView != null) {
	mAdView.pause();
	}
	super.onPause();
	}

	@Override
	public void onResume() {
	super.onResume();
	if (mAdView != null) {
	mAdView.resume();
	}
	}

	@Override
	public void onDestroy() {
	// Destroying the banner releases its resources before the activity itself is torn down.
	if (mAdView != null) {
	mAdView.destroy();
	}
	super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
		// Back is handled the same way as the back arrow: a confirmation dialog whose Yes closes
		// the whole affinity stack, and whose No just dismisses the dialog.
		new AlertDialog.Builder(SaveShareActivity.this)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle("Alert")
		.setMessage("Are you sure you want to exit?")
		.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int which) {

						finishAffinity();

					}

				}).setNegativeButton("No", null).show();
	}
	
	
	
	/**
	 * Called from onAdLoaded. The isLoaded check keeps show from being called on an ad that hasn't
	 * finished loading.
	 */
	private void showInterstitial() {
		  // Show the ad if it's ready
		  if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		  }
		}
}
