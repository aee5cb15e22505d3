/*
 * A bottom dialog that shows a small team's hot-recommendation state and lets the user request a
 * recommendation. Each show() posts a query of type 0, and pressing the hot button posts type 1. A
 * successful reply replaces data, and notifyViewWithData redraws either the no-hot panel or the
 * hot panel with count, button label, duration and countdown. While the status is REC_ING, a
 * CountDownTimer ticks the remaining seconds and then switches the status locally to LIMIT or
 * CAN_HOT. Dismissing cancels the timer and resets data to CAN_NOT.
 */
package com.daltavia.ui.live.group.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.obrovan.yueai.R
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.CustomBottomDialog
import com.daltavia.ui.live.group.model.SmallTeamHotRecommend
import app.core.base.callback.ApiCallback
import app.core.common.code.ApiCode
import app.core.base.toast.ToastUtils
import app.core.util.Logger2
import app.util.PageRouter
import app.core.feature.config.cache.AppConfigCache
import app.media.file.TextUtils2
import app.network.api.ApiClient
import kotlin.math.round
import me.daltavia.R.id
import app.network.api.postSmallTeamHotRecommend

/**
 * smallTeamId may be null; potGroupHotRecommend refuses to send a request and shows a toast when
 * it is empty.
 */
class LiveGroupHotRecommendDialog(private val mContext: Context, private val smallTeamId: String?) : CustomBottomDialog(mContext), View.OnClickListener {

    private val TAG = LiveGroupHotRecommendDialog::class.java.simpleName
    /**
     * Holds the last successful server reply and stays null until then; the timer's finish handler
     * and the dismiss listener also change it locally.
     */
    private var data: SmallTeamHotRecommend? = null
    /**
     * At most one countdown is meant to be live, because startHotTimer and stopHotTimer both
     * cancel the previous instance.
     */
    private var timer: CountDownTimer? = null


