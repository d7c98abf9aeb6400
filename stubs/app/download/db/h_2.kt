// Stands in for Fetch2's DownloadInfo under the obfuscated names that download.copyToDownloadInfo writes: id a, group f,
// priority g, headers h, downloaded i, total j, status k, network type m, created n, tag o, enqueue action p,
// identifier q, download on enqueue r, extras s, retry limits t and u; namespace, url, file and error through p(),
// r(), o() and j().
package app.download.db

import download.model.DownloadExtras

class h_2 {
    @JvmField var a = 0
    @JvmField var f = 0
    @JvmField var g = sg.m_2.NORMAL
    @JvmField var h: MutableMap<String, String> = mutableMapOf()
    @JvmField var i = 0L
    @JvmField var j = -1L
    @JvmField var k = sg.q_2.NONE
    @JvmField var m = sg.l_2.ALL
    @JvmField var n = 0L
    @JvmField var o: String? = null
    @JvmField var p = sg.b_2.UPDATE_ACCORDINGLY
    @JvmField var q = 0L
    @JvmField var r = true
    @JvmField var s = DownloadExtras.EMPTY
    @JvmField var t = 0
    @JvmField var u = 0
    var namespace = ""
    var url = ""
    var file = ""
    var error = sg.c_2.NONE

    fun p(namespace: String) { this.namespace = namespace }

    fun r(url: String) { this.url = url }

    fun o(file: String) { this.file = file }

    fun j(error: sg.c_2) { this.error = error }
}
