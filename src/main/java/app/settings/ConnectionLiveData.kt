package app.settings

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import java.util.HashSet
import timber.log.Timber

class ConnectionLiveData(context: Context) : MutableLiveData<Boolean>() {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private lateinit var networkCallback: ConnectivityCallback
    /**
     * Holds only networks that passed the probe in ConnectivityCallback.
     */
    val activeNetworks = HashSet<Network>()

    fun notifyDelayed() {
        Timber.d("onAvailable: " + activeNetworks.size)
        // Every call posts its own runnable 1000 ms later. Calls are not merged, so a burst of
        // callbacks gives one post each.
        Handler(Looper.getMainLooper()).postDelayed({ value = activeNetworks.isNotEmpty() }, delayMillis)
    }

    /**
     * Registers a new callback for networks with NET_CAPABILITY_INTERNET. onInactive unregisters that
     * instance and throws if onActive has not run yet.
     */
    override fun onActive() {
        Timber.d("onActive: "+activeNetworks.size)
        // Networks lost while no callback was registered are not reported; the new callback
        // reports every network that is still there.
        activeNetworks.clear()
        networkCallback = ConnectivityCallback(this)
        val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    private val delayMillis = 1000L;
}
