/*
 * Leaves the splash screen: it starts MainActivity and then finishes the splash, so back from the
 * main screen does not return to it.
 */
package com.dordelia.ramadanwallpapers;

import android.content.Intent;

final class OpenMainRunnable
    implements Runnable
{

    OpenMainRunnable(SplashScreen splashscreen)
    {
        screen = splashscreen;
    }

    @Override
    public final void run()
    {
        Intent intent = new Intent(screen, MainActivity.class);
        screen.startActivity(intent);
        screen.finish();
    }

   final SplashScreen screen;
}
