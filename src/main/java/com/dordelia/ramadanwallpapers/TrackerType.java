package com.dordelia.ramadanwallpapers;

/**
 * The analytics tracker options.
 */
public enum TrackerType {
    /**
     * Each value keys its own cached tracker in MainActivity.getTracker.
     */
    APP_TRACKER,
    GLOBAL_TRACKER,
    ECOMMERCE_TRACKER,
}
