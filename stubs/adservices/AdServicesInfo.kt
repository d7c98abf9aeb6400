// Stands in for ads-adservices' AdServicesInfo (androidx.privacysandbox.ads.adservices.internal, internal to that
// library, so ads.topics.TopicsFutures cannot call it): the AdServices extension version of the device.
package adservices

import android.os.ext.SdkExtensions

object AdServicesInfo {
    fun version(): Int = SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES)
}
