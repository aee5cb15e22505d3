package com.daltavia.ui.live.pk_live.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.pk_live.PkLiveFragment
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.video.single_team.SingleTeamBtnView
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidEntryView
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.me.bean.V2Member
import app.media.file.TextUtils2
import app.core.ui.live.team.single.listener.SingleTeamListener
import app.util.ImageLoader
import app.media.file.DensityUtils
import app.modules.feature.message.util.ChatRouter
import app.base.ui.live.pklive.utils.LiveRoomUtils
import app.base.ui.live.pklive.listener.PkMemberListener
import app.base.ui.live.pklive.listener.TopClickListener
import me.daltavia.R

/**
 * 直播间顶部栏：显示主持人信息、操作按钮，并按房间类型调整布局。
 */
@NBSInstrumented
class PkLiveTopView : RelativeLayout, View.OnClickListener, SingleTeamListener, PKLiveVideoScoreView.StateChangeListener {

    private var mContext: Context? = null
    private var binding: View? = null
    private var initOnce = false
    private var pkMember: V2Member? = null
    private var mRelationLiveData: LiveData<RelationshipStatus>? = null
    private lateinit var mRelationObserver: Observer<RelationshipStatus>

    var videoRoom: PkLiveRoom? = null
    var isMePresenter = false
    private var topClick: TopClickListener? = null
    private var isClickHot = false
    var listener: PkMemberListener? = null

