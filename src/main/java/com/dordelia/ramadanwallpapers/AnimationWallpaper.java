/*
 * An abstract service base that adds nothing to WallpaperService; WallpaperEngine keeps a
 * reference to it.
 */
package com.dordelia.ramadanwallpapers;

import android.service.wallpaper.WallpaperService;

 public abstract class AnimationWallpaper extends WallpaperService
{
}
