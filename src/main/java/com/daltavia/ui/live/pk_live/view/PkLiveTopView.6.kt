package com.daltavia.ui.live.pk_live.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.track.ActionTracker
import app.media.file.ActivityUtils
import app.core.module.service.ServiceLocator
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.core.feature.config.cache.AppConfigCache
import app.module.ui.live.pk.listener.PkMemberListener
import app.module.ui.live.pk.manager.PkLiveManager
import app.extlib.download.RoomNavigator
import app.module.ui.live.pk.utils.LiveRoomUtils
import app.module.ui.live.video.event.RefreshRelationEvent
import app.live.singleteam.SingleTeamPresenter
import app.core.ui.live.team.single.listener.SingleTeamListener
import app.core.util.Logger2
import app.util.PageRouter
import com.obrovan.core.liveroom.ui.invite.send.LiveMemberOnMicDialog
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.event.EventBusManager
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.pk_live.dialog.PkLiveAudienceListDialog
import com.daltavia.ui.live.pk_live.dialog.PkLiveInviteListDialog
import com.daltavia.ui.live.pk_live.dialog.PkRankListDialog
import com.daltavia.ui.live.pk_live.strict.OnlineAvatarView
import com.daltavia.ui.live.video.single_team.SingleTeamAvatarView
import com.daltavia.ui.live.video.single_team.SingleTeamBtnView
import com.daltavia.ui.me.bean.SingleTeamInfo
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class PkLiveTopView : RelativeLayout, View.OnClickListener, SingleTeamListener, PKLiveVideoScoreView.StateChangeListener {

    private val TAG = PkLiveTopView::class.java.simpleName
    private var binding: View? = null
    private var mContext: Context? = null
    var videoRoom: PkLiveRoom? = null
    private val refreshRelationRunnable = Runnable { refreshFollowBtnNotInStrict() }
    var listener: PkMemberListener? = null
    var childFragmentManager: FragmentManager? = null
    private var singleTeamPresenter: SingleTeamPresenter? = null
    private var mLastSingleTeamInfo: SingleTeamInfo? = null
    private var pkStatus = -1
    var isMePresenter = false

    fun refreshAddFriendBtn(vid: String?) {
        val room = videoRoom ?: return
        if (vid == LiveRoomUtils.getPresenterId(room)) {
            // The 2500 ms delay gives the follow state time to change before the button is
            // redrawn. Only a change for the presenter's id schedules the redraw; any other vid is
            // ignored.
            postDelayed(refreshRelationRunnable, 2500)
        }
    }

    override fun onClick(v: View) {
        // Only viewers in strict mode are gated by RoomNavigator.canOperate. The presenter and all
        // non-strict rooms always reach the click handling below.
        if (!isMePresenter && videoRoom?.let { LiveRoomUtils.isStrictMode(it) } == true) {
            if (!RoomNavigator.canOperate(context)) {
                return
            }
        }

        when (v.id) {
            R.id.pk_btn -> clickPkBtn()
            R.id.single_pk_rocket_finger -> clickRockets()
            R.id.invite_btn -> {
                ServiceLocator.get(TrackApi::class.java)?.track(ClickTrackEvent("邀请"))
                mContext?.let { PkLiveInviteListDialog.show(it, videoRoom) }
            }
            R.id.hot_btn -> clickHotBtn()
            R.id.pk_contribution_rank_btn -> childFragmentManager?.let { fragmentManager ->
                val roomId = videoRoom?.let { LiveRoomUtils.getPresenterId(it) }
                PkLiveAudienceListDialog(videoRoom, roomId, PkLiveAudienceListDialog.defaultTab()).show(fragmentManager, "contributionDialog")
            }
            R.id.pk_strict_contribution_rank_btn -> childFragmentManager?.let {
                PkRankListDialog(videoRoom).show(it, "PkRankListDialog")
            }
            R.id.pk_strict_online_member_list_btn -> childFragmentManager?.let {
                val roomId = videoRoom?.getChannel_id() ?: ""
                LiveMemberOnMicDialog.newInstance("pk_room", roomId).show(it, "LiveMemberOnMicDialog")
            }
            R.id.tv_laughter -> {
                listener?.onclickLaughter()
            }
            R.id.cupid_avatar -> clickCupidAvatar()
            R.id.wealth_avatar -> {
                val intent = Intent(context, QuickPayWebViewActivity::class.java).apply {
                    // The wealth link targets the presenter's id, while the glamour link below
                    // targets the guest member's id. If videoRoom is null, the string template
                    // writes the literal "null" into the query.
                    this.putExtra("url", "${AppConfigCache.getQuickPayUrl()}?id=${videoRoom?.let { LiveRoomUtils.getPresenterId(it) }}")
                }
                context?.startActivity(intent)
            }

            R.id.glamour_avatar -> {
                val intent = Intent(context, QuickPayWebViewActivity::class.java).apply {
                    this.putExtra("url", "${AppConfigCache.getQuickPayUrl()}?id=${videoRoom?.let { LiveRoomUtils.getGuestMember(it)?.id }}")
                }
                context?.startActivity(intent)
            }

            R.id.strict_click_contribution_avatar -> childFragmentManager?.let { fragmentManager ->
                val videoRoom = videoRoom
                val roomId = if (videoRoom != null) {
                    // Despite its name, roomId here holds the guest member's id, so the
                    // contribution list opens for the guest rather than the presenter.
                    LiveRoomUtils.getGuestMember(videoRoom)?.id
                } else {
                    null
                }
                PkLiveAudienceListDialog(videoRoom, roomId, PkLiveAudienceListDialog.defaultTab()).show(fragmentManager, "contributionDialog")
            }
        }
    }

    override fun onClickAvatar(memberId: String?) {
        listener?.onClickShowDetailDialog(memberId)
    }

    override fun onClickUpgradeSingleTeam(followerCount: Int) {
        singleTeamPresenter?.onUpgradeClick(followerCount)
    }

    override fun onClicksingleTeamMember(memberId: String?) {
        // Empty or null member ids and contexts that are no longer valid are dropped, so the
        // detail page is never opened without a member or on a finished activity.
        if (TextUtils.isEmpty(memberId)) {
            return
        }
        if (!ActivityUtils.isContextValid(mContext)) {
            return
        }
        PageRouter.openMemberDetail(
            mContext,
            memberId,
            "page_pk_live_video_room",
            videoRoom?.getRoom_id() ?: "",
            true,
            videoRoom?.getMember()?.member_id,
            videoRoom?.recom_id
        )
    }

    /**
     * Leaving the window stops the pending relation refresh and event-bus delivery, so neither
     * reaches this view after it is gone. The order is needed because destroy() runs before the
     * callbacks are removed.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroy()
        removeCallbacks(refreshRelationRunnable)
        EventBusManager.unregister(this)
    }

    override fun onJumpToHalfRose() {
        // Tracks the click and opens the rose purchase only while the hosting context is still
        // available. The count passed is 0.
        if (context != null && ActivityStateUtils.isAvailable(context)) {
            ActionTracker.trackClickEvent("加入单身团")
            val roseRoomId = videoRoom?.getRoom_id() ?: ""
            PageRouter.buyRoseWithCount(context, "page_live_video_room", roseRoomId, 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun onRefreshRelation(event: RefreshRelationEvent) {
        // Any relation change posted on the event bus triggers joinSingleTeam() on the main
        // thread.
        joinSingleTeam()
    }

    override fun onStopPkScore(status: Int) {
        Logger2.debug(TAG, "onStopPkScore :: status = $status")
        // Statuses 0 and 1 restart scoring, but only on the presenter's device, with the guest as
        // opponent and a final argument of 0. Every other status is treated as the end of the PK.
        if (status == 0 || status == 1) {
            if (isMePresenter) {
                val pkLiveManager = PkLiveManager(context)
                pkLiveManager.startPkScore(videoRoom?.getLive_id(), videoRoom?.let {
                    LiveRoomUtils.getGuestMember(it)?.id
                }, 0)
            }
        } else { // PK结束
            // Clearing both contribution views and rank badges stops the finished PK's ranking
            // from staying on screen.
            binding?.findViewById<PkLiveContributionView>(R.id.leftContributionView)?.setView(null)
            binding?.findViewById<PkLiveContributionView>(R.id.rightContributionView)?.setView(null)
            binding?.findViewById<ImageView>(R.id.image_left_rank)?.visibility = View.GONE
            binding?.findViewById<ImageView>(R.id.image_right_rank)?.visibility = View.GONE

            getPkScoreView()?.isVisible = false
            // pkStatus starts at -1, and once a PK ends it is set to 4 before
            // refreshPKImageStatus() reads the state.
            pkStatus = 4
            binding?.findViewById<ImageView>(R.id.image_left_rank)?.isGone = true
            binding?.findViewById<ImageView>(R.id.image_right_rank)?.isGone = true
            refreshPKImageStatus()
        }
    }


    override fun refreshSingleTeamInfo(
        singleTeamInfo: SingleTeamInfo?,
        show: Boolean,
        upgradeToast: Boolean
    ) {
        // In strict mode the single-team button is always hidden, and the call returns before
        // caching the info. A later non-strict call therefore redraws the button instead of being
        // skipped as a duplicate.
        if (videoRoom?.let { LiveRoomUtils.isStrictMode(it) } == true) {
            binding?.findViewById<SingleTeamBtnView>(R.id.single_team_btn)?.isGone = true
            return
        }

        // Skips the redraw when the same team info arrives twice. A null info always passes this
        // check, so the button is shown again even without data to fill it.
        if (mLastSingleTeamInfo != null && mLastSingleTeamInfo == singleTeamInfo) return
        mLastSingleTeamInfo = singleTeamInfo
        binding?.findViewById<SingleTeamBtnView>(R.id.single_team_btn)?.isGone = false
        singleTeamInfo?.let { it1 ->
            binding?.findViewById<SingleTeamBtnView>(R.id.single_team_btn)?.apply {
                refreshView(
                    singleTeamInfo = it1,
                    show = show,
                    videoRoomId = videoRoom?.let { videoRoom ->
                        LiveRoomUtils.getPresenterId(videoRoom)
                    },
                    isMatchmaker = videoRoom?.getMember()?.is_matchmaker == true
                )
            }
        }

        singleTeamInfo?.let { it1 ->
            binding?.findViewById<SingleTeamAvatarView>(R.id.single_team_avatar_view)
                ?.refreshView(childFragmentManager,
                    singleTeamInfo = it1,
                    show = show,
                    upgradeToast = upgradeToast,
                    videoRoomId = videoRoom?.room_id,
                    videoRoomMemberId = videoRoom?.let { video -> LiveRoomUtils.getPresenterId(video) },
                    isMatchmaker = videoRoom?.getMember()?.is_matchmaker == true,
                    roomId = videoRoom?.let { room -> LiveRoomUtils.getLiveRoomId(room) },
                    listener = this)
        }

        // 刷新直播间未进入严肃模式的关注按钮
        refreshFollowBtnNotInStrict()
    }

    fun refreshStrictOnlineNum(memberList: ArrayList<String>?, onlineNum: Int) {
        // Outside strict mode this does nothing, so the online avatars keep whatever state they
        // had. The click listener is reassigned on every refresh.
        if (videoRoom?.let { LiveRoomUtils.isStrictMode(it) } == true) {
            binding?.findViewById<OnlineAvatarView>(R.id.online_view)?.isVisible = true
            binding?.findViewById<OnlineAvatarView>(R.id.online_view)
                ?.refreshView(memberList, onlineNum)
            binding?.findViewById<OnlineAvatarView>(R.id.online_view)?.setOnClickListener {
                childFragmentManager?.let { fragmentManager ->
                    val roomId = videoRoom?.channel_id ?: ""
                    LiveMemberOnMicDialog.newInstance("pk_room", roomId)
                        .show(fragmentManager, "LiveMemberOnMicDialog")
                }
            }
        }
    }
}
