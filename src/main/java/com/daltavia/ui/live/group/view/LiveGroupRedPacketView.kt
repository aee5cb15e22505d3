/*
 * Draws the team red packet entry in a live room and handles taps on it. setView picks one of two
 * states from a pushed message: a claimable button with an animation, or a progress bar with a
 * count. A tap in the claimable state sends one lottery request at a time; its reply can show a
 * result dialog and dim the button. A tap in the progress state opens a configured page. The
 * registered listener hears about every tap.
 */
package com.daltavia.ui.live.group.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.group.model.SmallTeamRedPacketMsg
import com.daltavia.ui.live.video.bean.BoostCupidLotteryResult
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidLotterySuccessDialog

import app.network.api.ApiClient
import app.network.api.boostCupidLottery
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import app.core.feature.config.cache.AppConfigCache

import app.media.file.ActivityUtils
import app.core.util.Logger2
import app.util.PageRouter

import me.daltavia.R

/**
 * @类名: LiveGroupRedPacketView
 * @描述: 视频房组队红包
 */
class LiveGroupRedPacketView : RelativeLayout {

    private val TAG = LiveGroupRedPacketView::class.java.simpleName
    private var view: View? = null
    private var redPacketDialog: BoostCupidLotterySuccessDialog? = null
    private var redPacketMsg: SmallTeamRedPacketMsg? = null
    private var listener: GroupPacketViewListener? = null
    /*是否可以请求的标志位*/
    private var packetRequestEnd = true

    interface GroupPacketViewListener {
        fun onPacketClick()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * 拿红包
     */
    private fun getGroupRedPacket() {
        Logger2.d(TAG, "getGroupRedPacket :: packetRequestEnd = $packetRequestEnd\nredPacketMsg = $redPacketMsg")
        // The flag blocks repeat taps while a request is in flight. It goes back to true only when
        // onIResult runs.
        if (!packetRequestEnd) {
            return
        }
        packetRequestEnd = false
        // Uses the last message passed to setView. If none has been set, the team id is sent as
        // null and the round as 0.
        ApiClient.getApiService().boostCupidLottery(redPacketMsg?.small_team_id, redPacketMsg?.round ?: 0)
            .enqueue(object : ApiCallback<BoostCupidLotteryResult>(context) {
                override fun onIResult(
                    body: BoostCupidLotteryResult?,
                    response: ApiResult?,
                    code: Int,
                ): Boolean {
                    Logger2.d(TAG, "getGroupRedPacket :: onIResult :: code = $code\nresult = $response\nbody = $body")
                    packetRequestEnd = true
                    // Success and the two listed error codes all dim the button. Any other code
                    // keeps its current look, so the user can tap again.
                    if (code == ApiCode.SUCCESS_CODE.code) {
                        showGroupRedPacketDialog(body)
                        setRedPacketButtonEnabled(false)
                    } else if (code == ApiCode.ERROR_CODE_507000.code) {
                        setRedPacketButtonEnabled(false)
                    } else if (code == ApiCode.ERROR_CODE_507001.code) {
                        setRedPacketButtonEnabled(false)
                    }
                    return true
                }
            })
    }

    private fun init() {
        view = View.inflate(context, R.layout.layout_live_video_group_packet_view, this)
        setOnClickListener {
            // The claim layout is visible only when setView last saw a claimable award, so its
            // visibility chooses between the request and the page. Dimming does not hide it, so a
            // tap after a claim still takes the request path.
            if (view?.findViewById<RelativeLayout>(R.id.rl_group_packet_layout)?.visibility == View.VISIBLE) {
                getGroupRedPacket()
            } else {
                PageRouter.openUrl(context, AppConfigCache.getGroupPacketUrl())
            }
            listener?.onPacketClick()
        }
    }

