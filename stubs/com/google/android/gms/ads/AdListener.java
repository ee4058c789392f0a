// Stand-in for the Google Mobile Ads client library, which no registry here serves: not the real SDK.
package com.google.android.gms.ads;

/** Receives an interstitial's events; only the close is told. */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
