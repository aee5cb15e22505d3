/*
 * Renders a single-team join control with two alternative faces, an image button and a text label,
 * inflated lazily on the first refreshView call. refreshView picks which face shows and with what
 * icon or text, and records joinStatus from the SingleTeamInfo flags, the gold flag and the two
 * show flags. Clicks go through onClick to the SingleTeamListener given to setListener, and the
 * label's current text decides which callback fires. showScaleAnim pulses the label and keeps its
 * AnimatorSet so onDetachedFromWindow can stop a running pulse, while updateEnforceStatus only
 * restyles the label.
 */
package com.daltavia.ui.live.video.single_team

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.core.ui.live.team.single.listener.SingleTeamListener
import com.obrovan.yueai.R as DrawableR
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.video.single_team.viewmodel.SingleTeamViewModel
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.SingleTeamInfo
import me.daltavia.R

@NBSInstrumented
class SingleTeamBtnView : RelativeLayout, View.OnClickListener, LifecycleOwner {
    /**
     * Returns the registry built by the property initializer, which runs during construction,
     * before any outside caller can reach this method.
     */
    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    private val lifecycleRegistry = LifecycleRegistry(this)
    private var mView: View? = null
    private var currentMember: CurrentMember? = null
    private var listener: SingleTeamListener? = null
    private var mAnimatorSet: AnimatorSet? = null
    private var cupidId: String = ""
    private var joinStatus: Boolean = false
    private var singleTeamViewModel: SingleTeamViewModel? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Inflates the layout and reads the current member only once, guarded by mView being null;
     * until the first refreshView calls this, lookups through mView find nothing.
     */
    private fun init() {
        if (mView == null) {
            mView = inflate(context, R.layout.layout_single_team_btn, this)
            currentMember = ExtCurrentMember.mine(context)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ibn_join_single_team -> {
                // The image button reports an upgrade with argument 1 whichever icon it currently
                // shows.
                listener?.onClickUpgradeSingleTeam(1)
            }
            R.id.tv_join_single_team -> {
                val joinSingleTeamTv = findViewById<TextView>(R.id.tv_join_single_team)?.text?.toString()
                // Only the exact "加团" text triggers a join; any other text, such as "已加团" written
                // by refreshView, opens the avatar for the stored cupidId.
                if (joinSingleTeamTv == "加团") {
                    listener?.joinSingleTeam()
                } else {
                    listener?.onClickAvatar(cupidId)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only a running pulse is cancelled, so the animator stops driving the label once it
        // leaves the window.
        mAnimatorSet?.takeIf { it.isRunning }?.cancel()
    }

    /**
     * Example: showJoin true, paid groups open for roomId, not in the paid group, in the free
     * group, isGold false gives a visible image with the gold icon, a hidden label and joinStatus
     * true; with showJoin false the image hides and the label shows unless isGold.
     */
    fun refreshView(
        singleTeamInfo: SingleTeamInfo,
        isGold: Boolean,
        roomId: String?,
        showJoin: Boolean = true,
        showJoined: Boolean = true
    ) {
        init()
        // Re-attached on each refresh; setOnClickListener replaces any earlier listener, so clicks
        // are not doubled.
        mView?.findViewById<TextView>(R.id.tv_join_single_team)?.setOnClickListener(this)
        // The paid branch is used only when showJoin is set and the info reports paid groups open
        // or the room whitelisted.
        if (showJoin && singleTeamInfo.isOpenPaidGroupOrInWhiteListRoom(roomId)) {
            if (singleTeamInfo.inPaidSingleGroup()) {
                mView?.findViewById<ImageView>(R.id.ibn_join_single_team)?.visibility = VISIBLE
                mView?.findViewById<ImageView>(R.id.ibn_join_single_team)?.setImageResource(DrawableR.drawable.icon_single_team_gold_added)
                mView?.findViewById<ImageView>(R.id.ibn_join_single_team)?.setOnClickListener(this)
                mView?.findViewById<TextView>(R.id.tv_join_single_team)?.visibility = GONE
                joinStatus = true
            } else {
                // If the user is in neither group and isGold is true, nothing in this block
                // changes the views, and the gold block below then shows the image.
                joinStatus = singleTeamInfo.inFreeSingleGroup()
                if (joinStatus) {
                    mView?.findViewById<ImageView>(R.id.ibn_join_single_team)?.visibility = VISIBLE
                    mView?.findViewById<ImageView>(R.id.ibn_join_single_team)?.setImageResource(DrawableR.drawable.icon_single_team_gold)
                    mView?.findViewById<ImageView>(R.id.ibn_join_single_team)?.setOnClickListener(this)
                    mView?.findViewById<TextView>(R.id.tv_join_single_team)?.visibility = GONE
                } else if (!isGold) {
                    mView?.findViewById<ImageView>(R.id.ibn_join_single_team)?.visibility = View.GONE
                    mView?.findViewById<TextView>(R.id.tv_join_single_team)?.visibility = View.VISIBLE
                    mView?.findViewById<TextView>(R.id.tv_join_single_team)?.text = "加团"
                }
            }

            // Gold overrides the choice above: the image is forced visible with the plain gold
            // icon, which also replaces the "added" icon set for a paid member.
            if (isGold) {
                mView?.findViewById<ImageView>(R.id.ibn_join_single_team)?.visibility = VISIBLE
                mView?.findViewById<ImageView>(R.id.ibn_join_single_team)?.setImageResource(DrawableR.drawable.icon_single_team_gold)
                mView?.findViewById<ImageView>(R.id.ibn_join_single_team)?.setOnClickListener(this)
            }
        } else {
            // In the non-paid branch the image is always hidden, and the label shows only for
            // non-gold users.
            mView?.findViewById<ImageView>(R.id.ibn_join_single_team)?.visibility = View.GONE
            mView?.findViewById<TextView>(R.id.tv_join_single_team)?.visibility =
                if (isGold) View.GONE else View.VISIBLE

            if (singleTeamInfo.inFreeSingleGroup()) {
                joinStatus = true
                // With showJoined false the label keeps its earlier text, while joinStatus still
                // becomes true.
                if (showJoined) {
                    mView?.findViewById<TextView>(R.id.tv_join_single_team)?.text = "已加团"
                }
            } else if (!isGold) {
                joinStatus = false
                mView?.findViewById<TextView>(R.id.tv_join_single_team)?.text = "加团"
            }
        }
    }

    fun setListener(listener: SingleTeamListener?) {
        this.listener = listener
    }

    fun setVideoModel(singleTeamViewModel: SingleTeamViewModel) {
    }

    /**
     * Pulses the button down to 80% scale twice over 1500 ms. Calling again cancels the previous
     * set before replacing mAnimatorSet.
     */
    fun showScaleAnim() {
        // Before the first refreshView inflates the layout there is no label, so no animation
        // starts.
        findViewById<TextView>(R.id.tv_join_single_team)?.let { target ->
            mAnimatorSet?.cancel()
            mAnimatorSet = AnimatorSet().apply {
                // Both axes follow the same keyframes, so the label shrinks evenly, and each of
                // the four steps takes about 375 ms.
                play(ObjectAnimator.ofFloat(target, "scaleX", 1f, 0.8f, 1f, 0.8f, 1f))
                    .with(ObjectAnimator.ofFloat(target, "scaleY", 1f, 0.8f, 1f, 0.8f, 1f))
                duration = 1500
                start()
            }
        }
    }

    /**
     * Changes only the label's background and text color, not its visibility or text, and does
     * nothing before the layout is inflated.
     */
    fun updateEnforceStatus() {
        mView?.findViewById<TextView>(R.id.tv_join_single_team)?.run {
            this.setBackgroundResource(DrawableR.drawable.live_video_join_single_new)
            this.setTextColor(Color.WHITE)
        }
    }
}
