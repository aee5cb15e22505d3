/*
 * Stacks the live room's top floating banners, with the newest at index 0. show picks a child view
 * class from the message type, inserts it first and hands it the current callback. By default that
 * callback removes the child from this layout when onRemove is called with it, so each banner
 * decides when it leaves.
 */
package com.daltavia.ui.live.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.media.file.ActivityUtils
import app.core.ui.live.view.callback.FloatViewCallback
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType

/**
 * 直播间顶部的守护、甜蜜、礼物浮框
 */
class LiveTopFloatView : LinearLayout {
    /**
     * The callback is passed to each banner as it is created, so replacing it only affects banners
     * shown afterwards. A replacement that never calls removeView leaves finished banners
     * attached.
     */
    var callback: FloatViewCallback = RemoveViewCallback()
        set(value) {
            AppMethodBeat.i(270773)
            field = value
            AppMethodBeat.o(270773)
        }


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    /**
     * Same as show(msg, false). Of the four banner types, only the sweetheart banner receives the
     * replace flag.
     */
    fun show(msg: CustomMsg) {
        AppMethodBeat.i(270774)
        show(msg, false)
        AppMethodBeat.o(270774)
    }

    fun show(msg: CustomMsg, replace: Boolean) {
        AppMethodBeat.i(270775)
        // Does nothing when ActivityUtils reports the context is not alive, so no child is added.
        if (!ActivityUtils.isAlive(context)) {
            AppMethodBeat.o(270775)
            return
        }
        // Message types other than these four are ignored and add no view.
        when (msg.msgType) {
            CustomMsgType.GUARDIAN -> {
                val topGuard = TopGuardFloatView(context)
                addView(topGuard, 0)
                topGuard.showMsg(msg, callback)
            }
            CustomMsgType.SWEETHEART -> {
                val topGuard = TopSweetheartFloatView(context)
                addView(topGuard, 0)
                topGuard.showMsg(context, msg, replace, callback)
            }
            CustomMsgType.SUPER_GIFT_TOP_TIP -> {
                val topGuard = TopGiftFloatView(context)
                addView(topGuard, 0)
                topGuard.showMsg(msg, callback)
            }
            CustomMsgType.GUARDIAN_ANGEL -> {
                val topGuard = TopGuardAngelFloatView(context)
                addView(topGuard, 0)
                topGuard.showMsg(msg, callback)
            }
            else -> {
            }
        }
        AppMethodBeat.o(270775)
    }

    private inner class RemoveViewCallback : FloatViewCallback {
        override fun onRemove(view: View) {
            AppMethodBeat.i(270768)
            removeView(view)
            AppMethodBeat.o(270768)
        }
    }
}
