/*
 * Shows a full-screen card inviting the user to a video link, built from the injected bean, and
 * closes it only through one exit animation that ends in finish(). onCreate creates the view
 * model, plays the entry animation, starts a countdown, fills the card, then subscribes to three
 * LiveData streams. Accepting only sends a request. The card closes when the view model returns a
 * room, which is then opened with the inviter, or on reject, countdown expiry or an is_show false
 * event. A FileKeyStore flag stays set for the activity's lifetime.
 */
package com.daltavia.ui.message.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.obrovan.yueai.R
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.bean.v2.event.EventFastVideo
import com.daltavia.ui.message.lifecycle.bussiness.DelayTaskLifecycle
import com.daltavia.ui.message.viewmodel.FastVideoAcceptInviteViewModel
import app.di.AppContext
import app.media.file.StatusBarUtils
import app.util.ImageLoader
import app.util.LiveRoomLauncher
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.core.module.router.ArouterHelper
import app.base.feature.message.anim.SimpleAnimationListener
import app.base.ui.dialog.manager.FileKeyStore

/**
 * 接受视频连线邀请的通知弹框
 */
class FastVideoAcceptInviteDialogActivity : AppCompatActivity() {
    private lateinit var viewModel: FastVideoAcceptInviteViewModel

    /**
     * Set by the injection class from the "data" parameter; every read goes through ?., so a
     * missing invite does not crash.
     */
    var bean: CustomMsg.FriendOnWheat? = null

    var currentMember: CurrentMember? = null

    private fun initData() {
        // Injection must come first because initView reads bean.
        ArouterHelper.inject(this)
        initView()
    }

    private fun initObserver() {
        viewModel.getVideoRoom().observe(this, Observer {
            // The partner is rebuilt from the invite so the room opens with the inviter's id and
            // nickname.
            val member = V2Member().apply {
                member_id = bean?.member_id
                nickname = bean?.nickname
            }
            LiveRoomLauncher.chatToMic(AppContext.getContext(), it.room_id, member, false, 0)
            initViewOutAnim()
        })

        viewModel.getFastVideoEvent().observe(this, Observer<EventFastVideo> {
            val show = it.bean?.is_show
            val msg = it.bean?.content
            // Only an explicit false closes the card; null or true leave it open.
            if (show == false) {
                ToastUtils.show(msg)
                initViewOutAnim()
            }
        })

        viewModel.getApiResult().observe(this, ApiResultErrorObserver.instance)

    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // With a null bean or nickname, Kotlin's string concatenation puts the text "null" before
        // the suffix.
        val tipText = bean?.nickname + " 邀请你一起连线"
        val rightImgUrl = bean?.avatar_url
        findViewById<TextView>(me.daltavia.R.id.tv_tips_advice_to_mic)
                .text = tipText

        findViewById<ImageView>(me.daltavia.R.id.iv_energy_tag)?.visibility =
                if (bean?.is_rewards == true) View.VISIBLE else View.GONE

        ImageLoader.getInstance().loadCircleUrl(
                this,
                findViewById<ImageView>(me.daltavia.R.id.iv_target),
                rightImgUrl,
                R.drawable.daltavia_img_avatar_bg
        )

        val leftImgUrl = ExtCurrentMember.mine(this).avatar_url
        leftImgUrl?.let {
            ImageLoader.getInstance().loadCircleUrl(
                    this,
                    findViewById<ImageView>(me.daltavia.R.id.iv_me),
                    it,
                    R.drawable.daltavia_img_avatar_bg
            )
        }

        findViewById<ImageView>(me.daltavia.R.id.iv_close)
                ?.setOnClickListener {
                    // If the member id or the repository is null, nothing is sent, but the card
                    // still animates out.
                    bean?.member_id?.let { currentMemberId ->
                        viewModel.getInviteRepository()?.reject(currentMemberId)
                    }
                    SensorsTracker.trackPopupClick("视频接泊邀请弹窗", "center", "拒绝")
                    initViewOutAnim()
                }
        findViewById<TextView>(me.daltavia.R.id.layout_accept)
                ?.setOnClickListener {
                    // Accept leaves the card open; it closes when getVideoRoom emits or an event
                    // reports is_show false.
                    bean?.member_id?.let { currentMemberId ->
                        viewModel.getInviteRepository()?.accept(currentMemberId)
                    }
                    SensorsTracker.trackPopupClick("视频接泊邀请弹窗", "center", "立即连线")
                }
    }

    private fun initViewInAnim() {
        val inAni = AnimationUtils.loadAnimation(this, R.anim.echo_pop_top_in)
        findViewById<ConstraintLayout>(me.daltavia.R.id.layout_card)
                .startAnimation(inAni)

    }

    private fun initViewOutAnim() {
        val outAni = AnimationUtils.loadAnimation(this, R.anim.echo_pop_top_out)
        // fillAfter keeps the card at its end position until finish() runs, so it does not jump
        // back on screen.
        outAni.fillAfter = true
        outAni.setAnimationListener(object : SimpleAnimationListener() {
            override fun onAnimationEnd(animation: Animation?) {
                finish()
            }
        })
        findViewById<ConstraintLayout>(me.daltavia.R.id.layout_card)
                .startAnimation(outAni)
    }

    private fun startCountDown() {
        // Passes this activity, 15000 and the exit animation to DelayTaskLifecycle, so the card
        // can close without user action.
        DelayTaskLifecycle(this, 15000) {
            initViewOutAnim()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window transitions are disabled here and in onPause, leaving the card animations as the
        // only visible motion.
        overridePendingTransition(0, 0)// 进入activity无动画
        setContentView(R.layout.activity_fast_video_accept_invite_dialog)
        // Stretches the window to full screen so the card layout and its animations cover the
        // whole display.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        StatusBarUtils.applyTransparentStatusBar(this, 0, true)

        currentMember = ExtCurrentMember.mine(this)
        // NewInstanceFactory needs a no-argument constructor; the activity's viewModelStore keeps
        // the instance across configuration changes.
        viewModel = ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory())
                .get(FastVideoAcceptInviteViewModel::class.java)

        initViewInAnim()
        startCountDown()
        // viewModel is already assigned here, which the click listeners set up by initData and the
        // observers below both need.
        initData()
        initObserver()

        // 设置外部不可点击
        setFinishOnTouchOutside(false)

        // 记录日志
        SensorsTracker.trackPopupExpose("视频接泊邀请弹窗", "center")

        // The flag is removed in onDestroy, so it is present only while this activity exists.
        FileKeyStore.put("VIDEO_INVITE", true)
    }

    override fun onDestroy() {
        super.onDestroy()
        FileKeyStore.remove("VIDEO_INVITE")
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, 0)// 退出activity无动画
    }

    /**
     * Back presses are swallowed, so the card closes only via reject, the countdown or view model
     * results.
     */
    override fun onBackPressed() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }
}
