/*
 * Renders a two-sided PK score bar with a per-second countdown, an optional crit sub-countdown,
 * and a win, loss or draw result. updateScore stores the scores and posts notifyScoreChanged,
 * which sizes the two backgrounds and cursors by each side's share of the total and, outside
 * states 0 and 1, hands off to showResult. setData sets the countdown length, state and listener;
 * startTimeCount then posts CountRunnable on countHandler, which redraws the timer and decrements
 * countSecond and pkCritCountSecond each second. When the countdown runs out it reports to the
 * listener and sets pkState to -1. startPkCrit switches the ticking display to the crit seconds
 * until that counter drops below zero.
 */
package com.daltavia.ui.live.pk_live.view

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrovan.yueai.R
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.ui.base.view.TriangleView
import com.daltavia.core.uikit.view.stateview.StateLinearLayout
import kotlinx.android.synthetic.main.pk_live_video_score_view.view.*
import app.media.file.DateUtils
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.common.feature.log.LogManager
import lib.core.effect.svga.AssetPaths
import me.daltavia.R.id as ViewIds

open class PKLiveVideoScoreView : ConstraintLayout {

    private val TAG = javaClass.simpleName

    /**
     * The JvmName overrides rename the generated accessors so they do not clash on the JVM with
     * the explicit getMView and setMView below.
     */
    @get:JvmName("mViewValue") @set:JvmName("assignMView") protected var mView: View? = null

    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that builds the view; every tick of CountRunnable is posted here.
     */
    internal var countHandler = Handler()

    /**
     * Guards startTimeCount so a second call while ticking does not post a second runnable.
     */
    internal var hasStartTimeCount = false

    /**
     * While true, each tick shows pkCritCountSecond in yellow instead of the main mm:ss countdown.
     */
    internal var startPkCrit = false

    internal var countSecond: Long = 0

    internal var pkCritCountSecond: Long = 0

    /**
     * Nulled on detach, after which startTimeCount and stopTimeCount have nothing to post or
     * remove.
     */
    private var countRunnable: Runnable? = CountRunnable(this)

    internal var stateChangeListener: StateChangeListener? = null

    internal val COUNT_DELAY: Long = 1000

    /**
     * 0、1：PK中
     * 2、3：惩罚中
     */
    internal var pkState = 5

    /**
     * Only raised by updateScore unless a forced refresh is requested; both scores feed the bar
     * split and the result choice in showResult.
     */
    private var myScore: Int = 0
    private var otherScore: Int = 0

