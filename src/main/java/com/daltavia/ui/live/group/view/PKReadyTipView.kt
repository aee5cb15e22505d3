/*
 * Shows a team PK "ready" tip: the start time, a note reward and a countdown that changes style as
 * the start nears. setData fills startTime and isToday, either directly or from a
 * KaraokeMatchConfig whose time strings are parsed here. startTimeCount then posts CountRunnable
 * on countHandler, which rereads startTime on each one-second tick and reposts itself until that
 * moment passes, then calls listener.onStop(). setData should come before startTimeCount: with
 * startTime still 0, the first tick finds the time already passed and stops at once. stopTimeCount
 * and showMatching cancel the tick chain.
 */
package com.daltavia.ui.live.group.view

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.media.file.DateUtils
import com.daltavia.ui.live.group.model.KaraokeMatchConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import me.daltavia.R

/**
 * @desc 小队PK准备组件
 */
class PKReadyTipView : ConstraintLayout {

    /**
     * 小队 pk 开始时间
     */
    var startTime = 0L
    /**
     * 是否是当天开始的pk
     */
    private var isToday: Boolean? = null

    var countHandler: Handler = Handler()
    val COUNT_DELAY = 1000L
    /**
     * 开始计时倒计时时长，1小时
     */
    val COUNT_TIME_DIFF = 1000 * 60 * 60
    /**
     * 开始准备倒计时时长，5分钟
     */
    val READY_TIME_DIFF = 1000 * 60 * 5
    /**
     * The runnable holds this view and reads startTime and the two thresholds on every tick, so a
     * later setData changes a countdown that is already running.
     */
    private val countRunnable = CountRunnable(this)

