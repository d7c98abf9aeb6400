/*
 * Adapts the suspending AdServices topics API into a Guava ListenableFuture for callers that
 * cannot use coroutines. create checks the AdServices extension version, wraps a matching
 * TopicsManager in TopicsApi33Impl, and returns null when no supported version is present.
 * getTopicsAsync then starts the request in a new main-dispatcher coroutine scope and bridges its
 * Deferred to a future.
 */
package ads.topics

import adservices.AdServicesInfo
import android.content.Context
import androidx.annotation.RequiresPermission
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerApi33Ext5Impl
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture

abstract class TopicsFutures {
    class TopicsApi33Impl(topicsManager: TopicsManager) : TopicsFutures() {
        @JvmField
        val delegate: TopicsManager = topicsManager

        /**
         * Callers must hold the topics permission, and an exception thrown by the delegate fails
         * the returned future.
         */
        @RequiresPermission(value = "android.permission.ACCESS_ADSERVICES_TOPICS")
        fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
            // Runs the suspending topics request and exposes it as a future
            return CoroutineScope(Dispatchers.Main).async {
                delegate.getTopics(request)
            }.asListenableFuture()
        }
    }

    companion object {
        // Picks the implementation that matches the installed AdServices extension version
        @JvmStatic
        fun create(context: Context): TopicsApi33Impl? {
            // Versions below 4 fall to the null branch, so create returns null instead of
            // throwing; for example, version 3 yields no instance.
            val delegate = when {
                // Checked before the equality branch, so only version 4 exactly reaches TopicsManagerImplCommon.
                AdServicesInfo.version() >= 5 -> {
                    TopicsManagerApi33Ext5Impl(context)
                }
                AdServicesInfo.version() == 4 -> {
                    val manager = context.getSystemService(android.adservices.topics.TopicsManager::class.java)
                    TopicsManagerImplCommon(manager)
                }
                else -> null
            }

            return delegate?.let { TopicsApi33Impl(it) }
        }
    }
}