    /**
     * 设置红包按钮的可领取显示状态
     */
    private fun setRedPacketButtonEnabled(enabled: Boolean) {
        Logger2.d(TAG, "setRedPacketButtonEnabled :: enabled = $enabled")
        // Any running animation is stopped first, so it never plays while the button is dimmed and
        // is started anew on each enable.
        view?.findViewById<CustomSVGAImageView>(R.id.iv_group_packet_svga)?.stopEffect()
        // The alpha comes from the branch's last value. It is 1 when claimable, with the animation
        // shown and the static icon hidden. It is 0.5 when dimmed, with the static icon shown
        // instead.
        view?.findViewById<RelativeLayout>(R.id.rl_group_packet_layout)?.alpha = if (enabled) {
            view?.findViewById<CustomSVGAImageView>(R.id.iv_group_packet_svga)?.visibility = View.VISIBLE
            view?.findViewById<CustomSVGAImageView>(R.id.iv_group_packet_svga)?.setmLoops(0)
            view?.findViewById<CustomSVGAImageView>(R.id.iv_group_packet_svga)?.let {
                it.showEffect("small_team_packet.svga")
            }
            view?.findViewById<ImageView>(R.id.iv_group_packet_icon)?.visibility = View.GONE
            1f
        } else {
            view?.findViewById<ImageView>(R.id.iv_group_packet_icon)?.visibility = View.VISIBLE
            view?.findViewById<CustomSVGAImageView>(R.id.iv_group_packet_svga)?.visibility = View.GONE
            0.5f
        }
    }

    private fun showGroupRedPacketDialog(lotteryResult: BoostCupidLotteryResult?) {
        if (ActivityUtils.isActivityAlive(context) && lotteryResult != null) {
            // One dialog is built on first use and kept, so later results reuse it. Nothing
            // happens if the activity is gone or the body is null.
            if (redPacketDialog == null) {
                redPacketDialog =
                    BoostCupidLotterySuccessDialog(
                        context,
                        BoostCupidLotterySuccessDialog.defaultStyle()
                    )
            }
            redPacketDialog?.fillData(lotteryResult)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        view?.findViewById<CustomSVGAImageView>(R.id.iv_group_packet_svga)?.stopEffect()
    }

    fun setGroupPacketViewListener(listener: GroupPacketViewListener) {
        this.listener = listener
    }

    fun setView(msg: SmallTeamRedPacketMsg?) {
        Logger2.d(TAG, "setView ::\nredPacketMsg = $msg")
        // A null message is ignored, and the previous message and display stay as they were.
        if (msg == null) {
            return
        }
        redPacketMsg = msg
        if (msg.award == SmallTeamRedPacketMsg.AWARD.CAN_GET) {
            setRedPacketButtonEnabled(true)
            view?.findViewById<RelativeLayout>(R.id.rl_group_packet_layout)?.visibility =
                View.VISIBLE
            view?.findViewById<RelativeLayout>(R.id.rl_group_packet_progress)?.visibility =
                View.GONE
        } else {
            // When the total is not positive, the current value is used as the maximum, so the bar
            // reads full. For example, total 0 and current 3 give max 3, progress 3 and text "3",
            // while total 10 and current 4 give "4/10".
            val total = if (msg.chakra_total > 0) {
                msg.chakra_total
            } else {
                msg.chakra_cur
            }
            val current = msg.chakra_cur

            view?.findViewById<ProgressBar>(R.id.sb_group_packet_progress)?.max = total
            view?.findViewById<ProgressBar>(R.id.sb_group_packet_progress)?.progress = current

            val progress = if (current >= total) {
                "$current"
            } else {
                "$current/$total"
            }
            view?.findViewById<TextView>(R.id.tv_group_packet_progress)?.text = progress
            view?.findViewById<RelativeLayout>(R.id.rl_group_packet_layout)?.visibility =
                View.GONE
            view?.findViewById<RelativeLayout>(R.id.rl_group_packet_progress)?.visibility =
                View.VISIBLE
        }
    }

    /**
     * Gives callers the claim layout, whose visibility also decides what a tap does.
     */
    fun getGroupPacketLayout(): RelativeLayout? {
        return view?.findViewById<RelativeLayout>(R.id.rl_group_packet_layout)
    }
}
