/*
 * Closes the given notification view when run, unless its context's activity is no longer valid.
 */
package com.daltavia.ui.base.view

import app.media.file.ActivityUtils

class CloseTimerRunnable constructor(private val notificationView: BaseTopNotificationView) : Runnable {
    override fun run() {
        if (!ActivityUtils.isActivityValid(notificationView.context)) return

        notificationView.startCloseAnimation()
    }
}
