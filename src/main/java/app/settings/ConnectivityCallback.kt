/*
 * Checks each network the system reports as available, and records it only if a TCP connect
 * through that network to the address from Hosts.probe succeeds. The probe runs on the IO
 * dispatcher. The shared activeNetworks set of ConnectionLiveData is only changed on the main
 * thread, and each change is followed by notifyDelayed.
 */
package app.settings

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.data.Hosts
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ConnectivityCallback(private val liveData: ConnectionLiveData) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        Timber.d("onAvailable: $network")
        val networkCapabilities = liveData.connectivityManager.getNetworkCapabilities(network)
        val hasInternetCapability = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        Timber.d("onAvailable: $network, $hasInternetCapability")
        // The capabilities are null once the network has gone, and the comparison with true treats
        // that the same as no internet capability.
        if (hasInternetCapability == true) {
            CoroutineScope(Dispatchers.IO).launch {
                val hasInternet = try {
                    val socketFactory = network.socketFactory
                    Timber.d("PINGING google.")
                    val socket = socketFactory.createSocket() ?: throw IOException("Socket is null.")
                    // The connect gives up after 1500 ms, and use closes the socket whether or not
                    // it connected.
                    socket.use { it.connect(Hosts.probe("8.8.8.8", 53), 1500) }
                    Timber.d("PING success.")
                    true
                } catch (e: IOException) {
                    Timber.d("No internet connection. $e")
                    // Returning from the coroutine here means a failed probe neither adds the
                    // network nor calls notifyDelayed.
                    return@launch
                }

                if (hasInternet) {
                    withContext(Dispatchers.Main) {
                        Timber.d("onAvailable: adding network. $network")
                        // A network lost during the probe has no capabilities any more.
                        if (liveData.connectivityManager.getNetworkCapabilities(network) != null) {
                            liveData.activeNetworks.add(network)
                        }
                        // This is called even when the network was not added, so the value is
                        // posted again from the set as it stands.
                        liveData.notifyDelayed()
                    }
                }
            }
        }
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
    }

    override fun onLost(network: Network) {
        Timber.d("onLost: $network")
        // Removed on the main thread, as the adds are, so only that thread changes the set.
        CoroutineScope(Dispatchers.Main).launch {
            liveData.activeNetworks.remove(network)
            liveData.notifyDelayed()
        }
    }
}
