package app.download.task

import java.io.File

/** A download started by the room's music: its downloader [id], its [url] and the [file] it writes. */
class DownloadTask(val id: Int, val url: String?, val file: File)
