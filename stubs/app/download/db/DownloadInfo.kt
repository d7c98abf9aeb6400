// The names under which app/download copies take the Fetch2 stand-in's download (stubs/com/tonyodev/fetch2).
package app.download.db

typealias DownloadInfo = com.tonyodev.fetch2.Download
