/*
 * Shows a video-room button for buying a timed background-effect gift, shows the time left on it,
 * and plays a looping full-screen SVGA while the effect runs. setView reads the configuration and
 * picks whether the button is hidden, disabled or usable. A click sends the first configured
 * background gift through the presenter. The presenter-facing callbacks add purchased time to
 * mEffectDuration and start a one-second RxJava interval whose tick count is stored in
 * mCountdownTime. Each tick redraws the label; once elapsed time reaches the duration, the
 * countdown is disposed, everything is reset and the listener is told.
 */
package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.core.common.log.Logger3
import app.core.base.sensors.SensorsTracker
import app.core.base.utils.text.StringUtils
import app.core.account.login.LoginState
import com.app.core.common.toast.MessageUtil
import app.media.file.DateUtils
import app.common.ui.live.room.view.VideoRoomRootView
import app.common.ui.live.video.effect.BackgroundEffectModel
import app.common.ui.live.video.effect.BackgroundEffectPresenter
import app.common.ui.live.video.effect.BackgroundEffectPresenterImpl
import app.common.ui.live.video.effect.BackgroundEffectView
import app.util.ConfigManager
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.getPageTitle
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.live.video.bean.VideoRoom
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.daltavia.databinding.VideoBackgroundEffectButtonBinding
import java.net.URL
import java.util.concurrent.TimeUnit

class BackgroundEffectButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BackgroundEffectView {
    private val TAG = BackgroundEffectButton::class.java.simpleName
    /**
     * This button is handed to the presenter as its BackgroundEffectView, so
     * notifyButtonWithChanged and notifyViewWithSendGift below are the callbacks it answers
     * through.
     */
    private val mPresenter: BackgroundEffectPresenter = BackgroundEffectPresenterImpl(this, BackgroundEffectModel())
    private var mFullSvgaView: CustomSVGAImageView? = null
    private var mRootView: VideoRoomRootView? = null
    private var mV3Configuration: V3Configuration? = null
    private var mBinding: VideoBackgroundEffectButtonBinding? = null
    /**
     * Read once at construction; setCountdownText compares its id with the room's presenterId to
     * decide who may see the timer.
     */
    private val mCurrentMember: BaseMemberBean? = LoginState.getInstance().getCurrentMember()
    var mRoom: VideoRoom? = null
    private var mListener: BackgroundEffectListener? = null

    private var mCountdownDisposable: Disposable? = null
    /**
     * Seconds elapsed in the running countdown, taken from the interval tick; the time left is
     * always mEffectDuration minus this value.
     */
    private var mCountdownTime: Long = 0
    /**
     * Total effect time bought so far, in the same seconds as mCountdownTime; purchases add to it,
     * and clean and a reset drop it to zero.
     */
    var mEffectDuration: Long = 0
    /**
     * Set by the renew button just before it triggers the price click, and cleared by that click,
     * so the price handler can tell the two entry points apart.
     */
    internal var mIsClickedRenew: Boolean = false
    /**
     * Set once this user's own gift is confirmed, letting a non-presenter see the timer; clean
     * clears it.
     */
    private var mHasSelfSend: Boolean = false

    private var mCurrModel = 0

    companion object {
        const val GONE_MODEL = 0
        const val DISABLE_MODEL = 1
        const val USABLE_MODEL = 2
    }

    init {
        mBinding = VideoBackgroundEffectButtonBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
        initListener()
    }

    /**
     * Builder-style binding; the room supplies ids for sending and the presenter check, and every
     * use of it is null-safe.
     */
    fun bindVideoRoom(room: VideoRoom?): BackgroundEffectButton {
        this.mRoom = room
        return this
    }

    /**
     * Both views are optional; without them clean, showSvgaBackground and hideSvgaBackground skip
     * their work without failing.
     */
    fun bindView(rootView: VideoRoomRootView?, fullSvgaView: CustomSVGAImageView?): BackgroundEffectButton {
        this.mRootView = rootView
        this.mFullSvgaView = fullSvgaView
        return this
    }

