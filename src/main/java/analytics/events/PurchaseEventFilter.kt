package analytics.events

import android.content.Context
import com.facebook.internal.k0_2

object PurchaseEventFilter {
    @JvmField
    val purchaseEvents: Set<String> = setOf(
        "fb_mobile_purchase",
        "StartTrial",
        "Subscribe",
    )

    // Guarded by the crash shield: any failure disables the feature instead of propagating
    @JvmStatic
    fun isEnabled(): Boolean {
        // Once the crash shield has flagged this class, the check returns false without doing any
        // work.
        if (d6.a_2.b(PurchaseEventFilter::class.java)) {
            return false
        }
        return try {
            var enabled = false
            // The flag is looked up only when both of these calls return false; otherwise the
            // result stays false.
            if (!l5.s_2.f(l5.s_2.a()) && !k0_2.w()) {
                if (!d6.a_2.b(EnableProductAdvertisingIdsForRelevancy::class.java)) {
                    try {
                        // The result is computed once and cached
                        if (EnableProductAdvertisingIdsForRelevancy.enabled == null) {
                            val context: Context = l5.s_2.a()
                            // If find throws, enabled stays null and the next call tries again.
                            EnableProductAdvertisingIdsForRelevancy.enabled =
                                EnableProductAdvertisingIdsForRelevancy.find(context) != null
                        }
                        if (EnableProductAdvertisingIdsForRelevancy.enabled == true) {
                            enabled = true
                        }
                    } catch (e: Throwable) {
                        // The failure is recorded against the flag class, and this call still
                        // returns false.
                        d6.a_2.a(EnableProductAdvertisingIdsForRelevancy::class.java, e)
                    }
                }
            }
            enabled
        } catch (e: Throwable) {
            d6.a_2.a(PurchaseEventFilter::class.java, e)
            false
        }
    }
}
