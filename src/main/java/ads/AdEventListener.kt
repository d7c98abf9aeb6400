/*
 * Callback pair that ad loaders use to report a native ad loading or failing.
 */
package ads

interface AdEventListener {
    fun onAdLoaded()
    fun onAdFailed()
}