    fun refreshView(
            videoRoom: PkLiveRoom?,
            boostCupidInfo: Any?,
            isMePresenter: Boolean,
            needUpdateLogo: Boolean?,
            listener: PkMemberListener?,
            topClick: TopClickListener?,
    ) {
        // Every return path must call AppMethodBeat.o with the same id as this i call.
        AppMethodBeat.i(280571)
        // A null room leaves every field and view as they were, and the AppMethodBeat.o call keeps
        // the trace pair balanced on this early exit.
        if (videoRoom == null) {
            AppMethodBeat.o(280571)
            return
        }
        this.videoRoom = videoRoom
        this.listener = listener
        this.isMePresenter = isMePresenter
        this.topClick = topClick
        // 红娘房显示成员ID，没有则显示房间ID
        if (LiveRoomUtils.isMatchmakerRoom(videoRoom)) {
            // An empty or null member_id falls back to room_id. If both are null, the label shows
            // the text "null" because of toString().
            val name = if (!TextUtils2.isEmptyText(videoRoom.member?.member_id)) {
                videoRoom.member?.member_id
            } else {
                videoRoom.room_id
            }
            binding?.findViewById<TextView>(R.id.logo)?.text = name.toString()
        }

        if (LiveRoomUtils.isMatchmakerRoom(videoRoom)) {
            // 红娘房隐藏操作区
            binding?.findViewById<ConstraintLayout>(R.id.layout_operation)?.visibility = View.GONE
        }

        // 头像（红娘头像）
        if (videoRoom.member != null) {
            ImageLoader.getInstance().loadCircleUrl(mContext, binding?.findViewById<ImageView>(R.id.image_matchmaker_avatar), videoRoom.member?.avatar_url, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg)
        }

        // 昵称，超过5个字截断
        var name = videoRoom.member?.nickname
        binding?.findViewById<TextView>(R.id.title)?.let { tv_nickname ->
            tv_nickname.text = if (LiveRoomUtils.isMatchmakerRoom(videoRoom)) {
                "缘选大厅  "
            } else if ((name?.length ?: 0) > 5) {
                name?.substring(0, 5) + "..."
            } else {
                name ?: ""
            }
        }
        binding?.findViewById<ConstraintLayout>(R.id.layout_title)?.visibility = View.VISIBLE

        // 单身团按钮
        getSingleTeamInfo()
        binding?.findViewById<SingleTeamBtnView>(R.id.single_team_btn)?.setListener(this)

        // 笑声按钮，自己是主持人且非红娘房时显示
        binding?.findViewById<ImageView>(R.id.image_laughter)?.visibility = if (isMePresenter && !LiveRoomUtils.isMatchmakerRoom(videoRoom)) View.VISIBLE else View.INVISIBLE
        // 禁言
        binding?.findViewById<ImageView>(R.id.presenter_make_no_talk)?.visibility = if (isMePresenter && !LiveRoomUtils.isMatchmakerRoom(videoRoom)) View.VISIBLE else View.GONE
        // 按钮区
        binding?.findViewById<ConstraintLayout>(R.id.layout_btn)?.visibility = if (isMePresenter && !LiveRoomUtils.isMatchmakerRoom(videoRoom)) View.VISIBLE else View.INVISIBLE
        // 邀请按钮
        if (isMePresenter && !LiveRoomUtils.isMatchmakerRoom(videoRoom)) {
            binding?.findViewById<ImageView>(R.id.image_invite)?.setImageResource(com.obrovan.yueai.R.drawable.icon_pk_live_invite_btn)
            binding?.findViewById<ImageView>(R.id.image_invite)?.visibility = View.VISIBLE
        } else {
            binding?.findViewById<ImageView>(R.id.image_invite)?.visibility = View.INVISIBLE
        }
        // PK按钮
        binding?.findViewById<ImageView>(R.id.image_pk)?.visibility = if (isMePresenter) View.VISIBLE else View.INVISIBLE
        // 上热门按钮
        binding?.findViewById<ImageView>(R.id.image_hot)?.visibility = if (isMePresenter) View.VISIBLE else View.INVISIBLE
        // show_top_btn overrides the presenter-based visibility set just before. Once isClickHot
        // is true the button shows the hot icon and is disabled, so it cannot be tapped again.
        if (videoRoom.show_top_btn) {
            binding?.findViewById<ImageView>(R.id.image_hot)?.visibility = View.VISIBLE
            if (!isClickHot) {
                binding?.findViewById<ImageView>(R.id.image_hot)?.setImageResource(com.obrovan.yueai.R.drawable.icon_pk_live_not_hot)
                binding?.findViewById<ImageView>(R.id.image_hot)?.isEnabled = true
            } else {
                binding?.findViewById<ImageView>(R.id.image_hot)?.setImageResource(com.obrovan.yueai.R.drawable.icon_pk_live_hot)
                binding?.findViewById<ImageView>(R.id.image_hot)?.isEnabled = false
            }
        } else {
            binding?.findViewById<ImageView>(R.id.image_hot)?.visibility = View.GONE
        }

        val mPkMember = LiveRoomUtils.getPkMember(videoRoom)

        // Members are compared by id, not by object, so a refresh that carries a new object for
        // the same member does not retrigger onPkMemberChanged. A null on both sides counts as
        // unchanged.
        if (mPkMember?.id != pkMember?.id) {
            onPkMemberChanged(mPkMember)
        }
        // pkMember is read back here only after the id comparison above, so the comparison always
        // sees the previous refresh's member; moving this assignment earlier would stop
        // onPkMemberChanged from ever firing.
        pkMember = LiveRoomUtils.getPkMember(videoRoom)

        // Layout margins and the day/week data are set only on the first refresh with a room. A
        // later refresh that switches between rocket and non-rocket room keeps the first layout.
        if (!initOnce) {
            if (LiveRoomUtils.isRocketRoom(videoRoom)) {
                // The rockets layout gets fresh params at an 87dp top margin, then has its top
                // margin overwritten to 50dp a few lines below, so 50dp is what takes effect.
                val layoutParamsRockets = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    topMargin = DensityUtils.dpToPx(87)
                }
                binding?.findViewById<LinearLayout>(R.id.layout_rockets)?.layoutParams = layoutParamsRockets

                (binding?.findViewById<RelativeLayout>(R.id.layout_video_place)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // In rocket rooms the video area uses a 360:162 ratio and a rocket-specific
                    // top margin. Other rooms only get the default top margin.
                    dimensionRatio = "360:162"
                }
                (binding?.findViewById<RelativeLayout>(R.id.layout_video_place)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = PkLiveFragment.rocketTopMargin()
                }
                (binding?.findViewById<LinearLayout>(R.id.layout_rockets)?.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                    topMargin = DensityUtils.dpToPx(50)
                }
                (binding?.findViewById<PkLiveContributionView>(R.id.leftContributionView)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = DensityUtils.dpToPx(5)
                }
                (binding?.findViewById<PkLiveContributionView>(R.id.leftContributionView)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    leftMargin = DensityUtils.dpToPx(5)
                }
                (binding?.findViewById<PkLiveContributionView>(R.id.rightContributionView)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = DensityUtils.dpToPx(5)
                }
                (binding?.findViewById<PkLiveContributionView>(R.id.rightContributionView)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    rightMargin = DensityUtils.dpToPx(5)
                }
                (binding?.findViewById<ImageView>(R.id.image_left_rank)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = DensityUtils.dpToPx(5)
                }
                (binding?.findViewById<ImageView>(R.id.image_left_rank)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    leftMargin = DensityUtils.dpToPx(5)
                }
                (binding?.findViewById<ImageView>(R.id.image_right_rank)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = DensityUtils.dpToPx(5)
                }
                (binding?.findViewById<ImageView>(R.id.image_right_rank)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    rightMargin = DensityUtils.dpToPx(5)
                }
            } else {
                (binding?.findViewById<RelativeLayout>(R.id.layout_video_place)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = PkLiveFragment.defaultTopMargin()
                }
            }
            binding?.findViewById<PkLiveDayAndWeekView>(R.id.day_and_week)?.getWeekAndMonth(videoRoom)
            initOnce = true
        }
        //按钮背景
        if (LiveRoomUtils.isCupidBoostRoom(videoRoom) && LiveRoomUtils.getPkMember(videoRoom) == null) {
            binding?.findViewById<ConstraintLayout>(R.id.layout_btn)?.layoutParams?.height = DensityUtils.dpToPx(89)
            binding?.findViewById<BoostCupidEntryView>(R.id.boostCupidEntryView)?.binding?.layoutRedEnvelope?.setBackgroundResource(com.obrovan.yueai.R.drawable.shape_day_or_week_loop_black)
            binding?.findViewById<PkLiveDayAndWeekView>(R.id.day_and_week)?.setBackgroundResource(com.obrovan.yueai.R.drawable.shape_day_or_week_loop_black)
            (binding?.findViewById<PkLiveDayAndWeekView>(R.id.day_and_week)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                topMargin = DensityUtils.dpToPx(17)
            }
        } else {
            binding?.findViewById<ConstraintLayout>(R.id.layout_btn)?.layoutParams?.height = DensityUtils.dpToPx(108)
            binding?.findViewById<BoostCupidEntryView>(R.id.boostCupidEntryView)?.binding?.layoutRedEnvelope?.setBackgroundResource(com.obrovan.yueai.R.drawable.shape_day_or_week_loop)
            binding?.findViewById<PkLiveDayAndWeekView>(R.id.day_and_week)?.setBackgroundResource(com.obrovan.yueai.R.drawable.shape_day_or_week_loop)
            (binding?.findViewById<PkLiveDayAndWeekView>(R.id.day_and_week)?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                topMargin = DensityUtils.dpToPx(10)
            }
        }


        // This runs after the presenter check above and overrides it, so room permission alone
        // decides whether the PK button shows.
        binding?.findViewById<ImageView>(R.id.image_pk)?.visibility = if (videoRoom.permission?.pk == true) View.VISIBLE else View.GONE

        showBoostCupidEntryView(boostCupidInfo)
        refreshFollowBtn(videoRoom)

        // 监听关注关系
        mRelationLiveData = ChatRouter.observeRelation(LiveRoomUtils.getRelationshipSource(videoRoom), findViewTreeLifecycleOwner(), mRelationObserver, mRelationLiveData)
        AppMethodBeat.o(280571)
    }
}
