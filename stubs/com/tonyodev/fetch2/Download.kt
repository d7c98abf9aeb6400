// Stands in for Fetch2's Download (see Fetch.kt): what Fetch reports of a download, and what download.copyToDownloadInfo
// reads. The stand-in fills id, url and file; the other fields keep Fetch2's defaults.
package com.tonyodev.fetch2

import download.model.DownloadExtras

class Download(val id: Int, val url: String, val file: String) {
    val namespace: String = ""
    val group: Int = 0
    val priority: Priority = Priority.NORMAL
    val headers: Map<String, String> = emptyMap()
    val downloaded: Long = 0L
    val total: Long = -1L
    val status: Status = Status.NONE
    val error: Error = Error.NONE
    val networkType: NetworkType = NetworkType.ALL
    val created: Long = 0L
    val tag: String? = null
    val enqueueAction: EnqueueAction = EnqueueAction.UPDATE_ACCORDINGLY
    val identifier: Long = 0L
    val downloadOnEnqueue: Boolean = true
    val extras: DownloadExtras = DownloadExtras.EMPTY
    val autoRetryMaxAttempts: Int = 0
    val autoRetryAttempts: Int = 0
}
