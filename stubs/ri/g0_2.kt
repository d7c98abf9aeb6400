// The Kotlin standard library's toMutableMap under the obfuscated name that download.copyToDownloadInfo calls (r).
package ri

object g0_2 {
    fun <K, V> r(map: Map<K, V>): MutableMap<K, V> = map.toMutableMap()
}
