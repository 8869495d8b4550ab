/*
 * Runs both settings activities through the same link helper, which clicks each link and reads
 * back the intent that the shadow activity recorded. Settings also opens and closes a remove-ads
 * panel. Both screens finish on back, and while activity checking is on, the mail links must end
 * in a toast.
 */
package com.minovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.minovan.activities.Settings;
import com.minovan.changes.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The two settings screens: activities.Settings and changes.SettingsActivity. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.minovan";
    private static final String COMPOSE = "com.google.android.gm.ComposeActivityGmail";

    /**
     * getNextStartedActivity takes the oldest recorded start off the shadow's queue. Each call
     * therefore sees only what its own click started, or null when nothing was started.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Rate opens the store page of the app; suggest and support open a mail compose screen. */
    private static void linksOpenTheStoreAndMail(Activity activity) {
        Intent rate = click(activity, R.id.review_text_view);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());

        // The compose screen is matched by class name, so these intents name an explicit
        // component. The suggest text carries the same store page as the rate link.
        Intent suggest = click(activity, R.id.suggest_text_view);
        assertEquals(COMPOSE, suggest.getComponent().getClassName());
        assertEquals("Suggest to friends", suggest.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(STORE, suggest.getStringExtra(Intent.EXTRA_TEXT));

        Intent support = click(activity, R.id.support_text_view);
        assertEquals(COMPOSE, support.getComponent().getClassName());
        assertEquals("Support", support.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void settingsLinksAndTheRemoveAdsPanel() {
        Settings activity = Robolectric.buildActivity(Settings.class).setup().get();
        linksOpenTheStoreAndMail(activity);

        // Opening the panel starts no activity. The panel takes the place of the scroll view and
        // the top layout, and the header shows its title.
        click(activity, R.id.remove_ads);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sub).getVisibility());
        assertEquals("REMOVE ADs", ((TextView) activity.findViewById(R.id.header)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.scroll).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.top_layout).getVisibility());
        // The cross puts all three views back the way they were.
        click(activity, R.id.cross);
        assertEquals(View.GONE, activity.findViewById(R.id.sub).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scroll).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.top_layout).getVisibility());

        click(activity, R.id.back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsActivityLinksAndItsWaysOut() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        linksOpenTheStoreAndMail(activity);
        click(activity, R.id.back);
        assertTrue(activity.isFinishing());

        // A new activity is built because the first one is already finishing.
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Both halves of the key press are sent, so the test holds whether the screen reacts on
        // the down event or the up event.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mailLinksWithoutAMailAppSayApplicationNotFound() {
        for (Class<? extends Activity> screen : List.of(Settings.class, SettingsActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // With checking on, starting an intent that no registered activity resolves throws,
            // and the test expects a toast instead. The rate link is not tried here.
            shadowOf(activity.getApplication()).checkActivities(true);
            for (int link : new int[] {R.id.suggest_text_view, R.id.support_text_view}) {
                // Clearing the toasts first means the latest toast can only come from this click.
                ShadowToast.reset();
                click(activity, link);
                // The screen's name in the message shows which of the two activities failed.
                assertEquals(screen.getSimpleName(), "Application not found", ShadowToast.getTextOfLatestToast());
            }
        }
    }
}
