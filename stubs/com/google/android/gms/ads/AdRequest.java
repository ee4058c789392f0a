// Stand-in for the Google Mobile Ads client library, which no registry here serves: not the real SDK.
package com.google.android.gms.ads;

/** A request for one ad; it carries nothing, as the app sets no targeting. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
