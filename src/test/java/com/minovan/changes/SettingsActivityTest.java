package com.minovan.changes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.minovan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private SettingsActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void linksOpenTheStoreAndMailAndTheBackArrowCloses() {
        Intent rate = click(R.id.review_text_view);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.minovan", rate.getDataString());

        Intent suggest = click(R.id.suggest_text_view);
        assertEquals("com.google.android.gm.ComposeActivityGmail", suggest.getComponent().getClassName());
        assertEquals(rate.getDataString(), suggest.getStringExtra(Intent.EXTRA_TEXT));

        Intent support = click(R.id.support_text_view);
        assertEquals("Support", support.getStringExtra(Intent.EXTRA_SUBJECT));

        click(R.id.back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theBackKeyCloses() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mailLinksWithoutAMailAppSayApplicationNotFound() {
        shadowOf(activity.getApplication()).checkActivities(true);
        for (int link : new int[] {R.id.suggest_text_view, R.id.support_text_view}) {
            ShadowToast.reset();
            click(link);
            assertEquals("Application not found", ShadowToast.getTextOfLatestToast());
        }
    }
}
