package ads.topics

import android.adservices.topics.TopicsManager
import android.content.Context
import androidx.annotation.RequiresPermission
import com.google.common.util.concurrent.ListenableFuture as c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest as a_2
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse as b_2
import androidx.privacysandbox.ads.adservices.topics.TopicsManager as d_2
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerApi33Ext5Impl
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon as e_2
import androidx.privacysandbox.ads.adservices.topics.TopicsManager as m_2

abstract class TopicsFutures {
    class TopicsApi33Impl(topicsManager: m_2) : TopicsFutures() {
        @JvmField
        val delegate: d_2 = topicsManager

        @RequiresPermission(value = "android.permission.ACCESS_ADSERVICES_TOPICS")
        fun getTopicsAsync(request: a_2): c_2<b_2> {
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
            val delegate = when {
                // Checked before the equality branch, so only version 4 exactly reaches e_2.
                s1.a_2.a() >= 5 -> {
                    TopicsManagerApi33Ext5Impl(context)
                }
                s1.a_2.a() == 4 -> {
                    val manager = context.getSystemService(TopicsManager::class.java)
                    e_2(manager)
                }
                else -> null
            }

            // Returns null when no delegate applies, so callers must handle a missing Topics API.
            return delegate?.let { TopicsApi33Impl(it) }
        }
    }
}
