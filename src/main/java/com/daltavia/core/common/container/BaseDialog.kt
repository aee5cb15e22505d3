/*
 * Base dialog that reports exposure and time-shown events through the TrackApi service. When
 * duration tracking is on, show() starts a shared BrowseDurationEvent, and dismiss() finishes that
 * same object, adds the name and sends it. When expose tracking is on, show() also sends a
 * SensorsExposeEvent titled with getName(). The duration send and its log line happen only for a
 * non-blank name. Any send is skipped when no TrackApi is registered.
 */
package com.daltavia.core.common.container

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.BrowseDurationEvent
import base.core.platform.analysis.event.SensorsExposeEvent
import lib.common.core.analysis.constant.SensorsPosition
import lib.common.core.analysis.tracker.sensors.TrackApi
import platform.core.common.base.LogProvider
import platform.core.common.base.expose.PermissionUtils
import java.util.concurrent.TimeUnit

open class BaseDialog : AlertDialog, PermissionUtils {

    constructor(
        context: Context,
        cancelable: Boolean = true,
        cancelListener: DialogInterface.OnCancelListener? = null
    ) : super(context, cancelable, cancelListener)

    constructor(context: Context, @StyleRes themeResId: Int) : super(context, themeResId)

    /**
     * A single instance is reused for each show/dismiss pair; the last argument is 1000 ms.
     */
    private val internalDurationEvent = BrowseDurationEvent(
        "screen_stay_duration",
        "duration",
        TimeUnit.SECONDS.toMillis(1)
    )

    private val TAG = this::class.java.simpleName

    override fun dismiss() {
        // Super runs first, so tracking happens after the dialog is already dismissed.
        super.dismiss()

        if (autoTrackExposeDuration()) {
            val title = getName()
            if (!title.isNullOrBlank()) {

                ServiceLocator.getService(TrackApi::class.java)?.run {
                    internalDurationEvent.apply {
                        finish()
                        put("\$title", getName())
                    }.also {
                        track(it)
                    }
                }

                LogProvider.getLogger().i(
                    TAG,
                    "dismiss :: track expose duration(BaseDialog) : duration = "
                        + "${internalDurationEvent.getDuration()}s"
                )
            }
        }
    }

    override fun show() {
        // Timing starts only once super.show() has returned.
        super.show()
        if (autoTrackExposeDuration()) {
            internalDurationEvent.start()
        }

        if (autoTrackExpose()) {
            // Unlike dismiss(), this has no blank-name check, so an expose event is sent even when
            // getName() is blank.
            ServiceLocator.getService(TrackApi::class.java)?.run {
                val expose = SensorsExposeEvent().apply {
                    setTitle(getName())
                }
                track(expose)
            }
        }
    }

    /**
     * Open so subclasses can report another position; the default is SensorsPosition.CENTER.
     */
    open fun dialogPosition() = SensorsPosition.CENTER
}
