/*
 * Runs when the interstitial ad is closed: it starts loading the next interstitial, then builds
 * the main screen on the activity.
 */
package com.dordelia.ramadanwallpapers;

import com.google.android.gms.ads.AdListener;

final class AdClosedListener extends AdListener
{
final MainActivity activity;

AdClosedListener(MainActivity paramMainActivity)
{
 activity = paramMainActivity;
}

@Override
public final void onAdClosed()
{
 MainActivity.loadInterstitial();
 // The layout must be set before initViews, because initViews looks up its views from this layout.
 activity.setContentView(R.layout.activity_main);
 activity.initViews();
}
}
