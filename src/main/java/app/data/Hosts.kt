package app.data

import java.net.InetSocketAddress
import java.net.URI

/**
 * The one setting for runs and tests: -Dapp.hosts.base=http://127.0.0.1:PORT points every host that
 * the code names (backend, cdn, assets and downloads .example) and the connectivity probe at one
 * server on this machine. Without it the literals are used as they are.
 */
object Hosts {
    const val PROPERTY = "app.hosts.base"
    private val named = Regex("^https://(backend|cdn|assets|downloads)\\.example")

    @JvmStatic
    fun url(url: String): String {
        val base = System.getProperty(PROPERTY) ?: return url
        return named.replace(url, base.trimEnd('/'))
    }

    @JvmStatic
    fun probe(host: String, port: Int): InetSocketAddress {
        val base = System.getProperty(PROPERTY) ?: return InetSocketAddress(host, port)
        val uri = URI(base)
        return InetSocketAddress(uri.host, uri.port)
    }
}
