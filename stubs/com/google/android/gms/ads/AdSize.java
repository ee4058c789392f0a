// Stand-in for the Google Mobile Ads client library, which no registry here serves: not the real SDK.
package com.google.android.gms.ads;

/** A banner's size in dp; the app names only the standard banner. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
