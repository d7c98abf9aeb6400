/*
 * Checks that TopicsFutures.TopicsApi33Impl turns the suspending TopicsManager.getTopics call into
 * a future that carries the manager's response. It also checks that TopicsFutures.create returns
 * null for the plain Robolectric application, where no ad services manager is available.
 */
package ads.topics

import android.os.Looper
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.Topic
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TopicsFuturesTest {
    @Test
    fun theFutureCarriesTheManagersTopicsAndNoManagerWithoutAdServices() {
        val response = GetTopicsResponse(listOf(Topic(1L, 2L, 3)))
        // The manager's getTopics returns the prepared response directly, so the future's value
        // can be compared to it by equality.
        val manager = object : TopicsManager() {
            override suspend fun getTopics(request: GetTopicsRequest) = response
        }
        val future = TopicsFutures.TopicsApi33Impl(manager).getTopicsAsync(GetTopicsRequest.Builder().setAdsSdkName("sdk").build())
        // The coroutine behind the future is expected to finish once the main looper runs, so the
        // following get returns instead of blocking.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(response, future.get())
        assertNull(TopicsFutures.create(RuntimeEnvironment.getApplication()))
    }
}
