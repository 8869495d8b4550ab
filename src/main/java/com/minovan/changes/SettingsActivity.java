/*
 * Builds a settings screen from settings_layout. Some containers are sized as fractions of the
 * screen height, and one bundled font is applied to every text view. The upgrade, in-app,
 * remove-ads, restore and extra text entries are hidden. Taps open the app's store page or a mail
 * composer. A panel called sub is closed by its cross button or by the back key, and both restore
 * the top bar and scroll content; otherwise back closes the screen.
 */
package com.minovan.changes;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.minovan.R;
import com.minovan.utils.CalculateWidthHeight;

public class SettingsActivity extends Activity {
    /**
     * Loaded once from assets in initializeViews and shared by every text view here.
     */
    Typeface face;
    private CalculateWidthHeight calculate;
    /**
     * Screen height and width in pixels; only ht is used for the layout sizes below.
     */
    private int ht, wd;
    TextView setting, reviewText, reviewTextView, reviewTextPart, suggestion, suggestTextView, supportTextView, suggestTextPart, proText,
            upgradeTextView, proTextPart, inApp, removeAds, restore, removeText, header, get, subUpgrade, subUnlocks, subRemoveAds, subRestore, price;
    ImageView back;
    RelativeLayout topLayout;
    /**
     * Filled with this app's package name and appended to the store links.
     */
    String pkg_name = "";
    int[] arrImg = {};
    Dialog confirmPayment;
    RelativeLayout cancel_btn, sub,unlock_text;
    RelativeLayout emoji_pic;
    ScrollView scroll;
    ImageView cross, emojiPic;
    RelativeLayout get_e;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_layout);

        // Must run after setContentView, because every findViewById in it searches that layout.
        initializeViews();
    }

    public void initializeViews() {
        // setStatusBarColor exists only from API 21, and it takes effect only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set; older devices keep their default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.appcolor));
        }
        // Passes this Activity because CalculateWidthHeight casts its context to Activity.
        calculate = new CalculateWidthHeight(SettingsActivity.this);
        ht = calculate.getHeight();
        wd = calculate.getWidth();
        Log.d("Height and Width ", ht + " " + wd);
        //get package name
        pkg_name = getApplicationContext().getPackageName();
        Log.d("pkg_nm", pkg_name);
        // createFromAsset throws a RuntimeException if the font file is missing from assets, which
        // would abort onCreate.
        face = Typeface.createFromAsset(getAssets(), "AvenirNextLTPro-Regular.otf");

        topLayout = (RelativeLayout) findViewById(R.id.top_layout);
        setting = (TextView) findViewById(R.id.setting_text);
        back = (ImageView) findViewById(R.id.back);
        reviewText = (TextView) findViewById(R.id.review_text);
        reviewTextView = (TextView) findViewById(R.id.review_text_view);
        reviewTextPart = (TextView) findViewById(R.id.review_text_part);
        reviewTextPart.setVisibility(View.GONE);
        suggestion = (TextView) findViewById(R.id.suggestion);
        suggestTextView = (TextView) findViewById(R.id.suggest_text_view);
        supportTextView = (TextView) findViewById(R.id.support_text_view);
        suggestTextPart = (TextView) findViewById(R.id.suggest_text_part);
        suggestTextPart.setVisibility(View.GONE);
        proText = (TextView) findViewById(R.id.upgrade);
        upgradeTextView = (TextView) findViewById(R.id.upgrade_pro);
        proTextPart = (TextView) findViewById(R.id.pro_text_part);
        inApp = (TextView) findViewById(R.id.inapp);
        removeAds = (TextView) findViewById(R.id.remove_ads);
        restore = (TextView) findViewById(R.id.restore);
        restore.setVisibility(View.GONE);
        removeText = (TextView) findViewById(R.id.remove_text);
        scroll = (ScrollView) findViewById(R.id.scroll);
        emojiPic = (ImageView) findViewById(R.id.emoji);
        inApp.setVisibility(View.GONE);
        removeAds.setVisibility(View.GONE);
        proText.setVisibility(View.GONE);
        upgradeTextView.setVisibility(View.GONE);
        proTextPart.setVisibility(View.GONE);
        // The top bar is 8% of screen height; for example, ht 1920 gives 153.6, cast down to 153
        // pixels.
        topLayout.getLayoutParams().height = (int) (0.08 * ht);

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
        // The panel's image area is 35% and its text area 30% of screen height; for example, ht
        // 1920 gives 672 and 576 pixels.
        emoji_pic.getLayoutParams().height = (int) (0.35 * ht);
        unlock_text.getLayoutParams().height = (int) (0.30 * ht);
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
        //click listener for review

        reviewTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("mm", "mm");
                // Opens the store listing for this package in whatever app handles the web link.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg_name));
                startActivity(intent);
            }
        });
        suggestTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    // Names one mail app's compose activity by class; if that app is not
                    // installed, startActivity throws ActivityNotFoundException and the catch
                    // shows a toast instead.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setType("plain/text");
                    i.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
                    i.putExtra(Intent.EXTRA_SUBJECT, "Suggest to friends");
                    // The store link is the message body, so the user can send it on as a
                    // suggestion.
                    i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + pkg_name);
                    startActivity(i);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(SettingsActivity.this, "Application not found", Toast.LENGTH_SHORT).show();
                }

            }
        });

        supportTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setType("plain/text");
                    i.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
                    // Fixed support recipient and subject, with no body.
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                    i.putExtra(Intent.EXTRA_SUBJECT, "Support");
                    startActivity(i);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(SettingsActivity.this, "Application not found", Toast.LENGTH_SHORT).show();
                }
            }
        });

        upgradeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to whatever started it.
                finish();
            }
        });

        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides the panel and brings back the main settings views; onBackPressed does the
                // same three steps, so change both together.
                sub.setVisibility(View.GONE);
                topLayout.setVisibility(View.VISIBLE);
               scroll.setVisibility(View.VISIBLE);
            }
        });
    }
    private void showToast(String message){
        Toast.makeText(this,message,Toast.LENGTH_LONG).show();

    }
    @Override
    public void onBackPressed() {
        // While the panel is open, back closes only the panel and a second press finishes the
        // screen; sub is set by initializeViews, which onCreate always runs first.
        if (sub.getVisibility() == View.VISIBLE) {
            sub.setVisibility(View.GONE);
            topLayout.setVisibility(View.VISIBLE);
            scroll.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }
}
