/*
 * Runs on the Timer's background thread once a second, and hands each tick to the activity's
 * main-thread handler for the ad check.
 */
package com.dordelia.ramadanwallpapers;

import java.util.TimerTask;

final class AdTimerTask extends TimerTask
{
final MainActivity activity;

AdTimerTask(MainActivity paramMainActivity)
{
 activity = paramMainActivity;
}

@Override
public final void run()
{
 activity.adTicks++;
 activity.handler.post(new AdPollRunnable(this));
}
}
