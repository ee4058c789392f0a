/*
 * Full-screen, portrait, untitled splash screen that shows for 2000 ms and then posts
 * OpenMainRunnable to open MainActivity. Setup errors are swallowed, and if one happens before the
 * post, the splash stays open.
 */
package com.dordelia.ramadanwallpapers;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

public class SplashScreen extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try
		{
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // requestWindowFeature must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash_screen);
		final Handler handler = new Handler();
	    handler.postDelayed(new OpenMainRunnable(this), 2000);
		}
		catch(Exception e)
		{
			
		}
		}
 
    /**
     * Back is ignored, so the splash stays until the delayed runnable replaces it.
     */
    @Override
    public void onBackPressed()
    {
        //do nothing
    }
	 
	
}
