/*
 * Shows a two-sided team PK banner: a countdown, per-round result icons for each side, and two
 * background bars whose widths follow each side's share of the score. Callers push scores, rounds,
 * phase and the opposing team id in, then start and stop the countdown. The countdown is a
 * self-reposting runnable on countHandler that shows and decrements countSecond once a second.
 * When countSecond reaches zero it clears the running flag and pkState and tells the
 * StateChangeListener. Window attach and detach pause and resume that chain, and clicks on the
 * rule link and the right side go out through OnPkClickListener.
 */
package com.daltavia.ui.live.group.view

import android.content.Context
import android.graphics.Paint
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.obrovan.yueai.R as YueaiR
import app.media.file.DensityUtils
import app.modules.business.moment.MomentAnalytics
import common.core.track.model.event.entity.TrackEvent
import app.media.file.DateUtils
import me.daltavia.R

/**
 * PKScoreTipView.kt
 *
 * @property countSecond 倒计时秒数
 * @property stateChangeListener 状态改变侦听
 * @property onClickViewListener 点击侦听
 */
class PKScoreTipView : ConstraintLayout {

    private val TAG = PKScoreTipView::class.java.simpleName

    /**
     * Remaining seconds; each tick decrements it and stopTimeCount leaves it untouched, so a later
     * startTimeCount resumes from what is left unless setData sets a new value.
     */
    private var countSecond = 0L
    /**
     * One entry per played round, read by notifyRoundsChanged: 1 means the left side won, 0 that
     * it lost, 2 a draw.
     */
    private var roundResults = arrayListOf<Int>()
    private var myScore = 0
    private var otherScore = 0
    /**
     * True while the tick chain should run; it stops startTimeCount from starting a second chain
     * and tells onAttachedToWindow to repost.
     */
    private var hasStartTimeCount = false
    private var otherTeamId: Int? = null

    private var countHandler = Handler()
    private val COUNT_DELAY = 1000L
    private val ALL_ROUND = 3
    /**
     * 0 selects the in-PK label, 1 the half-time label and any other value the ended label; it is
     * reset to -1 when the countdown runs out.
     */
    private var pkState = -1
    private var stateChangeListener: StateChangeListener? = null
    private var onClickViewListener: OnPkClickListener? = null

    private val countRunnable = CountTickRunnable();

    interface OnPkClickListener {
        fun onRuleClick()
        fun onOtherTeamClick(teamId: Int?)
    }

