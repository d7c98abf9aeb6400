/*
 * Tracks download tasks by id in insertion order; removal and clearing synchronize on lock.
 */
package app.download

class RequestRegistry(namespace: String)  {
    val lock = Any()
    val jobs = LinkedHashMap<Int, DownloadRunnable>()


    fun removeJob(id: Int) {
        synchronized(lock) {
            jobs.remove(id)
        }
    }

    fun clear() {
        synchronized(lock) {
            jobs.clear()
        }
    }
}
