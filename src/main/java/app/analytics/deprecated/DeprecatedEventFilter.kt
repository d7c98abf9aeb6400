package app.analytics.deprecated

import com.facebook.appevents.d_2
import com.facebook.internal.k0_2
import com.facebook.internal.p_2
import d6.a_2
import l5.s_2
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashSet

object DeprecatedEventFilter {
        /**
         * Filtering is a no-op while this is false; loading the config never sets it.
         */
        @JvmField
        var isEnabled = false
        @JvmField
        val deprecatedParamConfigs = ArrayList<DeprecatedEventConfig?>()
        @JvmField
        val deprecatedEventNames = HashSet<String?>()
        
        @JvmStatic
        fun filterDeprecatedEvents(events: ArrayList<d_2>) {
                if (a_2.b(DeprecatedEventFilter::class.java)) {
                        return
                }
                
                try {
                        if (!isEnabled) {
                                return
                        }
                        // Removal goes through the iterator, because removing from the list
                        // directly while iterating would throw ConcurrentModificationException.
                        val iter = events.iterator()
                        while (iter.hasNext()) {
                                val event = iter.next()
                                if (deprecatedEventNames.contains(event.name)) {
                                        iter.remove()
                                }
                        }
                } catch (e: Throwable) {
                        a_2.a(DeprecatedEventFilter::class.java, e)
                }
        }
        
        @Synchronized
        fun loadDeprecatedEvents() {
                if (a_2.b(this)) {
                        return
                }
                try {
                        // With no result here, the method returns before anything is cleared, so
                        // earlier config stays in place.
                        val app = p_2.f(s_2.b(), false) ?: return
                        val respJSONStr = app.m
                        // A null or empty string leaves both collections untouched.
                        if (respJSONStr != null && respJSONStr.isNotEmpty()) {
                                val respJSON = JSONObject(respJSONStr)
                                // Only the param configs are rebuilt; deprecatedEventNames is
                                // never cleared, so names from earlier loads remain.
                                deprecatedParamConfigs.clear()
                                val keys = respJSON.keys()
                                while (keys.hasNext()) {
                                        val k = keys.next()
                                        val event = respJSON.getJSONObject(k) ?: continue
                                        if (event.optBoolean("is_deprecated_event")) {
                                                deprecatedEventNames.add(k) // if a event is deprecated, we can skip param check
                                                continue
                                        }
                                        val params: JSONArray? = event.optJSONArray("deprecated_param")
                                        // Events without a "deprecated_param" array still get a
                                        // config, holding an empty list.
                                        var paramFilters: List<String> = ArrayList<String>()
                                        val config = DeprecatedEventConfig()
                                        config.eventName = k
                                        config.deprecatedParams = paramFilters
                                        if (params != null) {
                                                paramFilters = k0_2.f(params)
                                                config.deprecatedParams = paramFilters
                                        }
                                        deprecatedParamConfigs.add(config)
                                }
                        }
                } catch (e: Exception) {
                } catch (e: Throwable) {
                        a_2.a(this, e)
                }
        }
        
        /**
         * One entry per event that is not wholly deprecated, with the parameter names listed for
         * it.
         */
        class DeprecatedEventConfig {
                var eventName: String? = null
                var deprecatedParams: List<String?>? = null
        }
        
}
