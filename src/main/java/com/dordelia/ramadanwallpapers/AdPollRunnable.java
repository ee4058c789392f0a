package com.dordelia.ramadanwallpapers;

final class AdPollRunnable
    implements Runnable
{

    AdPollRunnable(AdTimerTask adtimertask)
    {
        activity = adtimertask;
    }

    @Override
    public final void run()
    {
        // Runs on the main thread. It shows the ad once loaded and stops polling. The null checks
        // cover a tick that was queued before the timer was cancelled.
        if(MainActivity.interstitialAd.isLoaded())
        {
            MainActivity.interstitialAd.show();
           if (activity.activity.timer != null) {
        	   activity.activity.timer.cancel();
        	   activity.activity.timer =null;
        	   activity.activity.progressDialog.dismiss(); 
           }
        } else
        if(activity.activity.adTicks == 10 && activity.activity.timer != null)
        {
            // Stop waiting for the interstitial and show the main screen
            activity.activity.timer.cancel();
            activity.activity.timer =null;
            activity.activity.progressDialog.dismiss();
            activity.activity.setContentView(R.layout.activity_main);
            activity.activity.initViews();
            activity.activity.adTicks=0;
        }
    }

 final AdTimerTask activity;
}
