/*
 * Posted by DownloadTaskListener to refresh the download notification: it passes the
 * DownloadRunnable's notifyId, the same id CancelNotificationTask later cancels, with the app name
 * plus a downloading suffix as title and the percent in the text.
 */
package com.daltavia.base.service

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat

@NBSInstrumented
class DownloadProgressTask(private val listener: com.daltavia.base.service.DownloadTaskListener, private val percent: Long) : Runnable {

    override fun run() {
        AppMethodBeat.i(249943)
        com.daltavia.base.service.PushNotifyService.sendNotification(listener.runnable.service, listener.runnable.context,
            "", listener.runnable.notifyId, listener.runnable.intent, listener.runnable.appName + "下载中",
            "当前进度" + percent + "%", listener.runnable.appName + "下载中", null, -1, 4)
        AppMethodBeat.o(249943)
    }

}
