/*
 * On each broadcast it reads the current active network from ConnectivityManager and reports the
 * result to the single static listener. isConnected does not depend on the broadcast's intent, so
 * it can also be called on its own.
 */
package chat.hola.com.app.models;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import chat.hola.com.app.AppController;

/**
 * Knows whether the device is on line, and, registered by AppController for connectivity
 * changes, tells the listener that AppController.setConnectivityListener set.
 */
public class NetworkConnector extends BroadcastReceiver {
    /**
     * Static, so every instance reports to whichever listener was set last; while it is null,
     * broadcasts are ignored.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected());
        }
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) AppController.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // No active network gives false, and a network that is still connecting already counts as
        // on line.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
