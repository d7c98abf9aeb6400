// The names under which app/download copies take the Fetch2 stand-in's error and request (stubs/com/tonyodev/fetch2).
package download

typealias DownloadError = com.tonyodev.fetch2.Error
typealias DownloadRequest = com.tonyodev.fetch2.Request
