/*
 * Reports whether the device has an active network that is connected; with no active network at
 * all, getActiveNetworkInfo returns null and the answer is false.
 */
package quiz.java.programming;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class NetworkChecker
{
    // Tells whether the device has a connected network
    static boolean isOnline(Context context)
    {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
