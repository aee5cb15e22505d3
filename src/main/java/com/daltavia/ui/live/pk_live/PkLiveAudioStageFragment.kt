/*
 * Drives the audio layout of a PK live stage. It has a large presenter slot, an optional
 * male-guest slot beside it, and a bottom seat strip that is shown only in small-team mic mode.
 * The host hands in presenters and a click listener through setPresenter and setListener. The room
 * is always read through liveManager, so every refresh does nothing until a LiveRoomPresenter has
 * been supplied. refreshStage passes the current room to the Agora presenter, the seat strip, the
 * two large slots and the layout sizing, in that order. Speaker events, magic emoji and badge
 * updates are each sent to whichever view holds the matching member id.
 */
package com.daltavia.ui.live.pk_live

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.core.message.model.chat.ChatBubbleMessage
import app.di.PopupGuard
import app.core.live.room.pk.listener.PkLiveStageListener
import lib.app.feature.live.room.listener.PkMemberListener
import app.live.pkrtc.LiveRoomPresenter
import app.live.pkrtc.PkLiveAgoraPresenter
import app.core.ui.live.pk.presenter.PkLiveInfoCardPresenter
import app.core.ui.live.pk.presenter.PkLiveRequestMicPresenter
import app.core.ui.live.pk.utils.LiveRoomUtils
import app.media.file.DensityUtils
import app.core.base.utils.text.StringUtils
import app.core.base.toast.ToastUtils
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.pk_live.bean.StrictLiveMembersModel
import com.daltavia.ui.live.pk_live.view.PkLiveAudioView
import com.daltavia.ui.live.pk_live.view.PkSmallAudioMicView
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R
import java.net.URL

/**
 * 音频
 */
class PkLiveAudioStageFragment : Fragment(), PkLiveStageListener {

    private val TAG = PkLiveAudioStageFragment::class.java.simpleName
    /**
     * Filled by init() when the view is first created; its id is compared with the presenter id
     * and used to find the user's own seat when an empty seat is tapped.
     */
    var currentMember: CurrentMember? = null
    /**
     * Only source of videoRoom; while null, every refresh and lookup in this fragment finds no
     * room and does nothing.
     */
    var liveManager: LiveRoomPresenter? = null
    var pkliveInfoCardPresenter: PkLiveInfoCardPresenter? = null
    /**
     * Cached layout: onCreateView inflates only while this is null and otherwise returns the same
     * view, and onDestroyView leaves it set.
     */
    var mView: View? = null
    /**
     * Holds the last layout applied by setAudioViewParams, so sizing is redone only when the guest
     * count changes, e.g. going from 1 to 2 when a male guest joins.
     */
    private var audioViewStatus = 0 //0：未设置  1：一人  2：两人
    /**
     * Comes from setListener and is read at refresh time, so it must be set before refreshStage
     * for the two slots to get it.
     */
    private var onClickListener: PkMemberListener? = null
    var mAgoraPresenter: PkLiveAgoraPresenter? = null
    var pkLiveRequestMicPresenter: PkLiveRequestMicPresenter? = null

    private fun init() {
        currentMember = ExtCurrentMember.mine(PopupGuard.appContext)
    }

    /**
     * Passing null members at this point only shows or hides the seat strip according to the
     * room's mode.
     */
    private fun initView() {
        // 设置顶部栏位置
        refreshSmallAuidioMic(null)
        // The top margin is written into the layout's existing params object, with the value taken
        // from PkLiveFragment.
        val lp = mView?.findViewById<ConstraintLayout>(R.id.two_live_layout)?.layoutParams as? ConstraintLayout.LayoutParams
        lp?.topMargin = PkLiveFragment.getPkAudioTopMargin()
        setAudioViewParams()
    }

