/*
 * Serves as a like button for either a moment or a moment comment. setView binds the item and
 * routes the effect button's click to a like or cancel request, and the Retrofit callback hands
 * the resulting item back through RequestCallback. A per-kind flag blocks further taps until the
 * current request returns. For moments it also builds a tracking name from the page, restores
 * recommendation ids missing from the response, plays a like animation and sends an analytics
 * event. Comments get only the request and the callback.
 */
package com.daltavia.business.moment.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.daltavia.business.moment.R
import com.daltavia.core.uikit.view.UiKitSVGAImageView
import com.daltavia.core.uikit.view.UiKitSvgaEffectButton
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentComment
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.network.factory.ApiFactory
import app.modules.business.moment.MomentAnalytics
import app.base.business.moment.sensor.SensorEvent
import app.base.business.moment.sensor.SensorValueMapper
import shared.modules.moment.business.api.FriendCardRequest
import app.base.business.moment.request.RequestCallback
import app.core.module.service.ServiceLocator
import app.base.feature.service.track.event.TrackEvent
import app.base.feature.service.api.extra.TrackExtraApi
import common.modules.service.moment.error.ErrorHandler
import lib.common.core.analysis.tracker.sensors.TrackApi
import com.app.core.common.toast.MessageUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Both constructors inflate the same layout, and the child with id effectButton is the only one
 * the code touches.
 */
class MomentLaudButton : LinearLayout {

    /**
     * Holds the current moment state and is replaced by each successful response body.
     */
    private var moment: Moment? = null
    /**
     * Keeps the moment exactly as passed to setView, so analytics use its sensor type, id and
     * video even after moment is replaced.
     */
    private var mSensorMoment: Moment? = null
    /**
     * Set by the first setButtonSize call, after which later calls change nothing.
     */
    private var settedEffectButton = false
    private var view: View? = null
    /**
     * Stays null unless setLikeSVGAImageView is called, in which case the like animation is
     * skipped silently.
     */
    private var likeSVGAImageView: UiKitSVGAImageView? = null
    /**
     * Is false while a moment request is in flight, and both Retrofit callbacks reset it.
     */
    private var requestEnd = true //防止重复点击
    private var laudCommentEnd = true //防止重复点击

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * Every other method reaches the effect button through this root.
     */
    private fun init() {
        view = View.inflate(context, R.layout.moment_laud_button, this)
    }

