package com.daltavia.business.moment.ui.adapter

import android.app.Activity
import android.widget.PopupWindow
import com.tencent.matrix.trace.core.AppMethodBeat
import app.media.util.PopupUtils as PopupMenuUtil

/**
 * desc   :“更多”按钮的关闭监听器
 */
class MoreButtonDismissListener(private val moreButtonListener: MoreButtonClickListener) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        AppMethodBeat.i(253653)
        val activity = moreButtonListener.getContext()
        // setBackgroundAlpha needs an Activity, so any other context leaves the alpha unchanged.
        if (activity is Activity) {
            PopupMenuUtil.setBackgroundAlpha(activity, 1f)
        }
        AppMethodBeat.o(253653)
    }
}
