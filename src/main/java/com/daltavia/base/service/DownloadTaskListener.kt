/*
 * Receives FileDownloader callbacks for one DownloadRunnable and turns them into work posted on
 * PushNotifyService.getHandler. Progress posts DownloadProgressTask, while error and completed
 * both post CancelNotificationTask, which clears the notification and installs the apk if one is
 * found. The remaining callbacks only write trace markers or do nothing.
 */
package com.daltavia.base.service

import android.os.Build
import android.util.Log
import com.tencent.matrix.trace.core.AppMethodBeat
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener

class DownloadTaskListener(val runnable: com.daltavia.base.service.DownloadRunnable) : FileDownloadListener() {
    override fun warn(task: BaseDownloadTask) {
        AppMethodBeat.i(249949)

        AppMethodBeat.o(249949)
    }
    override fun connected(task: BaseDownloadTask?, etag: String?, isContinue: Boolean, soFarBytes: Int, totalBytes: Int) {
    }
    override fun error(task: BaseDownloadTask, error: Throwable) {
        AppMethodBeat.i(249945)
        Log.e(com.daltavia.base.service.PushNotifyService.getTag(), "download failed", error)
        com.daltavia.base.service.PushNotifyService.getHandler(runnable.service).post(com.daltavia.base.service.CancelNotificationTask(this))
        AppMethodBeat.o(249945)
    }
    override fun paused(task: BaseDownloadTask, done: Int, total: Int) {
        AppMethodBeat.i(249946)

        AppMethodBeat.o(249946)
    }
    override fun pending(task: BaseDownloadTask, done: Int, total: Int) {
        AppMethodBeat.i(249947)

        AppMethodBeat.o(249947)
    }
    override fun retry(task: BaseDownloadTask?, error: Throwable?, done: Int, total: Int) {
    }
    override fun completed(task: BaseDownloadTask) {
        AppMethodBeat.i(249944)
        com.daltavia.base.service.PushNotifyService.getHandler(runnable.service).post(com.daltavia.base.service.CancelNotificationTask(this))

        AppMethodBeat.o(249944)
    }
    override fun blockComplete(task: BaseDownloadTask?) {
    }
    override fun progress(task: BaseDownloadTask, done: Int, total: Int) {
        AppMethodBeat.i(249948)
        // Percent is done over total times 100 in float, truncated to Long: 300 of 1000 gives 30,
        // and 999 of 1000 gives 99. With total 0, the division yields NaN for done 0, which
        // becomes 0, and Infinity otherwise, which becomes Long.MAX_VALUE.
        val percent = (1f * done / (total / 1f) * 100).toLong()
        Log.e(com.daltavia.base.service.PushNotifyService.getTag(), "(" + done + " * 100 / " + total + ")" + percent + "%")
        // Below Android O every callback posts an update; from O on only percents divisible by 30
        // do, that is 0, 30, 60 and 90, and the same percent seen in several callbacks posts each
        // time.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            com.daltavia.base.service.PushNotifyService.getHandler(runnable.service).post(com.daltavia.base.service.DownloadProgressTask(this, percent))
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && percent % 30 == 0L) {
            com.daltavia.base.service.PushNotifyService.getHandler(runnable.service).post(com.daltavia.base.service.DownloadProgressTask(this, percent))
        }
        AppMethodBeat.o(249948)
    }
}
