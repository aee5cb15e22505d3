package com.daltavia.base.service

import android.os.Build
import android.util.Log
import com.tencent.matrix.trace.core.AppMethodBeat
import com.liulishuo.filedownloader.BaseDownloadTask as a
import g.u.a.i_2

class DownloadTaskListener(val runnable: com.daltavia.base.service.DownloadRunnable) : i_2() {
    override fun k(task: a) {
        AppMethodBeat.i(249949)

        AppMethodBeat.o(249949)
    }
    override fun c(task: a?, path: String?, resuming: Boolean, index: Int, count: Int) {
    }
    override fun d(task: a, error: Throwable) {
        AppMethodBeat.i(249945)

        AppMethodBeat.o(249945)
    }
    override fun f(task: a, done: Int, total: Int) {
        AppMethodBeat.i(249946)

        AppMethodBeat.o(249946)
    }
    override fun g(task: a, done: Int, total: Int) {
        AppMethodBeat.i(249947)

        AppMethodBeat.o(249947)
    }
    override fun i(task: a?, error: Throwable?, done: Int, total: Int) {
    }
    override fun b(task: a) {
        AppMethodBeat.i(249944)
        com.daltavia.base.service.PushNotifyService.getHandler(runnable.service).post(com.daltavia.base.service.CancelNotificationTask(this))

        AppMethodBeat.o(249944)
    }
    override fun a(task: a?) {
    }
    override fun h(task: a, done: Int, total: Int) {
        AppMethodBeat.i(249948)
        val percent = (1f * done / (total / 1f) * 100).toLong()
        Log.e(com.daltavia.base.service.PushNotifyService.getTag(), "(" + done + " * 100 / " + total + ")" + percent + "%")
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            com.daltavia.base.service.PushNotifyService.getHandler(runnable.service).post(com.daltavia.base.service.DownloadProgressTask(this, percent))
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && percent % 30 == 0L) {
            com.daltavia.base.service.PushNotifyService.getHandler(runnable.service).post(com.daltavia.base.service.DownloadProgressTask(this, percent))
        }
        AppMethodBeat.o(249948)
    }
}
