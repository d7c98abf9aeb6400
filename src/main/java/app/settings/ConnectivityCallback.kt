package app.settings

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import java.io.IOException
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConnectivityCallback(private val liveData: ConnectionLiveData) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        tm.a_2.a.a("onAvailable: $network")
        val networkCapabilities = liveData.connectivityManager.getNetworkCapabilities(network)
        val hasInternetCapability = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        tm.a_2.a.a("onAvailable: $network, $hasInternetCapability")
        // Null capabilities (network already gone) count as no internet, hence the explicit
        // comparison with true.
        if (hasInternetCapability == true) {
            // The probe blocks for up to 1500 ms, so it runs on IO. The socket comes from this
            // network's factory, so it tests this network rather than the default route.
            CoroutineScope(Dispatchers.IO).launch {
                val hasInternet = try {
                    val socketFactory = network.socketFactory
                    tm.a_2.a.a("PINGING google.")
                    val socket = socketFactory.createSocket() ?: throw IOException("Socket is null.")
                    socket.connect(InetSocketAddress("8.8.8.8", 53), 1500)
                    socket.close()
                    tm.a_2.a.a("PING success.")
                    true
                } catch (e: IOException) {
                    tm.a_2.a.a("No internet connection. $e")
                    // A failed probe never adds the network, so a later onLost removal for it
                    // changes nothing.
                    return@launch
                }

                if (hasInternet) {
                    // Adds to activeNetworks and the delayed notify are done on the main thread.
                    withContext(Dispatchers.Main) {
                        tm.a_2.a.a("onAvailable: adding network. $network")
                        liveData.activeNetworks.add(network)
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
        tm.a_2.a.a("onLost: $network")
        liveData.activeNetworks.remove(network)
        liveData.notifyDelayed()
    }
}
