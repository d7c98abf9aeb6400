// Stands in for Fetch2's FetchConfiguration (see Fetch.kt): how many downloads run at once.
package com.tonyodev.fetch2

import android.content.Context

class FetchConfiguration private constructor(val concurrentLimit: Int) {
    class Builder(context: Context) {
        private var concurrentLimit = 1

        fun setDownloadConcurrentLimit(downloadConcurrentLimit: Int): Builder = apply {
            concurrentLimit = downloadConcurrentLimit
        }

        fun build(): FetchConfiguration = FetchConfiguration(concurrentLimit)
    }
}