    private fun initListener() {
        findViewById<TextView>(id.tv_group_no_hot_button)?.setOnClickListener(this)
        findViewById<TextView>(id.tv_group_hot_button)?.setOnClickListener(this)
        // Without stopping the timer here, it would keep redrawing a closed dialog. Resetting to
        // CAN_NOT makes the next show display the no-hot panel until a reply arrives.
        setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface?) {
                stopHotTimer()
                data?.mode_status = SmallTeamHotRecommend.Status.CAN_NOT
                data?.button_content = mContext.getString(R.string.live_group_dialog_hot_button)
                data?.time_remaining = 0
                notifyViewWithData()
            }
        })
    }

    private fun initView() {
        initListener()
    }

    private fun notifyViewWithData() {
        // A missing reply or a CAN_NOT status shows the no-hot panel; every other status shows the
        // hot panel.
        if (data == null || data?.checkModeStatus(SmallTeamHotRecommend.Status.CAN_NOT) == true) {
            findViewById<LinearLayout>(id.ll_group_no_hot_view)?.visibility = View.VISIBLE
            findViewById<RelativeLayout>(id.rl_group_hot_view)?.visibility = View.GONE
        } else {
            // The count is total minus used, clamped to zero for display; for example, total 3
            // with cur_counter 5 shows 0 of 3.
            val countCurrent = data!!.total_num - data!!.cur_counter
            findViewById<TextView>(id.tv_group_hot_count)?.run {
                text = mContext.getString(R.string.live_group_dialog_hot_count, (if (countCurrent < 0) 0 else countCurrent), data!!.total_num)
            }

            // Only CAN_HOT and unlisted statuses leave the button enabled; the others disable it
            // and choose a matching default label.
            val buttonText = when (data!!.mode_status) {
                SmallTeamHotRecommend.Status.CAN_NOT,
                SmallTeamHotRecommend.Status.REC_END -> {
                    setHotButtonEnabled(false)
                    mContext.getString(R.string.live_group_dialog_hot_button)
                }
                SmallTeamHotRecommend.Status.CAN_HOT -> {
                    setHotButtonEnabled(true)
                    mContext.getString(R.string.live_group_dialog_hot_button)
                }
                SmallTeamHotRecommend.Status.REC_ING -> {
                    setHotButtonEnabled(false)
                    mContext.getString(R.string.live_group_dialog_hotting_button)
                }
                SmallTeamHotRecommend.Status.LIMIT -> {
                    setHotButtonEnabled(false)
                    mContext.getString(R.string.live_group_dialog_hot_full_button)
                }
                else -> {
                    setHotButtonEnabled(true)
                    mContext.getString(R.string.live_group_dialog_hot_button)
                }
            }
            findViewById<TextView>(id.tv_group_hot_button)?.run {
                // A non-empty button_content from the reply overrides the status-based label.
                text = if (TextUtils2.isEmptyText(data?.button_content)) {
                    buttonText
                } else {
                    data!!.button_content
                }
            }

            // Durations of 60 seconds or more are shown in rounded minutes, so 100 becomes 1.67
            // and then 2 minutes. Shorter durations stay in seconds, so 45 shows as 45 seconds.
            val duration = if (data!!.duration >= 60) {
                mContext.getString(R.string.live_group_dialog_hot_duration, round(data!!.duration / 60F).toInt().toString(), "分钟")
            } else {
                mContext.getString(R.string.live_group_dialog_hot_duration, data!!.duration.toString(), "秒")
            }
            findViewById<TextView>(id.tv_group_hot_duration)?.text = duration

            // Every redraw in REC_ING restarts the countdown from time_remaining. Any other status
            // cancels the countdown and hides the timer text.
            if (data!!.checkModeStatus(SmallTeamHotRecommend.Status.REC_ING)) {
                setHotTimerView(data!!.time_remaining)
                startHotTimer(data!!.time_remaining)
            } else {
                stopHotTimer()
                setHotTimerView(0)
            }

            findViewById<LinearLayout>(id.ll_group_no_hot_view)?.visibility = View.GONE
            findViewById<RelativeLayout>(id.rl_group_hot_view)?.visibility = View.VISIBLE
        }
    }

    /**
     * type is 0 for the automatic query on show and 1 for a user-pressed request.
     */
    private fun potGroupHotRecommend(type: Int = 0) {
        Logger2.d(TAG, "potGroupHotRecommend :: type = $type, smallTeamId = $smallTeamId")
        if (TextUtils2.isEmptyText(smallTeamId)) {
            ToastUtils.showToast(R.string.live_group_toast_no_id)
            return
        }

        ApiClient.getInstance().postSmallTeamHotRecommend(smallTeamId, type)
            .enqueue(object : ApiCallback<SmallTeamHotRecommend>(mContext) {
                override fun onIResult(body: SmallTeamHotRecommend?, result: ApiResult?, code: Int): Boolean {
                    Logger2.d(TAG, "potGroupHotRecommend :: onIResult :: code = $code\nresult = $result\nbody = $body")
                    // Only a success code replaces data, so a failed call leaves the current view
                    // unchanged.
                    if (code == ApiCode.SUCCESS_CODE.code) {
                        data = body
                        notifyViewWithData()
                    }
                    // Returns true only for user-triggered requests (type 1).
                    return type != 0
                }
            })
    }

    private fun setHotButtonEnabled(enabled: Boolean) {
        Logger2.d(TAG, "setHotButtonEnabled :: enabled = $enabled")
        // A disabled button is drawn at half opacity and is also made non-clickable.
        findViewById<TextView>(id.tv_group_hot_button)?.alpha = if (enabled) {
            1F
        } else {
            0.5F
        }
        findViewById<TextView>(id.tv_group_hot_button)?.isClickable = enabled
    }

    private fun setHotTimerView(duration: Int) {
        Logger2.d(TAG, "setHotTimerView :: duration = $duration")
        // Seconds are formatted as m:ss, so 125 gives 2:05; values below 1 hide the timer text.
        if (duration >= 1) {
            val minute = duration / 60
            val second = duration % 60
            Logger2.d(TAG, "setHotTimerView :: minute = $minute, second = $second")
            val formatSecond = if (second < 10) {
                "0$second"
            } else {
                second.toString()
            }
            val timeString = "$minute:$formatSecond"
            findViewById<TextView>(id.tv_group_hot_timer)?.run {
                text = timeString
            }
            findViewById<TextView>(id.tv_group_hot_timer)?.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(id.tv_group_hot_timer)?.visibility = View.GONE
        }
    }

    private fun startHotTimer(duration: Int) {
        Logger2.d(TAG, "startHotTimer :: duration = $duration")
        // Cancelling first prevents two timers from ticking and finishing against the same data.
        stopHotTimer()
        if (duration < 1) return
        // The displayed value comes from this separate counter rather than from
        // millisUntilFinished. It is decremented after each tick, so a start of 3 displays 0:03,
        // then 0:02, then 0:01.
        var remainTime = duration
        timer = object : CountDownTimer(duration * 1000L, 1000) {
            override fun onFinish() {
                Logger2.d(TAG, "startHotTimer :: onFinish ::")
                // If data is null, the safe calls change nothing and the redraw falls back to the
                // no-hot panel. For example, a cur_counter of 3 with a total_num of 3 yields
                // LIMIT.
                val count = data?.cur_counter ?: 0
                // The counter is compared with the total. Reaching or exceeding the total marks
                // the state LIMIT; a lower count allows another request (CAN_HOT).
                data?.mode_status = if (count >= (data?.total_num ?: 0)) {
                    data?.button_content = mContext.getString(R.string.live_group_dialog_hot_button)
                    SmallTeamHotRecommend.Status.LIMIT
                } else {
                    data?.button_content = mContext.getString(R.string.live_group_dialog_hot_button)
                    SmallTeamHotRecommend.Status.CAN_HOT
                }
                // Clearing the time and leaving REC_ING makes the following redraw stop the timer
                // and hide the countdown text.
                data?.time_remaining = 0
                notifyViewWithData()
            }

            override fun onTick(millisUntilFinished: Long) {
                Logger2.d(TAG, "startHotTimer :: onTick :: millisUntilFinished = $millisUntilFinished")
                setHotTimerView(remainTime)
                remainTime -= 1
            }
        }
        timer?.start()
    }

    private fun stopHotTimer() {
        timer?.cancel()
        timer = null
    }

    override fun onBindContentLayout(): Int {
        return R.layout.live_group_dialog_hot_recommend_layout
    }

    /**
     * The no-hot button opens the configured hot-recommend page and closes the dialog. The hot
     * button sends a type 1 request and keeps the dialog open to show the reply.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            id.tv_group_no_hot_button -> {
                PageRouter.openConfiguredPage(mContext, AppConfigCache.getHotRecommendUrl())
                dismiss()
            }

            id.tv_group_hot_button -> {
                potGroupHotRecommend(1)
            }

            else -> {}
        }
    }

    /**
     * Listeners are attached here once the content layout has been created, so findViewById can
     * find the buttons.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    /**
     * The query is sent after super.show so that the layout and listeners already exist when the
     * reply redraws the views.
     */
    override fun show() {
        super.show()
        potGroupHotRecommend()
    }


}
