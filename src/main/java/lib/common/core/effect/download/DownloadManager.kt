package lib.common.core.effect.download

import com.daltavia.core.effect.download.DownloadData
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.UnifiedListenerManager
import lib.common.app.AppStateManager
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's one downloader of effect resources (okdownload underneath). Listeners added with
 * [addListener] are attached to the next download started and dropped when it ends; a file that
 * is already complete is not fetched again unless forced.
 */
object DownloadManager {

    private val pending = CopyOnWriteArrayList<DownloadListenerWrapper>()
    private val listeners = UnifiedListenerManager()

    fun addListener(listener: DownloadListenerWrapper) {
        pending.add(listener)
    }

    fun removeListener(listener: DownloadListenerWrapper) {
        pending.remove(listener)
        listeners.detachListener(listener)
    }

    /** Starts [data]'s download, or ends it at once as completed when the file is there and [force] is false. */
    fun download(data: DownloadData, force: Boolean) {
        ensureOkDownload()
        val builder = DownloadTask.Builder(data.url, data.parentFile)
            .setPriority(data.downloadPriority.priority)
            .setConnectionCount(data.connectCount ?: 1)
            .setPassIfAlreadyCompleted(!(force || data.forceDownload == true))
        data.fileName?.let { builder.setFilename(it) }
        val task = builder.build()
        data.tag?.let { task.tag = it }
        val attached = ArrayList(pending)
        pending.removeAll(attached)
        attached.forEach { listeners.attachListener(task, it) }
        listeners.addAutoRemoveListenersWhenTaskEnd(task.id)
        if (!StatusUtil.isSameTaskPendingOrRunning(task)) {
            task.enqueue(listeners.hostListener)
        }
    }

    private fun ensureOkDownload() {
        try {
            OkDownload.with()
        } catch (e: IllegalStateException) {
            OkDownload.setSingletonInstance(OkDownload.Builder(AppStateManager.getAppContext()).build())
        }
    }
}
