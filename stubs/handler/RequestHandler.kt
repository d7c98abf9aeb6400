// The name under which app.download.DownloadRunnable attaches its listener: its own DownloadListener.
package handler

typealias RequestHandler = app.download.DownloadRunnable.DownloadListener
