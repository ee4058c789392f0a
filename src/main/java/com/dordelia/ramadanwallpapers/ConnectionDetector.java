/*
 * Asks the system's ConnectivityManager, through the given Context, whether there is an active
 * network and whether it is connected.
 */
package com.dordelia.ramadanwallpapers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

final class ConnectionDetector
{
final Context context;

ConnectionDetector(Context paramContext)
{
 context = paramContext;
}

/**
 * True when the system reports a connected network.
 */
public final boolean isConnectingToInternet()
{
 ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
 NetworkInfo info = manager.getActiveNetworkInfo();
 // getActiveNetworkInfo gives null when no network is active, so the null test must come first.
 return info != null && info.isConnected();
}
}
