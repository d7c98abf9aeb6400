package ads.topics

import android.adservices.topics.TopicsManager
import android.content.Context
import androidx.annotation.RequiresPermission
import fb.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import x1.a_2
import x1.b_2
import x1.d_2
import x1.e_2
import x1.g_2
import x1.m_2

abstract class TopicsFutures {
    class TopicsApi33Impl(topicsManager: m_2) : TopicsFutures() {
        @JvmField
        val delegate: d_2 = topicsManager

        @RequiresPermission(value = "android.permission.ACCESS_ADSERVICES_TOPICS")
        fun getTopicsAsync(request: a_2): c_2<b_2> {
            // Runs the suspending topics request and exposes it as a future
            return d7.e(CoroutineScope(Dispatchers.Main).async {
                delegate.a(request)
            })
        }
    }

    companion object {
        // Picks the implementation that matches the installed AdServices extension version
        @JvmStatic
        fun create(context: Context): TopicsApi33Impl? {
            val delegate = when {
                // Checked before the equality branch, so only version 4 exactly reaches e_2.
                s1.a_2.a() >= 5 -> {
                    val manager = context.getSystemService(TopicsManager::class.java)
                    g_2(manager)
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
