/*
 * Drives MainActivity in Robolectric to check the theme tab, ScreenThemeFragment, and
 * ConnectionLiveData. The first test selects a category, checks the filtered grid and the
 * ApplyThemeActivity intent its first theme starts. The second points Hosts at a port with nothing
 * listening, checks the error view, then starts ThemeServer on that port and retries. The third
 * drives the network callback by hand to see which networks ConnectionLiveData counts as active.
 * Each step uses waitFor to reach the state it needs before asserting.
 */
package app.theme

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import app.data.Hosts
import app.data.entity.AppliedTheme
import app.settings.ConnectionLiveData
import androidx.lifecycle.Observer
import com.belvarex.themes.dialercolor3.ui.component.apply_theme.ApplyThemeActivity
import com.belvarex.themes.dialercolor3.ui.component.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.junit.runners.model.Statement
import server.ThemeServer
import testing.LocalServer
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import javax.net.SocketFactory
import testing.waitFor
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class ScreenThemeTabTest {


    /** Runs block while the stand-in theme server is up. */
    private fun withServer(block: () -> Unit) =
        LocalServer().apply(object : Statement() { override fun evaluate() = block() }, Description.EMPTY).evaluate()

    @Test
    fun aCategoryFiltersTheThemeGridAndAThemeOpensTheApplyScreen() = withServer {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.supportFragmentManager.fragments.any { it is ScreenThemeFragment } }
        val tab = main.supportFragmentManager.fragments.filterIsInstance<ScreenThemeFragment>().first()
        // The first page is complete once four categories, with All selected, and twelve themes
        // have arrived.
        waitFor { tab.categoriesAdapter.items.size == 4 && tab.screenThemePagingAdapter.itemCount == 12 }
        assertEquals(listOf("All" to true, "Neon" to false, "Nature" to false, "Sunset" to false),
            tab.categoriesAdapter.items.map { it.data.name to it.isSelect })

        // Position 2 is Nature, and clicking it should narrow the grid to the themes with remote
        // ids 6 to 9 and move the selection to that chip.
        tab.binding.recyclerCategories.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor { tab.screenThemePagingAdapter.snapshot().items.map { it.idRemote } == listOf(6, 7, 8, 9) }
        assertEquals(listOf(false, false, true, false), tab.categoriesAdapter.items.map { it.isSelect })

        // The first theme of the filtered grid, remote id 6, starts ApplyThemeActivity, and the
        // AppliedTheme extra carries its server path.
        tab.binding.recyclerTheme.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ApplyThemeActivity::class.java.name, started.component!!.className)
        // The typed getParcelableExtra overload only exists on newer API levels, so the deprecated
        // one is used with the warning suppressed.
        @Suppress("DEPRECATION")
        assertEquals("/files/theme6.png", started.getParcelableExtra<AppliedTheme>("KEY_INTENT_THEME_APPLY_DTO")!!.pathTheme)
    }

    @Test
    fun aFailedLoadShowsTheErrorViewAndRetryLoadsTheThemes() {
        // The hosts point at a free port where the server only starts after the first load failed.
        val port = ServerSocket(0).use { it.localPort }
        // The previous value is saved so the finally block can put it back for later tests.
        val hostsBefore = System.getProperty(Hosts.PROPERTY)
        System.setProperty(Hosts.PROPERTY, "http://127.0.0.1:$port")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.supportFragmentManager.fragments.any { it is ScreenThemeFragment } }
        val tab = main.supportFragmentManager.fragments.filterIsInstance<ScreenThemeFragment>().first()
        // With nothing listening, the first load fails, and the tab should then show the error
        // view in place of the grid.
        waitFor { tab.binding.viewInternetError.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE to View.GONE, tab.binding.viewInternetError.visibility to tab.binding.recyclerTheme.visibility)

        // ThemeServer now listens on the very port Hosts already names, so the retry reaches it
        // without any host change.
        val server = ThemeServer.start(Paths.get("stubs/server-data"), port)
        try {
            tab.binding.tvRetry.performClick()
            waitFor { tab.screenThemePagingAdapter.itemCount == 12 }
            assertEquals(12, tab.screenThemePagingAdapter.itemCount)
            assertEquals(View.GONE to View.VISIBLE, tab.binding.viewInternetError.visibility to tab.binding.recyclerTheme.visibility)
        } finally {
            // The server is stopped and Hosts restored even when an assertion fails, so later
            // tests see the original host.
            server.stop(0)
            System.setProperty(Hosts.PROPERTY, hostsBefore)
        }
    }

    @Test
    fun aNetworkLostDuringItsProbeOrWhileUnwatchedDoesNotCountAsConnected() = withServer {
        val app = RuntimeEnvironment.getApplication()
        // The shadow ConnectivityManager lets the test set capabilities for each network and read
        // the callbacks registered with it.
        val manager = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        val lost = ShadowNetwork.newInstance(1)
        val kept = ShadowNetwork.newInstance(2)
        // Both networks start with the internet capability, so each would count as connected once
        // its probe succeeds.
        listOf(lost, kept).forEach { manager.setNetworkCapabilities(it, internet) }
        val liveData = ConnectionLiveData(app)
        val observer = Observer<Boolean> { }
        liveData.observeForever(observer)
        // Observing registers exactly one network callback, which single checks, and the test then
        // calls it by hand.
        val callback = manager.networkCallbacks.single()
        // The first network goes away (on the probe's thread) while its probe opens the socket.
        var probed = false
        // This factory removes the lost network's capabilities and reports onLost from inside
        // createSocket, so the loss arrives while the probe is in progress; closing the returned
        // socket marks the probe as done.
        shadowOf(lost).setSocketFactory(object : SocketFactory() {
            override fun createSocket(): Socket {
                manager.setNetworkCapabilities(lost, null)
                callback.onLost(lost)
                return object : Socket() { override fun close() { super.close(); probed = true } }
            }
            // The other overloads throw, so a probe that reaches one of them fails instead of
            // connecting.
            override fun createSocket(host: String?, port: Int) = throw UnsupportedOperationException()
            override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int) = throw UnsupportedOperationException()
            override fun createSocket(host: InetAddress?, port: Int) = throw UnsupportedOperationException()
            override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int) = throw UnsupportedOperationException()
        })
        // The kept network probes with the platform's default sockets.
        shadowOf(kept).setSocketFactory(SocketFactory.getDefault())
        callback.onAvailable(lost)
        // Waiting for the close means the lost network's probe has finished before the second
        // network appears.
        waitFor { probed }
        callback.onAvailable(kept)
        waitFor { kept in liveData.activeNetworks }
        // Only kept is active: the loss during its probe kept lost out of the set.
        assertEquals(setOf(kept), liveData.activeNetworks)

        // The second goes away while nobody watches; watched again, it is not counted.
        liveData.removeObserver(observer)
        // No onLost is sent here, so the empty set after observing again shows the state is
        // checked anew rather than carried over from before.
        manager.setNetworkCapabilities(kept, null)
        liveData.observeForever(observer)
        assertEquals(emptySet<Network>(), liveData.activeNetworks)
    }
}
