/*
 * Starts the app the way the launcher does. It resolves the launch activity's class from the
 * manifest and creates it, checking that it is AppActivity. After create, the static activity and
 * WeChat API are set and the banner container sits above the game view. The ad config is not
 * loaded during create; it loads only once the main looper runs the work that initialize posted.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bytedance.msdk.api.TTMediationAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start, from the manifest's launcher entry: `mvn -B test -Dtest=AppActivityTest`. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startsFromTheLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A null intent here would mean the manifest has no launcher entry, and the next line
        // would throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        AppActivity activity = (AppActivity) Robolectric.buildActivity(launcher, launch).create().get();

        assertSame(activity, AppActivity.activity);
        assertNotNull(AppActivity.wxApi);
        ViewGroup game = (ViewGroup) activity.getGLSurfaceView().getParent();
        // Index 0 is the GL view; the banner container added in onCreate comes after it.
        assertTrue(game.getChildAt(1) instanceof RelativeLayout);
        assertFalse(TTMediationAdSdk.configLoadSuccess());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TTMediationAdSdk.configLoadSuccess());
    }
}
