package testing

import api.ThemeApiHelper
import app.data.Hosts
import calls.AppCallAdapterFactory
import com.belvarex.themes.dialercolor3.data.AppDatabase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpServer
import java.nio.file.Paths
import org.junit.rules.ExternalResource
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import server.ThemeServer

/**
 * Runs the stand-in theme server on a free port and points the hosts setting at it; api is built
 * the way the app's singleton component builds it.
 */
class LocalServer : ExternalResource() {
    private lateinit var server: HttpServer
    private var hostsBefore: String? = null
    lateinit var api: ThemeApiHelper

    override fun before() {
        // Each test is a new app process: the process-wide database of an earlier test is let go.
        AppDatabase.INSTANCE = null
        server = ThemeServer.start(Paths.get("stubs/server-data"), 0)
        hostsBefore = System.getProperty(Hosts.PROPERTY)
        System.setProperty(Hosts.PROPERTY, "http://127.0.0.1:${server.address.port}")
        api = Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .addCallAdapterFactory(AppCallAdapterFactory())
            .baseUrl(Hosts.url("https://backend.example"))
            .build().create(ThemeApiHelper::class.java)
    }

    override fun after() {
        hostsBefore?.let { System.setProperty(Hosts.PROPERTY, it) } ?: System.clearProperty(Hosts.PROPERTY)
        server.stop(0)
    }
}
