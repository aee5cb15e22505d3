/*
 * Shows a text bubble next to the input view's first-charge layout, counts each showing in
 * preferences, and hides it on click or after a delay. It works with PopTxtClickListener and
 * PopTxtHideTask, which both hide rlOneGif. Those helpers reach the fragment through this task's
 * fragment field.
 */
package com.daltavia.ui.live.video

import android.view.View
import android.widget.RelativeLayout
import app.media.file.DateUtils
import app.media.file.DensityUtils
import app.core.base.storage.prefs.AppContextProvider
import app.core.view.TextViewUtils
import com.daltavia.ui.live.base.view.MatchingRoomMsgInputView
import me.daltavia.R

/**
 * 显示气泡文字，并在延时后隐藏
 */
class PopTxtShowTask(val fragment: PublicVideoMatchingRoomFragment, val text: String, val delayed:Boolean) : Runnable {
    override fun run() {
        // While the keyboard is up nothing happens: no bubble is shown, the counter stays
        // unchanged and no hide is scheduled.
        if (fragment.phoneKeyboard) {
            return
        }
        val parentView = fragment.self?.findViewById<RelativeLayout>(R.id.rl_send_gif)
        var x = 0f
        // If any link in this chain is null, x stays 0 and the bubble is placed relative to the
        // left edge.
        parentView?.findViewById<MatchingRoomMsgInputView>(R.id.inputView)?.getFirstChargeLayout()?.x?.let {
            x = it
        }
        // The bubble is hidden while its text and position change, so it never appears with the
        // old text or at the old spot.
        fragment.liveVideoChatView?.binding?.rlOneGif?.visibility = View.INVISIBLE
        fragment.liveVideoChatView?.binding?.tvOneGif?.text = text
        var width = fragment.liveVideoChatView?.binding?.tvOneGif?.let { TextViewUtils.getTextWidth(it) } ?: 0
        // The bubble's right side lines up near the anchor. For example, with x = 300, a text
        // width of 120 and 36dp = 108px, the bubble's x is 300 - 120 + 108 = 288.
        fragment.liveVideoChatView?.binding?.rlOneGif?.x = x - width + DensityUtils.dpToPx(36f)
        fragment.liveVideoChatView?.binding?.rlOneGif?.visibility = View.VISIBLE
        AppContextProvider.getInstance().putString("first_change_air ", DateUtils.getCurrentDate())
        // The showing count is read and then written back plus one, starting from 0 when the key
        // is absent.
        var countData = AppContextProvider.getInstance().getLong("first_change_air_data", 0)
        AppContextProvider.getInstance().putLong("first_change_air_data",countData + 1)
        // 点击后隐藏气泡
        fragment.liveVideoChatView?.binding?.rlOneGif?.setOnClickListener(PopTxtClickListener(this))
        // The bubble auto-hides after 10 s when delayed is true, otherwise after 5 s. If the
        // handler is null, it stays until it is clicked.
        fragment.handler?.postDelayed(PopTxtHideTask(this),if(delayed) 10000 else 5000)
    }
}
