/*
 * Drives random PK invite rounds, and each round's result callback reposts this runnable.
 */
package com.daltavia.ui.live.pk_live.view

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.base.toast.ToastUtils
import app.core.ui.live.pk.manager.PkLiveManager

class PkInviteRunnable(val pkView: PkLiveTopView) : Runnable {
    override fun run() {
        AppMethodBeat.i(280500)
        pkView.randomInviteIndex += 1
        // Counter values 1 to 3 send request indexes 0 to 2; the fourth run shows the no-answer
        // toast and resets the counter to 0.
        if (pkView.randomInviteIndex < 4) {
            PkLiveManager(pkView.context).requestPkInvite(pkView.videoRoom, pkView.randomInviteIndex - 1,
                    InviteResultCallback(this))
        } else {
            ToastUtils.showToast("暂无人应答，请稍后再试")
            pkView.randomInviteIndex = 0
        }
        AppMethodBeat.o(280500)
    }
}
