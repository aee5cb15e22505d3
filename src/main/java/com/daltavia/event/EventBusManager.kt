/*
 * Sends every post, sticky post, registration and sticky removal through the single default
 * EventBus and logs each action. register and unregister check isRegistered first, so repeating
 * either call does nothing. receiveTopNotificationMessage builds top notifications: it reuses or
 * creates a TopNotificationQueueView inside the given layout. It then pushes one notification view
 * for each populated field of an EventABPost and returns the queue. The caller should pass that
 * queue back in on later calls so it is reused rather than added again. Each method is wrapped in
 * AppMethodBeat.i and AppMethodBeat.o with the same id.
 */
package com.daltavia.event

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.InviteTopNotificationView
import com.daltavia.ui.base.view.PrivateTopNotificationView
import com.daltavia.ui.base.view.RecommendTopNotificationView
import com.daltavia.ui.base.view.SevenAngelInviteTopNotificationView
import com.daltavia.ui.base.view.TopNotificationQueueView
import com.daltavia.ui.live.video.TopNotificationActivity
import com.daltavia.ui.live.video.bean.EventABPost
import org.greenrobot.eventbus.EventBus

object EventBusManager {
    /**
     * Log tag shared by every method below.
     */
    private val TAG = EventBusManager::class.java.simpleName

    @JvmStatic
    fun getEventBus(): EventBus {
        AppMethodBeat.i(261120)
        // Every method fetches the bus here, so all of them share the one default instance.
        val eventBus: EventBus = EventBus.getDefault()
        AppMethodBeat.o(261120)
        return eventBus
    }

    @JvmStatic
    fun post(event: Any) {
        AppMethodBeat.i(261121)
        getEventBus().post(event)
        Logger2.e(TAG, "post :: event = ${event.javaClass.name}")
        AppMethodBeat.o(261121)
    }

    @JvmStatic
    fun postSticky(event: Any) {
        AppMethodBeat.i(261122)
        // EventBus keeps the latest sticky event of each class, so subscribers that register later
        // still receive it until removeStickyEvent clears it.
        getEventBus().postSticky(event)
        Logger2.e(TAG, "post sticky:: event = ${event.javaClass.name}")
        AppMethodBeat.o(261122)
    }

    @JvmStatic
    fun receiveTopNotificationMessage(context: Context?, event: EventABPost?, view: View?, layout: ViewGroup?): TopNotificationQueueView? {
        AppMethodBeat.i(261123)
        // A null view, or a view of another type, becomes null here, which makes the code below
        // create a new queue.
        var queueView: TopNotificationQueueView? = view as? TopNotificationQueueView
        // If event or layout is null, nothing is added and the cast view is returned unchanged.
        if (event != null && layout != null) {
            // 生成队列布局
            val qView = if (queueView == null) {
                // The new queue is attached to the layout so the caller can pass it back next time
                // and have it reused.
                TopNotificationQueueView(context!!).apply {
                    layout.addView(this)
                    Logger2.d(TAG, "receiveTopNotificationMessage :: TopNotificationQueueView not exist, create new")
                }
            } else {
                Logger2.d(TAG, "receiveTopNotificationMessage :: TopNotificationQueueView exist, reuse")
                queueView
            }
            // The returned value must be the queue that was actually used.
            queueView = qView
            // videoRoom and videoRoomMsg are checked separately, so an event that has both pushes
            // two views, and the videoRoomMsg view goes on top last.
            if (event.videoRoom != null) {
                Logger2.d(TAG, "receiveTopNotificationMessage :: videoRoom exist, send VideoRoom Notification")
                RecommendTopNotificationView(context!!).apply {
                    showView(event.videoRoom!!, false)
                    qView.addViewWithTop(this)
                }
            } else Logger2.d(TAG, "receiveTopNotificationMessage :: videoRoom not exist")
            if (event.videoRoomMsg != null) {
                // The unvisible flag wins over display mode: unvisible=true with
                // BLIND_DATE_RECOMMEND_SEVEN_ANGEL still produces a PrivateTopNotificationView.
                if (event.videoRoomMsg?.videoRoom != null && event.videoRoomMsg?.videoRoom?.unvisible == true) {
                    Logger2.d(TAG, "receiveTopNotificationMessage :: videoRoomMsg exist, send unVisible VideoRoomMsg Notification")
                    PrivateTopNotificationView(context!!).apply {
                        showView(event.videoRoomMsg!!, false)
                        qView.addViewWithTop(this)
                    }
                } else if (event.model == TopNotificationActivity.DisplayMode.BLIND_DATE_RECOMMEND_SEVEN_ANGEL) {
                    SevenAngelInviteTopNotificationView(context!!).apply {
                        showView(event.videoRoomMsg!!, false)
                        qView.addViewWithTop(this)
                    }
                } else {
                    Logger2.d(TAG, "receiveTopNotificationMessage :: videoRoomMsg exist, send visible VideoRoomMsg Notification")
                    // Fallback for a visible or absent room in any other display mode.
                    InviteTopNotificationView(context!!).apply {
                        showView(event.videoRoomMsg!!, false)
                        qView.addViewWithTop(this)
                    }
                }
            } else Logger2.d(TAG, "receiveTopNotificationMessage :: videoRoomMsg not exist")
        } else Logger2.w(TAG, "receiveTopNotificationMessage :: event or layout is null, skipped")
        AppMethodBeat.o(261123)
        return queueView
    }

    @JvmStatic
    fun register(any: Any?) {
        AppMethodBeat.i(261124)
        Logger2.d(TAG, "register :: subscriber = $any")
        if (getEventBus().isRegistered(any).not()) {
            getEventBus().register(any)
        }
        AppMethodBeat.o(261124)
    }

    @JvmStatic
    fun removeStickyEvent(clazz: Class<*>) {
        AppMethodBeat.i(261125)
        // Removes the stored sticky event of this class, whatever instance it is.
        getEventBus().removeStickyEvent(clazz)
        AppMethodBeat.o(261125)
    }

    @JvmStatic
    fun removeStickyEvent(event: Any) {
        AppMethodBeat.i(261126)
        // EventBus removes the stored sticky event only if it equals the given event.
        getEventBus().removeStickyEvent(event)
        Logger2.d(TAG, "remove sticky :: event = ${event.javaClass.name}")
        AppMethodBeat.o(261126)
    }

    @JvmStatic
    fun unregister(any: Any?) {
        AppMethodBeat.i(261127)
        Logger2.d(TAG, "unregister :: subscriber = $any")
        if (getEventBus().isRegistered(any)) {
            getEventBus().unregister(any)
        }
        AppMethodBeat.o(261127)
    }
}
