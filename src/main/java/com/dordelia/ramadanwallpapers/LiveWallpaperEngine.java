/*
 * Draws the background image chosen in settings across the whole wallpaper surface on every frame
 * of the loop in WallpaperEngine. onCreate must run first: it gets the named preference file that
 * loadBackground reads, and decodes the first bitmap. onSurfaceChanged scales that bitmap to the
 * surface size. Each visibility change decodes the bitmap again from the current setting and
 * scales it to the stored width and height. That way a background picked in Prefs shows up the
 * next time the wallpaper becomes visible. Touch events only record the last pointer position and
 * the touching state.
 */
package com.dordelia.ramadanwallpapers;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

final class LiveWallpaperEngine extends WallpaperEngine
{

	final LiveWallpaper service;
	public Bitmap background;
	public int screenHeight;
	public int screenWidth;
	public int surfaceWidth;
	public int counter = 0;
	public boolean enabled = true;
	int backgroundIndex;
	SharedPreferences preferences;
	LiveWallpaperEngine(LiveWallpaper service)
	{
		super(service);
		this.service = service;
		
	}

	// Decodes the background image selected in the settings
	public final void loadBackground()
	{
		// If the key is missing the index is 0, which gives a1. The stored value is 0 to 9 when
		// written by BackgroundChangeListener. Any other index matches no branch and leaves
		// background as it was.
		backgroundIndex = preferences.getInt("Background", 0);
		if(backgroundIndex==0)
		{
		
		background = BitmapFactory.decodeResource(service.getResources(), R.drawable.a1);
		}
		if(backgroundIndex==1)
		{
		
		background = BitmapFactory.decodeResource(service.getResources(), R.drawable.a2);
		}
		if(backgroundIndex==2)
		{
		
		background = BitmapFactory.decodeResource(service.getResources(), R.drawable.a3);
		}
		if(backgroundIndex==3)
		{
		
		background = BitmapFactory.decodeResource(service.getResources(), R.drawable.a4);
		}
		if(backgroundIndex==4)
		{
		
		background = BitmapFactory.decodeResource(service.getResources(), R.drawable.a5);
		}
		if(backgroundIndex==5)
		{
		
		background = BitmapFactory.decodeResource(service.getResources(), R.drawable.a6);
		}
		if(backgroundIndex==6)
		{
		
		background = BitmapFactory.decodeResource(service.getResources(), R.drawable.a7);
		}
		if(backgroundIndex==7)
		{
		
		background = BitmapFactory.decodeResource(service.getResources(), R.drawable.a8);
		}
		if(backgroundIndex==8)
		{
		
		background = BitmapFactory.decodeResource(service.getResources(), R.drawable.a9);
		}
		if(backgroundIndex==9)
		{
		
		background = BitmapFactory.decodeResource(service.getResources(), R.drawable.a10);
		}
	}
	
	
	
	
	@Override
	protected final void drawFrame()
	{
		Canvas canvas =null;
		SurfaceHolder holder = getSurfaceHolder();
		
		// lockCanvas can return null when the surface is not ready. In that case nothing is drawn
		// and nothing is posted.
		try
		{
			canvas = holder.lockCanvas();
			
			if (canvas != null)
			{
				canvas.save();
		
				// The bitmap is drawn at the origin without scaling, so it fills the surface only
				// because onSurfaceChanged and onVisibilityChanged have already scaled it.
				canvas.drawBitmap(background, 0, 0, null);
				canvas.restore();
			}
		}
		
		finally
		{
			// Unlock only a canvas that was really locked. The finally block posts the frame even
			// if drawing throws, and any exception from posting is ignored.
			if (canvas != null)
				try
				{
					holder.unlockCanvasAndPost(canvas);
				}catch(Exception e){}
			
		}
	}	
	
	@Override
	protected final void iteration()
	{
		super.iteration();
	}

	@Override
	public final Bundle onCommand(String action, int x, int y, int z, Bundle extras, boolean resultRequested)
	{
		return super.onCommand(action, x, y, z, extras, resultRequested);
	}

	@Override
	public final void onCreate(SurfaceHolder holder)
	{
		super.onCreate(holder);
		DisplayMetrics metrics = new DisplayMetrics();
		((WindowManager)service.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		// This is the same file name that Prefs writes to. That is how the "Background" int set in
		// settings reaches loadBackground.
		preferences = service.getSharedPreferences("com.dordelia.ramadanwallpapers", Context.MODE_PRIVATE);
		 
		strokePaint.setAlpha(255);
		strokePaint.setColor(Color.WHITE);
		strokePaint.setAntiAlias(true);
		strokePaint.setStrokeWidth(2.0F);
		strokePaint.setStrokeCap(Cap.ROUND);
		strokePaint.setStyle(Style.STROKE);
		// This must come after preferences is assigned above, because loadBackground reads from
		// it.
		loadBackground();
		setTouchEventsEnabled(true);
	}

	@Override
	public final void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset)
	{
		super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
		drawFrame();
	}

	@Override
	public final void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
		// Scaling must happen before super, because the base onSurfaceChanged calls drawFrame at
		// once. For example, a 1080 by 1920 surface turns the bitmap into 1080 by 1920.
		background = Bitmap.createScaledBitmap(background,width,height,true);
		 screenHeight=height;
		 isPreview();
		 screenWidth=width;
		 surfaceWidth=width;
		super.onSurfaceChanged(holder, format, width, height);
	}
	
	@Override
	public final void onTouchEvent(MotionEvent event)
	{
		try{
			// getAction is compared without masking. So multi-touch pointer actions fall through
			// to default and leave the recorded position unchanged.
			switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    touchX = (int) event.getX();
                    touchY = (int) event.getY();
                    touching = true;
                    break;
                case MotionEvent.ACTION_UP:
                    touchX = (int) event.getX();
                    touchY = (int) event.getY();
                    touching = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    touchX = (int) event.getX();
                    touchY = (int) event.getY();
                    touching = true;
                	
                    break;
                default:
                    break;
            }
			
		}
		catch(Exception e)
		{
			
		}
		// Any exception above is swallowed, so the event still reaches the base engine.
		super.onTouchEvent(event);
	}
	
	
	
    float startHue = 0;

    float endHue = 360;

    float startAngle = 0;

    float endAngle = 360;
    boolean flag=true;

    float offset = 0;


    private List particles = new ArrayList();

    private Boolean touching = false;

    public Paint dotPaint = new Paint();

    private Random random = new Random();

    private int touchX;
    private int touchY;
    
    float speedX=0;
    float speedY=0;
    float alpha=255;
    float maxAngle = 360;
    int count=100;
    boolean active=true;

    Paint strokePaint = new Paint();

    @Override
    public final void onVisibilityChanged(boolean visible)
    {
    	super.onVisibilityChanged(visible);
    	// super has already drawn a frame with the previous bitmap. The newly decoded and scaled
    	// image appears from the next scheduled frame, about 40 ms later. screenWidth and
    	// screenHeight hold the last surface size set in onSurfaceChanged.
    	loadBackground();
    	background =Bitmap.createScaledBitmap(background, screenWidth, screenHeight, true);
		
    }
   }
