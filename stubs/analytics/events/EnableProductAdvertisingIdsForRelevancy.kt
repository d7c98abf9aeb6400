// Stands in for the Facebook SDK app-events flag that analytics.events.PurchaseEventFilter reads (not in the
// facebook-core that Maven Central serves): the app turns it on with a manifest meta-data entry of this name.
package analytics.events

import android.content.Context
import android.content.pm.PackageManager

object EnableProductAdvertisingIdsForRelevancy {
    @JvmField
    var enabled: Boolean? = null

    fun find(context: Context): Any? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get("com.facebook.sdk.EnableProductAdvertisingIdsForRelevancy")
}
