/*
 * Opens a store search for MainActivity.publisherName from the main screen's more view, through
 * the activity it holds.
 */
package com.dordelia.ramadanwallpapers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class MoreClickListener
    implements View.OnClickListener
{

    MoreClickListener(MainActivity paramMainActivity)
    {
        activity = paramMainActivity;
    }

    /**
     * Opens the publisher's page in the store.
     */
    @Override
    public final void onClick(View paramView)
    {
        // The publisher name is read from the static field on every click.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + MainActivity.publisherName)));
    }

    final MainActivity activity;
}
