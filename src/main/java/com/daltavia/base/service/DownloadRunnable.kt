/*
 * Starts a FileDownloader task that writes url to apkFile and reports to a DownloadTaskListener
 * built around this runnable.
 */
package com.daltavia.base.service

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.liulishuo.filedownloader.FileDownloader
import java.io.File

//下载文件
@NBSInstrumented
class DownloadRunnable(
        val service: com.daltavia.base.service.PushNotifyService,
        val url: String,
        val apkFile: File,
        val context: Context,
        val notifyId: Int,
        val intent: Intent,
        val appName: String,
        val manager: NotificationManager
) : Runnable {

    /**
     * The constructor values double as shared state: the listener and the tasks it posts read
     * service, url, apkFile, notifyId, intent, appName and manager back through listener.runnable,
     * so they must all describe the same download.
     */
    override fun run() {
        AppMethodBeat.i(249950)
        FileDownloader.getImpl()
                .create(url)
                .setPath(apkFile.absolutePath)
                .setListener(com.daltavia.base.service.DownloadTaskListener(this))
                .start()
        AppMethodBeat.o(249950)
    }

}
