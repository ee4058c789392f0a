/*
 * Starts a view intent for the store details page of MainActivity.appTwoPackage, through the
 * activity it holds, when the exit dialog's app2 view is clicked.
 */
package com.dordelia.ramadanwallpapers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ExitAppTwoClickListener
    implements View.OnClickListener
{

    ExitAppTwoClickListener(MainActivity paramMainActivity)
    {
        activity = paramMainActivity;
    }

    /**
     * Opens the store page of the second app that the exit dialog shows.
     */
    @Override
    public final void onClick(View paramView)
    {
        // The static field is read on each click; the view argument plays no part in the URI.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + MainActivity.appTwoPackage)));
    }

    final MainActivity activity;
}
