/*
 * Tests the share screen against a 40 by 30 PNG written in setup, whose path goes into
 * Constants.savePath before the activity is built. Tapping a target on the strip writes one JPEG
 * snapshot into the EmojiMaker folder, and most targets then start an intent that carries it. The
 * back arrow and the back key open an exit dialog, and the ad calls are read back from the log.
 */
package com.minovan.activities;

import static com.minovan.UserActions.idle;
import static com.minovan.UserActions.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.minovan.R;
import com.minovan.UserActions;
import com.minovan.listview.HorizontalListView;
import com.minovan.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveShareActivityTest {
    /**
     * These are positions of targets on the strip.
     */
    private static final int SHARE = 0, SAVE = 1, FACEBOOK = 2, WHATSAPP = 4;

    /**
     * The controller is kept so the ads test can drive the lifecycle further.
     */
    private ActivityController<SaveShareActivity> controller;
    private SaveShareActivity activity;
    private HorizontalListView targets;
    private final File folder = new File(Environment.getExternalStorageDirectory(), "EmojiMaker");

    @Before
    public void start() throws Exception {
        // This runs before savePath is set, because it resets savePath to empty.
        UserActions.newProcess();
        // The emoji that the editor saved.
        File saved = new File(Environment.getExternalStorageDirectory(), "saved.png");
        // A width of 40 lets the first test tell that the screen shows this very file.
        Bitmap emoji = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(saved)) {
            emoji.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Constants.savePath = saved.getPath();
        controller = Robolectric.buildActivity(SaveShareActivity.class).setup();
        activity = controller.get();
        targets = activity.findViewById(R.id.list_view);
        idle();
    }

    /**
     * Each tap must leave exactly one snapshot: a non-empty emoji_ JPEG named by an eight-digit
     * group and a six-digit group.
     */
    private File onlySnapshot() {
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches("emoji_\\d{8}_\\d{6}\\.jpg") && files[0].length() > 0);
        return files[0];
    }

    @Test
    public void shareAndSaveWriteASnapshotOfTheEmoji() {
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.img)).getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());

        tapItem(targets, SHARE);
        File snapshot = onlySnapshot();
        // Share wraps an ACTION_SEND for the snapshot file inside a chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(snapshot), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // The first snapshot is removed so that the save's own file is the only one left.
        assertTrue(snapshot.delete());
        tapItem(targets, SAVE);
        assertEquals("Image saved at: " + onlySnapshot().getPath(), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anAppTargetSendsToItsPackageWhenInstalled() throws Exception {
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        // An activity with a send filter for images is registered in the shadow package manager,
        // so this target's package resolves. The send is then addressed to that package with the
        // JPEG type.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(whatsapp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(whatsapp, filter);
        tapItem(targets, WHATSAPP);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("image/jpeg", sent.getType());
        assertEquals(Uri.fromFile(onlySnapshot()), sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void anAppTargetThatCannotBeReachedSaysApplicationNotFound() {
        // With checking on, the start fails because no activity is registered for this target's
        // package. The snapshot is still written, as onlySnapshot shows.
        shadowOf(activity.getApplication()).checkActivities(true);
        tapItem(targets, FACEBOOK);
        assertEquals("Application not found", ShadowToast.getTextOfLatestToast());
        onlySnapshot();
    }

    @Test
    public void theBackArrowAsksBeforeClosingTheAppsScreens() {
        activity.findViewById(R.id.back_img).performClick();
        // The arrow shows a confirmation dialog, and its positive button finishes the activity.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noStaysOnTheShareScreen() {
        // The back key opens the same dialog. Its negative button dismisses the dialog and the
        // screen stays open.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void adsAreRequestedButNoneShows() {
        // No ad is served, so the banner has no height.
        assertEquals(0, activity.findViewById(R.id.adView).getHeight());
        // Setup's resume logged the first "banner resumed". The pause, resume and pause calls add
        // the next three lines, stop adds none, and destroy adds the last.
        controller.pause().resume().pause().stop().destroy();
        List<String> said = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            said.add(item.msg);
        }
        assertEquals(List.of("interstitial interstitial_full_screen requested, no ad served",
                "banner requested, no ad served", "banner resumed", "banner paused", "banner resumed",
                "banner paused", "banner destroyed"), said);
        // The interstitial request did not lead to a started activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
