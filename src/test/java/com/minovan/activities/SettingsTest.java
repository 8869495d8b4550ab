package com.minovan.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.minovan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Settings activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(Settings.class).setup().get();
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void linksOpenTheStoreAndMailAndTheRemoveAdsPanelComesAndGoes() {
        Intent rate = click(R.id.review_text_view);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.minovan", rate.getDataString());

        Intent suggest = click(R.id.suggest_text_view);
        assertEquals("com.google.android.gm.ComposeActivityGmail", suggest.getComponent().getClassName());
        assertEquals("Suggest to friends", suggest.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(rate.getDataString(), suggest.getStringExtra(Intent.EXTRA_TEXT));

        Intent support = click(R.id.support_text_view);
        assertEquals("com.google.android.gm.ComposeActivityGmail", support.getComponent().getClassName());
        assertEquals("Support", support.getStringExtra(Intent.EXTRA_SUBJECT));

        click(R.id.remove_ads);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sub).getVisibility());
        assertEquals("REMOVE ADs", ((TextView) activity.findViewById(R.id.header)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.scroll).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.top_layout).getVisibility());
        click(R.id.cross);
        assertEquals(View.GONE, activity.findViewById(R.id.sub).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scroll).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.top_layout).getVisibility());

        click(R.id.back);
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
