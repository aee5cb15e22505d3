/*
 * Shows a bottom-sheet dialog explaining chat timing for a love-video room, filling its title and
 * description from the app configuration and starting a countdown from the server's remaining
 * time. The live and room ids arrive through the two-argument constructor and are carried across
 * recreation through the saved-instance bundle in onCreate and onSaveInstanceState. After
 * onViewCreated runs initView, a request fetches the remaining seconds, and startCountDown keeps a
 * single timer in mTimer that updates a label once per second until onDestroy cancels it. The
 * recharge button opens rose purchase for the room.
 */
package com.daltavia.ui.live.love_video.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.stateview.StateLinearLayout
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.pk_live.dialog.BaseBottomDialogFragment
import app.core.base.sensors.page.PageTracker
import app.core.base.track.ActionTracker.PageName as TrackPage
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.network.factory.ApiFactory
import modules.shared.base.common.request.RequestExecutor
import app.core.module.service.ServiceLocator
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.common.feature.log.LogManager
import lib.common.feature.live.lovevideo.api.LoveVideoRoomApi as LoveVideoApi
import app.base.business.live.room.countdown.InviteCountDownTimer as CustomCountDownTimer
import app.util.ConfigManager
import app.util.PageRouter
import me.daltavia.R
import java.util.concurrent.TimeUnit

@NBSInstrumented
class CollectRoseExplainDialog : BaseBottomDialogFragment {
    /**
     * Holds at most one running timer; startCountDown cancels the previous one before replacing
     * it, and onDestroy cancels and clears it.
     */
    private var mTimer: CustomCountDownTimer? = null
    private var mView: View? = null
    /**
     * Empty until the two-argument constructor or a restored bundle sets them; the no-argument
     * constructor leaves both empty.
     */
    private var mLiveId: String = ""
    private var mRoomId: String = ""
    val liveId: String
        get() = mLiveId
    val roomId: String
        get() = mRoomId
    private val TAG = CollectRoseExplainDialog::class.java.simpleName

    constructor() : super()

    /**
     * Only stores the ids; a system-recreated instance uses the no-argument constructor and gets
     * the ids back from the bundle in onCreate.
     */
    constructor(liveId: String, roomId: String) {
        AppMethodBeat.i(277990)
        this.mLiveId = liveId
        this.mRoomId = roomId
        AppMethodBeat.o(277990)
    }

