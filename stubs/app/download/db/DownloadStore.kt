// Stands in for Fetch2 internals (com.tonyodev.fetch2, which no registry here serves) that download/ copies:
// the download store that lists a group's downloads.
package app.download.db

import com.tonyodev.fetch2.Download

interface DownloadStore {
    fun getDownloadsInGroup(group: Int): List<Download>
}