    //清理并复位所有元素
    fun clean() {
        // Each AppMethodBeat.i id is matched by an o call with the same id on every exit path,
        // including early returns, and new returns must keep that pairing.
        AppMethodBeat.i(286370)
        mEffectDuration = 0
        mCountdownTime = 0
        mHasSelfSend = false
        // clean does not stop the interval itself, so callers dispose the countdown before calling
        // it.
        hideSvgaBackground()
        mRootView?.clearBgEffectData()
        // A null room is refreshed as visible, because the unvisible flag falls back to false.
        mRootView?.refreshBackground(mRoom, mRoom?.unvisible ?: false)
        AppMethodBeat.o(286370)
    }

    fun destroyCountdown() {
        AppMethodBeat.i(286371)
        Logger3.log(TAG, "BackgroundEffect -> destroyCountdown ::")
        // The safe call makes this a no-op when nothing is running, and nulling the field is what
        // makes isCountdown report false afterwards.
        if (mCountdownDisposable?.isDisposed != true) mCountdownDisposable?.dispose()
        mCountdownDisposable = null
        AppMethodBeat.o(286371)
    }

    private fun hideSvgaBackground() {
        AppMethodBeat.i(286372)
        mFullSvgaView?.let { view ->
            view.stopEffect()
            view.visibility = View.GONE
        }
        AppMethodBeat.o(286372)
    }

