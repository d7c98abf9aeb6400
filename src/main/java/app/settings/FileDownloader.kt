/*
 * Downloads files through one Fetch instance and reports the end of each download to its caller.
 * enqueueDownload builds a request on the downloads host, enqueues it, and then registers a
 * DownloadCompletionListener tied to that request's id. The listener calls onSuccess or onFailure
 * for its own download and then removes itself. All listeners share the one Fetch instance, so
 * each listener is passed the events of every download and picks its own by id.
 */
package app.settings

import android.content.Context
import app.data.Hosts
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.Request
import download.model.DownloadBlock

class FileDownloader(context: Context) {

    private val fetch: Fetch

    init {
        // Two downloads may run at once.
        val configuration = FetchConfiguration.Builder(context).setDownloadConcurrentLimit(2).build()
        fetch = Fetch.getInstance(configuration)
    }

    /**
     * Acts on the first onCompleted or onError of its own request only, then removes itself from
     * fetch. All other callbacks are empty.
     */
    class DownloadCompletionListener(
        private val requestId: Int,
        private val onSuccess: () -> Unit,
        private val fileDownloader: FileDownloader,
        private val onFailure: () -> Unit
    ) : FetchListener {

        override fun onCompleted(download: Download) {
            if (download.id != requestId) return
            onSuccess()
            fileDownloader.fetch.removeListener(this)
        }

        override fun onError(download: Download, error: Error, throwable: Throwable?) {
            if (download.id != requestId) return
            onFailure()
            fileDownloader.fetch.removeListener(this)
        }
        override fun onDownloadBlockUpdated(
            download: Download,
            downloadBlock: DownloadBlock,
            totalBlocks: Int
        ) {
        }

        override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
        }

        override fun onAdded(download: Download) {
        }

        override fun onWaitingNetwork(download: Download) {
        }

        override fun onPaused(download: Download) {
        }

        override fun onResumed(download: Download) {
        }

        override fun onCancelled(download: Download) {
        }

        override fun onRemoved(download: Download) {
        }

        override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {
        }

        override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
        }
    }
    fun enqueueDownload(
        url: String,
        dirPath: String,
        fileName: String,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        // The directory and file name are joined with "/", so a dirPath that already ends in a
        // slash gives a double slash.
        val destinationPath = "$dirPath/$fileName"

        val request = if (url.startsWith("https://downloads.example")) {
            Request(Hosts.url(url),destinationPath)
        } else {
            Request(Hosts.url("https://downloads.example" + url),destinationPath)
        }

        // The listener is added right after the enqueue; Fetch reports on the main thread, so
        // it hears this download's end.
        fetch.enqueue(request)

        // The listener keys on request.id, which is the value it compares with download.id.
        val completionListener =
            DownloadCompletionListener(request.id, onSuccess, this@FileDownloader, onFailure)

        fetch.addListener(completionListener)
    }
}
