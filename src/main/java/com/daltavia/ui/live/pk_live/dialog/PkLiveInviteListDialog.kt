/*
 * Shows a PK room member list dialog in which selected members are invited to a mic after one or
 * two follow-up prompts. The base dialog handles the list and the selection, and onClickInivte
 * decides the next prompt from the members' mic source and the room's mic setup. The mic-type
 * prompt leads to the paid-or-free prompt with "video" or "audio", and that prompt calls
 * postInivte, which sends the invite through pkLiveRepository and closes this dialog. Each popup
 * that is shown or clicked is reported as an analytics expose or click event through TrackApi,
 * looked up from ServiceLocator.
 */
package com.daltavia.ui.live.pk_live.dialog

import android.content.Context
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.live.base.bean.LiveInviteMember
import com.daltavia.ui.live.base.view.BaseLiveInviteListDialog
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.event.SensorsClickEvent
import base.core.platform.analysis.event.SensorsExposeEvent
import app.core.base.sensors.SensorsTracker
import lib.common.core.analysis.constant.SensorsPosition
import lib.common.core.analysis.tracker.sensors.TrackApi
import lib.common.feature.live.invite.repository.InviteMemberRepository
import lib.base.feature.live.pk.repository.PkLiveRepository
import app.core.ui.live.pk.utils.LiveRoomUtils

class PkLiveInviteListDialog(
    private val mContext: Context,
    private val videoRoom: PkLiveRoom?,
    private val tabList: List<Triple<Int, String, Int>>?,
    private val repository: InviteMemberRepository? = null,
    private val onInviteCallBack: (() -> Unit)? = null
) : BaseLiveInviteListDialog(mContext, videoRoom?.room_id, videoRoom?.live_id, tabList, repository) {

    /**
     * Created with the dialog and handed to the base class in init, so the same repository
     * instance is used for the invite request.
     */
    val pkLiveRepository: PkLiveRepository = PkLiveRepository.getInstance()

    init {
        // Runs after the base constructor has already received the repository argument from this
        // class's constructor.
        setRepository(pkLiveRepository)
        dialogType = "PK房间内用户列表"
    }

    /**
     * The room and live ids are null when videoRoom is null, and the second argument is always 0.
     * The result callback is empty, so dismiss runs straight after the request is started, without
     * waiting for a reply.
     */
    private fun postInivte(checkIdList: List<String>?, micSource: String, free: Boolean) {
        pkLiveRepository.inviteMembers(
            checkIdList as MutableList<String>,
            0,
            videoRoom?.room_id,
            videoRoom?.live_id,
            free,
            micSource
        ) { }
        dismiss()
    }

    /**
     * Reports a click at the center position with the popup title and the chosen option as
     * content. Nothing is sent when no TrackApi is registered.
     */
    private fun sensorsDialogClick(content: String, title: String) {
        val event = SensorsClickEvent()
        event.position(SensorsPosition.CENTER)
        event.title(title)
        event.content(content)
        val trackApi = ServiceLocator.get(TrackApi::class.java)
        trackApi?.track(event)
    }

    /**
     * Tags the exposure with the tracker's current page and skips it entirely when no TrackApi is
     * registered.
     */
    private fun sensorsDialogExpose(title: String) {
        val trackApi = ServiceLocator.get(TrackApi::class.java)
        if (trackApi != null) {
            val event = SensorsExposeEvent()
            event.page(SensorsTracker.trackerInstance.currentPage())
            event.title(title)
            event.position("center")
            trackApi.track(event)
        }
    }

    /**
     * The first lambda picks the video mic and the second the audio mic. Each one continues to the
     * paid-or-free prompt with that source and logs the choice.
     */
    private fun showInviteDialog(checkIdList: List<String>) {
        val dialog = mContext?.let {
            PkLiveRequestMicDialog(it, {
                showInviteFreeDialog(checkIdList, "video")
                sensorsDialogClick("视频麦位", "PK房红娘选择连麦麦位弹窗")
            }, {
                showInviteFreeDialog(checkIdList, "audio")
                sensorsDialogClick("语音小麦", "PK房红娘选择连麦麦位弹窗")
            })
        }
        dialog?.show()
        sensorsDialogExpose("PK房红娘选择连麦麦位弹窗")
    }

    private fun showInviteFreeDialog(checkIdList: List<String>, micSource: String) {
        val dialog = mContext?.let { CustomTextHintDialog(it) }
        dialog?.setTitleText("邀请是否付费")
            ?.setPositiveText("付费")
            ?.setNegativeText("免费")
            ?.setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                // The negative button sends the invite with free = true, and the positive button
                // sends it with free = false.
                override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
                    postInivte(checkIdList, micSource, true)
                    sensorsDialogClick("免费邀请", "PK房邀请上麦选择付费弹窗")
                }

                override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                    postInivte(checkIdList, micSource, false)
                    sensorsDialogClick("付费邀请", "PK房邀请上麦选择付费弹窗")
                }
            })
            ?.show()
        sensorsDialogExpose("PK房邀请上麦选择付费弹窗 ")
    }

    override fun onClickInivte(checkIdList: List<String>, memberList: List<LiveInviteMember>?) {
        // The mic source of the last checked member decides which dialog is shown
        var micSource: String? = null
        checkIdList.forEachIndexed { index, _ ->
            micSource = memberList?.get(index)?.mic_source
        }
        // The checks run in this order: an explicit member source, then an audio-only or
        // audio-mode room, which falls back to "audio", then the mics the room has.
        if (micSource == "video" || micSource == "audio") {
            showInviteFreeDialog(checkIdList, micSource ?: "audio")
        } else if (videoRoom != null && LiveRoomUtils.isAudioOnly(videoRoom)) {
            showInviteFreeDialog(checkIdList, micSource ?: "audio")
        } else if (videoRoom != null && LiveRoomUtils.isAudioMode(videoRoom)) {
            showInviteFreeDialog(checkIdList, micSource ?: "audio")
        } else {
            // When the room has both kinds of mic the user must choose one, and the return skips
            // the single-mic branches. For example, a room with only a video mic and a null source
            // goes to the paid prompt with "video".
            if (videoRoom != null && LiveRoomUtils.hasVideoMic(videoRoom) && LiveRoomUtils.hasAudioMic(videoRoom)) {
                showInviteDialog(checkIdList)
                return
            }
            if (videoRoom != null && LiveRoomUtils.hasVideoMic(videoRoom)) {
                showInviteFreeDialog(checkIdList, micSource ?: "video")
            } else if (videoRoom != null && LiveRoomUtils.hasAudioMic(videoRoom)) {
                showInviteFreeDialog(checkIdList, micSource ?: "audio")
            } else {
                // This branch is reached when the room is null or has neither kind of mic.
                showInviteDialog(checkIdList)
            }
        }
    }

    companion object {
        /**
         * Lets Java callers invoke showDialog on the class itself.
         */
        @JvmStatic
        fun showDialog(mContext: Context, videoRoom: PkLiveRoom?) {
            // Builds a single tab at index 0 whose type comes from the base class's in-room tab
            // type.
            val list = ArrayList<Triple<Int, String, Int>>()
            list.add(Triple(0, "房间内", BaseLiveInviteListDialog.getTabTypeInRoom()))
            PkLiveInviteListDialog(mContext, videoRoom, list, onInviteCallBack = {}).show()
        }
    }
}
