package com.daltavia.ui.base.view

import app.media.file.ActivityUtils
import app.core.util.Logger2
import java.util.TimerTask

class ProgressTimerTask(private val view: CustomCircleProgressView) : TimerTask() {

    override fun run() {
        // 定时通知外部获取新增长的进度
        val backProgress: Long = view.callback?.resolveProgress(view.progress) ?: -1
        Logger2.d(
            view.TAG, "mTimerTask :: TimerTask -> run ::" +
                    "\nbackProgress = $backProgress, cpMaxProgress = ${view.cpMaxProgress}"
        )
        // Progress is only applied while the context is active, on the UI thread; otherwise the
        // timer stops itself.
        if (ActivityUtils.isActive(view.context) && backProgress > -1) {
            view.post { view.setProgress(backProgress) }
        } else {
            view.stopTimer()
        }
    }
}