    /*
        点赞
         */
    private fun laud(
        context: Context,
        pageName: String?,
        callback: RequestCallback<Moment>?,
    ) {
        // Drops the tap when no moment is bound or an earlier request has not yet returned.
        if (moment == null || !requestEnd) return
        requestEnd = false

        // Toggles the current state, so a liked moment sends cancel and an unliked one sends like.
        val action = if (!moment!!.is_like) "like" else "cancel"
        callback?.onStart()

        val trackEvent = TrackEvent()
        trackEvent.setRecomId(moment?.recomId)
        val trackApi = ServiceLocator.get(TrackApi::class.java)
        val recomID = trackApi?.getConfig()?.getValue()
        trackEvent.setExtra(SensorValueMapper.Companion.map(recomID))

        // Only the four page names below produce a formatted name, so any other pageName,
        // including null, sends null.
        var trackEventName: String? = null
        when (pageName) {
            "page_moment_detail" -> {
                trackEvent.setPage("dt_blog")
                trackEvent.setMemberId(moment?.member?.id)
                trackEvent.setExptRecomId(moment?.exptRecomId)
                val trackExtraApi = ServiceLocator.get(TrackExtraApi::class.java)
                trackEventName = trackExtraApi?.format(trackEvent)
            }
            "page_recom_moment" -> {
                trackEvent.setPage("blog_recom")
                trackEvent.setMemberId(moment?.member?.id)
                trackEvent.setExptRecomId(moment?.exptRecomId)
                val trackExtraApi = ServiceLocator.get(TrackExtraApi::class.java)
                trackEventName = trackExtraApi?.format(trackEvent)
            }
            "page_member_detail" -> {
                trackEvent.setPage("dt_user")
                trackEvent.setMemberId(moment?.member?.id)
                trackEvent.setExptRecomId(moment?.exptRecomId)
                val trackExtraApi = ServiceLocator.get(TrackExtraApi::class.java)
                trackEventName = trackExtraApi?.format(trackEvent)
            }
            "page_friend_moment" -> {
                trackEvent.setPage("blog_friend")
                trackEvent.setMemberId(moment?.member?.id)
                trackEvent.setExptRecomId(moment?.exptRecomId)
                val trackExtraApi = ServiceLocator.get(TrackExtraApi::class.java)
                trackEventName = trackExtraApi?.format(trackEvent)
            }
        }

        // These are captured before the request because the response replaces moment and may lack
        // them.
        val recomId = moment?.recomId
        val exptRecomId = moment?.exptRecomId
        ApiFactory.Companion.create(FriendCardRequest::class.java)
            .laudMoment(
                moment!!.moment_id, action,
                trackEventName
            )
            .enqueue(object : Callback<Moment?> {
                // The flag and onComplete are reset before the context check, so the button is
                // usable again even if the screen has gone.
                override fun onResponse(call: Call<Moment?>, response: Response<Moment?>) {
                    requestEnd = true
                    callback?.onComplete()
                    if (!ActivityStateUtils.isContextValid(context)) return
                    if (response.isSuccessful) {
                        //返回的数据没有交换recomId
                        moment = response.body()
                        // For example, if the sent moment had recomId r1 and the response has an
                        // empty one, r1 is written back.
                        if (TextUtils.isEmpty(moment?.recomId)) moment?.recomId = recomId
                        if (TextUtils.isEmpty(moment?.exptRecomId)) moment?.exptRecomId =
                            exptRecomId
                    } else {
                        // On an error status, moment keeps its previous value, so the callback
                        // below receives the unchanged state.
                        ErrorHandler.handle(this@MomentLaudButton.context, response)
                    }

                    if (moment != null) {
                        callback?.onSuccess(moment)
                        // The animation plays only when the result is liked, and never on cancel.
                        if (moment?.is_like == true) {
                            likeSVGAImageView?.showEffect("like_single_click.svga", null)
                        }
                    }

                    //神策埋点
                    if (!TextUtils.isEmpty(mSensorMoment?.sensorType)) {
                        // The event carries the sensor type, a content kind chosen by whether
                        // moment_video is empty, the moment id, the tag name or an empty string,
                        // and 1 or 0 for the resulting like state.
                        MomentAnalytics.track(
                            SensorEvent(
                                mSensorMoment?.sensorType,
                                if (TextUtils.isEmpty(mSensorMoment?.moment_video?.toString())) "图文" else "短视频",
                                mSensorMoment?.moment_id,
                                moment?.moment_tag?.name ?: "",
                                if (moment?.is_like == true) 1 else 0
                            )
                        )
                    }
                }

                // A network failure leaves moment untouched and still passes it to onSuccess, so
                // the caller can redraw the old state.
                override fun onFailure(call: Call<Moment?>, t: Throwable) {
                    requestEnd = true
                    callback?.onComplete()
                    if (!ActivityStateUtils.isContextValid(context)) return
                    MessageUtil.show("请求失败" + t.message)
                    callback?.onSuccess(moment)

                    //神策埋点
                    if (!TextUtils.isEmpty(mSensorMoment?.sensorType)) {
                        // The like value is inverted from the unchanged state, so it records the
                        // state the tap asked for: an unliked moment reports 1.
                        MomentAnalytics.track(
                            SensorEvent(
                                mSensorMoment?.sensorType,
                                if (TextUtils.isEmpty(mSensorMoment?.moment_video?.toString())) "图文" else "短视频",
                                mSensorMoment?.moment_id,
                                "",
                                if (moment?.is_like == true) 0 else 1
                            )
                        )
                    }
                }
            })
    }

