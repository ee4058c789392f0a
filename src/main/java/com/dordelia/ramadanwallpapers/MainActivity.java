/*
 * Main screen. When the device is online at start, a progress dialog the user cannot dismiss stays
 * up while an interstitial ad loads. A Timer ticks once a second on a background thread.
 * AdTimerTask raises adTicks and posts AdPollRunnable through handler. AdPollRunnable either shows
 * the loaded ad or, on the tenth tick, gives up and builds the main layout. When the ad is closed,
 * AdClosedListener loads the next interstitial and builds the same layout. Offline, the layout is
 * built at once. Back opens the exit dialog only when online.
 */
package com.dordelia.ramadanwallpapers;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {
	private Boolean connected=false;
	/**
	 * Created while the activity is constructed, so it is bound to the main thread. Posts made
	 * from the Timer thread therefore run there, where UI changes are allowed.
	 */
	final Handler handler = new Handler();
    /**
     * Non-null only while the ad wait is running. AdPollRunnable and onDestroy cancel it and set
     * it to null, and both check for null to tell whether a wait is still active.
     */
    Timer timer;
    TimerTask timerTask;
    ProgressDialog progressDialog;
    /**
     * Counts one-second ticks since startTimer. The first tick comes at 1 s, so the tenth tick,
     * where the wait gives up, arrives about 10 s after start.
     */
    int adTicks = 0;

	HashMap trackers = new HashMap();
    /**
     * Creates at most one Tracker per TrackerType and caches it. It is synchronized so two callers
     * cannot both create a tracker for the same type. Every type is built from the same
     * app_tracker configuration.
     */
    private synchronized Tracker getTracker(TrackerType trackerId) {
        if (!trackers.containsKey(trackerId)) {

            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker t = analytics.newTracker(R.xml.app_tracker);

            trackers.put(trackerId, t);

        }
        return (Tracker) trackers.get(trackerId);
    }
    
	Dialog exitDialog;
	private int screenHeight;
    private int screenWidth;
    private RelativeLayout setWallButton;
    private TextView moreView;
    private TextView rateView;
    private ConnectionDetector connectionDetector;
    private RelativeLayout settingsButton;
     
    public static String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
    public static String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String publisherName = "YOUR_PUBLISHER_NAME";
    public static String appOnePackage = "YOUR_APP_ONE_PACKAGE";
    public static String appTwoPackage = "YOUR_APP_TWO_PACKAGE";
    /**
     * Static so that AdClosedListener and AdPollRunnable can reach it without an activity
     * reference. It is created only in onCreate when online, and loadInterstitial needs it to be
     * non-null.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Each call sends a new default request into the same InterstitialAd object, replacing
     * whatever ad it held.
     */
    static void loadInterstitial() {
    	AdRequest request = new AdRequest.Builder()
        .build();
    	interstitialAd.loadAd(request);
	}
    
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		connectionDetector = new ConnectionDetector(getApplicationContext());  
		// Connectivity is checked only once. initViews and onBackPressed branch on this stored
		// result, not on a fresh check.
		connected=connectionDetector.isConnectingToInternet();
		if(connected)
		{
		// Create the interstitial.
        interstitialAd = new InterstitialAd(MainActivity.this);
        // The ad unit id must be set before loadAd is called in loadInterstitial.
        interstitialAd.setAdUnitId(interstitialAdUnitId);
        loadInterstitial();
        startTimer();
        // Registering the listener after loading is enough, because onAdClosed can fire only after
        // AdPollRunnable has shown the ad.
        interstitialAd.setAdListener(new AdClosedListener(this));
		}
		else
		{
			setContentView(R.layout.activity_main);
			initViews();
		}
    }
    
    /**
     * The user can't cancel the dialog, so it stays until AdPollRunnable or onDestroy dismisses it.
     * Ticks start after 1000 ms and repeat every 1000 ms.
     */
    public void startTimer() {
        //set a new Timer
    	progressDialog = ProgressDialog.show(this, null, "Please Wait ", false, false); 
        timer = new Timer();
        // A new AdTimerTask is made on every call, because a TimerTask that has already been
        // scheduled cannot be scheduled again.
        initializeTimerTask();
        timer.schedule(timerTask, 1000, 1000);
    }
    
    public void initializeTimerTask() {
    timerTask = new AdTimerTask(this);
    }

    // Stops a wait still running when the activity goes away, e.g. on rotation.
    @Override
    protected void onDestroy() {
        // The dialog is dismissed only while the timer is still set. Once a wait has finished, the
        // dialog is already gone.
        if(timer != null)
        {
            timer.cancel();
            timer = null;
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
	
    
          
	@Override
	public void onBackPressed()
	{
		// Online, back opens the exit dialog with the promotion and rate links. Offline, back
		// closes the activity at once.
		if(connected)
		{
			exit();	
		}
		else
		{
			finish();
		}
	}	
	/**
	 * Must run after setContentView with activity_main, because every findViewById here expects
	 * that layout. It is called from the offline path in onCreate, from AdClosedListener and from
	 * AdPollRunnable's timeout.
	 */
	public void initViews()
	{
		
		DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
		setWallButton = findViewById(R.id.setwall);
        settingsButton = findViewById(R.id.settings);
        moreView = findViewById(R.id.more);
        rateView = findViewById(R.id.rate);
        if(connected)
    	{
        	rateView.setVisibility(View.VISIBLE);
            moreView.setVisibility(View.VISIBLE);
    	}
    	else
    	{
    		rateView.setVisibility(View.GONE);
            moreView.setVisibility(View.GONE);
    	}
        // All sizes are taken from the screen width. For example, at 1080 px the buttons are 180
        // px tall, and the more and rate views are 270 by 135 px.
        setWallButton.getLayoutParams().height = screenWidth/6;
        settingsButton.getLayoutParams().height = screenWidth/6;
        moreView.getLayoutParams().width = screenWidth / 4;
        moreView.getLayoutParams().height = screenWidth / 8;
        rateView.getLayoutParams().width = screenWidth / 4;
        rateView.getLayoutParams().height = screenWidth / 8;
        setWallButton.setOnClickListener(new SetWallpaperClickListener(this));
        settingsButton.setOnClickListener(new SettingsClickListener(this));
        moreView.setOnClickListener(new MoreClickListener(this));
        rateView.setOnClickListener(new RateClickListener(this));
        if(connected)
    	{
        	moreView.setVisibility(View.VISIBLE);
            rateView.setVisibility(View.VISIBLE);
			// If creating or loading the banner throws, the error is swallowed and the screen
			// stays usable without a banner.
			try
			{
			 AdView adView = new AdView(this);
			 adView.setAdSize(AdSize.BANNER);
			 adView.setAdUnitId(bannerAdUnitId);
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
        // Makes sure the app tracker exists in the cache. The Tracker it returns is not kept here.
        getTracker(TrackerType.APP_TRACKER);
	}
	
	public void exit()
	{
		try
		{
		exitDialog = new Dialog(MainActivity.this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.exitscreen);
        // Back and touches outside the dialog do not close it. Only the cancel and exit listeners
        // attached below dismiss it.
        exitDialog.setCancelable(false);
        exitDialog.show();
        RelativeLayout root = exitDialog
                .findViewById(R.id.root_layout);
        // Multiplying before dividing keeps the integer result accurate. A 1080 by 1920 screen
        // gives 1080*450/480 = 1012 and 1920*750/800 = 1800. If initViews has not run yet, both
        // sizes are 0 and so is the result.
        root.getLayoutParams().width = screenWidth * 450 / 480;
        root.getLayoutParams().height = screenHeight * 750 / 800;
        RelativeLayout cancel = exitDialog
                .findViewById(R.id.cancelimg);
        RelativeLayout exit = exitDialog
                .findViewById(R.id.exitimg);
        ImageView logoOne = exitDialog.findViewById(R.id.app1);
        ImageView logoTwo = exitDialog.findViewById(R.id.app2);
        TextView moreone = exitDialog.findViewById(R.id.more);
        TextView rateone = exitDialog.findViewById(R.id.rate);
        exitDialog.findViewById(R.id.appp1txt);
        exitDialog.findViewById(R.id.appp2txt);
        cancel.setOnClickListener(new CancelClickListener(this));
        moreone.setOnClickListener(new ExitMoreClickListener(this));
        rateone.setOnClickListener(new ExitRateClickListener(this));
        logoOne.setOnClickListener(new ExitAppOneClickListener(this));
        logoTwo.setOnClickListener(new ExitAppTwoClickListener(this));
        exit.setOnClickListener(new ExitClickListener(this));
		}
		catch(Exception e)
		{
			
		}
	}
}
