// Stand-in for the Google Mobile Ads client library, which no registry here serves: not the real SDK.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad. There is no ad server here: loadAd fills nothing and isLoaded stays false,
 * unless a test has called fillNextLoads(true). A loaded ad's show() stands for an ad that the
 * user closes at once, so the listener's onAdClosed runs.
 */
public class InterstitialAd {
    private static boolean fill;
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /** For tests only: whether the loads that follow get an ad. */
    public static void fillNextLoads(boolean filled) {
        fill = filled;
    }

    public void setAdUnitId(String id) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        // Set at once from the flag; the real loadAd fetches asynchronously and reports through
        // the AdListener.
        loaded = fill;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