    private fun initListener() {
        AppMethodBeat.i(286373)
        mBinding?.run {
            videoEffectButtonPriceLl.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    AppMethodBeat.i(286356)
                    var data: V3Configuration.BackgroundData? = null
                    // Both checks run only when the configuration has background settings; without
                    // them data stays null and sendGift still runs with a null id.
                    mV3Configuration?.bg_gift_resource_settings?.let { settings ->
                        data = settings.bg_gifts?.let {
                            if (it.isNotEmpty()) it[0] else null
                        }

                        Logger3.log(TAG, "BackgroundEffect -> onClick ::\nbackgroundData = $data")

                        if (StringUtils.isEmpty(data?.id)) {
                            MessageUtil.showToast(R.string.live_group_toast_no_gift_id)
                            AppMethodBeat.o(286356)
                            return
                        }

                        val add = data?.expire?.toLong() ?: 0L
                        // Blocks a purchase that would push the remaining time past max_expire:
                        // with 600 bought, 100 elapsed and a 300 gift, 600 - 100 + 300 = 800, so a
                        // 600 cap refuses it and the toast reports 600 / 60 = 10.
                        if (mEffectDuration - mCountdownTime + add > settings.max_expire) {
                            MessageUtil.showToastText(context.getString(R.string.live_video_toast_bg_effect_time_limit, settings.max_expire / 60))
                            AppMethodBeat.o(286356)
                            return
                        }
                    }

                    val source = if (!mIsClickedRenew) "" else ""
                    mPresenter.sendGift(data?.id, mRoom?.room_id, mRoom?.member, source = source, recomId = mRoom?.recom_id)
                    Logger3.log(TAG, "BackgroundEffect -> onClick :: mIsClickedRenew = $mIsClickedRenew")
                    // A renew click skips tracking here because the renew handler tracks after
                    // this click returns.
                    if (!mIsClickedRenew) sensorEffectButtonEvent("")
                    mIsClickedRenew = false
                    AppMethodBeat.o(286356)
                }
            })
            videoEffectButtonRenewBt.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    AppMethodBeat.i(286357)
                    mIsClickedRenew = true
                    // Reuses the price handler's checks and sending; mIsClickedRenew is already
                    // true, so that handler does not record a second tracking event.
                    videoEffectButtonPriceLl.performClick()
                    sensorEffectButtonEvent("")
                    AppMethodBeat.o(286357)
                }
            })
        }
        AppMethodBeat.o(286373)
    }

    private fun initView() {
        AppMethodBeat.i(286374)
        // The button starts hidden, and only setView makes it visible.
        visibility = View.GONE
        AppMethodBeat.o(286374)
    }

    //当前是否在计时
    private fun isCountdown(): Boolean = null != mCountdownDisposable

    /**
     * Only a reset that carries zero time clears everything; any other call adds countdownTime to
     * the duration, which extends a running countdown because startCountdown returns early when
     * one exists.
     */
    override fun notifyButtonWithChanged(reset: Boolean, countdownTime: Long) {
        AppMethodBeat.i(286375)
        Logger3.log(TAG, "BackgroundEffect -> notifyButtonWithChanged :: reset = $reset, countdownTime = $countdownTime")
        if (reset && countdownTime == 0L) {
            mEffectDuration = 0
            destroyCountdown()
            // Runs after the duration and the interval are cleared, so the label falls back to the
            // price layout.
            setCountdownText()
            clean()
        } else {
            mEffectDuration += countdownTime
            startCountdown()
        }
        AppMethodBeat.o(286375)
    }

    override fun notifyViewWithSendGift(giftConsumeRecord: GiftConsumeRecord?) {
        AppMethodBeat.i(286376)
        // Marks this user as the buyer before the effect plays, so the next setCountdownText shows
        // the timer even when they are not the presenter.
        mHasSelfSend = true
        val customMsg = CustomMsg(CustomMsgType.VIDEO_ROOM_GIFT)
        customMsg.giftConsumeRecord = giftConsumeRecord
        mRootView?.showGiftEffect(customMsg, true)
        AppMethodBeat.o(286376)
    }


    private fun sensorEffectButtonEvent(clickPosition: String) {
        AppMethodBeat.i(286377)
        SensorsTracker.trackerInstance.trackButtonClick(mRoom?.getPageTitle(), clickPosition)
        AppMethodBeat.o(286377)
    }

    private fun setCountdownText() {
        AppMethodBeat.i(286379)
        mBinding?.run {
            val restTime = mEffectDuration - mCountdownTime
            Logger3.log(TAG, "BackgroundEffect -> setCountdownText :: restTime = $restTime")
            // The timer is shown only while time is left and only to the room's presenter or a
            // user who bought the effect; everyone else sees the price layout.
            if (restTime > 0 && (mRoom?.presenterId == mCurrentMember?.id || mHasSelfSend)) {
                var restTimeStr = DateUtils.formatTime(restTime.toInt())
                Logger3.log(TAG, "BackgroundEffect -> setCountdownText :: restTimeStr = $restTimeStr")
                // Drops an empty hour field: a formatted "00:04:59" has 8 characters and starts
                // with "00:", so it becomes "04:59".
                if (restTimeStr.length >= 8) if (restTimeStr.startsWith("00:")) {
                    restTimeStr = restTimeStr.substring(3)
                }
                videoEffectButtonTimerTv.text = restTimeStr
                videoEffectButtonPriceLl.visibility = View.GONE
                videoEffectButtonTimerRl.visibility = View.VISIBLE
                videoEffectButtonDefaultTv.visibility = View.GONE
            } else {
                var name = ""
                // This default price text stands until the first configured gift supplies a
                // non-empty name or content.
                var content = context.getString(R.string.live_video_effect_button_price, 100, 10)
                mV3Configuration?.bg_gift_resource_settings?.let { settings ->
                    settings.bg_gifts?.let {
                        if (it.isNotEmpty()) {
                            it[0].let { data ->
                                if (!StringUtils.isEmpty(data.name)) name = data.name!!
                                if (!StringUtils.isEmpty(data.content)) content = data.content!!
                            }
                        }
                    }
                }

                videoEffectButtonText.text = name
                videoEffectButtonPriceTv.text = content
                videoEffectButtonPriceLl.visibility = View.VISIBLE
                videoEffectButtonTimerRl.visibility = View.GONE
                videoEffectButtonDefaultTv.visibility = View.GONE
            }
        }
        AppMethodBeat.o(286379)
    }

    fun setBackgroundEffectButtonListener(listener: BackgroundEffectListener): BackgroundEffectButton {
        AppMethodBeat.i(286378)
        this.mListener = listener
        AppMethodBeat.o(286378)
        return this
    }

    fun setView(videoModel: Int, configuration: V3Configuration? = null): BackgroundEffectButton {
        AppMethodBeat.i(286381)
        mV3Configuration = configuration ?: ConfigManager.getV3Configuration()
        // A missing configuration or settings gives GONE_MODEL, and any mode other than
        // DISABLE_MODEL or USABLE_MODEL also hides the button.
        mCurrModel = mV3Configuration?.bg_gift_resource_settings?.getButtonMode(videoModel) ?: GONE_MODEL
        Logger3.log(TAG, "BackgroundEffect -> setView :: videoModel = $videoModel, mCurrModel = $mCurrModel")
        mBinding?.let {
            when (mCurrModel) {
                DISABLE_MODEL -> {
                    it.videoEffectButtonDefaultTv.visibility = View.VISIBLE
                    it.videoEffectButtonPriceLl.visibility = View.GONE
                    it.videoEffectButtonTimerRl.visibility = View.GONE
                    visibility = View.VISIBLE
                }
                USABLE_MODEL -> {
                    // setCountdownText chooses between the timer and the price layout, so this
                    // branch only has to hide the default text.
                    setCountdownText()
                    it.videoEffectButtonDefaultTv.visibility = View.GONE
                    visibility = View.VISIBLE
                }
                else -> {
                    visibility = View.GONE
                }
            }
        }
        AppMethodBeat.o(286381)
        return this
    }

    private fun showSvgaBackground() {
        AppMethodBeat.i(286382)
        mFullSvgaView?.let { view ->
            mV3Configuration?.bg_gift_resource_settings?.let { settings ->
                settings.bg_gifts?.let {
                    if (it.isNotEmpty()) {
                        it[0].let { data ->
                            if (!StringUtils.isEmpty(data.special_svga)) {
                                // The overlay becomes visible only when an SVGA address is
                                // configured; URL throws MalformedURLException on a malformed
                                // string.
                                view.visibility = View.VISIBLE
                                //多次展示
                                view.setmLoops(-1)
                                view.showEffect(URL(data.special_svga), null)
                            }
                        }
                    }
                }
            }
        }
        AppMethodBeat.o(286382)
    }

    private fun startCountdown() {
        AppMethodBeat.i(286383)
        Logger3.log(TAG, "BackgroundEffect -> startCountdown :: mEffectDuration = $mEffectDuration, mCountdownTime = $mCountdownTime, isCountdown = ${isCountdown()}")
        // A countdown starts only while elapsed time has not passed the duration, or when the
        // duration is negative; otherwise any running interval is disposed.
        if (0L > mEffectDuration || mCountdownTime <= mEffectDuration) {
            // Avoids a second interval; extra duration from a purchase is picked up by the one
            // already running.
            if (isCountdown()) {
                AppMethodBeat.o(286383)
                return
            }
            // interval(0, 1, SECONDS) emits 0 at once and then 1, 2, ..., so mCountdownTime counts
            // whole seconds since subscription, and ticks are handled on the main thread.
            Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { disposable ->
                AppMethodBeat.i(286358)
                // This clears any older handle before the new one is stored; doing it after the
                // assignment would dispose the countdown that was just started.
                destroyCountdown()
                mCountdownDisposable = disposable
                showSvgaBackground() //开始计时,展示svga
                AppMethodBeat.o(286358)
            }.subscribe { time ->
                AppMethodBeat.i(286360)
                mCountdownTime = time
                Logger3.log(TAG, "BackgroundEffect -> startCountdown :: mCountdownTime = $mCountdownTime")
                setCountdownText()
                // With a duration of 5, ticks 0 to 4 show 5 down to 1 second left, and tick 5 ends
                // the countdown, resets the view and calls the listener.
                if (mEffectDuration <= mCountdownTime) {
                    //倒时结束
                    destroyCountdown()
                    //清理并复位
                    clean()
                    //通知倒计时结束
                    mListener?.onCountdownFinished()
                }
                AppMethodBeat.o(286360)
            }
        } else {
            destroyCountdown()
        }
        AppMethodBeat.o(286383)
    }

    /**
     * The host is told here once a countdown runs out, after the countdown has been disposed and
     * the view reset by clean.
     */
    interface BackgroundEffectListener {
        fun onCountdownFinished()
    }


}
