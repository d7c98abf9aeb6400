/*
 * Requests a set of runtime permissions through the activity result API. createIntent packs the
 * names into a request intent. getSynchronousResult answers without launching when nothing needs
 * to be asked, and parseResult turns the returned name and grant arrays into a map from permission
 * name to granted.
 */
package contract

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat

class RequestMultiplePermissionsContract :
    ActivityResultContract<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>() {

    override fun createIntent(context: ComponentActivity, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun getSynchronousResult(
        context: ComponentActivity,
        input: Array<String>
    ): SynchronousResult<Map<String, Boolean>>? {
        // An empty request is answered at once with an empty map, so no intent is launched.
        if (input.isEmpty()) {
            return SynchronousResult(emptyMap())
        }
        // If every permission is already held, each name maps to true and no request is launched;
        // one missing permission returns null, so the request intent is launched.
        val allGranted = input.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        if (allGranted) {
            return SynchronousResult(input.associateWith { true })
        }
        return null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return emptyMap()
        }
        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        if (grantResults == null || permissions == null) {
            return emptyMap()
        }

        // Names pair with results by index, and zip stops at the shorter array: three names with
        // two results give a two-entry map.
        return permissions
            .zip(grantResults.map { it == PackageManager.PERMISSION_GRANTED })
            .toMap()
    }
}
