/*
 * Shows a group red-packet button that switches between a claimable state and a normal state,
 * depending on the message passed to setView. setView stores the message and team, then picks a
 * branch: in the claimable state it starts a countdown and may play an SVGA animation; in the
 * normal state it stops the timer and may hide the whole view. A click on the icon, the animation
 * or the progress bar leads to one handler, which sends a lottery request or opens a configured
 * URL. When the countdown ends, it marks the stored message as no longer claimable and runs
 * setView again, which moves the view into the normal state.
 */
package com.daltavia.ui.live.group.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.obrovan.yueai.R
import com.opensource.svgaplayer.SVGACallback
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.model.SmallTeamRedPacketMsg
import com.daltavia.ui.live.video.bean.BoostCupidLotteryResult
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidLotterySuccessDialog
import app.network.api.ApiClient
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import app.core.feature.config.cache.AppConfigCache
import app.media.file.ActivityUtils
import app.core.util.Logger2
import app.util.PageRouter
import me.daltavia.R as ModuleR
import app.network.api.boostCupidLottery

class LiveGroupRedPacketView_2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private val TAG = LiveGroupRedPacketView_2::class.java.simpleName

    /**
     * Set only by setView: true while the stored message's award is CAN_GET. It decides whether a
     * click sends the lottery request or opens the URL.
     */
    private var canGotRedPacket: Boolean = false
    private var listener: GroupPacketViewListener? = null
    private var mSmallTeam: SmallTeam? = null
    private var mView: View? = null
    /**
     * True when no lottery request is in flight. It is cleared before enqueue and set again in the
     * callback, so extra clicks during a request are dropped.
     */
    private var packetRequestEnd: Boolean = true
    /**
     * Created on the first successful result and reused after that, so only one dialog instance
     * exists per view.
     */
    private var redPacketDialog: BoostCupidLotterySuccessDialog? = null
    /**
     * The last message accepted by setView. The countdown's onFinish changes it in place.
     */
    private var redPacketMsg: SmallTeamRedPacketMsg? = null
    private var timer: CountDownTimer? = null

    init {
        init()
    }

    private fun getGroupRedPacket() {
        Logger2.d(TAG,
                "getGroupRedPacket :: packetRequestEnd = $packetRequestEnd" +
                        "\nredPacketMsg = $redPacketMsg")
        if (!packetRequestEnd) {
            return
        }
        packetRequestEnd = false
        // A null small_team_id is passed through as it is, and a null round becomes 0.
        ApiClient.getApiService().boostCupidLottery(redPacketMsg?.small_team_id,
                redPacketMsg?.round ?: 0).enqueue(object : ApiCallback<BoostCupidLotteryResult>(context) {

            override fun onIResult(result: BoostCupidLotteryResult?, error: ApiResult?, code: Int): Boolean {
                Logger2.d(TAG,
                        "getGroupRedPacket :: onIResult :: code = " + code +
                                "\nresult = " + error +
                                "\nbody = " + result)
                // Reset before the code checks, so any response code, including an unknown one,
                // allows the next click to send a new request.
                packetRequestEnd = true
                // Success and both 507000 and 507001 dim the icon. Only success opens the dialog.
                // canGotRedPacket is not changed here, so a later click sends another request
                // until setView runs again.
                if (code == ApiCode.SUCCESS_CODE.value()) {
                    showGroupRedPacketDialog(result)
                    setRedPacketButtonEnabled(false)
                } else if (code == ApiCode.ERROR_CODE_507000.value()) {
                    setRedPacketButtonEnabled(false)
                } else if (code == ApiCode.ERROR_CODE_507001.value()) {
                    setRedPacketButtonEnabled(false)
                }
                return true
            }
        })
        // Runs right after enqueue, not in the callback, so the animation stops as soon as the
        // request goes out.
        stopSvgaEffect()
    }

    private fun init() {
        // With a non-null root, View.inflate attaches the layout to this view and returns that
        // root, so mView refers to this view itself.
        mView = View.inflate(context, R.layout.live_group_red_packet_view_2, this)
        initListener()
    }

    private fun initListener() {
        mView?.findViewById<ImageView>(ModuleR.id.iv_red_packet_icon)?.setOnClickListener {
            if (canGotRedPacket) {
                getGroupRedPacket()
            } else {
                PageRouter.openUrl(context, AppConfigCache.getGroupPacketUrl())
            }
            // The listener is told after either branch, so it fires on every icon click whether or
            // not a request is sent.
            listener?.onPacketClick()
        }

        mView?.findViewById<CustomSVGAImageView>(ModuleR.id.iv_red_packet_svga)?.setOnClickListener {
            // The animation and the progress bar pass their clicks on to the icon, so all three
            // share one click path.
            mView?.findViewById<ImageView>(ModuleR.id.iv_red_packet_icon)?.performClick()
        }

        mView?.findViewById<ProgressBar>(ModuleR.id.sb_group_packet_progress)?.setOnClickListener {
            mView?.findViewById<ImageView>(ModuleR.id.iv_red_packet_icon)?.performClick()
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stopping the timer here keeps onFinish from calling setView after the view has left the
        // window.
        stopSvgaEffect()
        stopRedPacketTimer()
    }

    private fun setRedPacketButtonEnabled(enabled: Boolean) {
        Logger2.d(TAG, "setRedPacketButtonEnabled :: enabled = $enabled")
        // Changes only the alpha: 0.5 looks disabled, but the click listener stays active.
        mView?.findViewById<ImageView>(ModuleR.id.iv_red_packet_icon)?.alpha = if (enabled) 1F else 0.5F
    }

    /**
     * VISIBLE shows the progress bar in place of the icon and hides the timer. Any other value
     * hides the progress bar and shows the icon again.
     */
    private fun setRedPacketProgressView(progressState: Int) {
        if (progressState == View.VISIBLE) {
            mView?.findViewById<RelativeLayout>(ModuleR.id.rl_group_packet_progress)?.let {
                it.visibility = View.VISIBLE
            }
            mView?.findViewById<ImageView>(ModuleR.id.iv_red_packet_icon)?.let {
                it.visibility = View.INVISIBLE
            }
            mView?.findViewById<Group>(ModuleR.id.gp_red_packet_timer)?.let {
                it.visibility = View.GONE
            }
            stopSvgaEffect()

            // If chakra_total is 0 or less, chakra_cur is used as the max, so the bar reads as
            // full.
            val maxNum = if ((redPacketMsg?.chakra_total ?: 0) > 0) {
                redPacketMsg?.chakra_total ?: 0
            } else {
                redPacketMsg?.chakra_cur ?: 0
            }
            val currentNum = redPacketMsg?.chakra_cur ?: 0
            mView?.findViewById<ProgressBar>(ModuleR.id.sb_group_packet_progress)?.max = maxNum
            mView?.findViewById<ProgressBar>(ModuleR.id.sb_group_packet_progress)?.progress = currentNum

            // For example, total 100 and current 40 give "40/100". Total 0 and current 40 give max
            // 40 and the text "40".
            val progressText = if (currentNum >= maxNum) {
                "$currentNum"
            } else {
                "$currentNum/$maxNum"
            }
            mView?.findViewById<TextView>(ModuleR.id.tv_group_packet_progress)?.let {
                it.text = progressText
            }
        } else {
            mView?.findViewById<RelativeLayout>(ModuleR.id.rl_group_packet_progress)?.let {
                it.visibility = View.GONE
            }
            mView?.findViewById<ImageView>(ModuleR.id.iv_red_packet_icon)?.let {
                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The duration is in seconds. 125 shows "2:05" and 600 shows "10:00", because the minutes are
     * not padded. A value of 0 or less hides the timer group.
     */
    private fun setRedPacketTimerView(duration: Int) {
        Logger2.d(TAG, "setRedPacketTimerView :: duration = $duration")
        // 剩余UI
        if (duration >= 1) {
            val minute = duration / 60
            val second = duration % 60
            Logger2.d(TAG, "setRedPacketTimerView :: minute = $minute, second = $second")
            val secondText = if (second < 10) {
                "0$second"
            } else {
                second.toString()
            }
            mView?.findViewById<TextView>(ModuleR.id.tv_red_packet_timer)?.let {
                it.text = "$minute:$secondText"
            }
            mView?.findViewById<Group>(ModuleR.id.gp_red_packet_timer)?.let {
                it.visibility = View.VISIBLE
            }
        } else {
            mView?.findViewById<Group>(ModuleR.id.gp_red_packet_timer)?.let {
                it.visibility = View.GONE
            }
        }
    }

    private fun showGroupRedPacketDialog(result: BoostCupidLotteryResult?) {
        // Does nothing if the hosting activity is gone or the result is null, so no dialog is
        // shown for an empty success.
        if (!ActivityUtils.isActivityAlive(context) || result == null) {
            return
        }

        if (redPacketDialog == null) {
            redPacketDialog = BoostCupidLotterySuccessDialog(context, BoostCupidLotterySuccessDialog.groupRedPacketDialog)
        }
        redPacketDialog?.fillData(result)
    }

    private fun showSvgaEffect() {
        // Stopping first resets any running animation before the SVGA view is shown again with
        // three loops.
        stopSvgaEffect()
        mView?.findViewById<CustomSVGAImageView>(ModuleR.id.iv_red_packet_svga)?.let {
            it.visibility = View.VISIBLE
        }
        mView?.findViewById<CustomSVGAImageView>(ModuleR.id.iv_red_packet_svga)?.setmLoops(3)
        mView?.findViewById<CustomSVGAImageView>(ModuleR.id.iv_red_packet_svga)?.showEffect(
                "small_team_packet_p.svga",
                object : CustomSVGAImageView.EffectCallback {

                    override fun onError(message: String?) {
                        Logger2.d(TAG, "showSvgaEffect :: SVGAAnimationCallback -> onError ::")
                        this@LiveGroupRedPacketView_2.mView?.findViewById<ImageView>(ModuleR.id.iv_red_packet_icon)?.let {
                            it.visibility = View.VISIBLE
                        }
                    }

                    // After the asset loads, the icon is hidden so the animation takes its place.
                    // onError shows the icon again so the button stays visible.
                    override fun onSuccess(view: CustomSVGAImageView) {
                        Logger2.d(TAG, "showSvgaEffect :: SVGAAnimationCallback -> onSuccess ::")
                        this@LiveGroupRedPacketView_2.mView?.findViewById<ImageView>(ModuleR.id.iv_red_packet_icon)?.let {
                            it.visibility = View.INVISIBLE
                        }
                    }
                })
        mView?.findViewById<CustomSVGAImageView>(ModuleR.id.iv_red_packet_svga)?.callback = object : SVGACallback {

            // When the three loops end, the icon comes back and the animation view is hidden.
            override fun onFinished() {
                Logger2.d(TAG, "showSvgaEffect :: SVGACallback -> onFinished ::")
                this@LiveGroupRedPacketView_2.mView?.findViewById<ImageView>(ModuleR.id.iv_red_packet_icon)?.let {
                    it.visibility = View.VISIBLE
                }

                this@LiveGroupRedPacketView_2.mView?.findViewById<CustomSVGAImageView>(ModuleR.id.iv_red_packet_svga)?.let {
                    it.visibility = View.INVISIBLE
                }
            }

            override fun onPause() {

            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {

            }
        }
    }

    private fun startRedPacketTimer() {
        // red_countdown is in seconds. A missing message or a countdown below 1 only hides the
        // timer text and starts nothing.
        val duration = redPacketMsg?.red_countdown ?: 0
        Logger2.d(TAG, "startRedPacketTimer :: duration = $duration")
        // The earlier timer is cancelled first, so at most one countdown runs. Each setView call
        // with CAN_GET restarts it from the message's current value.
        stopRedPacketTimer()
        if (duration < 1) {
            setRedPacketTimerView(0)
            return
        }
        // The displayed value comes from this counter, not from millisUntilFinished. It goes down
        // by one on each tick, so with duration 3 the first tick shows "0:03".
        var remaining = duration
        timer = object : CountDownTimer(duration * 1000L, 1000L) {
            override fun onFinish() {
                Logger2.d(TAG, "startRedPacketTimer :: onFinish ::")
                // Zeroing the countdown and setting NO_GET, then calling setView, sends the view
                // down the normal path: the timer is hidden, and a non-leader hides the whole
                // view.
                redPacketMsg?.red_countdown = 0
                redPacketMsg?.award = SmallTeamRedPacketMsg.AWARD.NO_GET
                setView(redPacketMsg, mSmallTeam)
            }

            override fun onTick(millisUntilFinished: Long) {
                Logger2.d(TAG, "startRedPacketTimer :: onTick :: millisUntilFinished = $millisUntilFinished")
                setRedPacketTimerView(remaining.toInt())
                remaining -= 1
            }
        }
        timer?.start()
    }

    private fun stopRedPacketTimer() {
        timer?.cancel()
        // Cleared so that a later stop, or the detach call, does nothing on an old timer.
        timer = null
    }

    private fun stopSvgaEffect() {
        // Only the animation view is stopped and hidden. The icon's visibility is left as it was.
        mView?.findViewById<CustomSVGAImageView>(ModuleR.id.iv_red_packet_svga)?.stopEffect()
        mView?.findViewById<CustomSVGAImageView>(ModuleR.id.iv_red_packet_svga)?.visibility = View.INVISIBLE
    }

    fun setGroupPacketViewListener(listener: GroupPacketViewListener) {
        this.listener = listener
    }

    /**
     * Returns true only when the view ends up visible. A null message returns false and leaves the
     * visibility and stored state as they were.
     */
    fun setView(redPacketMsg: SmallTeamRedPacketMsg?, smallTeam: SmallTeam?): Boolean {
        Logger2.d(TAG,
                "setView :: role = ${mSmallTeam?.role}" +
                        "\nredPacketMsg = $redPacketMsg")
        // 空值判断
        if (redPacketMsg == null) {
            return false
        }
        // 媒人不展示
        if (smallTeam?.checkLeaderRole(SmallTeam.LEADER_CUPID_ROLE) == true) {
            this.visibility = View.GONE
            return false
        }
        // 保存状态
        this.redPacketMsg = redPacketMsg
        this.mSmallTeam = smallTeam
        if (redPacketMsg.award == SmallTeamRedPacketMsg.AWARD.CAN_GET) {
            // 展示可抢
            setRedPacketProgressView(View.GONE)
            startRedPacketTimer()
            // The animation plays only when the view moves into the claimable state, so repeated
            // CAN_GET updates do not restart it.
            if (!canGotRedPacket) {
                showSvgaEffect()
            }
            canGotRedPacket = true
            mView?.findViewById<ImageView>(ModuleR.id.iv_red_packet_icon)?.setImageResource(R.drawable.live_group_img_red_packet_p)
        } else {
            canGotRedPacket = false
            // 设置进度条
            setRedPacketProgressView(View.GONE)
            // 设置UI-更新时间UI、切换按钮图片
            stopRedPacketTimer()
            setRedPacketTimerView(0)
            mView?.findViewById<ImageView>(ModuleR.id.iv_red_packet_icon)?.setImageResource(R.drawable.live_group_img_red_packet_n)
            // In the normal state, only a team whose checkRole(LEADER) is true keeps the view. A
            // null team counts as not a leader and hides it.
            if (smallTeam?.checkRole(SmallTeam.LEADER) != true) {
                this.visibility = View.GONE
                return false
            }
        }
        // Restores full alpha, so a button dimmed by an earlier lottery result looks active again
        // after any visible update.
        setRedPacketButtonEnabled(true)
        // 展示view
        this.visibility = View.VISIBLE
        return true
    }

    interface GroupPacketViewListener {
        /**
         * Called once for each icon click, including clicks passed on from the animation and the
         * progress bar.
         */
        fun onPacketClick()
    }
}
