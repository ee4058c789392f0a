/*
 * Live wallpaper service that hands the system a new LiveWallpaperEngine each time an engine is
 * requested.
 */
package com.dordelia.ramadanwallpapers;

import android.service.wallpaper.WallpaperService;

public class LiveWallpaper extends AnimationWallpaper
{
	@Override
	public WallpaperService.Engine onCreateEngine()
	{
		return new LiveWallpaperEngine(this);
	}

}
