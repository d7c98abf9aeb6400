/*
 * Checks that RemoteAdConfig answers false before its fetch has run. Once the main looper runs the
 * fetch, it answers from its defaults and calls the listener, and a key it does not know reads as
 * false.
 */
package ads

import android.os.Looper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteAdConfigTest {
    @Test
    fun answersFromItsDefaultsOnceFetched() {
        // Resetting initialized lets this init call take effect even when an earlier test in the
        // same process has already initialised the object.
        RemoteAdConfig.initialized = false
        var fetched = false
        RemoteAdConfig.init(object : RemoteAdConfig.RemoteConfigListener {
            override fun onConfigFetched() {
                fetched = true
            }
        })
        assertFalse(RemoteAdConfig.isNativeLanguageEnabled())

        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(fetched)
        assertTrue(RemoteAdConfig.isNativeLanguageEnabled())
        assertTrue(RemoteAdConfig.remoteConfig.getBoolean("Native_exit"))
        assertFalse(RemoteAdConfig.remoteConfig.getBoolean("no_such_key"))
    }
}
