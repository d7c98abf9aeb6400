// The Facebook SDK names (obfuscated) that analytics/events, app/analytics and app/staging copies call, pointing at
// facebook-core's FacebookSdk settings: the application context, the app id and the limit on event data use.
package l5

import android.content.Context
import com.facebook.FacebookSdk

object s_2 {
    fun a(): Context = FacebookSdk.getApplicationContext()

    fun b(): String = FacebookSdk.getApplicationId()

    fun f(context: Context): Boolean = FacebookSdk.getLimitEventAndDataUsage(context)
}