    var listener: StopListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.daltavia_view_live_group_pk_ready,this)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_time_start).text = "${DateUtils.formatTime(startTime)} 开始"
        findViewById<TextView>(R.id.tv_time_left).text = ""
    }


    /**
     * 获取神策埋点前缀
     */
    fun getSensorsElement(): String {
        // Uses the same bands as CountRunnable. For example, a start 10 minutes ahead gives
        // 600,000 ms, which falls between READY_TIME_DIFF (300,000) and COUNT_TIME_DIFF
        // (3,600,000), so the countdown label is returned. If isToday is still null because
        // setData was never called, the next-day label is returned.
        if (isToday == true) {
            val systemCurrentTimeMillis = System.currentTimeMillis()
            val countDiff = startTime - systemCurrentTimeMillis
            return if (countDiff > COUNT_TIME_DIFF) {
                //最近预告
                "小队pk_最近预告"
            } else if (countDiff > READY_TIME_DIFF) {
                //倒计时
                "小队pk_倒计时"
            } else {
                //准备
                "小队pk_准备"
            }

        } else {
            return "小队pk_明天预告"
        }
    }

    /**
     * 更新pk数据
     */
    fun setData(
        startTime: Long,
        isToday: Boolean,
        light: Int? = 999,
        listener: StopListener? = null,
    ) {
        this.startTime = startTime
        this.isToday = isToday
        if (isToday) {
            findViewById<TextView>(R.id.tv_time_start).text = "${DateUtils.formatTime(startTime)} 开始"
        } else {
            findViewById<TextView>(R.id.tv_time_start).text =
                "明天 ${DateUtils.formatTime(startTime)} 开始"
        }
        // A null light shows 999. The default 999 applies only when the argument is omitted.
        findViewById<TextView>(R.id.tv_descrip).text = "得${light ?: 999}音符"
        // Overwrites the stored listener, so the config overload passes the current field back in
        // to keep it.
        this.listener = listener
    }

    /**
     * The next match of [config]: the first of today's start times still ahead, else the first of
     * the next day's. A time is epoch seconds or milliseconds, "yyyy-MM-dd HH:mm:ss" or "HH:mm".
     */
    fun setData(config: KaraokeMatchConfig) {
        val now = System.currentTimeMillis()
        // Only today's times still ahead of now count. The next-day list is used only when none is
        // left, and its first parsable entry is taken even if it is not the earliest.
        val today = config.today_start_time.orEmpty().mapNotNull { parseStartTime(it, 0) }.firstOrNull { it > now }
        // Returns without touching the view when neither list yields a time.
        val start = today ?: config.next_start_time.orEmpty().mapNotNull { parseStartTime(it, 1) }.firstOrNull() ?: return
        setData(start, today != null, config.award_score, listener)
    }

    private fun parseStartTime(text: String, dayOffset: Int): Long? {
        // Values below 100,000,000,000 are treated as seconds: 1700000000 becomes 1700000000000
        // ms. Larger values are kept as milliseconds.
        text.trim().toLongOrNull()?.let { return if (it < 100_000_000_000L) it * 1000 else it }
        // A successful parse returns at once. A thrown parse error is swallowed by runCatching,
        // and the "HH:mm" path is tried next.
        runCatching { return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text)?.time }
        val hm = text.trim().split(":").mapNotNull { it.toIntOrNull() }
        // "20" alone gives one number, so it yields null. Extra fields such as seconds are
        // ignored.
        if (hm.size < 2) return null
        return Calendar.getInstance().apply {
            // Uses the device time zone, so "20:30" with dayOffset 1 becomes tomorrow at
            // 20:30:00.000.
            add(Calendar.DAY_OF_YEAR, dayOffset)
            set(Calendar.HOUR_OF_DAY, hm[0]); set(Calendar.MINUTE, hm[1]); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    /**
     * 显示匹配中
     */
    fun showMatching() {
        stopTimeCount()
        findViewById<FrameLayout>(R.id.layout_time_remind).visibility = GONE
        findViewById<TextView>(R.id.tv_time_left).visibility = VISIBLE
        findViewById<TextView>(R.id.tv_time_left).text = "匹配中..."
    }

    class CountRunnable(private val pkView: PKReadyTipView) : Runnable {
        override fun run() {
            val systemCurrentTimeMillis = System.currentTimeMillis()
            val countDiff =
                pkView.startTime - systemCurrentTimeMillis
            // More than an hour ahead hides the countdown. Between 5 minutes and 1 hour it shows a
            // white countdown with a text prefix. In the last 5 minutes it swaps the prefix for an
            // icon and yellow text.
            if (countDiff > 0L) {
                if (countDiff > pkView.COUNT_TIME_DIFF) {
                    pkView.findViewById<FrameLayout>(R.id.layout_time_remind).visibility = GONE
                    pkView.findViewById<TextView>(R.id.tv_time_left).visibility = GONE
                } else if (countDiff > pkView.READY_TIME_DIFF) {
                    pkView.findViewById<FrameLayout>(R.id.layout_time_remind).visibility = VISIBLE
                    pkView.findViewById<TextView>(R.id.tv_time_remind).visibility = VISIBLE
                    pkView.findViewById<ImageView>(R.id.iv_time_remind).visibility = GONE
                    pkView.findViewById<TextView>(R.id.tv_time_left).visibility = VISIBLE
                    pkView.findViewById<TextView>(R.id.tv_time_left)
                        .setTextColor(Color.parseColor("#FFFFFF"))
                    pkView.findViewById<TextView>(R.id.tv_time_remind).text = "倒计时:"
                    pkView.findViewById<TextView>(R.id.tv_time_left).text =
                        DateUtils.formatDuration(countDiff)
                } else {
                    pkView.findViewById<FrameLayout>(R.id.layout_time_remind).visibility = VISIBLE
                    pkView.findViewById<TextView>(R.id.tv_time_remind).visibility = GONE
                    pkView.findViewById<ImageView>(R.id.iv_time_remind).visibility = VISIBLE
                    pkView.findViewById<TextView>(R.id.tv_time_left).visibility = VISIBLE
                    pkView.findViewById<TextView>(R.id.tv_time_left)
                        .setTextColor(Color.parseColor("#F9FF5A"))
                    pkView.findViewById<TextView>(R.id.tv_time_left).text =
                        DateUtils.formatDuration(countDiff)
                }
                // Each tick schedules only the next one, so the chain ends on the first tick at or
                // after startTime.
                pkView.countHandler.postDelayed(this, pkView.COUNT_DELAY)
            } else {
                pkView.findViewById<FrameLayout>(R.id.layout_time_remind).visibility = GONE
                pkView.findViewById<TextView>(R.id.tv_time_left).visibility = GONE
                pkView.findViewById<TextView>(R.id.tv_time_left)
                    .setTextColor(Color.parseColor("#FFFFFF"))
                // Reached once per chain, because this branch does not repost.
                pkView.listener?.onStop()
            }
        }
    }

    /**
     * 开始计时
     */
    fun startTimeCount() {
        // The first tick comes after one second, so the time shown before then is whatever the
        // views already hold.
        countHandler.postDelayed(countRunnable, COUNT_DELAY)
    }

    /**
     * 停止计时，重置文案
     */
    fun stopTimeCount() {
        // A null token clears every callback and message on countHandler, not just countRunnable.
        countHandler.removeCallbacksAndMessages(null)
        findViewById<TextView>(R.id.tv_time_left).text = "00:00:00"
    }


    interface StopListener {
        fun onStop()
    }

}
