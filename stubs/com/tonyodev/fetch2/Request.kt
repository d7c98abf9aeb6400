// Stands in for Fetch2's Request (see Fetch.kt).
package com.tonyodev.fetch2

class Request(val url: String, val file: String) {
    val id: Int = url.hashCode() * 31 + file.hashCode()
}
