/*
 * Checks the interstitial path: loadInsertAd and showInsertAd from the script, the ad shown in a
 * dialog, and the events that come back. A load waits for the ad config, so with autoShow on, the
 * dialog appears only once the activity is shown. Showing needs a loaded ad and uses it up, so
 * another show without a new load does nothing.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    /**
     * The show event carries the ad info: the unit id, the ecpm and the platform id.
     */
    private static final String SHOW =
            "listenerMSDK_InsertAd(\"show\",\"{'adId':'946660722','ecpm':'0','platformId':0}\")";

    @Test
    public void loadsAndShowsAtOnceThenClickAndClose() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).create();
        AppActivity.loadInsertAd(true);
        // The config has not loaded, so the waiting load has shown nothing yet.
        assertNull(ShadowDialog.getLatestDialog());
        controller.start().postCreate(null).resume().visible(); // the ad config loads on the main looper
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View ad = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(600, ad.getLayoutParams().width);
        assertEquals(900, ad.getLayoutParams().height);
        ad.performClick();
        dialog.dismiss();
        // Idling delivers the dismiss listener's close event.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("listenerMSDK_InsertAd(\"loadSuccess\")", SHOW,
                "listenerMSDK_InsertAd(\"click\")", "listenerMSDK_InsertAd(\"close\")"), BannerTest.script());
    }

    @Test
    public void showsOnlyALoadedAdAndOnlyOnce() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // A show before any load does nothing and sends no event.
        AppActivity.showInsertAd();
        AppActivity.loadInsertAd(false);
        // With autoShow off, the loaded ad waits and only loadSuccess is sent.
        assertNull(ShadowDialog.getLatestDialog());
        AppActivity.showInsertAd();
        // The first show used up the ad, so this one adds no event.
        AppActivity.showInsertAd();
        assertEquals(List.of("listenerMSDK_InsertAd(\"loadSuccess\")", SHOW), BannerTest.script());
    }
}
