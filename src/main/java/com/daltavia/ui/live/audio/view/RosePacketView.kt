/*
 * Keeps itself invisible until showView inflates the packet dialog into it, fills the sender and
 * question from a RosePacketDetail, fades the panel in and schedules a hide after 10 seconds.
 * Tapping the open button spins it while the packet detail is requested by id; a successful
 * response opens the detail screen for a result and hides the panel. The close button and the
 * timer both go through hideView, which fades the panel out and cancels pending handler callbacks.
 * showView has to run first, since the click listeners are attached only when it inflates the
 * layout.
 */
package com.daltavia.ui.live.audio.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.ui.packets.RosePacketDetailActivity
import com.daltavia.ui.packets.bean.RosePacketDetail
import app.network.api.ApiClient
import app.common.uikit.view.animation.Rotate3dAnimation
import app.media.file.TextUtils2
import app.util.ImageLoader
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.network.api.getRosePacketDetail

/**
 * @Desc 语音房 红包弹框View
 */
@NBSInstrumented
class RosePacketView : RelativeLayout, View.OnClickListener {

    /**
     * Host given to showView; it is cast to Activity to launch the detail screen, so it must be an
     * Activity by the time the request succeeds.
     */
    private var mContext: Context? = null
    /**
     * Layout inflated once on the first showView and reused after that; while it is null, hideView
     * treats the view as already hidden.
     */
    private var view: View? = null
    /**
     * Packet from the last showView call; its id is the one the open button requests.
     */
    private var detail: RosePacketDetail? = null
    /**
     * Posts the auto-hide; hideView cancels it and drops it, and showView creates a new one when
     * it is null.
     */
    private var mHandler: Handler? = null

    /**
     * Both constructors only create the handler and hide the view; inflation waits until showView.
     */
    constructor(context: Context) : super(context) {
        mHandler = Handler()
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mHandler = Handler()
        init()
    }

    // 获取红包详情
    private fun getRosePacket() {
        // With no packet shown there is nothing to request, so the tap returns before the spin
        // starts.
        val rosePacketDetail = detail ?: return
        // The spin runs while the request is pending, and both callbacks stop it.
        setOpenAnimation()
        ApiClient.getApiService().getRosePacketDetail(rosePacketDetail.id).enqueue(object : Callback<RosePacketDetail> {
            override fun onFailure(call: Call<RosePacketDetail>?, t: Throwable?) {
                view!!.findViewById<ImageView>(R.id.openBtn).clearAnimation()
                ApiClient.showRequestError(context, "请求失败", t)
            }

            override fun onResponse(call: Call<RosePacketDetail>?, response: Response<RosePacketDetail>?) {
                view!!.findViewById<ImageView>(R.id.openBtn).clearAnimation()
                // A non-2xx response keeps the panel open and only reports the error.
                if (response!!.isSuccessful) {
                    val intent = Intent(context, RosePacketDetailActivity::class.java)
                    // The id is read from the detail captured at the start of the request, so the
                    // fetched packet is opened even if showView ran again meanwhile.
                    intent.putExtra("rose_packet_id", rosePacketDetail.id)
                    intent.putExtra("from_page", "page_get_rose_packet")
                    (mContext as Activity).startActivityForResult(intent, 206)
                    hideView()
                } else {
                    ApiClient.showResponseError(context, response)
                }
            }
        })
    }

    private fun init() {
        // INVISIBLE keeps the view's layout space but draws nothing until showView.
        visibility = View.INVISIBLE
    }

