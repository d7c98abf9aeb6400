/*
 * Checks StagingResourceFactory and two event filters. For both a file Uri and a content Uri, the
 * factory builds a POST to me/staging_resources with the image under the file parameter, and for
 * an http Uri it throws FacebookException. DeprecatedEventFilter removes events with listed names
 * only after it is enabled, and PurchaseEventFilter reports itself disabled.
 */
package app.staging

import android.net.Uri
import analytics.events.PurchaseEventFilter
import app.analytics.deprecated.DeprecatedEventFilter
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.appevents.AppEvent
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FacebookCopiesTest {
    @Test
    fun stagingRequestsPostTheImageFileOrContentUri() {
        val file = File.createTempFile("staging", ".png", RuntimeEnvironment.getApplication().cacheDir)
        for (uri in listOf(Uri.fromFile(file), Uri.parse("content://media/1"))) {
            val request = StagingResourceFactory.createStagingRequest(null, uri, null)
            assertEquals("me/staging_resources" to HttpMethod.POST, request.graphPath to request.httpMethod)
            // Both kinds of Uri end up wrapped as a parcelable resource with a MIME type under the
            // file key.
            assertTrue(request.parameters.get("file") is GraphRequest.ParcelableResourceWithMimeType<*>)
        }
        assertTrue(runCatching { StagingResourceFactory.createStagingRequest(null, Uri.parse("http://x/y.png"), null) }
            .exceptionOrNull() is FacebookException)
    }

    @Test
    fun deprecatedEventsAreDroppedOnceEnabledAndPurchasesWaitForTheSdk() {
        val events = arrayListOf(AppEvent("ctx", "old", null, null, false, false, null), AppEvent("ctx", "kept", null, null, false, false, null))
        DeprecatedEventFilter.deprecatedEventNames.add("old")
        // While the filter is disabled, even a listed name is kept, so both events remain.
        DeprecatedEventFilter.filterDeprecatedEvents(events)
        assertEquals(2, events.size)
        DeprecatedEventFilter.isEnabled = true
        DeprecatedEventFilter.filterDeprecatedEvents(events)
        // Once the filter is enabled, only the event named old is removed, and the list is changed
        // in place.
        assertEquals(listOf("kept"), events.map { it.name })
        assertFalse(PurchaseEventFilter.isEnabled())
    }
}
