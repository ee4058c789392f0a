/*
 * Opens the Prefs settings screen from the main screen's settings button, leaving MainActivity
 * beneath it.
 */
package com.dordelia.ramadanwallpapers;

import android.content.Intent;
import android.view.View;

final class SettingsClickListener implements View.OnClickListener 
{

	SettingsClickListener(MainActivity mainactivity)
    {
        this.activity = mainactivity;
    }

	 @Override
	 public final void onClick(View view)
     {
         Intent intent = new Intent(activity, Prefs.class);
         activity.startActivity(intent);
     }

   private final MainActivity activity;
  
}
