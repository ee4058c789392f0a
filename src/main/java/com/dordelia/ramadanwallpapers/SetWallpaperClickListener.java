/*
 * Button handler that asks the system to set this app's live wallpaper, falling back to the
 * general live wallpaper chooser if the direct request fails.
 */
package com.dordelia.ramadanwallpapers;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

final class SetWallpaperClickListener
    implements View.OnClickListener
{

    SetWallpaperClickListener(MainActivity mainactivity)
    {
        activity = mainactivity;
    }

    @Override
    public final void onClick(View view)
    {
        try
        {
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            // The component points the system preview straight at LiveWallpaper. If no activity
            // handles this intent, startActivity throws and the catch below runs.
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity, LiveWallpaper.class));
            activity.startActivity(intent);
        }
        catch(Exception exception)
        {
            // Fall back to the generic live wallpaper chooser
            Intent chooser = new Intent();
            chooser.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            activity.startActivity(chooser);
        }
    }

   private final MainActivity activity;
}
