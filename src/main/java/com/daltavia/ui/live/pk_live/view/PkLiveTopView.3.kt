package com.daltavia.ui.live.pk_live.view

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.core.base.sensors.SensorsTracker
import app.base.core.common.utils.ActivityStateUtils
import app.core.feature.live.pk.gift.FreeGiftPresenter
import app.core.feature.live.pk.relation.RelationPresenter
import app.core.feature.live.pk.room.LiveRoomUtils
import app.core.ui.live.team.single.listener.SingleTeamListener
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.model.config.V3Configuration
import com.daltavia.ui.base.view.TriangleView
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.pk_live.bean.PkLiveStatus
import com.daltavia.ui.live.pk_live.dialog.LaunchLivingPKDialog
import com.daltavia.ui.live.video.single_team.SingleTeamBtnView
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.stateview.StateRelativeLayout
import me.daltavia.R

class PkLiveTopView : RelativeLayout, View.OnClickListener, SingleTeamListener, PKLiveVideoScoreView.StateChangeListener {
    var isMePresenter = false
    private var binding: View? = null
    var freeGiftPresenter: FreeGiftPresenter? = null

    // 邀请PK显示
    var invitePkDialog: LaunchLivingPKDialog? = null
    private var pkStatus = 0

    private var hideRocketsNotice = false

    // 关注功能
    private val relationPresenter = RelationPresenter()
    var v3Configuration: V3Configuration? = null
    var videoRoom: PkLiveRoom? = null
    val mHandler = Handler()
    var lastInviteTime = 0L
    private var randomInvitePkRunnable: PkInviteRunnable? = null

    private fun onPkMemberChanged(member: V2Member?) {
        AppMethodBeat.i(280560)
        member?.let {
            resetPkBtn()
            if (videoRoom?.let { room -> LiveRoomUtils.isAudioPk(room) } == true) {
                // 稍作延时再显示
                binding?.findViewById<ImageView>(R.id.image_audio_pk_status)?.postDelayed({
                    // The 700 ms delay means pkStatus is read when the callback runs, not when the
                    // member arrives; if the status fell below 4 meanwhile, the indicator stays
                    // hidden.
                    if (pkStatus >= 4) {
                        binding?.findViewById<ImageView>(R.id.image_audio_pk_status)?.visibility = VISIBLE
                        binding?.findViewById<TextView>(R.id.text_audio_pk_online)?.visibility = VISIBLE
                    }
                }, 700)
            } else {
                binding?.findViewById<LinearLayout>(R.id.layout_video_pk_status)?.postDelayed({
                    // Both the status and the room type are rechecked after the delay, so a room
                    // that stopped being a video PK during the wait does not show the video
                    // indicator.
                    if (pkStatus >= 4 && videoRoom?.let { room -> LiveRoomUtils.isVideoPk(room) } == true) {
                        binding?.findViewById<LinearLayout>(R.id.layout_video_pk_status)?.visibility = VISIBLE
                    }
                }, 700)
            }
            // The dialog may already be detached or the activity finishing; any exception from
            // dismissing is swallowed so a member change never crashes the view.
            try {
                if (ActivityStateUtils.isContextValid(context) && invitePkDialog?.isAdded == true) {
                    invitePkDialog?.dismissAllowingStateLoss()
                }
            } catch (e: Exception) {
            }
        } ?: run {
            // A null member clears every PK indicator and the score view, whichever PK type the
            // room had.
            binding?.findViewById<ImageView>(R.id.image_audio_pk_status)?.visibility = GONE
            binding?.findViewById<TextView>(R.id.text_audio_pk_online)?.visibility = GONE
            binding?.findViewById<LinearLayout>(R.id.layout_video_pk_status)?.visibility = GONE
            resetPkScoreView()
        }
        AppMethodBeat.o(280560)
    }

    fun onRelationStatusUpdated(relation: RelationshipStatus?) {
        AppMethodBeat.i(280562)
        binding?.findViewById<SingleTeamBtnView>(R.id.single_team_btn)?.also { btnView ->
            if (singleTeam?.inSingleGroup() == true || isMePresenter) {
                AppMethodBeat.o(280562)
                return@onRelationStatusUpdated
            }
            binding?.findViewById<StateTextView>(R.id.tv_follow)?.also { btnFollow ->
                if (relation?.showFollow() == true) {
                    btnView.visibility = GONE
                    btnFollow.visibility = VISIBLE
                    btnFollow.setOnClickListener(object : NoDoubleClickListener(1000L) {
                        override fun onNoDoubleClick(v: View) {
                            AppMethodBeat.i(280495)
                            postFollow()
                            AppMethodBeat.o(280495)
                        }
                    })
                } else if (relation != null) {
                    btnView.visibility = VISIBLE
                    btnView.updateEnforceStatus()
                    // The scale animation plays only when switching from the follow button, which
                    // is still visible at this point because it is hidden afterwards.
                    if (btnFollow.visibility == VISIBLE) {
                        if (singleTeam?.inSingleGroup() != true) {
                            btnView.showScaleAnim()
                        }
                    }
                    btnFollow.visibility = GONE
                }
            }
        }
        AppMethodBeat.o(280562)
    }

