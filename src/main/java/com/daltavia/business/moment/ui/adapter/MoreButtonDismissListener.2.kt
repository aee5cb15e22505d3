package com.daltavia.business.moment.ui.adapter

import android.app.Activity
import android.widget.PopupWindow
import com.tencent.matrix.trace.core.AppMethodBeat
import app.media.util.PopupUtils

class MoreButtonDismissListener(val owner: MoreButtonClickListener) : PopupWindow.OnDismissListener {

    /**
     * Restores full window alpha when the popup closes; only done when the context is an Activity.
     */
    override fun onDismiss() {
        AppMethodBeat.i(253754)
        if (owner.owner.getContext() is Activity) {
            PopupUtils.setWindowAlpha(owner.owner.getContext() as Activity, 1.0f)
        }
        AppMethodBeat.o(253754)
    }
}
