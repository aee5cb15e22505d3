/*
 * Shows a modal where a viewer grabs a boost red envelope in a video room and, after a win, sends
 * the won gift to the room's host. initDataAndView reads the configured window, builds the views,
 * wires the clicks and then starts either a countdown or the grab button. A tap on the grab button
 * spins it and posts the lottery request, and redEnvelopeData turns the response into a result
 * panel, a toast or a dismissal. A win stores the gift ids and count in fields that sendGift later
 * posts. mRobRedEnvelopeSuccess decides whether the result button sends the gift or just closes.
 */
package com.daltavia.ui.live.video.widget.presenterView

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.uikit.component.UiKitBaseDialog
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.isPartyRoom
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.live.audio.seven.view.MoreGuestVideoView
import com.daltavia.ui.live.base.view.VideoRoomRedEnvelopeView
import com.daltavia.ui.live.video.bean.BoostRedPackageCheckBean
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.message.view.CircleProgressView

import common.modules.base.utils.thread.MainThreadHelper
import app.media.file.DensityUtils
import shared.modules.core.utils.context.isContextValid
import app.base.core.image.loader.ImageUtils
import app.core.base.sensors.SensorsTracker as SensorsTrackUtils
import app.core.base.sensors.page.PageTracker
import app.core.base.toast.ToastUtils
import app.di.AppUtils
import common.modules.app.message.bean.ConversationType
import app.common.feature.gift.model.SceneType
import app.core.ui.live.room.action.LiveRoomUtils
import app.core.live.room.scene.ext.toConversationType
import app.core.live.room.scene.ext.toSceneType
import app.analytics.Analytics
import app.common.live.data.mode.stat.ChatAvatarTracker
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.constant.SensorsPosition
import base.core.platform.analysis.event.SensorsExposeEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.media.file.ActivityUtils
import app.util.ConfigManager
import app.util.ImageLoader
import app.core.base.log.Logger
import app.network.api.ApiClient
import app.network.api.postBoostRedPackageLottery

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import me.daltavia.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * countDownLength is in seconds: it is multiplied by 1000 for the text timer and by 5 for the 200
 * ms progress ticks. Zero or less skips the countdown and shows the grab button at once.
 * isRedEnvelopeEntry changes delays and tracking labels. Together with isClickShow being false, it
 * also turns on the five-second auto-close.
 */
