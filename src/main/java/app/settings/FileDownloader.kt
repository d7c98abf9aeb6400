package app.settings

import android.content.Context
import app.base.BaseActivity
import com.tonyodev.fetch2.database.DownloadDatabase
import xg.w_2
import xg.x_2

class FileDownloader(activity: BaseActivity) {

    private val fetch: xg.h_2

    init {
        val configBuilder = sg.d_2.a_2(activity).apply {
            c = 2
        }
        val fetchLogger = configBuilder.g
        // Field a is set false on any logger. A ch.i_2 whose b is still "fetch2" takes the
        // namespace instead, so any other b is kept.
        if (fetchLogger is ch.i_2) {
            fetchLogger.a = false
            if (fetchLogger.b == "fetch2") {
                fetchLogger.b = configBuilder.b
            }
        } else {
            fetchLogger.a = false
        }
        val appContext = configBuilder.a
        val namespace = configBuilder.b
        // The arguments are the builder fields in declaration order, so their position must match.
        val configuration = sg.d_2(
            appContext, namespace, configBuilder.c, configBuilder.d, configBuilder.e, configBuilder.f,
            fetchLogger, configBuilder.h, configBuilder.i, configBuilder.j, configBuilder.k, configBuilder.l,
            configBuilder.m, configBuilder.n, configBuilder.o, configBuilder.p, configBuilder.q
        )
        // Reuse the modules already built for this namespace, otherwise build and cache them
        val modules = synchronized(xg.l_2.a) {
            // Lookup and insert share one lock, so two downloaders on one namespace never build
            // two module sets.
            val holders = xg.l_2.b
            val holder = holders[namespace] as xg.l_2.a_2?
            val namespaceModules = if (holder != null) {
                // A cached holder supplies every collaborator; only the configuration is new.
                xg.l_2.b_2(configuration, holder.a, holder.b, holder.c, holder.d, holder.e, holder.f, holder.g)
            } else {
                val handlerWrapper = ch.o_2(null, namespace)
                val liveSettings = x_2(namespace)
                val databaseManager = tg.j_2(
                    appContext, namespace, fetchLogger, DownloadDatabase.a_2.a(), liveSettings, configBuilder.k,
                    ch.b_2(appContext, "${appContext.filesDir.absoluteFile}/_fetchData/temp")
                )
                val databaseManagerWrapper = tg.k_2(databaseManager)
                val downloadProvider = ah.a_2(databaseManagerWrapper)
                val downloadCoordinator = vg.b_2(namespace)
                val groupInfoProvider = ah.b_2(namespace, downloadProvider)
                val uiHandler = xg.l_2.c
                val listenerCoordinator = w_2(namespace, groupInfoProvider, downloadProvider, uiHandler)
                val newModules = xg.l_2.b_2(
                    configuration, handlerWrapper, databaseManagerWrapper, downloadProvider, groupInfoProvider,
                    uiHandler, downloadCoordinator, listenerCoordinator
                )
                // The cache entry also keeps newModules.f, so later lookups reuse it.
                holders[namespace] = xg.l_2.a_2(
                    handlerWrapper, databaseManagerWrapper, downloadProvider, groupInfoProvider, uiHandler,
                    downloadCoordinator, listenerCoordinator, newModules.f
                )
                newModules
            }
            val modulesHandler = namespaceModules.b
            // d is incremented only while c is false, under lock modulesHandler.b.
            synchronized(modulesHandler.b) {
                if (!modulesHandler.c) {
                    modulesHandler.d++
                }
            }
            namespaceModules
        }
        val fetchConfiguration = modules.a
        fetch = xg.h_2(
            fetchConfiguration.b, fetchConfiguration, modules.b, modules.d, modules.g, fetchConfiguration.h,
            modules.e, modules.c
        )
    }

    /**
     * Acts on the first l or t only, then passes itself to fetch.a. All other callbacks are empty.
     */
    class DownloadCompletionListener(
        private val onSuccess: () -> Unit,
        private val fileDownloader: FileDownloader,
        private val onFailure: () -> Unit
    ) : sg.i_2 {

        override fun l(download: sg.a_2) {
            onSuccess()
            fileDownloader.fetch.a(this)
        }

        override fun t(download: sg.a_2, error: sg.c_2, throwable: Throwable?) {
            onFailure()
            fileDownloader.fetch.a(this)
        }
        override fun c(
            download: tg.h_2,
            downloadBlock: ch.c_2,
            totalBlocks: Int
        ) {
        }

        override fun h(download: sg.a_2, waitingOnNetwork: Boolean) {
        }

        override fun j(download: sg.a_2) {
        }

        override fun k(download: sg.a_2) {
        }

        override fun n(download: sg.a_2) {
        }

        override fun p(download: sg.a_2) {
        }

        override fun s(download: sg.a_2) {
        }

        override fun u(download: sg.a_2) {
        }

        override fun v(download: sg.a_2, downloadBlocks: List<Any>, totalBlocks: Int) {
        }

        override fun x(download: sg.a_2, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
        }
    }
    private lateinit var context : Context
    fun enqueueDownload(
        url: String,
        dirPath: String,
        fileName: String,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        // For example, dirPath "/x" and fileName "t.zip" give "/x/t.zip".
        val destinationPath = "$dirPath/$fileName"

        val request = if (url.startsWith("https://downloads.example")) {
            sg.o_2(url,destinationPath)
        } else {
            sg.o_2("https://downloads.example" + url,destinationPath)
        }

        val enqueueCallback = r7.j_2()
        val errorCallback = com.google.android.gms.internal.ads.a_2()
        val requests = androidx.lifecycle.k_2.j(request)
        val callbackWrapper = r7.k_2(fetch, errorCallback, enqueueCallback)
        // Enqueue and listener registration are posted separately, each under fetch.h, with
        // enqueue first.
        synchronized(fetch.h) {
            fetch.b.b(xg.j_2(fetch, errorCallback, callbackWrapper, requests))
        }

        val completionListener =
            DownloadCompletionListener(onSuccess, this@FileDownloader, onFailure)

        synchronized(fetch.h) {
            fetch.b.b(xg.i_2(fetch, completionListener))
        }
    }
}
