// The Facebook SDK names (obfuscated) that analytics/events, app/analytics and app/staging copies call, pointing at
// facebook-core's crash shield: whether a class is flagged as crashing, and recording a failure against it.
package d6

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object a_2 {
    fun b(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    fun a(o: Any, t: Throwable) = CrashShieldHandler.handleThrowable(t, o)
}
