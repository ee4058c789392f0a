/*
 * Base engine that drives a frame loop on a Handler. FrameRunnable calls iteration, which removes
 * any pending frame and posts a new one only while visible, and then calls the subclass's
 * drawFrame. Visibility, surface and offset changes restart the loop and draw at once. Becoming
 * hidden, a destroyed surface or engine destruction remove the pending frame, which stops the
 * loop.
 */
package com.dordelia.ramadanwallpapers;

import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public abstract class WallpaperEngine extends WallpaperService.Engine
{

	private Handler handler;
	private Runnable frameRunnable;
	private boolean visible;
	final AnimationWallpaper wallpaper;

	protected WallpaperEngine(AnimationWallpaper paramService)
	{
		// Engine is an inner class of WallpaperService, so its constructor needs the service as
		// the enclosing instance.
		paramService.super();
		handler = new Handler();
		frameRunnable = new FrameRunnable(this);
		wallpaper = paramService;
	}

	protected abstract void drawFrame();

	// Schedules the next frame roughly every 40 ms while visible
	protected void iteration()
	{
		// Removing first keeps at most one frame pending, so repeated restarts do not stack
		// parallel loops. A 40 ms delay gives about 25 frames a second.
		handler.removeCallbacks(frameRunnable);
		if (visible)
			handler.postDelayed(frameRunnable, 40L);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		handler.removeCallbacks(frameRunnable);
	}

	@Override
	public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset)
	{
		iteration();
		drawFrame();
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
		iteration();
		drawFrame();
	}

	@Override
	public void onSurfaceDestroyed(SurfaceHolder holder)
	{
		super.onSurfaceDestroyed(holder);
		// Clearing the flag stops a frame that is already running from posting another one.
		visible = false;
		handler.removeCallbacks(frameRunnable);
	}

	@Override
	public void onVisibilityChanged(boolean visible)
	{
		// The flag is stored before iteration runs, because iteration posts the next frame only
		// when it is true.
		this.visible = visible;
		if (visible)
		{
			iteration();
			drawFrame();
		}
		else
		{
			handler.removeCallbacks(frameRunnable);
		}
	}

}
