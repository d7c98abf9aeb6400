// Stands in for Fetch2 internals (com.tonyodev.fetch2, which no registry here serves) that download/ copies:
// who hears that a group's downloads changed, and which download changed (none when the group was loaded).
package download.model

import com.tonyodev.fetch2.Download
import download.record.DownloadRecord

fun interface DownloadListener {
    fun onGroupUpdated(record: DownloadRecord, changed: Download?)
}
