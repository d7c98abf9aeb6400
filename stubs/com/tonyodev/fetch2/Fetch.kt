// Stands in for Fetch2 (com.tonyodev.fetch2), which no registry here serves: the members that
// app.settings.FileDownloader calls. Each request is one OkHttp GET whose body is written to the
// request's file; listeners hear onCompleted or onError on the main thread.
package com.tonyodev.fetch2

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors
import okhttp3.OkHttpClient

/**
 * Unlike Fetch2, which also reports added, queued, started and progress events and keeps download
 * records in a database, this stub reports only onCompleted or onError once per request and stores
 * nothing.
 */
class Fetch private constructor(configuration: FetchConfiguration) {
    private val client = OkHttpClient()
    private val executor = Executors.newFixedThreadPool(configuration.concurrentLimit)
    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArraySet<FetchListener>()

    fun enqueue(request: Request): Fetch {
        executor.execute {
            val download = Download(request.id, request.url, request.file)
            try {
                client.newCall(okhttp3.Request.Builder().url(request.url).build()).execute().use { response ->
                    if (!response.isSuccessful) {
                        notify { it.onError(download, Error.REQUEST_NOT_SUCCESSFUL, null) }
                        return@execute
                    }
                    val file = File(request.file)
                    file.parentFile?.mkdirs()
                    file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                }
                notify { it.onCompleted(download) }
            } catch (e: IOException) {
                notify { it.onError(download, Error.UNKNOWN, e) }
            }
        }
        return this
    }

    fun addListener(listener: FetchListener): Fetch = apply { listeners.add(listener) }

    fun removeListener(listener: FetchListener): Fetch = apply { listeners.remove(listener) }

    private fun notify(event: (FetchListener) -> Unit) {
        mainHandler.post { listeners.forEach(event) }
    }

    companion object Impl {
        @JvmStatic
        fun getInstance(fetchConfiguration: FetchConfiguration): Fetch = Fetch(fetchConfiguration)
    }
}
