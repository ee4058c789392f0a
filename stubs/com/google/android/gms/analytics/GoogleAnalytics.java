// Stand-in for the Google Analytics client library, which no registry here serves: not the real SDK.
package com.google.android.gms.analytics;

import android.content.Context;

/** Makes trackers; nothing is sent, as there is no analytics service here. */
public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** A tracker set up from the given XML configuration resource. */
    public Tracker newTracker(int configResId) {
        // configResId is ignored here; the real newTracker configures the tracker from that
        // resource.
        return new Tracker();
    }
}
