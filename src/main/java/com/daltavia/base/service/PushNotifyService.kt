package com.daltavia.base.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.IBinder
import common.modules.base.utils.thread.MainThreadHelper
import lib.shared.common.image.loader.BitmapCallback
import app.core.base.image.loader.ImageLoader
import app.media.file.TextUtils2
import app.core.util.Logger2
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.daltavia.ui.live.video.bean.VideoRoom

class PushNotifyService : Service() {

    // Loads the notification image, falling back to the launcher icon when the url is empty,
    // the load fails or no bitmap comes back.
    private fun showNotificationWithImage(
        context: Context,
        imageUrl: String?,
        notifyId: Int,
        intent: Intent?,
        title: String?,
        content: String?,
        subtitle: String?,
        videoRoom: VideoRoom?,
        style: Int,
        priority: Int
    ) {
        // The whole decision runs through MainThreadHelper.execute, and each path posts
        // showNotification back through MainThreadHelper.post.
        MainThreadHelper.execute {
            if (!TextUtils2.isEmptyText(imageUrl)) {
                try {
                    // The callback may hand back a null bitmap; the launcher icon stands in so a
                    // notification is still shown.
                    ImageLoader.loadBitmap(context, imageUrl, callback = object : BitmapCallback {
                        override fun onLoaded(bitmap: Bitmap?) {
                            MainThreadHelper.post {
                                showNotification(
                                    context,
                                    bitmap ?: NBSBitmapFactoryInstrumentation.decodeResource(resources, R.drawable.mi_ic_launcher),
                                    notifyId, intent, title, content, subtitle, videoRoom, style, priority
                                )
                            }
                        }
                    })
                } catch (e: Exception) {
                    // A throw from loadBitmap itself still yields a notification with the launcher
                    // icon, so the push is not dropped.
                    MainThreadHelper.post {
                        showNotification(
                            context,
                            NBSBitmapFactoryInstrumentation.decodeResource(resources, R.drawable.mi_ic_launcher),
                            notifyId, intent, title, content, subtitle, videoRoom, style, priority
                        )
                    }
                }
            } else {
                // With an empty or null url no load is attempted and the launcher icon is used
                // straight away.
                MainThreadHelper.post {
                    showNotification(
                        context,
                        NBSBitmapFactoryInstrumentation.decodeResource(resources, R.drawable.mi_ic_launcher),
                        notifyId, intent, title, content, subtitle, videoRoom, style, priority
                    )
                }
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        MainThreadHelper.execute {
            Logger2.log(TAG, "onBind ::")
        }
        // Returning null means the service accepts no bindings; it is only started.
        return null
    }

    override fun onCreate() {
        MainThreadHelper.execute {
            Logger2.log(TAG, "onCreate ::")
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        MainThreadHelper.execute {
            Logger2.log(TAG, "onStartCommand :: intent = ${intent?.action} flags = $flags startId = $startId")
        }
        // The return value is left to the base Service, so restart behaviour after the process is
        // killed follows the platform default.
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        /**
         * The simple class name tags every lifecycle log line from this service.
         */
        private val TAG = PushNotifyService::class.java.simpleName
    }
}
