/*
 * Keeps a set of deprecated event names and a list of per-event deprecated parameter lists, both
 * parsed from the app settings' restrictive-data JSON, and removes events with deprecated names
 * from a batch. loadDeprecatedEvents fills the shared set and list; filterDeprecatedEvents reads
 * only the name set, so it can remove nothing until a load has added names and isEnabled is true.
 * Both methods return early once CrashShieldHandler has flagged the object, and they send errors
 * to it.
 */
package app.analytics.deprecated

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashSet

object DeprecatedEventFilter {
        @JvmField
        var isEnabled = false
        @JvmField
        val deprecatedParamConfigs = ArrayList<DeprecatedEventConfig?>()
        @JvmField
        val deprecatedEventNames = HashSet<String?>()
        
        @JvmStatic
        fun filterDeprecatedEvents(events: ArrayList<AppEvent>) {
                if (CrashShieldHandler.isObjectCrashing(DeprecatedEventFilter::class.java)) {
                        return
                }
                
                try {
                        // isEnabled starts false, so by default the batch passes through
                        // unchanged.
                        if (!isEnabled) {
                                return
                        }
                        // Removing through the iterator avoids the ConcurrentModificationException
                        // that a direct list removal would raise mid-loop; for example [A, B, A]
                        // with A deprecated leaves [B].
                        val iter = events.iterator()
                        while (iter.hasNext()) {
                                val event = iter.next()
                                if (deprecatedEventNames.contains(event.name)) {
                                        iter.remove()
                                }
                        }
                } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, DeprecatedEventFilter::class.java)
                }
        }
        
        /**
         * Synchronized, so two loads can't interleave the clear and the adds; the filter method
         * takes no lock.
         */
        @Synchronized
        fun loadDeprecatedEvents() {
                if (CrashShieldHandler.isObjectCrashing(this)) {
                        return
                }
                try {
                        // With no fetched settings the method returns and keeps whatever names and
                        // configs it loaded earlier.
                        val app = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false) ?: return
                        val respJSONStr = app.restrictiveDataSetting
                        if (respJSONStr != null && respJSONStr.isNotEmpty()) {
                                val respJSON = JSONObject(respJSONStr)
                                // The configs are cleared only after the JSON parsed; malformed
                                // JSON throws in the constructor, is caught below and keeps the
                                // old configs.
                                deprecatedParamConfigs.clear()
                                val keys = respJSON.keys()
                                while (keys.hasNext()) {
                                        val k = keys.next()
                                        val event = respJSON.getJSONObject(k) ?: continue
                                        // For
                                        // {"e1":{"is_deprecated_event":true},"e2":{"deprecated_param":["p"]}},
                                        // e1 goes into the name set and e2 becomes one config with
                                        // params [p].
                                        if (event.optBoolean("is_deprecated_event")) {
                                                deprecatedEventNames.add(k) // if a event is deprecated, we can skip param check
                                                continue
                                        }
                                        val params: JSONArray? = event.optJSONArray("deprecated_param")
                                        // The config starts with an empty list, so an entry
                                        // without deprecated_param still gets a non-null, empty
                                        // param list.
                                        var paramFilters: List<String> = ArrayList<String>()
                                        val config = DeprecatedEventConfig()
                                        config.eventName = k
                                        config.deprecatedParams = paramFilters
                                        if (params != null) {
                                                paramFilters = Utility.convertJSONArrayToList(params)
                                                config.deprecatedParams = paramFilters
                                        }
                                        deprecatedParamConfigs.add(config)
                                }
                        }
                } catch (e: Exception) {
                } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, this)
                }
        }
        
        /**
         * Holds the event name and the parameter names that are deprecated for it.
         */
        class DeprecatedEventConfig {
                var eventName: String? = null
                var deprecatedParams: List<String?>? = null
        }
        
}
