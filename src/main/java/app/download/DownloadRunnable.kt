package app.download

import app.download.db.DownloadInfo
import download.model.DownloadBlock
import download.DownloadError
import handler.RequestHandler

/**
 * A Runnable, so it can run on any thread or executor; cancel and pause act on a running job.
 */
interface DownloadRunnable : Runnable {
    fun cancel()
    fun pause()
    fun isCancelled(): Boolean
    fun attachListener(listener: RequestHandler)
    fun getRequest(): DownloadInfo
    /**
     * Receives a job's lifecycle events: start, headers, progress as downloaded against total,
     * completion, errors and queueing.
     */
    interface DownloadListener {
        fun getRequest(): DownloadInfo?
        fun onStarted(request: DownloadInfo)
        fun onProgress(request: DownloadInfo, downloaded: Long, total: Long)
        fun onCompleted(request: DownloadInfo)
        fun onHeaders(request: DownloadInfo, block: DownloadBlock?, i: Int)
        fun onError(request: DownloadInfo, ex: DownloadError?, exception: Exception)
        fun onQueued(request: DownloadInfo, queue: List<*>, input: Int)
    }
}
