// Stands in for Fetch2's DownloadInfo (see ../Fetch.kt), the download record that download.copyToDownloadInfo fills
// field by field from a Download.
package com.tonyodev.fetch2.database

import com.tonyodev.fetch2.EnqueueAction
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Status
import download.model.DownloadExtras

class DownloadInfo {
    var id = 0
    var namespace = ""
    var url = ""
    var file = ""
    var group = 0
    var priority = Priority.NORMAL
    var headers: MutableMap<String, String> = mutableMapOf()
    var downloaded = 0L
    var total = -1L
    var status = Status.NONE
    var error = Error.NONE
    var networkType = NetworkType.ALL
    var created = 0L
    var tag: String? = null
    var enqueueAction = EnqueueAction.UPDATE_ACCORDINGLY
    var identifier = 0L
    var downloadOnEnqueue = true
    var extras = DownloadExtras.EMPTY
    var autoRetryMaxAttempts = 0
    var autoRetryAttempts = 0
}
