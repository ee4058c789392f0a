package com.dordelia.ramadanwallpapers;

final class AdPollRunnable
    implements Runnable
{

    AdPollRunnable(AdTimerTask adtimertask)
    {
        task = adtimertask;
    }

    @Override
    public final void run()
    {
        // Runs on the main thread. It shows the ad once loaded and stops polling. The null checks
        // cover a tick that was queued before the timer was cancelled.
        if(MainActivity.interstitialAd.isLoaded())
        {
            MainActivity.interstitialAd.show();
           if (task.activity.timer != null) {
        	   task.activity.timer.cancel();
        	   task.activity.timer =null;
        	   task.activity.progressDialog.dismiss(); 
           }
        } else
        if(task.activity.adTicks == 10 && task.activity.timer != null)
        {
            // Stop waiting for the interstitial and show the main screen
            task.activity.timer.cancel();
            task.activity.timer =null;
            task.activity.progressDialog.dismiss();
            task.activity.setContentView(R.layout.activity_main);
            task.activity.initViews();
            task.activity.adTicks=0;
        }
    }

 final AdTimerTask task;
}
