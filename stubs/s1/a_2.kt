// Stands in for ads-adservices' AdServicesInfo (internal in androidx.privacysandbox.ads, which ads.topics.TopicsFutures
// calls under this name): the AdServices extension version of the device.
package s1

import android.os.ext.SdkExtensions

object a_2 {
    fun a(): Int = SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES)
}
