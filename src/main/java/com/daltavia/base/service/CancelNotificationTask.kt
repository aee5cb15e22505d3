/*
 * Runs after a download ends, since DownloadTaskListener posts it on both error and completion: it
 * cancels the notification under the runnable's notifyId, then installs the apk only if a
 * downloaded apk is found for this package and url.
 */
package com.daltavia.base.service

import core.app.common.file.ApkFileHelper
import app.media.file.utils.ApkInstaller
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat

@NBSInstrumented
class CancelNotificationTask(private val listener: com.daltavia.base.service.DownloadTaskListener) : Runnable {

    override fun run() {
        AppMethodBeat.i(249942)
        listener.runnable.manager.cancel(listener.runnable.notifyId)
        if (ApkFileHelper.findDownloadedApk(listener.runnable.service, "com.obrovan.yueai", listener.runnable.url) != null) {
            ApkInstaller.install(listener.runnable.service, "com.obrovan.yueai", listener.runnable.apkFile)
        }
        AppMethodBeat.o(249942)
    }

}
