/*
 * Receives the result of one PK invite request and schedules what follows it.
 */
package com.daltavia.ui.live.pk_live.view

import com.tencent.matrix.trace.core.AppMethodBeat

class InviteResultCallback(val owner: PkInviteRunnable) : Function0<Unit> {
    override fun invoke() {
        AppMethodBeat.i(280498)
        onResult()
        AppMethodBeat.o(280498)
    }

    fun onResult() {
        AppMethodBeat.i(280499)
        // Only the first round (index 1) records the start time, sets a three-round window, shows
        // the inviting icon, schedules the PK icon to return after INVITE_ONCE_DURATION * 3 and
        // closes the invite dialog.
        if (owner.pkView.randomInviteIndex == 1) {
            // 第一次发起成功后，PK图标切换为邀请中，一段时间后恢复，并关闭邀请弹窗
            owner.pkView.lastInviteTime = System.currentTimeMillis()
            owner.pkView.inviteDuration = owner.pkView.INVITE_ONCE_DURATION * 3
            owner.pkView.mHandler?.post(InviteIconRunnable(this))
            owner.pkView.mHandler?.postDelayed(PkIconRunnable(this), owner.pkView.INVITE_ONCE_DURATION * 3)
            owner.pkView.invitePkDialog?.dismiss()
        }
        // Every result reposts the owning invite runnable one round later, which drives the next
        // invite.
        owner.pkView.mHandler?.postDelayed(owner, owner.pkView.INVITE_ONCE_DURATION)
        AppMethodBeat.o(280499)
    }
}
