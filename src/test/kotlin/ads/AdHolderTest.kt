/*
 * Checks how AdHolder.loadSetThemeAd reports to its native ad listener. A successful load keeps
 * setThemeAd and calls onAdLoaded; a failed load leaves setThemeAd null and calls onAdFailed. The
 * listener records each callback by name in heard, so comparing against a one-element list also
 * shows that no second callback fired.
 */
package ads

import android.app.Activity
import android.os.Looper
import com.google.android.gms.ads.MobileAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdHolderTest {
    private val heard = mutableListOf<String>()
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        // Remote config is initialised and the main looper drained before each test, so the tasks
        // that init posts have run before any ad is loaded.
        RemoteAdConfig.init(object : RemoteAdConfig.RemoteConfigListener {
            override fun onConfigFetched() {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        AdHolder.nativeAdListener = object : AdEventListener {
            override fun onAdLoaded() {
                heard += "loaded"
            }

            override fun onAdFailed() {
                heard += "failed"
            }
        }
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // failLoads and the listener live on shared objects that outlast the test, so both are
        // reset for the next one.
        MobileAds.failLoads = false
        AdHolder.nativeAdListener = null
    }

    @Test
    fun theSetThemeAdIsKeptAndTheScreenIsTold() {
        AdHolder.loadSetThemeAd(activity)

        assertNotNull(AdHolder.setThemeAd)
        assertEquals(listOf("loaded"), heard)
    }

    @Test
    fun aFailedLoadLeavesNoAdAndTellsTheScreen() {
        MobileAds.failLoads = true

        AdHolder.loadSetThemeAd(activity)

        assertNull(AdHolder.setThemeAd)
        assertEquals(listOf("failed"), heard)
    }
}
