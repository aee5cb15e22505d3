/*
 * Shows the quick-match page: an SVGA animation with nine avatars, a match button that polls the
 * server for a match, and an invite button that sends a quick video invite through
 * QuickInviteService. A match tap switches the page to its searching state and starts getNetData,
 * which re-calls getMatchData every 3000 ms until a conversation id arrives, which closes the
 * page, or until a request fails, which restores the idle view. After the user confirms the tip
 * dialog, the invite flow sets isMatching. Observers in initObserver then start or cancel a
 * countdown from the service's invite state. onDestroy clears pending retries and stops and
 * releases the service.
 */
package com.daltavia.ui.message.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.message.bean.v2.ChatMatchEntity
import com.daltavia.ui.message.bean.v2.event.EventFastVideo
import com.daltavia.core.common.utils.lifecycle.WrapLivedata
import com.daltavia.ui.message.lifecycle.bussiness.CountDownLifeCycleTimer
import com.daltavia.view.common.TitleBar2
import app.di.AppContext
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.StatusBarUtils
import app.core.base.utils.text.StringUtils
import app.core.module.router.ArouterHelper
import app.core.feature.config.cache.AppConfigCache
import app.base.feature.message.service.QuickInviteService
import common.base.app.log.AppLogger
import app.util.LiveRoomLauncher
import app.network.api.ApiClient
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 快速脱单页面
 */
class QuickMatchActivity : AppCompatActivity() {
    /**
     * Created with the activity on the main thread, so delayed retries run there; onDestroy
     * removes all its pending callbacks.
     */
    val mHandler = Handler()
    private val service = QuickInviteService()
    /**
     * Stays null until the user first confirms an invite; only true blocks further invite taps, so
     * null acts like false.
     */
    private var isMatching: Boolean? = null
    /**
     * Holds at most one live countdown: startCountDown cancels the old one before replacing it,
     * and resetQuickInvite cancels it.
     */
    private var countDownTimer: CountDownLifeCycleTimer? = null
    /**
     * Set to the first id in a successful match response.
     */
    private var conversationId: String? = null

