/*
 * A cancellable, pausable download task run as a Runnable and tied to a fetch2 Download. Its
 * nested listener type declares callbacks for start, queueing, headers, progress, completion and
 * error.
 */
package app.download

import com.tonyodev.fetch2.Download
import download.model.DownloadBlock
import com.tonyodev.fetch2.Error

interface DownloadRunnable : Runnable {
    fun cancel()
    fun pause()
    fun isCancelled(): Boolean
    fun attachListener(listener: DownloadListener)
    fun getRequest(): Download
    interface DownloadListener {
        fun getRequest(): Download?
        fun onStarted(request: Download)
        fun onProgress(request: Download, downloaded: Long, total: Long)
        fun onCompleted(request: Download)
        fun onHeaders(request: Download, block: DownloadBlock?, i: Int)
        fun onError(request: Download, ex: Error?, exception: Exception)
        fun onQueued(request: Download, queue: List<*>, input: Int)
    }
}
