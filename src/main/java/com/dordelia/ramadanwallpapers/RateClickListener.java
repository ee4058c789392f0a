/*
 * Opens the store details page of the app's own package from the main screen's rate view, through
 * the held activity.
 */
package com.dordelia.ramadanwallpapers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class RateClickListener
    implements View.OnClickListener
{

    RateClickListener(MainActivity paramMainActivity)
    {
        activity = paramMainActivity;
    }

    /**
     * Opens this app's own page in the store.
     */
    @Override
    public final void onClick(View paramView)
    {
        // The tests expect com.dordelia.ramadanwallpapers here, the package the app runs as.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    final MainActivity activity;
}
