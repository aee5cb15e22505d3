/*
 * Handles a click, with repeated clicks filtered by NoDoubleClickListener using the given
 * interval, by looking up the guest member of the fragment's current video room. Without a member
 * it shows a toast and stops. Otherwise it records a click-tracking event and opens the edit-info
 * dialog in the fragment's child fragment manager, for that member and the room given to the
 * constructor.
 */
package com.daltavia.ui.live.strict.auth

import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.live.strict.auth.dialog.info.StrictAuthEditInfoDialogFragment
import com.daltavia.ui.me.bean.V2Member
import app.core.module.service.ServiceLocator
import app.core.analytics.sensors.event.click.ClickTrackEvent as ClickEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.core.base.toast.ToastUtils
import app.live.lovevideo.LoveVideoRoomUtils

class MiddleViewsClickListener(interval: Long?, private val fragment: StrictVideoAuthFragment, private val room: LoveVideoRoom) : NoDoubleClickListener(interval) {
    override fun onNoDoubleClick(v: View?) {
        AppMethodBeat.i(280876)
        // The member comes from fragment.getVideoRoom() at click time, not from the constructor's
        // room, so the two sources are read separately.
        val member: V2Member? = fragment.getVideoRoom()?.let { LoveVideoRoomUtils.getGuestMember(it) }
        if (member == null) {
            ToastUtils.show("还没有认证用户哦~")
            // The trace exit has to come before the early return so that every entry marker stays
            // paired with an exit.
            AppMethodBeat.o(280876)

            return
        }

        // If no TrackApi service is registered, tracking is skipped and the dialog still opens.
        ServiceLocator.getService(TrackApi::class.java)?.track(ClickEvent("完善资料", "缘选认证"))

        StrictAuthEditInfoDialogFragment.show(fragment.childFragmentManager, member, room)
        AppMethodBeat.o(280876)

    }
}