    interface StateChangeListener {
        fun onStop()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        // PK score tip layout resource
        LayoutInflater.from(context).inflate(2131428025, this)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_link_pk_rule).paint.flags = Paint.UNDERLINE_TEXT_FLAG
        findViewById<TextView>(R.id.tv_link_pk_rule).setOnClickListener {
            onClickViewListener?.onRuleClick()
        }
        findViewById<ShapeableImageView>(R.id.iv_right_bg).setOnClickListener {
            onClickViewListener?.onOtherTeamClick(otherTeamId)
        }
        findViewById<TextView>(R.id.tv_right_title).setOnClickListener {
            onClickViewListener?.onOtherTeamClick(otherTeamId)
        }
    }

    /**
     * Each icon is a 20dp square with 2dp side margins, so three icons take 72dp per row.
     */
    private fun generateRoundResultIcon(resId: Int): ImageView {
        val iv = ImageView(context)
        iv.setImageResource(resId)
        val layoutParams = LinearLayout.LayoutParams(DensityUtils.dpToPx(20), DensityUtils.dpToPx(20))
        layoutParams.leftMargin = DensityUtils.dpToPx(2)
        layoutParams.rightMargin = DensityUtils.dpToPx(2)
        iv.layoutParams = layoutParams
        return iv
    }

    private fun notifyRoundsChanged() {

        findViewById<LinearLayout>(R.id.layout_round_result_left).removeAllViews()
        findViewById<LinearLayout>(R.id.layout_round_result_right).removeAllViews()

        // Values other than 0, 1 and 2 add no icon but still count in roundResults.size, so [1, 5]
        // gives one win/lose pair followed by only one empty pair.
        for (result in roundResults) {
            if (result == 1) {
                findViewById<LinearLayout>(R.id.layout_round_result_left).addView(generateRoundResultIcon(YueaiR.drawable.ic_live_group_pk_win))
                findViewById<LinearLayout>(R.id.layout_round_result_right).addView(generateRoundResultIcon(YueaiR.drawable.ic_live_group_pk_lose))
            } else if (result == 0) {
                findViewById<LinearLayout>(R.id.layout_round_result_left).addView(generateRoundResultIcon(YueaiR.drawable.ic_live_group_pk_lose))
                findViewById<LinearLayout>(R.id.layout_round_result_right).addView(generateRoundResultIcon(YueaiR.drawable.ic_live_group_pk_win))
            } else if (result == 2) {
                findViewById<LinearLayout>(R.id.layout_round_result_left).addView(generateRoundResultIcon(YueaiR.drawable.ic_live_group_pk_equal))
                findViewById<LinearLayout>(R.id.layout_round_result_right).addView(generateRoundResultIcon(YueaiR.drawable.ic_live_group_pk_equal))
            }
        }
        // With ALL_ROUND or more results every one is shown and no empty icons are added.
        if (ALL_ROUND > roundResults.size) {
            for (i in 0 until ALL_ROUND - roundResults.size) {
                findViewById<LinearLayout>(R.id.layout_round_result_left).addView(generateRoundResultIcon(YueaiR.drawable.ic_live_group_pk_empty));
                findViewById<LinearLayout>(R.id.layout_round_result_right).addView(generateRoundResultIcon(YueaiR.drawable.ic_live_group_pk_empty));
            }
        }
    }

    /**
     * Reads width and height to size the bars, so it gives useful widths only after layout;
     * updateScore reaches it through post.
     */
    private fun notifyScoreChanged() {
        // The sum check also catches Int overflow when both scores are large.
        if (myScore < 0 || otherScore < 0 || myScore + otherScore < 0) {
            return
        }

        // With no points each bar gets half the width plus height/4, so the bars overlap by
        // height/2 in the middle.
        if (myScore == 0 && otherScore == 0) {
            findViewById<TextView>(R.id.tv_score_left).text = "$myScore"

            val ivLeft = findViewById<ShapeableImageView>(R.id.iv_left_bg)
            val leftLayoutParams = ivLeft.layoutParams
            leftLayoutParams.width = (width * 0.5 + height / 4F).toInt()
            ivLeft.layoutParams = leftLayoutParams

            findViewById<TextView>(R.id.tv_score_right).text = "$otherScore"

            val ivRight = findViewById<ShapeableImageView>(R.id.iv_right_bg)
            val rightLayoutParams = ivRight.layoutParams
            rightLayoutParams.width = (width * 0.5 + height / 4F).toInt()
            ivRight.layoutParams = rightLayoutParams
            return
        }

        // Example: width 1000, height 80, scores 3 and 1 give contentWidth 800, leftWidth 600,
        // rightWidth 200 and smallCardWidth 100, so the bars are 720 and 320; their sum, 1040, is
        // width plus height/2, the same total as the zero-score case.
        val contentWidth = width * 4 / 5
        val leftWidth =
            contentWidth * (myScore.toFloat() / (myScore + otherScore).toFloat())
        val rightWidth =
            contentWidth * (otherScore.toFloat() / (myScore + otherScore).toFloat())
        // This fixed part lets a side with zero points still show a card of width/10 plus
        // height/4.
        val smallCardWidth = width / 10;
        findViewById<TextView>(R.id.tv_score_left).text = "$myScore"

        val ivLeft = findViewById<ShapeableImageView>(R.id.iv_left_bg)
        val leftLayoutParams = ivLeft.layoutParams
        leftLayoutParams.width = (leftWidth + height / 4F + smallCardWidth).toInt();
        ivLeft.layoutParams = leftLayoutParams

        findViewById<TextView>(R.id.tv_score_right).text = "$otherScore"

        val ivRight = findViewById<ShapeableImageView>(R.id.iv_right_bg)
        val rightLayoutParams = ivRight.layoutParams
        rightLayoutParams.width = (rightWidth + height / 4F + smallCardWidth).toInt();
        ivRight.layoutParams = rightLayoutParams
    }

    /**
     * 设置数据
     * @param countSecond Long 倒计时秒数
     * @param stateChangeListener StateChangeListener? 状态改变侦听
     * @param onClickViewListener OnPkClickListener? 点击侦听
     */
    fun setData(
        countSecond: Long,
        stateChangeListener: StateChangeListener? = null,
        onClickViewListener: OnPkClickListener? = null
    ) {
        // Only stores values; the countdown begins when startTimeCount is called.
        this.countSecond = countSecond
        this.stateChangeListener = stateChangeListener
        this.onClickViewListener = onClickViewListener
    }

    fun setOnClickViewListener(onClickViewListener: OnPkClickListener?) {
        this.onClickViewListener = onClickViewListener
    }

    /**
     * Only changes the label; call it before startTimeCount so the analytics event chosen there
     * matches the phase.
     */
    fun setPkState(pkState: Int) {
        this.pkState = pkState
        findViewById<TextView>(R.id.tv_time_state).text =
            if (this.pkState == 0) "正在PK: " else if (this.pkState == 1) "中场休息: " else "本场结束: "
    }

    fun setStateChangeListener(stateChangeListener: StateChangeListener?) {
        this.stateChangeListener = stateChangeListener
    }

    /**
     * 开始时间计数
     */
    fun startTimeCount() {
        // stopTimeCount first clears queued callbacks and resets the text, so only one tick chain
        // runs; the first tick runs as soon as the handler processes the post.
        if (!hasStartTimeCount) {
            stopTimeCount()
            countHandler.post(countRunnable)
            hasStartTimeCount = true

            // Phases other than 0 and 1 start the countdown without tracking an event.
            when (pkState) {
                0 -> MomentAnalytics.track(TrackEvent("小队pk_pk中计时"))
                1 -> MomentAnalytics.track(TrackEvent("小队pk_中场倒计时"))
            }
        }
    }

    /**
     * 停止时间计数
     */
    fun stopTimeCount() {
        // Removes every callback and message on countHandler, not only countRunnable.
        countHandler.removeCallbacksAndMessages(null)
        findViewById<TextView>(R.id.tv_time_count).text = "00:00:00"

        hasStartTimeCount = false
    }

    fun updateOtherTeamId(otherTeamId: Int?) {
        this.otherTeamId = otherTeamId
    }

    /**
     * Keeps the caller's list itself, so changes the caller makes later appear only when the icons
     * are next rebuilt.
     */
    fun updateRoundResult(roundResults: ArrayList<Int>) {
        this.roundResults = roundResults
        notifyRoundsChanged()
    }

    fun updateScore(myScore: Int, otherScore: Int) {
        this.myScore = myScore
        this.otherScore = otherScore
        // Deferred so the width and height read inside are taken when the queued action runs, not
        // at call time.
        post {
            notifyScoreChanged()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A countdown that was running when the view left the window continues from where it was.
        if (hasStartTimeCount) {
            // Removing first keeps a single chain if the runnable is already queued.
            countHandler.removeCallbacks(countRunnable)
            countHandler.post(countRunnable)
        }
    }

    override fun onDetachedFromWindow() {
        // Only the runnable is removed and hasStartTimeCount stays true, which lets
        // onAttachedToWindow resume the countdown.
        countHandler.removeCallbacks(countRunnable)
        super.onDetachedFromWindow()
    }

    /**
     * 计时器Tick执行体
     */
    @NBSInstrumented
    inner class CountTickRunnable : Runnable {

        override fun run() {
            // Shows, then decrements: with countSecond 3 the ticks show 3, 2 and 1 one second
            // apart, and the next tick a second later calls onStop while the text stays on the
            // formatted 1.
            if (countSecond > 0) {
                findViewById<TextView>(R.id.tv_time_count).text =
                    "${DateUtils.formatSeconds(countSecond)}"
                countSecond--

                countHandler.postDelayed(this, COUNT_DELAY)
            } else {
                // pkState becomes -1 here, but the label set by setPkState is left unchanged.
                hasStartTimeCount = false
                pkState = -1
                stateChangeListener?.onStop()
            }
        }
    }
}
