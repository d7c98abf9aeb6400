package app.settings

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.h0_2
import java.util.HashSet

class ConnectionLiveData(context: Context) : h0_2<Boolean>() {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private lateinit var networkCallback: ConnectivityCallback
    /**
     * Holds only networks that passed the probe in ConnectivityCallback.
     */
    val activeNetworks = HashSet<Network>()
    companion object {
        const val FLAG_NONE: Int = 0
    }

    fun notifyDelayed() {
        tm.a_2.a.a("onAvailable: " + activeNetworks.size)
        // Every call posts its own runnable 1000 ms later. Calls are not merged, so a burst of
        // callbacks gives one post each.
        Handler(Looper.getMainLooper()).postDelayed(y1.g_2(this, 2), delayMillis)
    }

    /**
     * Registers a new callback for networks with NET_CAPABILITY_INTERNET. g unregisters that
     * instance and throws if f has not run yet.
     */
    override fun f() {
        tm.a_2.a.a("onActive: "+activeNetworks.size)
        networkCallback = ConnectivityCallback(this)
        val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun g() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    private val delayMillis = 1000L;
}
