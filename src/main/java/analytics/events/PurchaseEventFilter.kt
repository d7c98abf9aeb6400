/*
 * Decides whether purchase-type events get special handling. It returns true only when event and
 * data usage are not limited, data processing is not restricted, and the
 * EnableProductAdvertisingIdsForRelevancy lookup found something. The lookup result is memoized in
 * that object's enabled field. Each object has its own crash-shield state, so an inner failure
 * only makes isEnabled return false.
 */
package analytics.events

import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object PurchaseEventFilter {
    /**
     * Event names treated as purchases; matching against this set is exact and case-sensitive.
     */
    @JvmField
    val purchaseEvents: Set<String> = setOf(
        "fb_mobile_purchase",
        "StartTrial",
        "Subscribe",
    )

    // Guarded by the crash shield: any failure disables the feature instead of propagating
    @JvmStatic
    fun isEnabled(): Boolean {
        if (CrashShieldHandler.isObjectCrashing(PurchaseEventFilter::class.java)) {
            return false
        }
        return try {
            var enabled = false
            // If either check fails, the inner block and its cache are skipped and the method
            // returns false.
            if (!FacebookSdk.getLimitEventAndDataUsage(FacebookSdk.getApplicationContext()) && !Utility.isDataProcessingRestricted) {
                if (!CrashShieldHandler.isObjectCrashing(EnableProductAdvertisingIdsForRelevancy::class.java)) {
                    try {
                        // The result is computed once and cached
                        if (EnableProductAdvertisingIdsForRelevancy.enabled == null) {
                            val context: Context = FacebookSdk.getApplicationContext()
                            EnableProductAdvertisingIdsForRelevancy.enabled =
                                EnableProductAdvertisingIdsForRelevancy.find(context) != null
                        }
                        if (EnableProductAdvertisingIdsForRelevancy.enabled == true) {
                            enabled = true
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, EnableProductAdvertisingIdsForRelevancy::class.java)
                    }
                }
            }
            enabled
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, PurchaseEventFilter::class.java)
            false
        }
    }
}
