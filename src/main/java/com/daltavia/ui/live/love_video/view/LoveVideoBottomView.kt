/*
 * Renders the bottom control bar of a love-video room and runs a call-duration counter. It shows
 * or hides the buy, single-rose, chat and timer parts from the room state, the member's gender and
 * a remote config flag. init loads the binding, member and configs once. refreshView stores the
 * room, rewires the buy buttons and then starts or stops the timer. startTimer records a start
 * time and posts TimeRunnable, which reposts itself each second until stopTimer removes it.
 * refreshView must store the room before startTimer runs, because startTimer reads videoRoom to
 * choose which time label to show.
 */
package com.daltavia.ui.live.love_video.view

import android.content.Context
import android.os.Handler
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import base.common.core.account.Gender
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.core.module.service.ServiceLocator
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.lib.ui.live.love.listener.SingleRoseListener
import app.live.lovevideo.LoveVideoRoomUtils
import app.core.util.Logger2
import app.util.PageRouter
import app.util.PrefUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.live.base.view.SingleRepeatClickView
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.me.bean.CurrentMember
import java.util.Locale
import me.daltavia.R
import me.daltavia.databinding.ViewLoveVideoBottomBinding

class LoveVideoBottomView : RelativeLayout {
    constructor(context: Context) : super(context) {
        AppMethodBeat.i(277924)
        init(context)
        AppMethodBeat.o(277924)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(277925)
        init(context)
        AppMethodBeat.o(277925)
    }

    /**
     * Set only by refreshView when it gets a non-null room, and read by startTimer; it stays null
     * until then.
     */
    private var videoRoom: LoveVideoRoom? = null
    private var currentMember: CurrentMember? = null
    private var configuration: ConfigurationModel? = null
    private var v3Configuration: V3Configuration? = null

    var binding: ViewLoveVideoBottomBinding? = null
    /**
     * Marked internal rather than private so the nested TimeRunnable, which is not an inner class,
     * can read it through its view reference.
     */
    internal var startCallTimeMills: Long = 0
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the view, so the ticks
     * run on that thread.
     */
    internal val mHandler = Handler()
    /**
     * One shared instance, so removeCallbacks in startTimer and stopTimer can cancel exactly the
     * runnable that was posted.
     */
    private val timeRunnable = TimeRunnable(this)
    private fun init(context: Context) {
        AppMethodBeat.i(277928)
        // Attaches the inflated layout straight to this RelativeLayout; the other methods reach
        // every child view through this binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_love_video_bottom, this, true)
        currentMember = ExtCurrentMember.mine(context)
        configuration = PrefUtils.getConfigurationModel(getContext())
        v3Configuration = PrefUtils.getV3Configuration(getContext())
        AppMethodBeat.o(277928)
    }

    /**
     * Acts only when the room is non-null and in single-rose mode; in any other case it leaves the
     * rose layout's visibility as it was.
     */
    fun initSingleRose(videoRoom: LoveVideoRoom?, gift: Gift, singleRoseListener: SingleRoseListener?) {
        AppMethodBeat.i(277929)
        videoRoom?.let {
            if (LoveVideoRoomUtils.isSingleRoseMode(it)) {
                binding?.layoutSingleRose?.visibility = View.VISIBLE
                binding?.btnSingleRose?.let { roseButton ->
                    roseButton.setView(gift.icon_url, 26, 40, object : SingleRepeatClickView.RepeatClickListener {
                        override fun onRepeatClick() {
                            AppMethodBeat.i(277920)
                            ServiceLocator.get(TrackApi::class.java)?.track(ClickTrackEvent("单支玫瑰"))
                            // The other member is looked up at click time from the captured room
                            // and the current member's id.
                            singleRoseListener?.onClickSingleRose(
                                LoveVideoRoomUtils.getOtherMember(it, currentMember?.id),
                                binding?.btnSingleRose
                            )
                            AppMethodBeat.o(277920)
                        }
                    })
                }
            }
        }
        AppMethodBeat.o(277929)
    }

