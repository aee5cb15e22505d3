package lib.core.live.room.mic.effect

import app.base.common.utils.DownloadManager
import app.download.task.DownloadTask
import lib.core.effect.svga.AssetPaths
import java.io.File

/**
 * Fetches a seat's speaking effect (an svga file named by its web address) into the effects folder
 * and gives its local path; a file already downloaded is given at once. A failed download gives
 * nothing (the seat then shows no effect).
 */
object SvgaDownloader {

    @JvmStatic
    fun download(url: String, onReady: (String) -> Unit) {
        val local = AssetPaths.EffectPathResolver.getUrlPackageName(url)
        if (local.isNotEmpty()) {
            onReady(local)
            return
        }
        DownloadManager.download(url, null, null, AssetPaths.resDir().absolutePath, object : DownloadManager.DownloadCallback {
            override fun onCompleted(task: DownloadTask?, url: String?, file: File) = onReady(file.absolutePath)

            override fun onError(task: DownloadTask?, url: String?, code: Int, e: Throwable?) {}

            override fun onPaused(task: DownloadTask?, url: String?, soFarBytes: Int, totalBytes: Int) {}
        })
    }
}
