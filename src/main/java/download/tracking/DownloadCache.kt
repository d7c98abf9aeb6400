/*
 * Caches one DownloadRecord per download group behind weak references, so a record can be
 * collected once nothing else holds it. All methods lock one monitor. getOrCreate seeds a missing
 * record from the store's group list, and the update methods pass the record that list with the
 * latest Download swapped in by DownloadListUpdater.
 */
package download.tracking

import com.tonyodev.fetch2.Download
import download.model.DownloadListener
import download.record.DownloadRecord
import java.lang.ref.WeakReference

class DownloadCache(
    private val namespace: String,
    private val listUpdater: DownloadListUpdater
) {
    private val lock = Any()
    /**
     * An entry whose record was collected stays here until purgeCleared removes it or getOrCreate
     * overwrites it.
     */
    private val cache = LinkedHashMap<Int, WeakReference<DownloadRecord>>()

    internal fun purgeCleared() = synchronized(lock) {
        val it = cache.iterator()
        while (it.hasNext()) {
            if (it.next().value.get() == null) it.remove()
        }
    }

    internal fun getOrCreate(groupId: Int, listener: DownloadListener): DownloadRecord = synchronized(lock) {
        cache[groupId]?.get() ?: DownloadRecord(namespace).also { record ->
            record.update(listUpdater.store.getDownloadsInGroup(groupId), download = null, listener)
            cache[groupId] = WeakReference(record)
        }
    }

    internal fun getAndUpdate(groupId: Int, latest: Download, listener: DownloadListener): DownloadRecord = synchronized(lock) {
        val record = getOrCreate(groupId, listener)
        record.update(listUpdater.replaceDownload(groupId, latest), latest, listener)
        record
    }

    internal fun updateIfPresent(groupId: Int, latest: Download, listener: DownloadListener) = synchronized(lock) {
        // When the group has no live record, nothing is built just for this update.
        val record = cache[groupId]?.get() ?: return@synchronized
        record.update(listUpdater.replaceDownload(groupId, latest), latest, listener)
    }
}