    private fun initListener() {
        view!!.findViewById<RelativeLayout>(R.id.closeBtn).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.openBtn).setOnClickListener(this)
    }

    private fun initView(detail: RosePacketDetail) {
        // Without a member, the placeholder avatar and a blank name are set, so a reused layout
        // never keeps the previous sender.
        if (detail.member != null) {
            ImageLoader.getInstance().loadCircleUrl(context, view!!.findViewById<ImageView>(R.id.avatarImg), detail.member!!.avatar_url, R.drawable.daltavia_img_avatar_bg)
            view!!.findViewById<TextView>(R.id.packetNameText).text = context.resources.getString(R.string.rose_packet_name, detail.member!!.nickname, "")
        } else {
            view!!.findViewById<ImageView>(R.id.avatarImg).setImageResource(R.drawable.daltavia_img_avatar_bg)
            view!!.findViewById<TextView>(R.id.packetNameText).text = ""
        }
        if (TextUtils2.isEmptyText(detail.play)) {
            view!!.findViewById<TextView>(R.id.questionText).text = ""
        } else {
            var questionStr: String = detail.play!!
            // Long text is cut to 20 characters: a 25-character play shows its first 20, and one
            // of 20 or fewer passes unchanged.
            if (questionStr.length > 20) {
                questionStr = questionStr.substring(0, 20)
            }
            view!!.findViewById<TextView>(R.id.questionText).text = context.getString(R.string.rose_packet_question_text, questionStr)
        }
    }

    private fun setOpenAnimation() {
        // The pivot is the button's centre, taken from its current width and height, so it turns
        // in place.
        val rotateAnimation = Rotate3dAnimation(
                0f,
                360f,
                view!!.findViewById<ImageView>(R.id.openBtn).width / 2.0f,
                view!!.findViewById<ImageView>(R.id.openBtn).height / 2.0f,
                0f,
                Rotate3dAnimation.DEFAULT_MODE,
                true
        )
        // One 0 to 360 degree turn takes 2000 ms; the listener then clears it from the button.
        rotateAnimation.duration = 2000
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                view!!.findViewById<ImageView>(R.id.openBtn).clearAnimation()
                rotateAnimation.release()
            }
        })
        view!!.findViewById<ImageView>(R.id.openBtn).startAnimation(rotateAnimation)
    }

    /**
     * Returns true when there was nothing to fade, either because the view is not VISIBLE or
     * because the layout was never inflated, and false when a fade-out was started.
     */
    fun hideView(): Boolean {
        if (view == null) {
            return true
        }
        var isGone = false
        if (visibility != View.VISIBLE) {
            isGone = true
        }
        if (!isGone) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.window_close_alpha_anim)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    // Panel and container turn INVISIBLE only after the fade ends, so the fade
                    // stays on screen.
                    view!!.findViewById<RelativeLayout>(R.id.packetLayout).visibility = View.INVISIBLE
                    this@RosePacketView.visibility = View.INVISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            // Clearing first replaces an open fade that is still running.
            view!!.findViewById<RelativeLayout>(R.id.packetLayout).clearAnimation()
            view!!.findViewById<RelativeLayout>(R.id.packetLayout).startAnimation(animation)
        }
        if (mHandler != null) {
            mHandler!!.removeCallbacksAndMessages(null)
            // Dropping the handler discards the pending auto-hide; the next showView builds a new
            // one.
            mHandler = null
        }
        return isGone
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.openBtn -> getRosePacket()
            R.id.closeBtn -> hideView()
        }
    }

    fun showView(mContext: Context, detail: RosePacketDetail?) {
        // A null packet is ignored and leaves the current state unchanged.
        if (detail == null) {
            return
        }
        this.mContext = mContext
        this.detail = detail
        // Inflating only once means the listeners are attached only once.
        if (view == null) {
            view = View.inflate(getContext(), R.layout.dialog_rose_packet_calling, this)
            initListener()
        }
        val animation = AnimationUtils.loadAnimation(context, R.anim.window_open_alpha_anim)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // The panel is made visible as the fade starts, because hideView left it
                // INVISIBLE.
                view!!.findViewById<RelativeLayout>(R.id.packetLayout).visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
        view!!.findViewById<RelativeLayout>(R.id.packetLayout).clearAnimation()
        visibility = View.VISIBLE
        view!!.findViewById<RelativeLayout>(R.id.packetLayout).startAnimation(animation)
        // The fields are refilled on every show, so a reused layout shows the current packet.
        initView(detail)
        if (mHandler == null) {
            mHandler = Handler()
        }
        // Earlier timers are cleared, so showing again 7 seconds in hides at 17 seconds rather
        // than 10.
        mHandler!!.removeCallbacksAndMessages(null)
        mHandler!!.postDelayed(object : Runnable {
            override fun run() {
                // If the view was already closed, the timer does nothing.
                if (visibility == View.VISIBLE) {
                    hideView()
                }
            }
        }, 10000)
    }
}