    /**
     * 改变页面展示内容
     */
    private fun changeUI() {
        AppMethodBeat.i(293030)
        // Enters the searching state by showing the title and hiding the match button; onFailure
        // in getMatchData reverses both.
        findViewById<TextView>(R.id.tv_search_title).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.layout_match).visibility = View.INVISIBLE
        AppMethodBeat.o(293030)
    }

    /**
     * 获取匹配结果
     */
    private fun getMatchData() {
        AppMethodBeat.i(293031)
        // Has three outcomes: a success body with a non-empty id list finishes the page, a failed
        // call restores the idle view and stops polling, and any other reply schedules another
        // attempt through getNetData.
        ApiClient.getApi().getChatMatch(0, 1).enqueue(object : Callback<ChatMatchEntity> {
            override fun onFailure(call: Call<ChatMatchEntity>?, t: Throwable?) {
                AppMethodBeat.i(292998)
                ApiClient.showFailureToast(this@QuickMatchActivity, "请求错误", t)
                // Stops the retry chain: showing layout_match again lets the user start a new
                // search, and the preview animation replaces the matching one.
                findViewById<TextView>(R.id.tv_search_title).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.layout_match).visibility = View.VISIBLE
                playPreview()
                AppMethodBeat.o(292998)
            }

            override fun onResponse(
                call: Call<ChatMatchEntity>?,
                response: Response<ChatMatchEntity>?
            ) {
                AppMethodBeat.i(292999)
                // A null response still counts as "no match yet" and is retried after the error
                // toast.
                if (response == null) {
                    ApiClient.showErrorToast(this@QuickMatchActivity, response)
                    getNetData()
                } else {
                    if (response.isSuccessful) {
                        val chatMatchEntity: ChatMatchEntity? = response.body()
                        // Both a "success" message and at least one conversation id are needed; a
                        // success message with an empty or null list keeps polling.
                        if (chatMatchEntity?.msg == "success" && !(chatMatchEntity.conversationids.isNullOrEmpty())) {
                            // Only the first id is kept when the server returns several.
                            conversationId = chatMatchEntity.conversationids?.let {
                                it.first()
                            }
                            jumpConversation()
                        } else {
                            getNetData()
                        }
                    } else {
                        ApiClient.showErrorToast(this@QuickMatchActivity, response)
                        getNetData()
                    }
                }
                AppLogger.d("getMatchData", "matching :: ->")
                AppMethodBeat.o(292999)
            }
        })
        AppMethodBeat.o(293031)
    }

    /**
     * 重新请求
     */
    private fun getNetData() {
        AppMethodBeat.i(293032)
        // The isDestroyed check stops a response that arrives after onDestroy from queuing a new
        // retry that removeCallbacksAndMessages would no longer clear.
        if (!isDestroyed) mHandler.postDelayed(object :
            Runnable {
            override fun run() {
                AppMethodBeat.i(293000)
                getMatchData()
                AppMethodBeat.o(293000)
            }
        }, 3000)
        AppMethodBeat.o(293032)
    }

    /**
     * 快速视频邀请给后台 发起邀请
     */
    private fun gotoInvite() {
        AppMethodBeat.i(293033)
        service.startQuickInvite()
        AppMethodBeat.o(293033)
    }

    /**
     * Registers three observers tied to this activity's lifecycle: the invite request result, the
     * invite state, and the other user's answer.
     */
    private fun initObserver() {
        AppMethodBeat.i(293034)
        /*
        监听快速视频邀请请求是否完毕
         */
        service.getInviteResult()?.observe(this, object :
            Observer<ApiResult> {
            override fun onChanged(apiResult: ApiResult?) {
                AppMethodBeat.i(293002)
                handleApiResult(apiResult)
                AppMethodBeat.o(293002)
            }

            /**
             * 处理 请求之后的数据
             * @param apiResult ApiResult?
             */
            private fun handleApiResult(apiResult: ApiResult?) {
                AppMethodBeat.i(293001)
                // Hands every invite request result, including null, to ApiClient for error
                // handling; no success path is taken here.
                ApiClient.handleErrorResult(this@QuickMatchActivity, apiResult)
                AppMethodBeat.o(293001)
            }
        })
        /*
        监听快速视频邀请状态
         */
        service.getInviteState().observeWithVersion(false, this,
            object : Observer<Int> {
                override fun onChanged(integer: Int?) {
                    AppMethodBeat.i(293004)
                    handleInviteState(integer)
                    AppMethodBeat.o(293004)
                }

                /**
                 * 处理邀请状态，10001 时开始倒计时，其余状态重置邀请
                 * @param state Int?
                 */
                private fun handleInviteState(state: Int?) {
                    AppMethodBeat.i(293003)
                    // A null state also goes to resetQuickInvite, which clears isMatching so the
                    // invite button works again.
                    when (state) {
                        10001 -> startCountDown()
                        else -> resetQuickInvite()
                    }
                    AppMethodBeat.o(293003)
                }
            })
        /*
        监听视频邀请结果
         */
        val eventFastVideo: WrapLivedata<EventFastVideo> = WrapLivedata()
        // The service is given this LiveData so it can publish answers to invites; the observer
        // below reacts to each one.
        service.bindVideoInviteResult(eventFastVideo)
        eventFastVideo.observeWithVersion(false, this, object : Observer<EventFastVideo> {
            override fun onChanged(eventFastVideo: EventFastVideo?) {
                AppMethodBeat.i(293006)
                handleVideoInvite(eventFastVideo)
                AppMethodBeat.o(293006)
            }

            /**
             * 处理 快速视频邀请结果
             * @param video EventFastVideo?
             */
            private fun handleVideoInvite(video: EventFastVideo?) {
                AppMethodBeat.i(293005)
                // Only an explicit is_agree of true goes to the room and closes the page; a null
                // event or bean also shows the refusal toast.
                if (video?.bean?.is_agree == true) {
                    LiveRoomLauncher.chatToMic(
                        AppContext.getContext(),
                        video.bean?.room_id,
                        video.bean?.target_member, false, 0
                    )
                    finish()
                } else {
                    ToastUtils.showToast("对方拒绝了你的邀请！")
                }
                AppMethodBeat.o(293005)
            }
        })
        AppMethodBeat.o(293034)
    }

    /**
     * 初始化  页面
     */
    private fun initView() {
        AppMethodBeat.i(293035)

        // The left image closes the page.
        findViewById<TitleBar2>(R.id.title_bar)
            .setMiddleTitle("快速脱单")
            .setLeftImg(0).leftImg.setOnClickListener { finish() }
        findViewById<TitleBar2>(R.id.title_bar).setBarBackgroundColor(com.obrovan.yueai.R.color.transparent)
        findViewById<TitleBar2>(R.id.title_bar).setBottomDivideWithVisibility(View.GONE)

        // changeUI makes layout_match INVISIBLE, and invisible views receive no clicks. So this
        // handler cannot run again while a retry chain is active.
        findViewById<RelativeLayout>(R.id.layout_match).setOnClickListener {
            changeUI()
            playMatching()
            getNetData()
        }
        findViewById<TextView>(R.id.tv_h5).setOnClickListener {
            val routeBuilder = ArouterHelper.build("/webview")
            routeBuilder.withParam(
                "page_url",
                AppConfigCache.getQuickMatchUrl()
            )
            routeBuilder.navigate()
        }
        findViewById<RelativeLayout>(R.id.layout_invite).setOnClickListener {
            // Ignores taps while an invite is in progress; the flag is cleared only by
            // resetQuickInvite.
            if (isMatching == true) {
                return@setOnClickListener
            } else {
                showTipDialog()
            }
        }
        // Starts the idle preview animation when the page opens.
        playPreview()

        AppMethodBeat.o(293035)
    }

    /**
     * 匹配成功后关闭页面
     */
    private fun jumpConversation() {
        AppMethodBeat.i(293036)
        // A successful match only closes this page.
        finish()
        AppMethodBeat.o(293036)
    }

    /**
     * svag 匹配中
     */
    private fun playMatching() {
        AppMethodBeat.i(293041)
        playSvg("quick_match.svga")
        AppMethodBeat.o(293041)
    }

    /**
     * svag 预览
     */
    private fun playPreview() {
        AppMethodBeat.i(293042)
        playSvg("quick_match_preview.svga")
        AppMethodBeat.o(293042)
    }

    /**
     * 播放svag
     */
    private fun playSvg(fileName: String) {
        AppMethodBeat.i(293043)
        // Passed to showEffectTo together with the nine avatars and nine effect types.
        val randomUrl = arrayOf(
            "U1",
            "U2",
            "U3",
            "U4",
            "U5",
            "U6",
            "U7",
            "U8",
            "U9"
        )
        val currentMember = ExtCurrentMember.mine(this@QuickMatchActivity)
        //每次记载都随机取9个不同的头像
        val finalAvatar = arrayOf("", "", "", "", "", "", "", "", "")
        // The first eight slots get avatarEffectType; slot 8 is changed to lastEffectType below.
        val xy1 = IntArray(9) { CustomSVGAImageView.avatarEffectType() }
        // A sex value of 0 selects the female set; any other value selects the male set.
        val allAvatar: Array<String> = if (currentMember.sex == 0) femaleAvatars else maleAvatars
        // Fills all nine slots with different avatars from the pool; slot 8 is then replaced with
        // the user's own avatar.
        sortData(finalAvatar, allAvatar)
        //最后一个替换为自己的真实头像链接
        finalAvatar[8] = if (currentMember?.avatar_url.orEmpty()
                .isEmpty()
        ) "" else currentMember?.avatar_url.orEmpty()
        // Gives the user's own avatar in slot 8 its own effect type.
        xy1[8] = CustomSVGAImageView.lastEffectType()
        // Sets the loop count before the effect starts.
        findViewById<CustomSVGAImageView>(R.id.iv_svga).setmLoops(0)
        //显示头像
        findViewById<CustomSVGAImageView>(R.id.iv_svga).showEffectTo(fileName, randomUrl, finalAvatar, true, xy1, null)
        AppMethodBeat.o(293043)
    }

    /**
     * 重置 快速视频事件,停止倒计时
     */
    private fun resetQuickInvite() {
        AppMethodBeat.i(293044)
        // Clearing the flag before cancelling lets the invite button be tapped again even if the
        // timer was never started.
        isMatching = false
        countDownTimer?.cancel()
        resetQuickInviteUI()
        AppMethodBeat.o(293044)
    }

    /**
     * 重置 快速视频操作区域 UI
     */
    private fun resetQuickInviteUI() {
        AppMethodBeat.i(293045)
        // Removes the seconds suffix that handleCountDown adds.
        findViewById<TextView>(R.id.tv_start_invite).text = "邀请视频"
        AppMethodBeat.o(293045)
    }

    /**
     * 引导 对话框提示
     */
    private fun showTipDialog() {
        AppMethodBeat.i(293046)
        val dialog = CustomTextHintDialog(this)
        // The dialog has one button, so only onPositiveClick does any work.
        dialog.setTitleText("系统替你邀请文字满5回合且未连麦3分钟在线男用户\n邀请连麦期间，如果对方同意，你会立即上麦，请注意形象")
            .setSingleBtText("确定")
            .setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                override fun onNegativeClick(hintDialog: CustomTextHintDialog) {
                    AppMethodBeat.i(293012)
                    //取消发送邀请 请求
                    AppMethodBeat.o(293012)
                }

                override fun onPositiveClick(hintDialog: CustomTextHintDialog) {
                    AppMethodBeat.i(293013)
                    //发送视频邀请
                    isMatching = true
                    // isMatching is set before the request is sent, so a second tap during the
                    // request is already ignored.
                    gotoInvite()
                    AppMethodBeat.o(293013)
                }
            }).show()
        // Left-aligns the two-line title; ?. skips the call when no tv_title is found.
        dialog.findViewById<TextView>(R.id.tv_title)?.gravity = Gravity.START
        AppMethodBeat.o(293046)
    }

    /**
     * 随机匹配头像
     * @param finalAvatar Array<String>
     * @param allAvatar Array<String>
     */
    private fun sortData(finalAvatar: Array<String>, allAvatar: Array<String>) {
        AppMethodBeat.i(293047)
        // Samples indexes and skips avatars already chosen, so the nine slots end up distinct; the
        // loop ends once slot 8 is filled. Example: if the draws are 3, 3, 7, the second 3 is
        // ignored and slot 1 gets entry 7.
        var index = 0
        do {
            // The range 0..22 covers exactly the 23 entries of each avatar array; a shorter array
            // would throw here.
            val randIndex = (0..22).random()
            if (!finalAvatar.contains(allAvatar[randIndex])) {
                finalAvatar[index] = allAvatar[randIndex]
                index += 1
            }
        } while (StringUtils.isEmpty(finalAvatar[8]))
        AppMethodBeat.o(293047)
    }

    /**
     * 开始倒计时
     */
    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        AppMethodBeat.i(293048)
        // Cancels any countdown already running, so a repeated 10001 state starts over instead of
        // running two timers.
        countDownTimer?.cancel()
        countDownTimer = CountDownLifeCycleTimer()
        countDownTimer?.start(this, object :
            Observer<Long> {
            override fun onChanged(aLong: Long?) {
                AppMethodBeat.i(293015)
                handleCountDown(aLong)
                AppMethodBeat.o(293015)
            }

            private fun handleCountDown(aLong: Long?) {
                AppMethodBeat.i(293014)
                aLong?.run {
                    // Shows 200 minus the emitted value: 0 shows "(200s)", 150 shows "(50s)", and
                    // 201 gives -1, which resets the invite.
                    val countDownValue = (200 - this)
                    // The value 200 still shows "(0s)"; the reset happens on the next value.
                    if (countDownValue < 0) {
                        resetQuickInvite()
                    } else {
                        findViewById<TextView>(R.id.tv_start_invite).text = "邀请视频(${countDownValue}s)"
                    }
                }
                AppMethodBeat.o(293014)
            }
        })
        AppMethodBeat.o(293048)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(293037)
        super.onCreate(savedInstanceState)
        ArouterHelper.inject(this)
        StatusBarUtils.applyTransparentStatusBar(this, 0, true)

        // initView and initObserver need the views from this layout, so both run after
        // setContentView.
        setContentView(R.layout.uni_quick_match_activity)
        initView()
        initObserver()
        // Records one page view each time the activity is created.
        SensorsTracker.instance.trackPageView("快速脱单页")
        AppMethodBeat.o(293037)
    }

    override fun onDestroy() {
        AppMethodBeat.i(293038)
        super.onDestroy()
        //停止播放视频
        findViewById<CustomSVGAImageView>(R.id.iv_svga).stopEffect()
        // Drops any queued getMatchData retry so polling ends with the page.
        mHandler.removeCallbacksAndMessages(null)
        // Stops the pending invite before releasing the service.
        service.stopQuickInvite()
        service.release()
        AppMethodBeat.o(293038)
    }

    override fun onPause() {
        AppMethodBeat.i(293039)
        super.onPause()

        AppMethodBeat.o(293039)
    }

    override fun onResume() {
        AppMethodBeat.i(293040)
        super.onResume()

        AppMethodBeat.o(293040)
    }

    companion object {
        const val KEY: String = "quick_match_activity_key"

        /**
         * 23 entries, used when the user's sex value is 0.
         */
        private val femaleAvatars = arrayOf("2131165721", "2131165732", "2131165742", "2131165753", "2131165761", "2131165762", "2131165763", "2131165764", "2131165765"
        , "2131165722", "2131165723", "2131165724", "2131165725", "2131165726", "2131165727", "2131165728", "2131165729", "2131165730", "2131165731"
        , "2131165733", "2131165734", "2131165735", "2131165736")

        /**
         * 23 entries, used for every other sex value.
         */
        private val maleAvatars = arrayOf("2131165737", "2131165738", "2131165739", "2131165739", "2131165740", "2131165741", "2131165743", "2131165744", "2131165745"
            , "2131165746", "2131165747", "2131165748", "2131165749", "2131165750", "2131165751", "2131165752", "2131165754", "2131165755", "2131165756", "2131165757"
            , "2131165758", "2131165759", "2131165760")
    }
}
