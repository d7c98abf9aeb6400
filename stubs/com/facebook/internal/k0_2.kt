// The Facebook SDK names (obfuscated) that analytics/events, app/analytics and app/staging copies call, pointing at
// facebook-core's Utility: whether data processing is restricted, and a JSON array as a list of strings.
package com.facebook.internal

import org.json.JSONArray

object k0_2 {
    fun w(): Boolean = Utility.isDataProcessingRestricted

    fun f(array: JSONArray): List<String> = Utility.convertJSONArrayToList(array)
}
