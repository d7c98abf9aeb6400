// Stands in for Fetch2's Download (com.tonyodev.fetch2, which no registry here serves) under the obfuscated names that
// download.copyToDownloadInfo reads: namespace M, file O0, group I0, priority v0, headers x, downloaded B0, network
// type L0, created a1, enqueue action T0, identifier H, download on enqueue E0, retry limits N0 and F0.
package sg

import download.model.DownloadExtras

interface a_2 {
    val id: Int
    val url: String
    val total: Long
    val status: q_2
    val error: c_2
    val tag: String?
    val extras: DownloadExtras
    fun M(): String
    fun O0(): String
    fun I0(): Int
    fun v0(): m_2
    fun x(): Map<String, String>
    fun B0(): Long
    fun L0(): l_2
    fun a1(): Long
    fun T0(): b_2
    fun H(): Long
    fun E0(): Boolean
    fun N0(): Int
    fun F0(): Int
}
