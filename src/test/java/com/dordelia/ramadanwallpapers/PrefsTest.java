/*
 * Tests the Prefs settings screen and provides choose, which LiveWallpaperTest also uses to change
 * the background. choose clicks the first row of the preference list, which opens the background
 * list's AlertDialog, then clicks the wanted entry. It idles the main looper after each click so
 * the dialog and stored value are in place before the next step. The test checks the ten choices,
 * the default, the banner's place below the list and how a choice is stored.
 */
package com.dordelia.ramadanwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ListView;
import com.google.android.gms.ads.AdView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {

    /** Picks the background at index from the settings list, as a user does. */
    static void choose(Prefs prefs, int index) {
        ListView list = prefs.getListView();
        // Row 0 is assumed to hold the background list preference.
        shadowOf(list).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog returns the dialog this click just opened, so no other dialog may be
        // shown in between.
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        shadowOf(choices).performItemClick(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Job 6. */
    @Test
    public void choosingABackgroundStoresItsIndexForTheWallpaper() {
        Prefs prefs = Robolectric.buildActivity(Prefs.class).setup().get();
        assertEquals(10, prefs.backgroundList.getEntries().length);
        // The list shows "0" while the file has no Background key, so the default comes from the
        // preference itself, not from a stored entry.
        assertEquals("0", prefs.backgroundList.getValue());
        assertFalse(prefs.getSharedPreferences("com.dordelia.ramadanwallpapers", Context.MODE_PRIVATE)
                .contains("Background"));
        FrameLayout banner = prefs.findViewById(R.id.banner);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // The list must be taller than the banner and end at or above the banner's top, so the
        // banner sits below the list rather than over it.
        assertTrue(prefs.getListView().getHeight() > banner.getHeight());
        assertTrue(banner.getTop() >= prefs.getListView().getBottom());

        choose(prefs, 3);
        // The list keeps the string "3", but getInt throws on a stored string, so the file holds
        // index 3 as the int 3.
        assertEquals("3", prefs.backgroundList.getValue());
        assertEquals(3, prefs.getSharedPreferences("com.dordelia.ramadanwallpapers", Context.MODE_PRIVATE)
                .getInt("Background", -1));
    }
}
