/*
 * Reports whether any network is connected: the active network is checked first, and all networks
 * are scanned only if it is absent or not connected.
 */
package download.model

import android.content.Context
import android.net.ConnectivityManager

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo

    var isNetworkAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected
    if (!isNetworkAvailable) {
        // A null array counts as no networks, so the result stays false.
        for (info in connectivityManager.allNetworkInfo ?: emptyArray()) {
            if (info.isConnected) {
                isNetworkAvailable = true
                break
            }
        }
    }

    return isNetworkAvailable
}