    fun refreshView(videoRoom: LoveVideoRoom?, flag: Boolean) {
        AppMethodBeat.i(277930)
        videoRoom?.let { room ->
            this.videoRoom = room
            // The buy layout shows only for male members; every other value of sex hides it.
            if (currentMember?.sex == Gender.MALE.value) {
                binding?.layoutBuy?.visibility = View.VISIBLE

            } else {
                binding?.layoutBuy?.visibility = View.GONE
            }

            // The listeners are set again on each refresh, replacing the old ones, so a click
            // always uses the latest room's room_id.
            binding?.layoutBuy?.setOnClickListener {
                AppMethodBeat.i(277921)
                SensorsTracker.instance.trackClickEvent("充值")
                ActionTracker.instance.track(ActionTracker.Action.RENEWAL.value)
                PageRouter.buyRoseWithCount(
                    context,
                    "page_love_video",
                    room.room_id,
                    0
                )
                AppMethodBeat.o(277921)
            }
            binding?.layoutBuyNew?.setOnClickListener {
                AppMethodBeat.i(277922)
                SensorsTracker.instance.trackClickEvent("充值")
                ActionTracker.instance.track(ActionTracker.Action.RENEWAL.value)
                PageRouter.buyRoseWithCount(
                    context,
                    "page_love_video",
                    room.room_id,
                    0
                )
                AppMethodBeat.o(277922)
            }

            // A private room with fewer than two live members stops the timer; a null member list
            // counts as zero. Otherwise the timer starts only while timeText still reads "00:00",
            // which stopTimer writes. A refresh within the first second after a start also
            // matches, so it restarts the count from a new start time.
            if (room.is_private && (room.live_members?.size ?: 0) < 2) {
                stopTimer()
            } else if ("00:00" == binding?.timeText?.text) {
                startTimer()
            }

            binding?.let {
                it.bottomLayoutNew.visibility = View.VISIBLE
                it.bottomLayout.visibility = View.GONE
                // timeText stays hidden; it is only the marker for a running timer, and the
                // visible count lives in timeTextNew or layoutTimeElope.
                it.timeText.visibility = View.GONE
                it.layoutToVideo.visibility = if (LoveVideoRoomUtils.canShowToVideo(room)) View.VISIBLE else View.GONE

                // The chat row needs both a private room and an open value of exactly 1; a missing
                // config counts as closed.
                val tripleSystemOpen = v3Configuration?.triggle_relation_system?.open == 1
                it.liveLoveBottomChatLl.visibility = if (room.is_private && tripleSystemOpen) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

        AppMethodBeat.o(277930)
    }

    fun setBottomConsumeDesc(desc: String?) {
        AppMethodBeat.i(277931)
        Logger2.d("setBottomConsumeDesc", "setBottomConsumeDesc :: desc = ${desc}  currentMember?.sex = ${currentMember?.sex}")


        AppMethodBeat.o(277931)
    }

    /**
     * Single-rose mode shows layoutTimeElope instead of timeTextNew; the two checks below decide
     * this the same way.
     */
    fun startTimer() {
        AppMethodBeat.i(277932)
        binding?.hangUpLayout?.visibility = View.VISIBLE
        if (videoRoom != null && LoveVideoRoomUtils.isSingleRoseMode(videoRoom!!)) {
            binding?.timeTextNew?.visibility = View.GONE
        } else {
            binding?.timeTextNew?.visibility = View.VISIBLE
        }
        startCallTimeMills = System.currentTimeMillis()
        // Removing the runnable first keeps a second start from running two tick loops at once.
        // The first tick comes one second later.
        mHandler.removeCallbacks(timeRunnable)
        mHandler.postDelayed(timeRunnable, DateUtils.SECOND_IN_MILLIS)
        binding?.layoutTimeElope?.visibility =
            if (videoRoom != null && LoveVideoRoomUtils.isSingleRoseMode(videoRoom!!)) View.VISIBLE else View.GONE
        AppMethodBeat.o(277932)
    }

    /**
     * Resets every label to "00:00" so that refreshView can later tell the timer is idle and start
     * it again.
     */
    fun stopTimer() {
        AppMethodBeat.i(277933)
        mHandler.removeCallbacks(timeRunnable)
        binding?.hangUpLayout?.visibility = View.GONE
        binding?.timeTextNew?.visibility = View.GONE
        binding?.timeText?.text = "00:00"
        binding?.timeTextNew?.text = "00:00"
        binding?.textTimeElope?.text = "聊天时长  00:00"
        AppMethodBeat.o(277933)
    }

    /**
     * Refreshes the elapsed call time texts once per second.
     */
    private class TimeRunnable(val bottomView: LoveVideoBottomView) : Runnable {
        override fun run() {
            AppMethodBeat.i(277923)
            // Elapsed time is rounded down to whole seconds. For example, 125,000 ms gives 125,
            // which is 2 minutes and 5 seconds, shown as "02:05". Minutes don't roll over into
            // hours: 3,700 seconds shows as "61:40".
            val time = ((System.currentTimeMillis() - bottomView.startCallTimeMills) / 1000).toInt()
            val seconds = time % 60
            val minutes = time / 60
            bottomView.binding?.timeText?.text = String.format(Locale.CHINA, "%02d:%02d", minutes, seconds)
            bottomView.binding?.timeTextNew?.text = String.format(Locale.CHINA, "%02d:%02d", minutes, seconds)
            bottomView.binding?.textTimeElope?.text =
                "聊天时长  " + String.format(Locale.CHINA, "%02d:%02d", minutes, seconds)
            // Posting itself again keeps the count running until stopTimer or startTimer removes
            // it.
            bottomView.mHandler.postDelayed(this, DateUtils.SECOND_IN_MILLIS)
            AppMethodBeat.o(277923)
        }
    }
}