    /**
     * Only mic-apply state messages with apply_type 2 are acted on; every other message type falls
     * through the empty else branch.
     */
    override fun doChatRoomMsg(customMsg: CustomMsg, message: ChatBubbleMessage<CustomMsg>) {
        super.doChatRoomMsg(customMsg, message)
        when (customMsg.msgType) {
            CustomMsgType.MSG_TYPE_APPLY_MIC_TRAIL_STATE -> {
                // 连麦申请操作
                if (customMsg.apply_type == 2) {
                    // Both the applicant and the target must be in the room; a null room counts as
                    // not in the room, so nothing is redrawn.
                    if (videoRoom?.let { LiveRoomUtils.isMemberInRoom(it, customMsg.member.id) } == true && videoRoom?.let { LiveRoomUtils.isMemberInRoom(it, customMsg.target.id) } == true) {
                        // 刷新上下麦
                        mView?.findViewById<PkSmallAudioMicView>(R.id.bottom_audio_mic_view)?.refreshRelationLine()
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun doImMsg(customMsg: CustomMsg, message: ChatBubbleMessage<CustomMsg>) {

    }

    /**
     * Recomputed on every read instead of stored, so it follows whatever room liveManager
     * currently holds and is null when there is no manager.
     */
    val videoRoom: PkLiveRoom?
        get() {
            return liveManager?.getVideoRoomInfo()?.getRoom()
        }

    /**
     * Returns false when the presenter id is empty or missing, so a missing currentMember id can
     * never match an empty presenter id.
     */
    fun isMePresenter(): Boolean {
        return !TextUtils.isEmpty(videoRoom?.let { LiveRoomUtils.getPresenterId(it) }) && (videoRoom?.let { LiveRoomUtils.getPresenterId(it) }) ==
                currentMember?.id
    }

    override fun onBreakRuleStateChange(state: Boolean) {
        super.onBreakRuleStateChange(state)
    }

    /**
     * init runs before initView so that currentMember is already set when the seat-strip click
     * handler runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mView == null) {
            mView = inflater.inflate(R.layout.daltavia_item_pk_live_audio_two, container, false)
            init()
            initView()
        }
        return mView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refreshAddFriendBtn(id: String?) {
        super.refreshAddFriendBtn(id)
    }

    // 刷新主持人和男嘉宾位
    private fun refreshAudienceView(videoRoom: PkLiveRoom, isMePresenter: Boolean) {
        // room.member is treated as the presenter slot: without it the slot shows an invite
        // placeholder, and with it the slot shows that member's data.
        if (videoRoom.member == null) {
            mView?.findViewById<PkLiveAudioView>(R.id.two_presenterView)
                ?.showEmptyInviteView(videoRoom, isMePresenter, onClickListener)
        } else {
            mView?.findViewById<PkLiveAudioView>(R.id.two_presenterView)
                ?.showDataView(videoRoom, videoRoom.member, isMePresenter, onClickListener)
        }
        if (LiveRoomUtils.getMaleMember(videoRoom) == null) {
            mView?.findViewById<PkLiveAudioView>(R.id.two_maleView)
                ?.showEmptyInviteView(videoRoom, isMePresenter, onClickListener)
        } else {
            mView?.findViewById<PkLiveAudioView>(R.id.two_maleView)
                ?.showDataView(videoRoom, LiveRoomUtils.getMaleMember(videoRoom), isMePresenter, onClickListener)
        }
    }

    /**
     * Only members with an entry in emoticonMap that carries a brand are updated; a seat's brand
     * is copied onto the seat member before that single seat is redrawn, and members without a
     * brand keep their current look.
     */
    override fun refreshAvatarEffect(emoticonMap: HashMap<String, V2Member>?) {
        videoRoom?.let { room ->

            //全麦模式
            LiveRoomUtils.getSeatMembers(room)?.forEach { (t, u) ->
                val map = emoticonMap?.get(u?.id)
                map?.let {
                    it.brand?.let { brand ->
                        u?.brand = brand
                        mView?.findViewById<PkSmallAudioMicView>(R.id.bottom_audio_mic_view)
                            ?.refreshSeatView(t, u, true)
                    }
                }
            }
        }

        //主持人
        val maleWreathMember = emoticonMap?.get(videoRoom?.member?.id)

        //显示徽章
        maleWreathMember?.brand?.let {
            mView?.findViewById<PkLiveAudioView>(R.id.two_presenterView)?.showWreath(it.svga_name, it.decorate)
        }

        //男嘉宾
        val guestWreathMember = emoticonMap?.get(videoRoom?.let { LiveRoomUtils.getMaleMember(it) }?.id)

        //显示徽章
        guestWreathMember?.brand?.let {
            mView?.findViewById<PkLiveAudioView>(R.id.two_maleView)?.showWreath(it.svga_name, it.decorate)
        }
    }

    override fun refreshManager(managerMembers: List<V2Member>) {
        // Manager list goes only to the bottom strip; the two large slots ignore it.
        mView?.findViewById<PkSmallAudioMicView>(R.id.bottom_audio_mic_view)?.refreshManagerView(managerMembers)
    }

    private fun refreshMicAndVideo(videoRoom: PkLiveRoom, isMePresenter: Boolean) {
        mAgoraPresenter?.refreshAgoraMicAndVideo(videoRoom, isMePresenter)
    }

    override fun refreshRequestStatus(status: Int, requestMicMode: String) {
        super.refreshRequestStatus(status, requestMicMode)
    }

    /**
     * Seat clicks: an empty id means an empty seat. If the user has no seat, the click requests an
     * audio mic at that seat. If the user is seated and is not the presenter, a toast is shown. A
     * presenter tapping an empty seat gets no action. A non-empty id opens that member's info
     * card.
     */
    private fun refreshSmallAuidioMic(members: Map<String, V2Member>?) {
        if (videoRoom != null && videoRoom?.let { LiveRoomUtils.isSmallTeamMicMode(it) } == true) {
            mView?.findViewById<PkSmallAudioMicView>(R.id.bottom_audio_mic_view)?.visibility = View.VISIBLE
            mView?.findViewById<PkSmallAudioMicView>(R.id.bottom_audio_mic_view)?.refreshView(
                members, videoRoom?.can_speak
            ) { id: String?, seat: String ->

                if (TextUtils.isEmpty(id)) {
                    // 打开自己的头像或者上麦
                    if (videoRoom?.let { LiveRoomUtils.findSeatOfMember(it, currentMember?.id) } == null) {
                        // 申请麦位
                        pkLiveRequestMicPresenter?.requestMic("audio", seat)
                    } else if (!isMePresenter()) {
                        ToastUtils.show("无法切换麦位~")
                    }
                } else {
                    // 打开信息卡
                    pkliveInfoCardPresenter?.showInfoCard(videoRoom, id)
                }
            }
        } else {
            mView?.findViewById<PkSmallAudioMicView>(R.id.bottom_audio_mic_view)?.visibility = View.GONE
        }
    }

    private fun setAudioViewParams() {
        // Early return keeps audioViewStatus at its old value, so the next refresh with a room
        // still applies the layout.
        if (videoRoom == null) {
            return
        }

        // 音频横版模式
        if (videoRoom?.let { LiveRoomUtils.isAudioMode(it) } == true) {
            // 2 when a male guest exists, otherwise 1; the starting value 0 makes sure the first
            // call in audio mode always applies a layout.
            val audioStatus = if (videoRoom != null && videoRoom?.let { LiveRoomUtils.getMaleMember(it) } != null) 2 else 1
            if (audioViewStatus == audioStatus) {
                // 音频横版布局没有变动不刷新
                return
            }
            // Checked before audioViewStatus is updated, so a call made while the fragment is not
            // added does not mark the layout as applied.
            if (!isAdded) {
                return
            }
            audioViewStatus = audioStatus
            // With a guest, the presenter shrinks to 118dp (background 85dp, image 80dp, mic
            // margins 15/17dp); when alone it grows to 160dp (113dp, 108dp, margins 22/28dp).
            if (videoRoom != null && videoRoom?.let { LiveRoomUtils.getMaleMember(it) } != null) {
                mView?.findViewById<PkLiveAudioView>(R.id.two_maleView)?.visibility = View.VISIBLE
                mView?.findViewById<PkLiveAudioView>(R.id.two_maleView)?.setLayoutInfoVisibility(View.VISIBLE)
                mView?.findViewById<PkLiveAudioView>(R.id.two_presenterView)
                    ?.setLayoutAvatarsize(DensityUtils.dpToPx(118f))
                    ?.setLayoutAvatarBgsize(DensityUtils.dpToPx(85f))
                    ?.setLayoutInfoVisibility(View.VISIBLE)
                    ?.setImageAvatarsize(DensityUtils.dpToPx(80f))
                    ?.setMicMargin(DensityUtils.dpToPx(15f), DensityUtils.dpToPx(17f))
            } else {
                mView?.findViewById<PkLiveAudioView>(R.id.two_maleView)?.visibility = View.GONE
                mView?.findViewById<PkLiveAudioView>(R.id.two_maleView)?.setLayoutInfoVisibility(View.GONE)
                mView?.findViewById<PkLiveAudioView>(R.id.two_presenterView)
                    ?.setLayoutAvatarsize(DensityUtils.dpToPx(160f))
                    ?.setLayoutAvatarBgsize(DensityUtils.dpToPx(113f))
                    ?.setLayoutInfoVisibility(View.VISIBLE)
                    ?.setImageAvatarsize(DensityUtils.dpToPx(108f))
                    ?.setMicMargin(DensityUtils.dpToPx(22f), DensityUtils.dpToPx(28f))
            }
        }
    }

    /**
     * Skipped entirely without a room; setAudioViewParams runs last, after the slots have been
     * filled for the current members.
     */
    override fun refreshStage() {
        videoRoom?.let {
            refreshMicAndVideo(it, isMePresenter())
            refreshSmallAuidioMic(LiveRoomUtils.getSeatMembers(it))
            refreshAudienceView(it, isMePresenter())
            initOnce()
            setAudioViewParams()
        }
    }

    override fun refreshStrictVideoMembers(model: StrictLiveMembersModel?) {
        super.refreshStrictVideoMembers(model)
    }

    override fun resetVideoStageItem(id: String?) {
        super.resetVideoStageItem(id)
    }

    /**
     * Only PkMemberListener arguments are kept, and a later one replaces an earlier one; returns
     * this for chaining.
     */
    override fun <T> setListener(vararg t: T): PkLiveStageListener {

        t.forEach {
            if (it is PkMemberListener) {
                onClickListener = it
            }
        }
        return this
    }

    /**
     * Each argument is matched by type in this order, so an object of more than one listed type
     * fills only the first matching field; arguments of other types are ignored and duplicates
     * overwrite.
     */
    override fun <T> setPresenter(vararg t: T): PkLiveStageListener {
        t.forEach {
            if (it is PkLiveInfoCardPresenter) {
                pkliveInfoCardPresenter = it
            } else if (it is PkLiveRequestMicPresenter) {
                pkLiveRequestMicPresenter = it
            } else if (it is LiveRoomPresenter) {
                liveManager = it
            } else if (it is PkLiveAgoraPresenter) {
                mAgoraPresenter = it
            }
        }
        return this
    }

    override fun setTextLoadingVisibility(room: PkLiveRoom?, id: String?, visibility: Int) {
        super.setTextLoadingVisibility(room, id, visibility)
    }

    /**
     * Nothing happens unless both the effect and the target id are non-empty.
     */
    override fun showMagicEmoji(effect: String?, targetId: String?) {
        if (StringUtils.isEmpty(effect) || StringUtils.isEmpty(targetId)) {
            return
        }

        // Target resolution: room.member gets the presenter slot's emoji view and a seated member
        // gets their seat's avatar view; anyone else, including the male guest, gets no effect.
        val svgaView = if (videoRoom?.member?.id == targetId) {
            mView?.findViewById<PkLiveAudioView>(R.id.two_presenterView)?.getEmojiSvgaView()
        } else if (videoRoom != null && videoRoom?.let { LiveRoomUtils.isOnMicSeat(it, targetId) } == true) {
            videoRoom?.let {
                LiveRoomUtils.findSeatMember(it, targetId)?.let {
                    mView?.findViewById<PkSmallAudioMicView>(R.id.bottom_audio_mic_view)
                        ?.getAvatarSvgaView(it.first)
                }
            }
        } else {
            null
        }

        svgaView?.let {
            it.visibility = View.VISIBLE
            // The current animation is stopped first so that a repeated emoji restarts on the same
            // view.
            it.stopEffect()
            // effect is known to be non-empty from the earlier check and is loaded as a URL.
            it.showEffect(URL(effect!!), null)
        }
    }

    override fun showSpeakerEffect(id: String?) {
        if (TextUtils.isEmpty(id)) return
        // Checks run in order presenter, male guest, then seat strip; the first id match wins.
        when {
            id == videoRoom?.let { LiveRoomUtils.getPresenterId(it) } -> {
                mView?.findViewById<PkLiveAudioView>(R.id.two_presenterView)?.showSpeakEffect()
            }
            id == videoRoom?.let { LiveRoomUtils.getMaleMember(it) }?.id -> {
                mView?.findViewById<PkLiveAudioView>(R.id.two_maleView)?.showSpeakEffect()
            }
            else -> {
                videoRoom?.let {
                    // A seat match whose key is null shows no effect.
                    LiveRoomUtils.findSeatMember(it, id)?.let { pair ->
                        pair.first?.let { key ->
                            mView?.findViewById<PkSmallAudioMicView>(R.id.bottom_audio_mic_view)
                                ?.showSpeakEffect(key, pair.second)
                        }
                    }
                }
            }
        }
    }

    override fun stopLiveAndResetView() {
        super.stopLiveAndResetView()
    }

    private fun initOnce() {
    }
}
