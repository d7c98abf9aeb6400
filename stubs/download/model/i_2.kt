// Stands in for Fetch2 internals (com.tonyodev.fetch2, which no registry here serves) that download/ and app/download copy:
// the download logger, given its settings flags (0: none).
package download.model

import android.util.Log

class i_2(@JvmField val flags: Int) {
    fun d(message: String) {
        if (flags != 0) Log.d("fetch2", message)
    }
}