    /**
     * Runs from onViewCreated, so view is already non-null for the lookups below.
     */
    private fun initView() {
        AppMethodBeat.i(277994)
        // The request runs asynchronously, so the countdown starts some time after the static
        // texts and listeners below are set.
        ApiFactory.instance.create(LoveVideoApi::class.java).getElopeTime(this.liveId)?.let { elopeTimeCall ->
            RequestExecutor.enqueue(elopeTimeCall, true) {
                AppMethodBeat.i(277982)
                onSuccess { call, response ->
                    AppMethodBeat.i(277981)
                    // Skips the countdown if the host context is no longer valid by the time the
                    // reply arrives, or if the body is null.
                    if (ActivityStateUtils.isContextValid(context) && response != null) {
                        startCountDown(response.time_remain)
                    }
                    AppMethodBeat.o(277981)
                }
                AppMethodBeat.o(277982)
            }
        }
        view?.findViewById<TextView>(R.id.text_title)?.apply {
            text = "聊天计时说明"
        }
        // The description is replaced only when the configuration, its elope_video_config and
        // video_price_explain are all non-null; otherwise the layout's own text stays.
        var price_explain: String? = null
        ConfigManager.getConfiguration()?.let { configuration ->
            configuration.elope_video_config?.let { elopeVideoConfig ->
                price_explain = elopeVideoConfig.video_price_explain
                price_explain?.let { tv_desc ->
                    view?.findViewById<TextView>(R.id.text_desc)?.apply {
                        text = tv_desc
                    }
                }
            }
        }
        view?.findViewById<StateLinearLayout>(R.id.layout_accept)?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(277984)
                PageTracker.setPayScene(TrackPage.ELOPE_VIDEO)
                // Passes a source string and the room id, with a count of 0, to the rose purchase
                // page, after setting the pay scene for tracking.
                PageRouter.buyRoseWithCount(context, "click_elope_video_no_rose%page_love_video", roomId, 0)
                ServiceLocator.get(TrackApi::class.java)?.track(ClickTrackEvent("立即充值"))
                AppMethodBeat.o(277984)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        // The recharge button shows only when the current member reports isMale(); for anyone else
        // it is GONE, so its click handler is unreachable.
        view?.findViewById<StateLinearLayout>(R.id.layout_accept)?.apply {
            visibility = if (ExtCurrentMember.mine(context).isMale()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        view?.findViewById<TextView>(R.id.text_accept)?.apply {
            text = "立即充值"
        }
        // Tapping the empty area closes the dialog; dismissAllowingStateLoss avoids the exception
        // a plain dismiss throws once state has been saved.
        view?.findViewById<View>(R.id.empty_view)?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(277985)
                dismissAllowingStateLoss()
                AppMethodBeat.o(277985)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        AppMethodBeat.o(277994)
    }

    /**
     * The argument is in seconds and is converted to milliseconds for the timer; the finish
     * callback does nothing, so the label keeps its last value.
     */
    private fun startCountDown(seconds: Long) {
        AppMethodBeat.i(277999)
        mTimer?.cancel()

        // Ticks once per second; the tick value is the remaining time in milliseconds
        CustomCountDownTimer(
            seconds * 1000, 1000,
            {
                AppMethodBeat.i(277986)
                view?.findViewById<TextView>(R.id.text_sub_accept)?.visibility = View.VISIBLE
                // Integer division floors the remaining time, so a tick at 59999 ms shows 59
                // seconds, rendered by toTime as 00:00:59.
                view?.findViewById<TextView>(R.id.text_sub_accept)?.text = "剩余时长${toTime(it / 1000)}  "
                LogManager.getLogger().i(TAG, "startCountDown = seconds = $seconds  it = $it")
                AppMethodBeat.o(277986)
            },
            {}).apply {
            // Stored before start so a later startCountDown or onDestroy can cancel this timer.
            mTimer = this
            mTimer?.start()
        }
        AppMethodBeat.o(277999)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(CollectRoseExplainDialog::class.java.name, "com.daltavia.ui.live.love_video.view.dialog.CollectRoseExplainDialog", container)
        AppMethodBeat.i(277995)
        // Inflates only once per instance and returns the same view on later calls.
        if (mView == null) {
            mView = inflater.inflate(R.layout.collect_rose_expain_dialog, container, false)
        }
        // The tag becomes null when there are no arguments, and 0 when arguments lack the key,
        // since Bundle.getInt defaults to 0.
        mView?.tag = arguments?.getInt("fragment_type")
        AppMethodBeat.o(277995)
        NBSFragmentSession.fragmentOnCreateViewEnd(CollectRoseExplainDialog::class.java.name, "com.daltavia.ui.live.love_video.view.dialog.CollectRoseExplainDialog")
        return mView
    }

    /**
     * Cancelling here stops the ticks from touching the view after the dialog is gone.
     */
    override fun onDestroy() {
        AppMethodBeat.i(277996)
        super.onDestroy()
        mTimer?.cancel()
        mTimer = null
        AppMethodBeat.o(277996)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(277997)
        super.onDestroyView()
        AppMethodBeat.o(277997)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(277998)
        super.onViewCreated(view, savedInstanceState)
        initView()
        AppMethodBeat.o(277998)
    }

    /**
     * Formats seconds as HH:MM:SS with each part zero-padded to two digits; hours do not wrap, so
     * 90061 becomes 25:01:01.
     */
    fun toTime(time: Long): String {
        AppMethodBeat.i(278000)

        val hour = TimeUnit.SECONDS.toHours(time)
        // Taking the remainder by 3600 first drops whole hours, e.g. 3725 leaves 125, giving 2
        // minutes; 3725 % 60 gives 5 seconds, so the result is 01:02:05.
        val minute = TimeUnit.SECONDS.toMinutes(time % 3600)
        val second = time % 60

        val timeString: String = "${if (hour < 10) "0" else ""}$hour:${if (minute < 10) "0" else ""}$minute:${if (second < 10) "0" else ""}$second"
        AppMethodBeat.o(278000)
        return timeString
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(CollectRoseExplainDialog::class.java.name)
        // Restores the ids before super.onCreate; a missing key keeps the current value instead of
        // null.
        savedInstanceState?.let {
            mLiveId = it.getString("live_id") ?: mLiveId
            mRoomId = it.getString("room_id") ?: mRoomId
        }
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(CollectRoseExplainDialog::class.java.name)
    }

    /**
     * Writes the same keys onCreate reads, so a recreated dialog queries the same live id and
     * routes to the same room.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("live_id", mLiveId)
        outState.putString("room_id", mRoomId)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(CollectRoseExplainDialog::class.java.name, this)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(CollectRoseExplainDialog::class.java.name, "com.daltavia.ui.live.love_video.view.dialog.CollectRoseExplainDialog")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(CollectRoseExplainDialog::class.java.name, "com.daltavia.ui.live.love_video.view.dialog.CollectRoseExplainDialog")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(CollectRoseExplainDialog::class.java.name, "com.daltavia.ui.live.love_video.view.dialog.CollectRoseExplainDialog", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(CollectRoseExplainDialog::class.java.name, "com.daltavia.ui.live.love_video.view.dialog.CollectRoseExplainDialog")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, CollectRoseExplainDialog::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
