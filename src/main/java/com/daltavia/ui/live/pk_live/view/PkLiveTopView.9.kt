package com.daltavia.ui.live.pk_live.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.core.ui.live.pk.ext.getPKObjectId
import app.core.ui.live.pk.ext.getPkTargetMember
import app.core.ui.live.pk.ext.isPKLive
import app.core.ui.live.pk.manager.PkLiveManager
import app.core.ui.live.pk.presenter.RelationPresenter
import app.core.ui.live.team.single.listener.SingleTeamListener
import app.core.util.Logger2
import app.core.utils.ServerUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.pk_live.bean.PkLiveRankScore
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.pk_live.bean.PkLiveStatus
import com.daltavia.ui.live.pk_live.dialog.PkLiveOperateDialog
import com.daltavia.ui.me.bean.RelationshipStatus
import me.daltavia.R

@NBSInstrumented
class PkLiveTopView(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs), View.OnClickListener,
    SingleTeamListener,
    PKLiveVideoScoreView.StateChangeListener {

    var binding: View? = null
        private set
    private var pkLiveOperateDialog: PkLiveOperateDialog? = null
    private var videoRoom: PkLiveRoom? = null

    init {
        AppMethodBeat.i(280521)
    }

    private val TAG = PkLiveTopView::class.java.simpleName
    /**
     * Delayed runnables such as the result reset are posted on this handler, so they can be
     * cancelled again with removeCallbacks.
     */
    private val mHandler: Handler? = Handler()
    /**
     * -2 marks that no status has been received yet. It matches none of the branches below.
     */
    private var pkStatus: Int = -2
    private var inviteDuration: Long = 10000L
    private val INVITE_ONCE_DURATION: Long = 10000L
    private val relationPresenter = RelationPresenter()
    private val mRelationObserver: Observer<RelationshipStatus> = RelationObserver(this)
    private val refreshRelationRunnable: Runnable = RefreshRelationRunnable(this)
    private var onReadEnvelopeLister: RedEnvelopeCallback = RedEnvelopeCallback(this)
    private var redEnvelopeLister: RedEnvelopeCloseListener = RedEnvelopeCloseListener(this)
    private var rocketsCountRunnable = RocketsCountdownRunnable(this)
    private var randomInvitePkRunnable = RandomInvitePkRunnable(this)
    private val resetPkResultRunnanle: Runnable = ResetPkResultRunnable(this)

    init {
        init(context)
        AppMethodBeat.o(280521)
    }

    // 目前不做处理
    private fun refreshFollowBtn(room: PkLiveRoom) {
    }

    /**
     * Applies a PK status push to the top bar: contributor avatars, crit countdown, timer, scores
     * and result. When isPlaying is true it also fetches the rank badges. A room that is not a PK
     * live resets the PK image and score view.
     */
    fun updatePkScore(status: PkLiveStatus, isPlaying: Boolean) {
        AppMethodBeat.i(280589)
        val videoRoomHolder = videoRoom
        if (videoRoomHolder != null && videoRoomHolder.isPKLive()) {
            // pkStatus keeps the last status, so the later rank callback can check it.
            pkLiveOperateDialog?.setPkStatus(status.status)
            pkStatus = status.status
            Logger2.d(TAG, "updatePkScore ：： PkLiveStatus = $status")
            val leftAvatars = status.score?.get(videoRoom?.member?.member_id)
            // Contributor avatars are only replaced when the side has a non-empty list. A null or
            // empty list leaves the current avatars in place; status 0 clears them below.
            if (leftAvatars?.avatar_url_list?.isEmpty() == false) {
                val leftContributionView =
                    binding?.findViewById<PkLiveContributionView>(R.id.leftContributionView)
                leftContributionView?.setView(status.score?.get(videoRoom?.member?.member_id)?.avatar_url_list)
            }
            val rightAvatars = status.score?.get(videoRoom?.getPkTargetMember()?.member_id)
            if (rightAvatars?.avatar_url_list?.isEmpty() == false) {
                val rightContributionView =
                    binding?.findViewById<PkLiveContributionView>(R.id.rightContributionView)
                rightContributionView?.setView(status.score?.get(videoRoom?.getPkTargetMember()?.member_id)?.avatar_url_list)
            }

            if (status.crit_moment != null) {
                // crit_moment.ts is in seconds, so server time in milliseconds is divided by 1000
                // before subtracting. With ts = 1000 and server time 995000 ms the crit runs 5 s.
                // A missing ts counts as 0 and gives a negative duration.
                val surplusDuration = (status.crit_moment?.ts
                    ?: 0L) - (ServerUtils.elapsedTimeMillis() / 1000)
                getPkScoreView()?.startPkCrit(surplusDuration, status.crit_moment?.msg)
            }
            // Statuses 0 to 3 are live PK phases and 4 is the result. Any other value, including
            // the initial -2, resets the view.
            when (status.status) {
                0, 1, 2, 3 -> {
                    // Statuses 0 to 3 draw both sides. With no PK target there is no right-hand
                    // side, so the method returns before the timer and scores are touched.
                    if (videoRoom?.getPkTargetMember() == null) {
                        AppMethodBeat.o(280589)
                        return
                    }
                    // Status 0 starts a new round. The pending result reset is cancelled so it
                    // cannot clear the new round. Scores and contributor lists are cleared before
                    // the start effect plays.
                    if (status.status == 0) {
                        mHandler?.removeCallbacks(resetPkResultRunnanle)
                        getPkScoreView()?.updateScore(0, 0, true)
                        binding?.let {
                            it.findViewById<PkLiveContributionView>(R.id.leftContributionView)
                                ?.setView(null)
                        }
                        binding?.let {
                            it.findViewById<PkLiveContributionView>(R.id.rightContributionView)
                                ?.setView(null)
                        }
                        showPkStartEffect()
                    }
                    // end_ts is in server seconds, so the remaining time is end_ts minus current
                    // server seconds. With end_ts = 1600 and server time 1540000 ms, 60 s remain.
                    // This is negative once the end has passed.
                    val time: Long = status.end_ts - ServerUtils.elapsedTimeMillis() / 1000
                    Logger2.info(
                        TAG,
                        "updatePkScore :: time = $time curr = ${ServerUtils.elapsedTimeMillis() / 1000} end = ${status.end_ts}"
                    )
                    getPkScoreView()?.setData(time, status.status, this)
                    getPkScoreView()?.startTimeCount()
                    getPkScoreView()?.let {
                        // A side with no score entry is passed as -1, not 0, so the score view
                        // gets a distinct value for "no score".
                        val leftScore = status.score?.get(videoRoom?.member?.member_id)?.score ?: -1
                        val rightScore = status.score?.get(videoRoom?.getPkTargetMember()?.member_id)?.score ?: -1
                        it.updateScore(leftScore, rightScore)
                    }
                    getPkScoreView()?.visibility = View.VISIBLE
                    binding?.let {
                        it.findViewById<ImageView>(R.id.image_audio_pk_status)?.visibility =
                            View.GONE
                    }
                    binding?.let {
                        it.findViewById<TextView>(R.id.text_audio_pk_online)?.visibility =
                            View.GONE
                    }
                    binding?.let {
                        it.findViewById<LinearLayout>(R.id.layout_video_pk_status)?.visibility =
                            View.GONE
                    }
                    refreshPkRocketsStatus(status)
                }
                4 -> {
                    if (status.show) {
                        getPkScoreView()?.showResult()
                        // The result stays on screen for 2 seconds before resetPkResultRunnanle
                        // resets the score view. A status 0 that arrives within that window
                        // cancels it.
                        mHandler?.postDelayed(resetPkResultRunnanle, 2 * 1000)
                    } else {
                        refreshPKImageStatus()
                        resetPkScoreView()
                    }
                }
                else -> {
                    refreshPKImageStatus()
                    resetPkScoreView()
                }
            }
            if (isPlaying) {
                // The rank request covers both sides at once, as "<PK object id>,<target member
                // id>".
                PkLiveManager(context).fetchRankScores("${videoRoom?.getPKObjectId()},${videoRoom?.getPkTargetMember()?.id}") { list: List<PkLiveRankScore>? ->
                    AppMethodBeat.i(280519)
                    if (videoRoom?.getPkTargetMember() != null) {
                        // The rank callback arrives later, so room type and pkStatus are read
                        // again at that point. A PK that ended or changed room while the request
                        // ran must not show rank badges.
                        if (videoRoom?.isPKLive() == true && (pkStatus == 1 || pkStatus == 0 || pkStatus == 2 || pkStatus == 3) && list != null) {
                            list.forEach {
                                if (it.member_id == videoRoom?.member?.member_id) {
                                    binding?.findViewById<ImageView>(R.id.image_left_rank)
                                        ?.visibility = View.VISIBLE
                                    setPKRankImage(
                                        binding?.findViewById<ImageView>(R.id.image_left_rank),
                                        it.rank_score,
                                        it.rank_desc
                                    )
                                }
                                if (it.member_id == videoRoom?.getPkTargetMember()?.member_id) {
                                    binding?.findViewById<ImageView>(R.id.image_right_rank)
                                        ?.visibility = View.VISIBLE
                                    setPKRankImage(
                                        binding?.findViewById<ImageView>(R.id.image_right_rank),
                                        it.rank_score,
                                        it.rank_desc
                                    )
                                }
                            }
                        }
                    }
                    AppMethodBeat.o(280519)
                }
            }
            AppMethodBeat.o(280589)
        } else {
            // Outside a PK live, the same reset runs as for an unknown status.
            refreshPKImageStatus()
            resetPkScoreView()
            AppMethodBeat.o(280589)
        }
    }
}
