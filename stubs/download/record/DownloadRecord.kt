// Stands in for Fetch2 internals (com.tonyodev.fetch2, which no registry here serves) that download/ copies:
// one group's downloads in a namespace, replaced on each update and passed to the listener.
package download.record

import com.tonyodev.fetch2.Download
import download.model.DownloadListener

class DownloadRecord(val namespace: String) {
    var downloads: List<Download> = emptyList()
        private set

    fun update(downloads: List<Download>, download: Download?, listener: DownloadListener) {
        this.downloads = downloads
        listener.onGroupUpdated(this, download)
    }
}
