/*
 * Closes the exit dialog and leaves the activity running; MainActivity.exit attaches it to the
 * dialog's cancel view.
 */
package com.dordelia.ramadanwallpapers;

import android.view.View;

final class CancelClickListener
    implements View.OnClickListener
{

    CancelClickListener(MainActivity paramMainActivity)
    {
        activity = paramMainActivity;
    }

    @Override
    public final void onClick(View paramView)
    {
        activity.exitDialog.dismiss();
    }

    final MainActivity activity;
}
