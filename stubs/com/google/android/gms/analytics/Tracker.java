// Stand-in for the Google Analytics client library, which no registry here serves: not the real SDK.
package com.google.android.gms.analytics;

/** A tracker, which sends nothing. */
public final class Tracker {
    Tracker() {
    }
}
