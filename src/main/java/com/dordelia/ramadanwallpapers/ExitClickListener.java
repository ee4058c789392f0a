/*
 * Closes the exit dialog and then finishes MainActivity; MainActivity.exit attaches it to the
 * dialog's exit view.
 */
package com.dordelia.ramadanwallpapers;

import android.view.View;

final class ExitClickListener
    implements View.OnClickListener
{

    ExitClickListener(MainActivity paramMainActivity)
    {
        activity = paramMainActivity;
    }

    @Override
    public final void onClick(View paramView)
    {
        activity.exitDialog.dismiss();
        activity.finish();
    }

   final MainActivity activity;
}
