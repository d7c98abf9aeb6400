/*
 * Contract for queuing, pausing and removing fetch2 downloads by id, closable as a whole.
 */
package app.download

import java.io.Closeable
import com.tonyodev.fetch2.Request

interface DownloadController : Closeable {
    fun enqueue(request: Request): Boolean
    fun pause(id: Int): Boolean
    fun remove(id: Int): Boolean
    fun cancelAll()
    fun isClosed(): Boolean
}