    /**
     * Horizontal inset taken off each end of the bar before splitting it.
     */
    private var margin: Int = 0


    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(context)
    }

    /**
     * Splits the bar evenly. For example, width 600 and margin 20 gives each background 280 px,
     * with the cursor at 300 minus 20dp. It runs from init before layout, when width is still 0.
     */
    private fun initScoreView() {
        tv_left.text = myScore.toString()
        val params = iv_left_bg.layoutParams
        params.width = (width * 0.5).toInt() - margin
        iv_left_bg.layoutParams = params
        tv_right.text = otherScore.toString()
        val rightParams = iv_right_bg.layoutParams
        rightParams.width = (width * 0.5).toInt() - margin
        iv_right_bg.layoutParams = rightParams

        (image_score_cursor?.layoutParams as ConstraintLayout.LayoutParams).leftMargin =
            (width * 0.5).toInt() - DensityUtils.dp2px(20f).toInt()

        (image_score_result_cursor?.layoutParams as ConstraintLayout.LayoutParams).leftMargin =
            (width * 0.5).toInt() - DensityUtils.dp2px(10f).toInt()
    }

    /**
     * Both scores being 0 would divide by zero below, so that case falls back to the even split.
     */
    private fun notifyScoreChanged() {
        if (myScore > 0 || otherScore > 0) {
            // The middle 80% of the inner width is shared by score ratio, and each side always
            // keeps a 10% floor. For width 600 and margin 20, the inner width is 560, the shared
            // part is 448 and the floor is 56; scores 3 to 1 give 56 + 336 = 392 on the left and
            // 56 + 112 = 168 on the right, summing to 560.
            val caculateRefreshWidth = (width - 2 * margin) * 4 / 5
            val initialLeftWidth = (width - 2 * margin) / 10
            tv_left.text = myScore.toString()
            val params = iv_left_bg.layoutParams
            params.width =
                (initialLeftWidth + (myScore.toFloat() / (myScore + otherScore)).times(
                    caculateRefreshWidth
                )).toInt()
            iv_left_bg.layoutParams = params

            tv_right.text = otherScore.toString()
            val rightParams = iv_right_bg.layoutParams
            rightParams.width =
                (initialLeftWidth + (otherScore.toFloat() / (myScore + otherScore)).times(
                    caculateRefreshWidth
                )).toInt()
            iv_right_bg.layoutParams = rightParams

            (image_score_cursor?.layoutParams as ConstraintLayout.LayoutParams).leftMargin =
                (initialLeftWidth + (myScore.toFloat() / (myScore + otherScore)).times(
                    caculateRefreshWidth
                ) + margin - DensityUtils.dp2px(20f).toInt()).toInt()

            (image_score_result_cursor?.layoutParams as ConstraintLayout.LayoutParams).leftMargin =
                (initialLeftWidth + (myScore.toFloat() / (myScore + otherScore)).times(
                    caculateRefreshWidth
                ) + margin - DensityUtils.dp2px(10f).toInt()).toInt()
        } else {
            initScoreView()
        }
        // Every state other than 0 and 1 switches to the result display, including the initial 5
        // and the -1 set when the countdown ends.
        when (pkState) {
            0, 1 -> {
                image_score_cursor?.setImageResource(R.drawable.icon_pk_live_score_cursor)
                image_big_result?.visibility = View.INVISIBLE
                image_small_result?.visibility = View.INVISIBLE
                image_score_result_cursor?.visibility = View.GONE
                image_score_cursor?.setImageResource(R.drawable.icon_pk_live_score_cursor)
            }
            else -> {
                showResult()
            }
        }
    }

    fun getMView(): View? {
        return mView
    }

    fun setMView(mView: View?) {
        this.mView = mView
    }

    fun getMargin(): Int {
        return margin
    }

    fun setMargin(margin: Int) {
        this.margin = margin
    }

    fun setStateChangeListener(stateChangeListener: StateChangeListener?) {
        this.stateChangeListener = stateChangeListener
    }


    /**
     * The null check keeps the layout from being inflated twice into this view.
     */
    open fun init(context: Context) {
        if (mView == null) {
            mView = View.inflate(context, R.layout.pk_live_video_score_view, this)
            initScoreView()
        }
    }

    /**
     * The pending tick is removed before the runnable reference is dropped; otherwise it would
     * keep firing against a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        countRunnable?.let { countHandler.removeCallbacks(it) }
        countRunnable = null
        stateChangeListener = null
    }

    /**
     * countSecond and pkState are only taken when the state changes or the current state is 0, and
     * countSecond also only when positive. For example, setData(60, 1) while already in state 1
     * leaves the running countdown untouched.
     */
    fun setData(countSecond: Long, pkState: Int, stateChangeListener: StateChangeListener? = null) {
        if (this.pkState != pkState || this.pkState == 0) {
            if (countSecond > 0) {
                this.countSecond = countSecond
            }
            this.pkState = pkState
        }
        // This checks the argument, not the stored state, so any call for a state other than 1
        // ends a running crit display.
        if (pkState != 1) {
            startPkCrit = false
        }

        when (this.pkState) {
            0, 1 -> {
                if (!startPkCrit) {
                    image_time_pk.setImageResource(R.drawable.icon_pk_live_score_status_pk)
                    mView?.findViewById<StateLinearLayout>(ViewIds.layout_pk_crit)?.visibility =
                        View.GONE
                    mView?.findViewById<TriangleView>(ViewIds.triang_notice)?.visibility = View.GONE
                }
                image_audio_pk_status?.visibility = View.VISIBLE
            }
            2, 3 -> {
                startPkCrit = false
                image_audio_pk_status?.visibility = View.GONE
                image_time_pk.setImageResource(R.drawable.icon_pk_live_score_status_punishment)
                mView?.findViewById<StateLinearLayout>(ViewIds.layout_pk_crit)?.visibility = View.GONE
                mView?.findViewById<TriangleView>(ViewIds.triang_notice)?.visibility = View.GONE
            }
            else -> {
                image_audio_pk_status?.visibility = View.GONE
                mView?.findViewById<StateLinearLayout>(ViewIds.layout_pk_crit)?.visibility = View.GONE
                mView?.findViewById<TriangleView>(ViewIds.triang_notice)?.visibility = View.GONE
            }
        }

        // Replaced on every call; omitting the argument clears a previously set listener.
        this.stateChangeListener = stateChangeListener
    }

    /**
     * Hides the status icon and the normal cursor image and shows the result cursor and small
     * badge. A tie uses the win cursor with the equal badges.
     */
    fun showResult() {
        image_audio_pk_status?.visibility = View.GONE
        image_score_result_cursor?.visibility = View.VISIBLE
        image_big_result?.visibility = View.INVISIBLE
        image_small_result?.visibility = View.VISIBLE
        image_score_cursor?.setImageResource(0)

        var svgaShowPath: String? = ""
        when {
            myScore > otherScore -> {
                image_score_result_cursor?.setImageResource(R.drawable.icon_pk_live_win_cursor)
                image_big_result?.setImageResource(R.drawable.icon_pk_live_win_big)
                image_small_result?.setImageResource(R.drawable.icon_pk_live_win_small)
                svgaShowPath = AssetPaths.resolvePath("pk_live_win.svga")
            }
            myScore < otherScore -> {
                image_score_result_cursor?.setImageResource(R.drawable.icon_pk_live_loss_cursor)
                image_big_result?.setImageResource(R.drawable.icon_pk_live_loss_big)
                image_small_result?.setImageResource(R.drawable.icon_pk_live_loss_small)
                svgaShowPath = AssetPaths.resolvePath("pk_live_loss.svga")
            }
            else -> {
                image_score_result_cursor?.setImageResource(R.drawable.icon_pk_live_win_cursor)
                image_big_result?.setImageResource(R.drawable.icon_pk_live_equal_big)
                image_small_result?.setImageResource(R.drawable.icon_pk_live_equal_small)
                svgaShowPath = AssetPaths.resolvePath("pk_live_equal.svga")
            }
        }

        // When no animation path resolves, the large badge is shown directly and hidden again
        // after 3 seconds.
        if (!TextUtils2.isEmptyText(svgaShowPath)) {
            pk_custom_svga_view?.showEffectWithPath(svgaShowPath, null)
        } else {
            image_big_result?.visibility = View.VISIBLE
            image_big_result?.postDelayed({
                image_big_result?.visibility = View.INVISIBLE
            }, 3 * 1000)
        }
    }


    /**
     * Ignored unless the duration is positive. The crit time is clamped to the remaining main
     * countdown, so 30 crit seconds with 20 seconds left becomes 20.
     */
    fun startPkCrit(pkCritCountSeconds: Long, desc: String?) {
        LogManager.getLogger().i(TAG, "startPkCrit desc = $desc  pkCritCountSeconds = $pkCritCountSeconds")
        if (pkCritCountSeconds > 0) {
            pkCritCountSecond = pkCritCountSeconds

            if (countSecond < pkCritCountSeconds) {
                pkCritCountSecond = countSecond
            }

            mView?.findViewById<StateLinearLayout>(ViewIds.layout_pk_crit)?.visibility = View.VISIBLE
            mView?.findViewById<TriangleView>(ViewIds.triang_notice)?.visibility = View.VISIBLE
            tv_time_count?.setTextColor(Color.parseColor("#FEFE09"))
            tv_time_count.text = "${pkCritCountSecond}s"

            if (!desc.isNullOrEmpty()) {
                mView?.findViewById<StateTextView>(ViewIds.text_pk_crit)?.text = desc
            }

            image_time_pk.setImageResource(R.drawable.icon_pk_live_crit_status)

            startPkCrit = true


            // Closing only hides the panel and its notice; startPkCrit stays set, so the timer
            // keeps showing crit seconds.
            mView?.findViewById<ImageView>(ViewIds.image_close_crit)?.setOnClickListener {
                mView?.findViewById<StateLinearLayout>(ViewIds.layout_pk_crit)?.visibility = View.GONE
                mView?.findViewById<TriangleView>(ViewIds.triang_notice)?.visibility = View.GONE
            }
        }
    }

    /**
     * A countSecond below 0 means the countdown has already finished, so nothing starts.
     * stopTimeCount first removes any pending tick, and its 00:00 text is overwritten when the
     * posted runnable runs.
     */
    fun startTimeCount() {
        if (!hasStartTimeCount && countSecond >= 0) {
            stopTimeCount()
            countRunnable?.let { countHandler.post(it) }
            hasStartTimeCount = true
            tv_time_count?.setTextColor(Color.parseColor("#ffffff"))
            startPkCrit = false
        }

    }

    /**
     * Leaves countSecond as it is, so a later startTimeCount resumes from the same value.
     */
    fun stopTimeCount() {
        countRunnable?.let { countHandler.removeCallbacks(it) }
        tv_time_count.text = "00:00"
        hasStartTimeCount = false
        startPkCrit = false
    }


    /**
     * Negative values are always ignored. Without forcing, only increases are kept: a stored 10
     * stays 10 on an update of 8, while forceReresh sets it to 8.
     */
    fun updateScore(myScore: Int, otherScore: Int, forceReresh: Boolean = false) {
        if (myScore >= 0 && (forceReresh || !forceReresh && myScore > this.myScore)) {
            this.myScore = myScore
        }
        if (otherScore >= 0 && (forceReresh || !forceReresh && otherScore > this.otherScore)) {
            this.otherScore = otherScore
        }
        // Queued with post, so the resize runs later on the view's thread and reads the width
        // current at that time.
        post {
            notifyScoreChanged()
        }
    }

    /**
     * Called once the countdown passes zero, with the state that was active before it is reset to
     * -1.
     */
    interface StateChangeListener {
        fun onStopPkScore(pkState: Int)
    }


    /**
     * Holds a strong reference to the view; the view drops this reference on detach.
     */
    class CountRunnable(private val scoreView: PKLiveVideoScoreView) : Runnable {
        override fun run() {
            // The display shows the value before decrementing, so a countSecond of 3 renders 3, 2,
            // 1 and 0, and the stop branch is reached on the fifth run.
            if (scoreView.countSecond >= 0) {
                if (scoreView.startPkCrit) {
                    scoreView.tv_time_count?.setTextColor(Color.parseColor("#FEFE09"))
                    scoreView.tv_time_count.text = "${scoreView.pkCritCountSecond}s"
                } else {
                    when (scoreView.pkState) {
                        0, 1 -> {
                            scoreView.image_time_pk.setImageResource(R.drawable.icon_pk_live_score_status_pk)
                        }
                        else -> {
                            scoreView.image_time_pk.setImageResource(R.drawable.icon_pk_live_score_status_punishment)
                        }
                    }
                    scoreView.tv_time_count?.setTextColor(Color.parseColor("#ffffff"))
                    scoreView.tv_time_count.text = DateUtils.formatSeconds(scoreView.countSecond).toString()
                    scoreView.mView?.findViewById<StateLinearLayout>(ViewIds.layout_pk_crit)?.visibility = View.GONE
                    scoreView.mView?.findViewById<TriangleView>(ViewIds.triang_notice)?.visibility = View.GONE
                }
                scoreView.countSecond--

                scoreView.pkCritCountSecond--
                if (scoreView.pkCritCountSecond < 0) {
                    scoreView.startPkCrit = false
                }
                // Reposts itself, so the countdown only ends through the else branch or by having
                // its callbacks removed.
                scoreView.countHandler.postDelayed(this, scoreView.COUNT_DELAY)

            } else {
                scoreView.hasStartTimeCount = false
                scoreView.startPkCrit = false
                scoreView.stateChangeListener?.onStopPkScore(scoreView.pkState)
                scoreView.pkState = -1
            }
        }
    }
}
