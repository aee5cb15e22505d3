/*
 * Shows the first-charge bubble above the message input, lined up with its first-charge button,
 * then records the showing in preferences. It wires a close click listener and schedules an
 * automatic hide on the fragment's handler. Every view is reached through the fragment's mSelf, so
 * each step is skipped when that root is null.
 */
package com.daltavia.ui.live.audio.seven

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.base.view.RoomMsgInputView
import me.daltavia.R
import app.core.base.storage.prefs.AppContextProvider
import app.media.file.DateUtils
import app.media.file.DensityUtils
import modules.base.view.ViewMeasureUtils

/**
 * 显示首充提示气泡
 */
@NBSInstrumented
class FirstChangePopRunnable(val fragment: SevensRoomFragment, private val text: String?, private val longDelay: Boolean) : Runnable {
    @Transient
    private var runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

    override fun run() {
        runnableInspect?.preRunMethod()
        AppMethodBeat.i(269079)
        // Falls back to 0f when the input view or its first-charge layout is missing.
        val firstChargeX = fragment.mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.firstChargeLayout?.x ?: 0f
        fragment.mSelf?.findViewById<TextView>(R.id.tv_one_gif)?.text = text
        fragment.mSelf?.findViewById<RelativeLayout>(R.id.rl_one_gif)?.visibility = View.INVISIBLE
        // The bubble's right part sits over the button. For example, with x 500, text width 200
        // and 36dp at 72px, x becomes 372. The text is set first, so the measured width matches
        // it.
        fragment.mSelf?.findViewById<RelativeLayout>(R.id.rl_one_gif)?.x = firstChargeX - (fragment.mSelf?.findViewById<TextView>(R.id.tv_one_gif)?.let { ViewMeasureUtils.width(it) } ?: 0) + DensityUtils.dpToPx(36.0f)
        fragment.mSelf?.findViewById<RelativeLayout>(R.id.rl_one_gif)?.visibility = View.VISIBLE
        // Stores today's date and increments a running show count; a missing count starts from 0.
        AppContextProvider.getInstance().putString("first_change_air ", DateUtils.currentDate())
        val showCount = AppContextProvider.getInstance().getLong("first_change_air_data", 0L)
        AppContextProvider.getInstance().putLong("first_change_air_data", showCount + 1L)
        val relativeLayout = fragment.mSelf?.findViewById<RelativeLayout>(R.id.rl_one_gif)
        relativeLayout?.setOnClickListener(FirstChangeGifCloseListener(this))
        // The bubble stays up 10 seconds when longDelay is set, otherwise 5 seconds.
        fragment.handler.postDelayed(FirstChangeGifHideRunnable(this), if (longDelay) 10000L else 5000L)
        AppMethodBeat.o(269079)
        runnableInspect?.sufRunMethod()
    }
}
