// Stands in for Fetch2's FetchLogger (see Fetch.kt), the download logger, here given its settings flags as
// download.DownloadDefaults passes them (0: logging off).
package com.tonyodev.fetch2

import android.util.Log

class FetchLogger(@JvmField val flags: Int) {
    fun d(message: String) {
        if (flags != 0) Log.d("fetch2", message)
    }
}
