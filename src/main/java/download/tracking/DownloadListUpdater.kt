/*
 * Reads a group's downloads from the store and swaps in a newer copy of one download, matched by
 * id.
 */
package download.tracking

import app.download.db.DownloadStore
import com.tonyodev.fetch2.Download

class DownloadListUpdater(
    val store: DownloadStore
) {
    internal fun replaceDownload(groupId: Int, latest: Download): ArrayList<Download> {
        val currentList = store.getDownloadsInGroup(groupId) as ArrayList<Download>
        var index = -1
        for (i in currentList.indices) {
            if (currentList[i].id == latest.id) { index = i; break }
        }
        // With no matching id, the list comes back unchanged.
        if (index != -1) currentList[index] = latest
        return currentList
    }
}
