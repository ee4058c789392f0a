/*
 * Checks the launch path. The launcher intent resolves to SplashScreen alone, the splash is full
 * screen and ignores back, and it starts MainActivity and finishes exactly 2000 ms later. Only
 * create() is run, so the hand-over must be posted from onCreate. The main looper's clock is then
 * advanced in two steps to pin the delay.
 */
package com.dordelia.ramadanwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.WindowManager;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /** Job 1: the launcher's intent opens the splash, which hands over to MainActivity after 2000 ms. */
    @Test
    public void launcherStartsSplashThenMainActivity() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        // Exactly one launcher activity must be declared for the package, and it must be the
        // splash.
        assertEquals(1, found.size());
        assertEquals(SplashScreen.class.getName(), found.get(0).activityInfo.name);

        // onCreate posts the hand-over; the clock counts from there.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).create().get();
        // The flag is read from the window attributes right after create, so it must be set by the
        // time onCreate returns.
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Back during the splash is swallowed: the activity does not start finishing.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        // Nothing starts at 1999 ms and MainActivity starts at 2000, so a delay of 1999 or 2001
        // would fail one of the two checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes as it hands over, so back from MainActivity cannot return to it.
        assertTrue(splash.isFinishing());
    }
}
