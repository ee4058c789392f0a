// Stand-in for the Google Mobile Ads client library, which no registry here serves: not the real SDK.
package com.google.android.gms.ads;

/** A banner's size; the app names only the standard banner, as the field a. */
public final class AdSize {
    public static final AdSize a = new AdSize();

    private AdSize() {
    }
}