    // 关注功能
    private fun postFollow() {
        AppMethodBeat.i(280564)
        videoRoom?.let { room ->
            with(SensorsTracker.trackerInstance) {
                track("mutual_click_template", SensorsModel.build().element_content("关注").title(LiveRoomUtils.getTitle(room))
                        .mutual_click_type("like").mutual_object_ID(LiveRoomUtils.getMemberId(room)).mutual_click_refer_page(referPage()).mutual_object_type("member"))
            }
            relationPresenter.follow(LiveRoomUtils.getMemberId(room))
        }
        AppMethodBeat.o(280564)
    }

    fun refreshFollowBtnNotInStrict() {
        AppMethodBeat.i(280566)
        binding?.findViewById<SingleTeamBtnView>(R.id.single_team_btn)?.also { btnView ->
            if (videoRoom?.let { LiveRoomUtils.isStrictMode(it) } == true) {
                AppMethodBeat.o(280566)
                return@refreshFollowBtnNotInStrict
            }
            // 显示或更新关系链按钮
            videoRoom?.let { video ->
                if (singleTeam?.inSingleGroup() == true || isMePresenter) {
                    btnView.updateEnforceStatus()
                    binding?.findViewById<StateTextView>(R.id.tv_follow)?.visibility = GONE

                } else {
                    // The result arrives through a callback and may pass its own early-return
                    // checks again in onRelationStatusUpdated.
                    relationPresenter.fetchRelation(LiveRoomUtils.getMemberId(video)) { relationStatus ->
                        onRelationStatusUpdated(relationStatus)
                    }
                }
            }
        }
        AppMethodBeat.o(280566)
    }

    fun refreshPKImageStatus() {
        AppMethodBeat.i(280567)
        videoRoom?.let {
            LiveRoomUtils.getPkMember(it)?.let { _ ->
                if (LiveRoomUtils.isAudioPk(it)) {
                    binding?.findViewById<ImageView>(R.id.image_audio_pk_status)?.visibility = VISIBLE
                    binding?.findViewById<TextView>(R.id.text_audio_pk_online)?.visibility = VISIBLE
                } else {
                    if (LiveRoomUtils.isVideoPk(it)) {
                        binding?.findViewById<LinearLayout>(R.id.layout_video_pk_status)?.visibility = VISIBLE
                    }
                }
            }
        }
        AppMethodBeat.o(280567)
    }

    //刷新小火箭状态 和 点数
    private fun refreshPkRocketsStatus(pkStatus: PkLiveStatus) {
        AppMethodBeat.i(280568)
        if (v3Configuration?.pk_v2_setting?.isOpenFreeGift() == true) {
            // Any status other than 1 resets the free-gift state and rockets; status 0 then goes
            // on to re-evaluate the notice, while 1 keeps the running state.
            if (pkStatus.status != 1) {
                hideRocketsNotice = false
                freeGiftPresenter?.state = 0
                freeGiftPresenter?.progress = -1
                resetPkRockets()
            }
            if (pkStatus.status == 0 || pkStatus.status == 1) {
                // A missing score counts as 0, but the containsKey check below still skips members
                // with no entry at all.
                val selfScore = pkStatus.score?.get(videoRoom?.member?.member_id)?.score ?: 0
                if (pkStatus.score?.containsKey(videoRoom?.member?.member_id) == true && selfScore >= 0) {
                    // With no configured maximum it is 0, so freeMaxAddition > selfScore never
                    // holds and the notice is hidden.
                    val freeMaxAddition = v3Configuration?.pk_v2_setting?.pk_free_gift_setting?.free_max_addtion
                            ?: 0
                    // Example: maximum 100 and own score 40 shows the rockets gift; a score of 100
                    // or more hides the notice.
                    if (freeMaxAddition > selfScore) {
                        binding?.findViewById<RelativeLayout>(R.id.layout_rockets_gift)?.visibility = VISIBLE
                        //发送免费礼物提醒
                        if (freeGiftPresenter?.isAvailable() == true && !hideRocketsNotice) {
                            binding?.findViewById<StateRelativeLayout>(R.id.layout_rockets_notice)?.visibility = VISIBLE
                            binding?.findViewById<TriangleView>(R.id.triang_rockets)?.visibility = VISIBLE
                            freeGiftPresenter?.startCountdown()
                            // Each qualifying update posts another 6 second hide;
                            // hideRocketsNotice(false) is expected to set hideRocketsNotice so
                            // later updates skip re-showing.
                            mHandler.postDelayed({
                                hideRocketsNotice(false)
                            }, 6 * 1000L)   //持续6秒
                            binding?.findViewById<ImageView>(R.id.image_rockets_close)?.setOnClickListener {
                                hideRocketsNotice(false)
                            }
                        }
                    } else {
                        hideRocketsNotice()
                    }
                }
            } else {
                hideRocketsNotice()
            }

        }
        AppMethodBeat.o(280568)
    }

    private fun resetPkBtn() {
        AppMethodBeat.i(280573)
        binding?.findViewById<ImageView>(R.id.image_pk)?.setImageResource(com.obrovan.yueai.R.drawable.icon_pk_live_pk)

        // Removing the pending invite runnable and zeroing lastInviteTime together stops random PK
        // invites once a PK member is present.
        mHandler.removeCallbacks(randomInvitePkRunnable) // 停止邀请PK
        lastInviteTime = 0 // 停止邀请PK
        AppMethodBeat.o(280573)
    }
}
