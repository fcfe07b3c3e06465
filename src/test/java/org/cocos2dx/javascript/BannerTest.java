/*
 * Drives the banner through AppActivity's static commands and checks the container view and the
 * events the script receives. Each test creates a new AppActivity, which initializes the ad SDK
 * again, and finds the banner container as the game frame's second child. Loads wait for the ad
 * config, which loads only when the activity is shown or the main looper is idled. Script calls
 * are read back from the log under the evalString tag, where evalString writes each one; the other
 * test classes use script() as well.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    private ActivityController<AppActivity> controller;
    private ViewGroup container;

    @Before
    public void create() {
        controller = Robolectric.buildActivity(AppActivity.class).create();
        ViewGroup game = (ViewGroup) controller.get().getGLSurfaceView().getParent();
        container = (ViewGroup) game.getChildAt(1);
    }

    /** Shows the activity; the main looper runs, and the ad config loads. */
    private void show() {
        // Making the activity visible attaches the window, and the main looper then runs the
        // posted config load, the load result and the show event.
        controller.start().postCreate(null).resume().visible();
    }

    /** What reached the game's script, in order. */
    public static List<String> script() {
        return ShadowLog.getLogsForTag("evalString").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void loadsShowsMovesHidesAndCloses() {
        AppActivity.loadBanner(10, 20, 300, true);
        // The load is waiting for the config, so nothing has been added yet.
        assertEquals(0, container.getChildCount());
        show();
        View banner = container.getChildAt(0);
        assertEquals(UIUtils.dip2px(controller.get(), 10), banner.getX(), 0);
        assertEquals(UIUtils.dip2px(controller.get(), 20), banner.getY(), 0);
        assertEquals(300, banner.getLayoutParams().width);
        assertEquals(45, banner.getLayoutParams().height);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(List.of(
                "listenerMSDK_Banner(\"loadSuccess\",\"{'adId':'946660721','ecpm':'0','platformId':0}\")",
                "listenerMSDK_Banner(\"show\")"),
                script());

        AppActivity.hideBanner();
        assertEquals(View.GONE, container.getVisibility());
        AppActivity.showBanner(50, 60);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(UIUtils.dip2px(controller.get(), 50), banner.getX(), 0);
        // A -999 coordinate is ignored: y stays where showBanner(50, 60) put it.
        AppActivity.showBanner(-999, -999);
        assertEquals(UIUtils.dip2px(controller.get(), 60), banner.getY(), 0);

        banner.performClick();
        // The click follows loadSuccess and show, so it is the third script call.
        assertEquals("listenerMSDK_Banner(\"click\")", script().get(2));
        AppActivity.closeBanner();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void failedLoadIsReportedAndLeavesNoBanner() {
        show();
        // Width 0 gives a zero-size request, which fails with loadFail and adds no view.
        AppActivity.loadBanner(0, 0, 0, true);
        // The activity is already shown, so the posted load result needs an explicit idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("listenerMSDK_Banner(\"loadFail\",\"{'code':'40002','message':'image ad size must be positive'}\")"),
                script());
    }

    @Test
    public void autoShowTurnedOffOrOnForTheWaitingLoad() {
        AppActivity.loadBanner(0, 0, 300, true);
        // Called before the config loads, this turns autoShow off for the waiting load: the banner
        // is added, but its container stays GONE.
        AppActivity.hideBannerAuto();
        show();
        assertEquals(1, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());

        // Creating the activity again gives a new SDK and container for the reverse case.
        create();
        AppActivity.loadBanner(0, 0, 300, false);
        AppActivity.showBannerAuto();
        show();
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void userCloseDestroysTheBanner() {
        show();
        AppActivity.loadBanner(0, 0, 300, true);
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) container.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
        assertTrue(script().contains("listenerMSDK_Banner(\"close\")"));
        AppActivity.hideBanner(); // no banner: only logs
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void closedBeforeTheLoadEndsShowsNothing() {
        show();
        AppActivity.loadBanner(0, 0, 300, true);
        // Closing while the load waits drops it: nothing is added and no event reaches the script.
        AppActivity.closeBanner();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, container.getChildCount());
        assertEquals(List.of(), script());
    }
}
