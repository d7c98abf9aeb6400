// Stands in for Fetch2's Request, Download and Error (see Fetch.kt).
package com.tonyodev.fetch2

class Request(val url: String, val file: String) {
    val id: Int = url.hashCode() * 31 + file.hashCode()
}

class Download(val id: Int, val url: String, val file: String)

enum class Error { UNKNOWN, REQUEST_NOT_SUCCESSFUL }