    /*
    评论点赞
     */
    private fun laudComment(
        context: Context,
        comment: MomentComment?,
        pageName: String?,
        callback: RequestCallback<MomentComment>?
    ) {
        // This uses its own flag, so a pending moment request does not block a comment tap.
        if (comment == null || !laudCommentEnd) return
        // A comment without an id is rejected before the flag is taken, so a later tap can try
        // again.
        if (TextUtils.isEmpty(comment.id)) {
            MessageUtil.show("此评论暂无法操作")
            return
        }
        laudCommentEnd = false
        // The action is derived from the comment captured in setView, so it changes only when
        // setView is called again.
        val action = if (!comment.is_like) "like" else "cancel"
        callback?.onStart()

        ApiFactory.Companion.create(FriendCardRequest::class.java).laudComment(comment.id, action)
            .enqueue(object : Callback<MomentComment?> {
                override fun onResponse(
                    call: Call<MomentComment?>,
                    response: Response<MomentComment?>,
                ) {
                    laudCommentEnd = true
                    callback?.onComplete()
                    if (!ActivityStateUtils.isContextValid(context)) return
                    // This defaults to the original comment, so an error status still hands the
                    // old state to the callback.
                    var temporaryComment: MomentComment? = comment
                    if (response.isSuccessful) {
                        // A null body here leaves temporaryComment null, and then onSuccess is not
                        // called.
                        temporaryComment = response.body()
                    } else MessageUtil.show(response.message())
                    if (temporaryComment != null) {
                        callback?.onSuccess(temporaryComment)
                    }
                }

                override fun onFailure(call: Call<MomentComment?>, t: Throwable) {
                    laudCommentEnd = true
                    callback?.onComplete()
                    if (!ActivityStateUtils.isContextValid(context)) return
                    MessageUtil.show("请求失败" + t.message)
                    // As with moments, the unchanged comment is returned to the caller on network
                    // failure.
                    callback?.onSuccess(comment)
                }
            })
    }

    /**
     * The child is looked up on each call and never cached.
     */
    fun getSVGAEffectButton(): UiKitSvgaEffectButton {
        return view!!.findViewById(R.id.effectButton)
    }

    fun setButtonSize(iconWidth: Int, iconHeight: Int) {
        // Only the first call resizes the icon.
        if (!settedEffectButton)
            view!!.findViewById<UiKitSvgaEffectButton>(R.id.effectButton)
                .setButtonIconSize(iconWidth, iconHeight)
        settedEffectButton = true
    }

    fun setLikeSVGAImageView(likeSVGAImageView: UiKitSVGAImageView) {
        this.likeSVGAImageView = likeSVGAImageView
    }

    /**
     * Binds a moment, and the click listener closes over mContext, pageName and callback from this
     * call.
     */
    fun setView(
        mContext: Context,
        moment: Moment?,
        pageName: String?,
        callback: RequestCallback<Moment>?,
        effectName: String? = "moment_praise.svga",
    ) {
        this.moment = moment
        this.mSensorMoment = moment
        // No effect name is passed when the moment is already liked, so a tap to cancel plays no
        // praise effect.
        val effect = if (moment?.is_like == true) null else effectName
        view!!.findViewById<UiKitSvgaEffectButton>(R.id.effectButton).setView(
            moment?.is_like ?: false, R.drawable.moment_praise_icon_n,
            R.drawable.moment_praise_icon_p, effect
        )
        // The comment overload does not set clickBackMillis, but this one sets it to zero.
        view?.findViewById<UiKitSvgaEffectButton>(R.id.effectButton)?.clickBackMillis = 0
        view!!.findViewById<UiKitSvgaEffectButton>(R.id.effectButton)
            .setEffectButtonListener(object : UiKitSvgaEffectButton.EffectListener {
                override fun onClickButton(view: View) {
                    laud(mContext, pageName, callback)
                }

                // onComplete runs here when the effect ends, in addition to the call made when the
                // request returns.
                override fun onEffectEnd() {
                    callback?.onComplete()
                }
            })
    }

    /**
     * Binds a comment without storing it in a field, because the listener captures the comment
     * directly.
     */
    fun setView(
        mContext: Context,
        comment: MomentComment?,
        pageName: String?,
        callback: RequestCallback<MomentComment>?,
    ) {
        view!!.findViewById<UiKitSvgaEffectButton>(R.id.effectButton).setView(
            comment?.is_like
                ?: false, R.drawable.moment_praise_icon_n, R.drawable.moment_praise_icon_p
        )
        view!!.findViewById<UiKitSvgaEffectButton>(R.id.effectButton)
            .setEffectButtonListener(object : UiKitSvgaEffectButton.EffectListener {
                override fun onClickButton(view: View) {
                    laudComment(mContext, comment, pageName, callback)
                }

                // For comments, onComplete comes only from the request callbacks.
                override fun onEffectEnd() {

                }

            })
    }

}
