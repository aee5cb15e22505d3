/*
 * Lists the members who applied for the 1v1 mic in a love video room and invites the selected
 * ones. The base dialog gets the room and live ids from the room, and init then hands it a
 * LoveVideoRepository and sets the dialog type. showDialog builds a single tab from index 0, its
 * label and the base class's invite tab index. onClickInivte asks the repository to invite the
 * checked ids. On a true result it posts EventInviteMicSuccess and closes.
 */
package com.daltavia.ui.live.love_video.view.dialog

import android.content.Context
import com.daltavia.ui.live.base.bean.LiveInviteMember
import com.daltavia.ui.live.base.view.BaseLiveInviteListDialog
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.live.love_video.event.EventInviteMicSuccess
import app.core.base.sensors.SensorsTracker
import lib.common.core.event.bus.EventBusHelper
import lib.common.feature.live.invite.repository.InviteMemberRepository
import lib.common.feature.live.lovevideo.repository.LoveVideoRepository
import app.live.lovevideo.LoveVideoRoomUtils

/**
 * Invite list dialog for members applying for the 1v1 mic.
 */
class LoveVideoMemberListDialog(private val mContext: Context, private val mLoveVideoRoom: LoveVideoRoom?, private val mTabList: List<Triple<Int, String, Int>>?, private val mRepository: InviteMemberRepository? = null) : BaseLiveInviteListDialog(mContext, mLoveVideoRoom?.room_id, mLoveVideoRoom?.live_id, mTabList, mRepository) {
    private val mLoveVideoRepository = LoveVideoRepository()

    companion object {

        @JvmStatic
        fun showDialog(context: Context, room: LoveVideoRoom?) {
            val tabList = arrayListOf(Triple(0, "申请连麦", BaseLiveInviteListDialog.tagInviteTabIndex()))
            LoveVideoMemberListDialog(context, room, tabList).show()
        }
    }

    override fun onClickInivte(checkIdList: List<String>, inviteMembers: List<LiveInviteMember>?) {
        // The dialog closes only on a true result; on false it stays open so the host can retry.
        mLoveVideoRepository.inviteMic(checkIdList as MutableList<String>, 0, mLoveVideoRoom?.room_id, mLoveVideoRoom?.live_id, false, "") {
            if (it) {
                EventBusHelper.post(EventInviteMicSuccess())
                dismiss()
            }
        }
        // The click is tracked as soon as the request starts, whatever its result; with no room
        // the title is null.
        SensorsTracker.instance.trackClickEvent(mLoveVideoRoom?.let { LoveVideoRoomUtils.getSensorsTitle(it) }, "邀请_申请连麦")
    }

    init {
        // mLoveVideoRepository is declared above this block, so it is already built here. The base
        // first receives mRepository, null by default, and this call then replaces it.
        setRepository(mLoveVideoRepository)
        setDialogType("1v1申请连麦列表")
    }
}