class BoostCupidRedEnvelopeDialog(val mContext: Context,
                                  var redEnvelopeType: VideoRoomRedEnvelopeView.RedEnvelopeType,
                                  var redEnvelopeId: String?,
                                  var videoRoom: VideoRoom?,
                                  var countDownLength: Long,
                                  var isRedEnvelopeEntry: Boolean = false,
                                  var isClickShow: Boolean = false) : UiKitBaseDialog(mContext, com.obrovan.yueai.R.style.Theme_BaseDialog) {

    private val TAG = BoostCupidRedEnvelopeDialog::class.java.simpleName

    /**
     * Spins the grab button while the lottery call runs; it is cancelled on response, on failure
     * and on detach.
     */
    private var mAnimAnimatorRotation: ObjectAnimator? = null
    private var mAnimAnimatorTranslation: ObjectAnimator? = null
    private var mCountdownDisposable: Disposable? = null
    /**
     * This main-looper handler only ever holds closeDialogRunnable, so removeCallbacks on it
     * cancels the auto-close.
     */
    private var mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * mGiftId, mGiftCount and mPackageGiftId stay 0 until a lottery response with code 0 fills
     * them; sendGift posts them as they are.
     */
    private var mGiftId = 0
    private var mGiftCount = 0
    private var mPackageGiftId = 0
    /**
     * Full red envelope window in seconds, read from configuration and 0 when unset.
     * startCountdown raises it to countDownLength when it is smaller, so it never falls below the
     * remaining time and can serve as the progress denominator.
     */
    private var mTotalLength: Long = 0
    private var v3Configuration: V3Configuration? = null
    private var redEnvelopeLister: OnRedEnvelopeClickListener? = null
    /**
     * True while the text countdown timer runs, so obtainRedEnvelopeCount cannot start a second
     * timer; the timer's finish handler resets it.
     */
    private var mIsRedEnvelopeCountdown = false
    /**
     * Chooses what the result button does: true only after a win that carries a gift, which makes
     * the button send the gift; false makes it close the dialog.
     */
    private var mRobRedEnvelopeSuccess = false
    private var mRedEnvelopeTimer: MoreGuestVideoView.CountDownController? = null
    /**
     * Set on the first grab tap and never cleared, so the auto-close runnable leaves the dialog
     * open once a grab has begun.
     */
    private var mHasRobRedEnvelope = false

    override fun getLayoutId(): Int = 2131427472

    /**
     * Order matters: the configured total must be read before setRedEnvelopeCountdown uses it for
     * progress, and the views must be bound before the listeners and the countdown touch them.
     */
    override fun initDataAndView() {
        v3Configuration = ConfigManager.getV3Configuration()
        mTotalLength = v3Configuration?.new_boost_setting?.redpackage_remain_time ?: 0
        Logger.d(TAG, "mTotalLength = $mTotalLength    isRedEnvelopeEntry = $isRedEnvelopeEntry")
        initView()
        initListener()
        setRedEnvelopeCountdown()
        SensorsTrackUtils.trackPopupExpose("心愿单红包", "center", "抢红包")
    }

    private fun initListener() {
        // Opens the details dialog for the same envelope id and closes this one, but only while
        // the context is still a valid activity; the click is tracked either way.
        findViewById<TextView>(R.id.tv_look_other_luck)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ActivityUtils.isValid(mContext)) {
                    BoostRedEnvelopeDetailsDialog(mContext, redEnvelopeId).show()
                    dismissDialog()
                }
                SensorsTrackUtils.trackPopupClick("助力红包 ", "center", "查看手气")
            }
        })
        findViewById<TextView>(R.id.tv_send_gift)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The button is disabled before the request so repeated taps cannot send the gift
                // twice; sendGift's callbacks close the dialog rather than enabling the button
                // again.
                if (mRobRedEnvelopeSuccess) {
                    v?.isEnabled = false
                    sendGift()
                    SensorsTrackUtils.trackPopupClick("心愿单红包", "center", "一键送出")
                } else {
                    SensorsTrackUtils.trackPopupClick("心愿单红包", "center", "知道了")
                    dismissDialog()
                }
            }
        })
        findViewById<ImageView>(R.id.iv_close_result)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismissDialog()
            }
        })
        findViewById<ImageView>(R.id.iv_close_countdown)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismissDialog()
            }
        })
        // Starting a grab locks the dialog: it cannot be cancelled, and both the grab and close
        // buttons stay disabled until the lottery callback restores them.
        findViewById<FrameLayout>(R.id.fl_rob_red_envelope)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mHasRobRedEnvelope = true
                setCancelable(false)
                setRotation()
                findViewById<FrameLayout>(R.id.fl_rob_red_envelope)?.setEnabled(false)
                findViewById<ImageView>(R.id.iv_close_countdown)?.setEnabled(false)
                // Outside-room entries call the lottery at once, while in-room taps wait one
                // second so the spin is seen; for entries, the response handler adds its own
                // one-second delay instead.
                if (isRedEnvelopeEntry) {
                    postBootsRedPackageLottery()
                } else {
                    MainThreadHelper.postDelayed(1000) {
                        postBootsRedPackageLottery()
                    }
                }
                SensorsTrackUtils.trackPopupClick("心愿单红包", "center", "抢红包")
            }
        })
    }

    /**
     * Only one of the countdown panel and the grab button is visible, picked by countDownLength;
     * setRedEnvelopeCountdown repeats the hide branch for the zero case.
     */
    private fun initView() {
        if (mContext.isContextValid()) {
            ImageUtils.loadImage(findViewById<ImageView>(R.id.iv_avatar), videoRoom?.member?.avatar_url, isCircle = true)
            findViewById<TextView>(R.id.tv_presenter_name)?.text = videoRoom?.member?.nickname
            findViewById<CircleProgressView>(R.id.pb_red_envelope_countdown)?.progressColor = Color.parseColor("#FFE63A3A")
            findViewById<CircleProgressView>(R.id.pb_red_envelope_countdown)?.setStrokeCap(Paint.Cap.BUTT)
            if (countDownLength > 0) {
                findViewById<ImageView>(R.id.iv_bg_countdown)?.visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.fl_red_envelope_countdown)?.visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.fl_rob_red_envelope)?.visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.iv_bg_countdown)?.visibility = View.GONE
                findViewById<FrameLayout>(R.id.fl_red_envelope_countdown)?.visibility = View.GONE
                findViewById<FrameLayout>(R.id.fl_rob_red_envelope)?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs a text countdown of length seconds that ticks once per second. Its finish handler hides
     * the countdown panel and shows the grab button, which is how the grab becomes available. It
     * is skipped when length is 0 or less or when a timer is already running.
     */
    private fun obtainRedEnvelopeCount(length: Long) {
        if (length > 0 && !mIsRedEnvelopeCountdown) {
            mRedEnvelopeTimer = MoreGuestVideoView.CountDownController(
                length * 1000, TimeUnit.SECONDS.toMillis(1),
                {
                    // The tick value is the milliseconds left, converted to whole seconds before
                    // formatting; for example, 75000 ms shows 01:15.
                    findViewById<TextView>(R.id.tv_countdown_length)?.text = "${toTime(TimeUnit.MILLISECONDS.toSeconds(it))}后"
                },
                {
                    findViewById<TextView>(R.id.tv_countdown_length)?.text = "00:00后"
                    mIsRedEnvelopeCountdown = false
                    findViewById<ImageView>(R.id.iv_bg_countdown)?.visibility = View.GONE
                    findViewById<FrameLayout>(R.id.fl_red_envelope_countdown)?.visibility = View.GONE
                    findViewById<FrameLayout>(R.id.fl_rob_red_envelope)?.visibility = View.VISIBLE
                })
            mRedEnvelopeTimer?.start()
            mIsRedEnvelopeCountdown = true
        }
    }

    /**
     * Formats seconds as zero-padded minutes and seconds. Minutes are not wrapped at 60, so 75
     * gives 01:15 and 3700 gives 61:40.
     */
    fun toTime(time: Long): String {
        val minute = TimeUnit.SECONDS.toMinutes(time)
        // (time % 3600) % 60 equals time % 60, which is the seconds within the current minute.
        val second = (time % 3600) % 60
        return "${if (minute < 10) "0" else ""}$minute:${if (second < 10) "0" else ""}$second"
    }

    /**
     * Sends pkRoom as 1 while the user is in a PK room and 0 otherwise, together with the envelope
     * id and the host's member id.
     */
    private fun postBootsRedPackageLottery() {
        val pkRoom = if (isPkRoom()) 1 else 0
        ApiClient.getApi().postBoostRedPackageLottery(redEnvelopeId, videoRoom?.member?.member_id, pkRoom)
            .enqueue(object : Callback<BoostRedPackageCheckBean?> {
                override fun onResponse(call: Call<BoostRedPackageCheckBean?>, response: Response<BoostRedPackageCheckBean?>) {
                    // The one-second delay applies to entries only. The validity and isShowing
                    // check after it drops the result if the dialog was closed in the meantime.
                    MainThreadHelper.postDelayed(if (isRedEnvelopeEntry) 1000 else 0.toLong()) {
                        if (!ActivityUtils.isValid(mContext) || !isShowing) {
                            return@postDelayed
                        }
                        // Cancelling the spin and resetting rotationY to 0 turns the button face
                        // forward before the result is shown. Cancelability and the buttons locked
                        // by the grab tap are then restored.
                        mAnimAnimatorRotation?.cancel()
                        setCancelable(true)
                        findViewById<FrameLayout>(R.id.fl_rob_red_envelope)?.isEnabled = true
                        findViewById<ImageView>(R.id.iv_close_countdown)?.isEnabled = true
                        findViewById<FrameLayout>(R.id.fl_rob_red_envelope)?.rotationY = 0f
                        // A failed HTTP status goes to the shared error handler and leaves the
                        // dialog open on the grab view.
                        if (response.isSuccessful) {
                            redEnvelopeData(response.body())
                        } else {
                            ApiClient.handleResponseError(mContext, response)
                        }
                    }

                }

                // A network failure only undoes the grab lock and the spin, so the user can tap to
                // grab again; no message is shown here.
                override fun onFailure(pCall: Call<BoostRedPackageCheckBean?>, pT: Throwable) {
                    findViewById<FrameLayout>(R.id.fl_rob_red_envelope)?.isEnabled = true
                    findViewById<ImageView>(R.id.iv_close_countdown)?.isEnabled = true
                    mAnimAnimatorRotation?.cancel()
                    findViewById<FrameLayout>(R.id.fl_rob_red_envelope)?.rotationY = 0f
                    setCancelable(true)
                }
            })
    }

    /**
     * Branches on the body's code. 501022 shows the result panel in its no-gift state and notifies
     * the listener. 501020 notifies, shows a toast and closes. 501021 shows a toast and closes
     * without notifying. 0 shows the result, notifies, then shows either the won gift or the
     * no-gift state. Any other code, including a null body, shows the error as a toast and closes.
     */
    fun redEnvelopeData(bean: BoostRedPackageCheckBean?) {
        if (bean?.code == 501022) {
            findViewById<ConstraintLayout>(R.id.cl_rob_result)?.visibility = View.VISIBLE
            setTranslationY()
            redEnvelopeLister?.onRedEnvelopeResult(redEnvelopeType, redEnvelopeId)
            setNoRedEnvelope()
        } else if (bean?.code == 501020) {
            redEnvelopeLister?.onRedEnvelopeResult(redEnvelopeType, redEnvelopeId)
            ToastUtils.show(bean.error)
            dismissDialog()
        } else if (bean?.code == 501021) {
            ToastUtils.show(bean.error)
            dismissDialog()
        } else if (bean?.code == 0) {//抢红包成功
            // The values come from two places: the gift id and count from result, and the package
            // gift id from the top level of the bean. sendGift needs all three.
            mGiftId = bean.result?.gift_id ?: 0
            mPackageGiftId = bean.gift_id
            mGiftCount = bean.result?.reward_count ?: 0
            findViewById<ConstraintLayout>(R.id.cl_rob_result)?.visibility = View.VISIBLE
            setTranslationY()
            redEnvelopeLister?.onRedEnvelopeResult(redEnvelopeType, redEnvelopeId)
            // Code 0 with a null result is handled the same as no prize.
            if (bean.result != null) {//有礼物
                mRobRedEnvelopeSuccess = true
                ImageLoader.getInstance().load(mContext, findViewById<ImageView>(R.id.iv_gift_icon), bean.result?.reward_image)
                findViewById<TextView>(R.id.tv_gift_name_num)?.text = bean.result?.reward_name
                findViewById<TextView>(R.id.tv_result_des)?.text = mContext.resources?.getString(com.obrovan.yueai.R.string.boost_cupid_red_envelope_gift_backpack)
                findViewById<TextView>(R.id.tv_send_gift)?.text = "一键送出"
                // The exposure of the send button is tracked with a refer event that only
                // outside-room entries fill.
                val sourceName = if (isRedEnvelopeEntry) "直播间外点击助力红包" else ""
                val event = SensorsExposeEvent()
                event.setPage(SensorsTrackUtils.getCurrentPage())
                event.setPopupType("心愿单红包")
                event.setPopupPosition(SensorsPosition.CENTER)
                event.put("common_popup_button_content", "一键送出")
                event.put("\$title", SensorsTrackUtils.getCurrentPageTitle())
                event.put("common_refer_event", sourceName)
                val trackApi = ServiceLocator.get(TrackApi::class.java)
                trackApi?.track(event)
            } else {
                setNoRedEnvelope()
            }
        } else {//其他错误
            ToastUtils.show(bean?.error)
            dismissDialog()
        }
    }

    private fun isPkRoom(): Boolean {
        return LiveRoomUtils.isInPkRoom()
    }

    /**
     * In PK mode, the scene and conversation type come from the PK room; otherwise they are the
     * party or interact scene and the video room conversation. Either value may be null when the
     * PK room lookup returns null.
     */
    private fun sendGift() {
        val sceneType = if (isPkRoom()) {
            LiveRoomUtils.getPkLiveRoom()?.toSceneType()?.value
        } else {
            if (videoRoom?.isPartyRoom() == true) SceneType.PARTY_ROOM.value else SceneType.INTERACT_SCENE.value
        }
        val conversationType = if (isPkRoom()) {
            LiveRoomUtils.getPkLiveRoom()?.toConversationType()?.value
        } else {
            ConversationType.VideoRoom.value
        }
        // Sends mGiftCount of mGiftId, taken from the package entry mPackageGiftId, to the host of
        // this room.
        ApiClient.getApi().sendGift(mGiftId, videoRoom?.member?.member_id, conversationType, videoRoom?.room_id, mGiftCount,
            sceneType,
            mPackageGiftId, 0, videoRoom?.recom_id).enqueue(object : Callback<GiftConsumeRecord?> {
                override fun onResponse(pCall: Call<GiftConsumeRecord?>?, pResponse: Response<GiftConsumeRecord?>?) {
                    if (!ActivityUtils.isValid(context)) {
                        return
                    }
                    // An HTTP error is handled and closes the dialog. A null response falls
                    // through and is tracked with the defaults below.
                    if (pResponse != null && !pResponse.isSuccessful) {
                        ApiClient.handleResponseError(context, pResponse)
                        dismissDialog()
                        return
                    }
                    val sourceName = if (isRedEnvelopeEntry) "直播间外点击助力红包" else "心愿单红包一键送出"
                    val giftConsumeRecord = pResponse?.body()
                    val gift = giftConsumeRecord?.gift
                    val liveGift = gift?.liveGift(gift.count)
                    // rose_consume_amount is count times price, with count defaulting to 1 and
                    // price to 0; for example, 3 gifts at 10 give 30, and a missing gift gives 0.
                    SensorsTrackUtils.track("gift_sent_success",
                        SensorsModel.build()
                            .rose_consume_amount((liveGift?.count ?: 1) * (liveGift?.price ?: 0))
                            .situation_type(PageTracker.getInstance().getSituationType())
                            .room_ID(videoRoom?.room_id)
                            .recom_id(videoRoom?.recom_id)
                            .target_ID(videoRoom?.member?.member_id)
                            .gift_name(liveGift?.name)
                            .gift_price(liveGift?.price ?: 0)
                            .gift_amount(liveGift?.count ?: 1)
                            .gift_ID("${liveGift?.gift_id}")
                            .recom_id(videoRoom?.recom_id)
                            .target_user_state(AppUtils.getSeatState(context, videoRoom?.member?.member_id))
                            .user_state(AppUtils.getSeatState(context, ExtCurrentMember.mine(context).id))
                        .gift_sent_success_refer_event(sourceName)
                        .enter_type(ChatAvatarTracker.getEnterType())
                        .gift_sent_is_onface(liveGift?.face_res ?: false))
                    dismissDialog()
                }
                override fun onFailure(pCall: Call<GiftConsumeRecord?>, pT: Throwable) {
                    if (!ActivityUtils.isValid(context)) {
                        return
                    }
                    dismissDialog()
                    ApiClient.handleFailure(context, "赠送失败", pT)
                }
            })
    }

    /**
     * Shared no-prize state used by code 501022 and by code 0 without a result. It clears the
     * success flag so the button closes the dialog, and swaps in the miss image and texts.
     */
    private fun setNoRedEnvelope() {
        mRobRedEnvelopeSuccess = false
        findViewById<TextView>(R.id.tv_send_gift)?.text = "知道了"
        findViewById<ImageView>(R.id.iv_gift_icon)?.setImageResource(com.obrovan.yueai.R.drawable.ic_no_red_envelope)
        findViewById<TextView>(R.id.tv_gift_name_num)?.text = mContext.resources?.getString(com.obrovan.yueai.R.string.boost_cupid_red_envelope_miss)
        findViewById<TextView>(R.id.tv_result_des)?.text = mContext.resources?.getString(com.obrovan.yueai.R.string.boost_cupid_red_envelope_no_gift)
        SensorsTrackUtils.trackPopupExpose("心愿单红包", "center", "知道了")
    }


    /**
     * Starts both the ring progress and the text countdown, but only for a positive length. The
     * five-second auto-close is set only for outside-room entries that were not opened by a click,
     * and only if the background layout exists in the inflated view.
     */
    private fun setRedEnvelopeCountdown() {
        if (countDownLength > 0) {
            startCountdown(countDownLength)
            obtainRedEnvelopeCount(countDownLength)
        } else {
            findViewById<ImageView>(R.id.iv_bg_countdown)?.visibility = View.GONE
            findViewById<FrameLayout>(R.id.fl_red_envelope_countdown)?.visibility = View.GONE
            findViewById<FrameLayout>(R.id.fl_rob_red_envelope)?.visibility = View.VISIBLE
        }
        if (isRedEnvelopeEntry && !isClickShow) {
            if (findViewById<ConstraintLayout>(R.id.rl_read_envelope_bg) != null) {
                mHandler.postDelayed(closeDialogRunnable, 5000)
            }
        }
    }

    // 未抢红包时自动关闭弹窗
    private val closeDialogRunnable = object : Runnable {
        override fun run() {
            // Skips closing once the user has tapped grab, so a lottery in progress is not cut
            // off.
            if (ActivityUtils.isValid(mContext) && isShowing && !mHasRobRedEnvelope) {
                dismissDialog()
            }
        }
    }

    /**
     * One full turn every 500 ms, repeating until the lottery callback cancels it.
     */
    private fun setRotation() {
        mAnimAnimatorRotation = ObjectAnimator.ofFloat(findViewById<FrameLayout>(R.id.fl_rob_red_envelope), "rotationY", 0f, 360f)
        mAnimAnimatorRotation?.repeatCount = ValueAnimator.INFINITE
        mAnimAnimatorRotation?.duration = 500
        mAnimAnimatorRotation?.interpolator = LinearInterpolator()
        mAnimAnimatorRotation?.start()
    }

    /**
     * Moves the countdown layout 320 dp up over 200 ms, right after the result panel is made
     * visible.
     */
    private fun setTranslationY() {
        mAnimAnimatorTranslation = ObjectAnimator.ofFloat(
            findViewById<ConstraintLayout>(R.id.cl_red_envelope_countdown),
            "translationY",
            0f,
            DensityUtils.dp2px(-320).toFloat()
        )
        mAnimAnimatorTranslation?.duration = 200
        mAnimAnimatorTranslation?.interpolator = LinearInterpolator()
        mAnimAnimatorTranslation?.start()
    }

    /**
     * Ticks every 200 ms, five ticks per second, for 10 * length / 2 ticks. Progress is the time
     * already elapsed in the full window plus the ticks done so far, over the whole window counted
     * in ticks. Example: mTotalLength 30 and length 10 give 50 ticks and progress (100 + tick) /
     * 150, running from about 0.67 to 149/150. Completion then sets it to exactly 1.
     */
    private fun startCountdown(length: Long) {
        if (mTotalLength <= length) {
            mTotalLength = length
        }
        // Dropping on backpressure keeps slow UI updates from queuing ticks. Errors go to
        // FlowErrorTracker, and the subscriber ignores both items and errors.
        mCountdownDisposable = Flowable.intervalRange(0, 10 * length / 2, 0, 200, TimeUnit.MILLISECONDS) //计算倒计时次数
            .onBackpressureDrop().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext { aLong: Long ->
                findViewById<CircleProgressView>(R.id.pb_red_envelope_countdown)?.setProgress(
                    ((mTotalLength - length) * 10 / 2 + aLong) * 1.0f / (mTotalLength * 10 / 2)
                )
            }.doOnComplete { findViewById<CircleProgressView>(R.id.pb_red_envelope_countdown)?.setProgress(1f) }.doOnError(FlowErrorTracker)
            .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
    }

    /**
     * The listener is told after each result that ended or used up the envelope, with the type and
     * id this dialog was built with.
     */
    fun setOnClickRedEnvelopeLister(listener: OnRedEnvelopeClickListener?) {
        redEnvelopeLister = listener
    }

    interface OnRedEnvelopeClickListener {
        fun onRedEnvelopeResult(redEnvelopeType: VideoRoomRedEnvelopeView.RedEnvelopeType?, redEnvelopeId: String?)
    }

    /**
     * Releases the flowable, the auto-close callback, the text timer and the spin, so none of them
     * touches views after the window goes away.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mCountdownDisposable != null && !mCountdownDisposable!!.isDisposed) {
            mCountdownDisposable!!.dispose()
        }
        mHandler.removeCallbacks(closeDialogRunnable)
        mRedEnvelopeTimer?.cancel()
        mAnimAnimatorRotation?.cancel()
    }

    /**
     * Stops both countdowns before dismissing. dismiss runs only while the dialog is showing with
     * a valid context, and any exception it throws is printed and swallowed.
     */
    fun dismissDialog() {
        if (mCountdownDisposable != null && !mCountdownDisposable!!.isDisposed) {
            mCountdownDisposable!!.dispose()
        }
        mRedEnvelopeTimer?.cancel()
        if (isShowing && mContext.isContextValid()) {
            try {
                this.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Registering a dismiss listener also removes any pending auto-close.
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)
        mHandler.removeCallbacks(closeDialogRunnable)
    }


    /**
     * The transparent background and animation type 1 are applied before the dialog is shown.
     */
    override fun setUiBeforShow() {
        setBackgroundColor(Color.TRANSPARENT)
        setAnimationType(1)
        setBackgroundTransparent(true)
    }

    private val isDismiss = AtomicBoolean(false)

    override fun show() {
        super.show()
        isDismiss.set(false)
    }

    /**
     * Error handler for the progress flowable; it reports the throwable's message to Analytics
     * under a fixed event name and page name.
     */
    object FlowErrorTracker : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            trackError(t)
        }

        private fun trackError(t: Throwable) {
            Analytics.getInstance().track("flow_interval_range") {
                put("error", t.message ?: "")
                put("page", "boost_cupid_red_envelope")
            }
        }
    }
}
