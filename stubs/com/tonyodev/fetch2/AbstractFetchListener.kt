// Stands in for Fetch2's AbstractFetchListener (see Fetch.kt): a FetchListener whose callbacks do nothing. Fetch2's
// is abstract; download.DownloadDefaults makes one as its default listener, so this one is open.
package com.tonyodev.fetch2

import download.model.DownloadBlock

open class AbstractFetchListener : FetchListener {
    override fun onAdded(download: Download) {}
    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {}
    override fun onWaitingNetwork(download: Download) {}
    override fun onCompleted(download: Download) {}
    override fun onError(download: Download, error: Error, throwable: Throwable?) {}
    override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {}
    override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {}
    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {}
    override fun onPaused(download: Download) {}
    override fun onResumed(download: Download) {}
    override fun onCancelled(download: Download) {}
    override fun onRemoved(download: Download) {}
}

// Stands in for Fetch2's AbstractFetchGroupObserver: an observer that does nothing, made by download.DownloadDefaults
// as its default observer (open here for that reason).
open class AbstractFetchGroupObserver
