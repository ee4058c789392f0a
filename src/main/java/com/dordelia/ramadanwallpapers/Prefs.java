/*
 * Settings screen built from the settings XML, with a banner ad in the layout's banner frame.
 * Background list changes go to BackgroundChangeListener. That listener writes through the editor
 * held here into the named file that the wallpaper engine reads.
 */
package com.dordelia.ramadanwallpapers;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Prefs extends PreferenceActivity
{
	ListPreference backgroundList;
	private Boolean enabled = false;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    @Override
    protected boolean isValidFragment(String fragmentName) {
        return super.isValidFragment(fragmentName);
    }

    @Override
    @SuppressWarnings("deprecation")
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.banner);
		 addPreferencesFromResource(R.xml.settings);
		 preferences = getSharedPreferences("com.dordelia.ramadanwallpapers", MODE_PRIVATE);
	     // One editor is created here and reused by BackgroundChangeListener for every commit.
	     editor = preferences.edit();
		 
	     backgroundList = (ListPreference) findPreference("PREF_LIST5"); 
		 // On first launch the list has no value. Index 0 matches the engine's default of 0 when
		 // "Background" has never been written.
		 if (backgroundList.getValue() == null) {
			 backgroundList.setValueIndex(0);
		 }
	     backgroundList.setOnPreferenceChangeListener(new BackgroundChangeListener(this));
	     // Banner failures are swallowed so the settings list stays usable without an ad.
	     try
	   {
	    	 /** Monetization **/
	    	 
		 AdView adView = new AdView(this);
		 adView.setAdSize(AdSize.BANNER);
		 adView.setAdUnitId(MainActivity.bannerAdUnitId);
		 FrameLayout layout = findViewById(R.id.banner);
		 layout.addView(adView);
	     // Trigger the Ad loading.
		 AdRequest request = new AdRequest.Builder()
	        .build();
	     adView.loadAd(request);
	    
		}
	   catch(Exception e)
	   {
			
	   }
   	}	
		

	
}
