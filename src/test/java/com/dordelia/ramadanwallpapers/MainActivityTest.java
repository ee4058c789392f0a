/*
 * Robolectric tests of MainActivity's two starts. Offline, it shows the main screen at once.
 * Online, a wait dialog stays until its timer's ticks either show a loaded interstitial or run
 * out. startOffline removes the active network so ConnectionDetector reports no connection.
 * startOnline stops the real timer, so tick alone advances it by running timerTask and draining
 * the main looper. The ad stub's static fill flag controls whether an ad exists, and started
 * intents show which links fired.
 */
package com.dordelia.ramadanwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp-mdpi")
public class MainActivityTest {

    @After
    public void noAdFill() {
        // The stub keeps fill in a static field that outlives a test, so it is reset after each
        // one to keep a filled ad from leaking into later tests.
        InterstitialAd.fillNextLoads(false);
    }

    private static MainActivity startOffline() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network info, isConnectingToInternet returns false, which selects the
        // offline start.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Starts online, then stops the real timer, drains and undoes any tick it gave while the
     * activity was set up: the test drives the app's own timer task instead.
     */
    private static MainActivity startOnline() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The real timer may have ticked during setup. Cancelling it, running what those ticks
        // posted and zeroing adTicks leaves the count at 0, so only tick() moves it. This needs
        // timer to be non-null after an online setup.
        activity.timer.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        activity.adTicks = 0;
        return activity;
    }

    private static void tick(MainActivity activity) {
        // The task runs on the test thread; idling afterwards runs the work it posted to the main
        // looper.
        activity.timerTask.run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity startOnlineWithoutAd() {
        MainActivity activity = startOnline();
        // Ten ticks without a filled ad reach the point where the wait dialog closes and the main
        // screen shows.
        for (int i = 0; i < 10; i++) {
            tick(activity);
        }
        return activity;
    }

    private static String clickAndGetUri(MainActivity activity, View view) {
        view.performClick();
        // getNextStartedActivity returns and removes the next started intent, so clicking one view
        // at a time keeps each URI matched to its click.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    /** Job 2. */
    @Test
    public void offlineStartShowsMainScreenAtOnceWithoutLinks() {
        MainActivity activity = startOffline();
        // Offline, no wait dialog is ever created.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, activity.findViewById(R.id.more).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rate).getVisibility());
        assertEquals(120, activity.findViewById(R.id.setwall).getLayoutParams().height);
        assertEquals(120, activity.findViewById(R.id.settings).getLayoutParams().height);
        // Offline, back finishes the activity straight away.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Job 3, no ad filled: the wait dialog stays for ten ticks, then the main screen shows. */
    @Test
    public void onlineStartWithoutAdShowsMainScreenAfterTenTicks() {
        MainActivity activity = startOnline();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        // Nine ticks are one short: the dialog is still up, and setwall is not yet in the
        // activity's layout. The tenth tick switches both and sets timer to null.
        for (int i = 0; i < 9; i++) {
            tick(activity);
        }
        assertTrue(wait.isShowing());
        assertNull(activity.findViewById(R.id.setwall));
        tick(activity);
        assertFalse(wait.isShowing());
        assertNull(activity.timer);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.more).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rate).getVisibility());
        assertTrue(((FrameLayout) activity.findViewById(R.id.banner)).getChildAt(0) instanceof AdView);
        assertEquals(1, activity.trackers.size());
    }

    /** Job 3, ad filled: it is shown on the first tick, closed, the next one loaded, and the main screen shown. */
    @Test
    public void onlineStartWithAdShowsItThenMainScreen() {
        // Set before setup, so the load made during creation already gets an ad. The stub's show
        // closes it at once, so a single tick shows the ad, dismisses the wait and loads the next
        // ad, which fill still fills.
        InterstitialAd.fillNextLoads(true);
        MainActivity activity = startOnline();
        Dialog wait = ShadowDialog.getLatestDialog();
        tick(activity);
        assertFalse(wait.isShowing());
        assertNull(activity.timer);
        assertNotNull(activity.findViewById(R.id.setwall));
        // interstitialAd is static on MainActivity, so this reads the ad reloaded after the close.
        assertTrue(MainActivity.interstitialAd.isLoaded());
    }

    /** Job 4. */
    @Test
    public void setWallpaperOpensLiveWallpaperPreview() {
        MainActivity activity = startOffline();
        activity.findViewById(R.id.setwall).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // These are the values of WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER and
        // EXTRA_LIVE_WALLPAPER_COMPONENT; the extra must name this app's LiveWallpaper service.
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", started.getAction());
        assertEquals(new ComponentName(activity, LiveWallpaper.class),
                started.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
    }

    /** Job 4, where no activity takes the preview action: the chooser opens instead. */
    @Test
    public void setWallpaperFallsBackToChooser() {
        MainActivity activity = startOffline();
        // With activity checking on, Robolectric's startActivity throws for an intent that no
        // known activity resolves, so the preview intent fails. Only the chooser intent is
        // registered below, and the test expects that one to start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent chooser = new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "android";
        info.activityInfo.name = "Chooser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(chooser, info);
        activity.findViewById(R.id.setwall).performClick();
        assertEquals(chooser.getAction(), shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** Job 5. */
    @Test
    public void settingsOpensPrefs() {
        MainActivity activity = startOffline();
        activity.findViewById(R.id.settings).performClick();
        // Compared by the component's class name, as the intent names Prefs directly.
        assertEquals(Prefs.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 8. */
    @Test
    public void mainScreenLinksOpenStorePages() {
        MainActivity activity = startOnlineWithoutAd();
        assertEquals("market://search?q=pub:" + MainActivity.publisherName,
                clickAndGetUri(activity, activity.findViewById(R.id.more)));
        // The package is written out, so this relies on getPackageName returning the manifest
        // package under Robolectric.
        assertEquals("market://details?id=com.dordelia.ramadanwallpapers",
                clickAndGetUri(activity, activity.findViewById(R.id.rate)));
    }

    /** Job 9: back opens the exit dialog sized from the screen; cancel keeps the app, exit finishes it. */
    @Test
    public void backOnlineOpensExitDialog() {
        MainActivity activity = startOnlineWithoutAd();
        activity.onBackPressed();
        Dialog exit = activity.exitDialog;
        assertTrue(exit.isShowing());
        View root = exit.findViewById(R.id.root_layout);
        // 675 and 1200 are both 15/16 of the 720 x 1280 px screen set by the qualifiers.
        assertEquals(675, root.getLayoutParams().width);
        assertEquals(1200, root.getLayoutParams().height);
        // Cancel only dismisses; the activity keeps running, and a second back opens the exit
        // dialog again.
        exit.findViewById(R.id.cancelimg).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // exitDialog is read afresh after the second back, so the check holds whether the activity
        // reuses or rebuilds the dialog.
        activity.exitDialog.findViewById(R.id.exitimg).performClick();
        assertFalse(activity.exitDialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    /** Job 9: the exit dialog's links. */
    @Test
    public void exitDialogLinksOpenStorePages() {
        MainActivity activity = startOnlineWithoutAd();
        activity.onBackPressed();
        Dialog exit = activity.exitDialog;
        // The dialog's more and rate views share ids with the main screen's, so they are looked up
        // in the dialog, not the activity.
        assertEquals("market://search?q=pub:" + MainActivity.publisherName,
                clickAndGetUri(activity, exit.findViewById(R.id.more)));
        assertEquals("market://details?id=com.dordelia.ramadanwallpapers",
                clickAndGetUri(activity, exit.findViewById(R.id.rate)));
        assertEquals("market://details?id=" + MainActivity.appOnePackage,
                clickAndGetUri(activity, exit.findViewById(R.id.app1)));
        assertEquals("market://details?id=" + MainActivity.appTwoPackage,
                clickAndGetUri(activity, exit.findViewById(R.id.app2)));
    }
}
