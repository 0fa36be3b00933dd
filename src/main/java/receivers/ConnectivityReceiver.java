/*
 * onReceive asks ConnectivityManager for the active network at each broadcast and forwards the
 * state through AdEventTracker.dispatchState with the tracker given at construction.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.core.AdEventTracker;

/** Hands the tracker the connectivity at each broadcast: 1 connected, 0 not. */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final AdEventTracker tracker;

    /**
     * kind is accepted but not stored.
     */
    public ConnectivityReceiver(AdEventTracker tracker, int kind) {
        this.tracker = tracker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network counts as disconnected.
        AdEventTracker.dispatchState(tracker, info != null && info.isConnected() ? 1 : 0);
    }
}
