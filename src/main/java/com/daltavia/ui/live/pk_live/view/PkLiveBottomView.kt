/*
 * Builds the bottom bar of a PK live room: a banner carousel, a request-mic button, a mic button
 * for strict rooms and a timed relation-invitation panel. The host feeds it state through
 * refreshView, refreshBanner, refreshRequestMicBtn and refreshStrictRequestBtn. Clicks go back to
 * the host through the PkMemberListener stored by refreshView, so clicks do nothing until
 * refreshView has run with a non-null room. showRelationApply stores a BosomFriendBean and starts
 * an RxJava countdown that writes the remaining seconds into that bean. The close button and
 * detaching the view both stop that countdown. Each method body is wrapped in paired
 * AppMethodBeat.i/o calls that use the same number.
 */
package com.daltavia.ui.live.pk_live.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.view.stateview.StateLinearLayout
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.base.view.VideoRoomBannerPagerView
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.video.bean.VideoBannerModel
import com.daltavia.ui.me.bean.CurrentMember
import app.media.file.DensityUtils
import app.core.base.utils.text.StringUtils
import app.core.module.service.ServiceLocator
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import modules.shared.base.common.model.LiveGroupModel
import app.core.ui.live.pk.utils.LiveRoomUtils
import lib.app.feature.live.room.listener.PkMemberListener
import app.core.ui.live.pk.view.PkLiveOperationListener
import app.core.ui.live.pk.manager.PkLiveManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit
import me.daltavia.R

/**
 * PK 底部布局
 */
class PkLiveBottomView : RelativeLayout {
    /**
     * Root returned by inflating the layout into this view. Every findViewById call goes through
     * it, so a null value makes the UI updates do nothing.
     */
    private var mView: View? = null
    /**
     * Looked up once in init. The strict-room code uses its id to find this user's mic seat and
     * mic state.
     */
    private var currentMember: CurrentMember? = null
    private var videoRoom: PkLiveRoom? = null
    /**
     * Set only by refreshView. The click handlers read this field when the click happens, not when
     * the handler is set.
     */
    private var listener: PkMemberListener? = null
    /**
     * Handle to the one running countdown, or to the last one that finished.
     */
    private var mCountdownDisposable: Disposable? = null
    /**
     * Built from the property initializer, so it exists before init runs in either constructor.
     */
    private val repository: PkLiveManager = PkLiveManager(getContext())
    /**
     * The invitation currently shown. The countdown lowers its countdown_length every second, so
     * the dialog receives the time left rather than the starting value.
     */
    private var mBosomFriendBean: BosomFriendBean? = null
    /**
     * Owned copy of the banner data. It is cleared and refilled on each non-empty refresh and then
     * passed to the banner view.
     */
    private val mBannerModelList: ArrayList<VideoBannerModel.DataBean> = ArrayList()

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(280367)
        init(context)
        AppMethodBeat.o(280367)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        AppMethodBeat.i(280368)
        init(context)
        AppMethodBeat.o(280368)
    }

    /**
     * Disposes the stored countdown if it is still running. Running it twice, or with no
     * countdown, does nothing.
     */
    private fun countdownDisposable() {
        AppMethodBeat.i(280373)
        mCountdownDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        AppMethodBeat.o(280373)
    }

    private fun init(context: Context) {
        AppMethodBeat.i(280375)
        // Inflates only once. Both constructors call this method and pass the view itself as
        // parent.
        if (mView == null) {
            mView = inflate(context, R.layout.uikit_layout_pk_bottom, this)
        }
        currentMember = ExtCurrentMember.mine(context)
        initListener()
        AppMethodBeat.o(280375)
    }

    private fun initListener() {
        AppMethodBeat.i(280376)
        // Default handler for the request-mic button. refreshRequestMicBtn replaces it, because a
        // view holds only one click listener.
        mView?.findViewById<StateLinearLayout>(R.id.layout_request_mic)
            ?.setOnClickListener {
                listener?.requestMic("", "")
            }
        // Tapping the invitation panel hides it and opens the dialog for the stored bean. Unlike
        // the close button, this does not stop the countdown.
        mView?.findViewById<RelativeLayout>(R.id.rl_pk_relation_apply)
            ?.setOnClickListener {
                mView?.findViewById<RelativeLayout>(R.id.rl_pk_relation_apply)?.visibility = View.GONE
                mBosomFriendBean?.let {
                    listener?.showRelationApplyDialog(it)
                }
            }
        // The close button hides the panel and also stops the countdown, so the countdown stops
        // changing the bean.
        mView?.findViewById<ImageView>(R.id.iv_pk_relation_apply_close)
            ?.setOnClickListener {
                mView?.findViewById<RelativeLayout>(R.id.rl_pk_relation_apply)?.visibility = View.GONE
                countdownDisposable()
            }
        AppMethodBeat.o(280376)
    }

    private fun showRoomBanner(list: ArrayList<VideoBannerModel.DataBean>, itemClickListener: VideoRoomBannerPagerView.ItemClickListener?) {
        AppMethodBeat.i(280383)
        // An empty list hides the banner. refreshBanner also sends an empty list when the response
        // has no data.
        if (list.size > 0) {
            val bannerView =
                mView?.findViewById<VideoRoomBannerPagerView>(R.id.banner_view)
            bannerView?.setAutoPlay()
            bannerView?.setItemClickListener(itemClickListener)
            mBannerModelList.clear()
            mBannerModelList.addAll(list)
            mView?.findViewById<VideoRoomBannerPagerView>(R.id.banner_view)?.setVisibility(VISIBLE)
            mView?.findViewById<VideoRoomBannerPagerView>(R.id.banner_view)
                ?.setView(context, mBannerModelList, 5f, DensityUtils.dp2px(4f), "pk轮播banner")
        } else {
            mView?.findViewById<VideoRoomBannerPagerView>(R.id.banner_view)?.setVisibility(GONE)
        }
        AppMethodBeat.o(280383)
    }

    @SuppressLint("SetTextI18n")
    private fun startCountdown(countdown: Long, isPresent: Boolean) {
        AppMethodBeat.i(280384)
        // Releases any earlier countdown before replacing the stored handle, so
        // countdownDisposable, called on close and on detach, reaches the only running one.
        countdownDisposable()
        // Emits 0 up to countdown-1, the first value at once and then one per second. With
        // countdown 3 the values 0, 1 and 2 show 3s, 2s and 1s, then the stream completes and the
        // panel is hidden. A countdown of 0 completes at once and hides the panel straight away.
        mCountdownDisposable = Observable.intervalRange(0, countdown, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(object : Consumer<Long> {
                @SuppressLint("SetTextI18n")
                override fun accept(o: Long) {
                    AppMethodBeat.i(280364)
                    // isPresent comes from bean.isInvitation() and picks the sent-by-me label or
                    // the waiting-for-you label.
                    if (isPresent) {
                        mView?.findViewById<TextView>(R.id.tv_pk_countdown)?.text =
                            "已发出" + "(${countdown - o}s)"
                    } else {
                        mView?.findViewById<TextView>(R.id.tv_pk_countdown)?.text =
                            "等你确认" + "(${countdown - o}s)"
                    }
                    mBosomFriendBean?.countdown_length = countdown - o
                    AppMethodBeat.o(280364)
                }
            })
            .doOnComplete(object : Action {
                @SuppressLint("SetTextI18n")
                override fun run() {
                    AppMethodBeat.i(280366)
                    // Runs on the main thread because it comes after observeOn.
                    mView?.findViewById<RelativeLayout>(R.id.rl_pk_relation_apply)?.visibility = View.GONE
                    AppMethodBeat.o(280366)
                }
            })
            .subscribe(
                Functions.emptyConsumer(),
                Functions.emptyConsumer()
            )
        AppMethodBeat.o(280384)
    }

    /**
     * Only hides the panel. Any running countdown keeps going until it completes, the close button
     * is tapped or the view is detached.
     */
    fun hindRelationApply() {
        AppMethodBeat.i(280374)
        mView?.findViewById<RelativeLayout>(R.id.rl_pk_relation_apply)?.visibility = View.GONE
        AppMethodBeat.o(280374)
    }

    override fun onDetachedFromWindow() {
        AppMethodBeat.i(280377)
        super.onDetachedFromWindow()
        // Stops the countdown so it no longer updates views or the bean after the view leaves the
        // window.
        countdownDisposable()
        AppMethodBeat.o(280377)
    }

    fun refreshBanner(roomId: String?, pkLiveRoom: PkLiveRoom?) {
        AppMethodBeat.i(280378)
        // The hall check runs before the strict check, so a room that passes both uses the hall
        // type. A null room falls back to the plain PK type.
        val liveType: String? = if (pkLiveRoom != null && LiveRoomUtils.isHallRoom(pkLiveRoom)) {
            LiveGroupModel.PK_VIDEO_HALL_ROOM.value
        } else if (pkLiveRoom != null && LiveRoomUtils.isStrictRoom(pkLiveRoom)) {
            LiveGroupModel.PK_VIDEO_STRICT_ROOM.value
        } else {
            LiveGroupModel.PK.value
        }
        // The callback decides between showing and hiding the banner: null or missing data leads
        // to showRoomBanner with an empty list, which hides it.
        repository.fetchRoomBanner(roomId, liveType) { videoBannerModel ->
            AppMethodBeat.i(280356)
            videoBannerModel?.data?.let {
                showRoomBanner(it as ArrayList<VideoBannerModel.DataBean>, object : VideoRoomBannerPagerView.ItemClickListener {
                    // Always returns false. Its only effect is the skip_url rewrite on the clicked
                    // item.
                    override fun intercept(dataBean: VideoBannerModel.DataBean?): Boolean {
                        AppMethodBeat.i(280355)
                        dataBean?.let {
                            // Rewrites only items that have a skip_url, whose name contains the
                            // earnings-detail text, and whose URL does not already end with the
                            // mode parameter.
                            if (!StringUtils.isEmpty(it.skip_url)
                                && it.name?.contains("开播明细") == true
                                && !it.skip_url.orEmpty().endsWith("mode=" + pkLiveRoom?.mode)
                            ) {
                                // Adds the room mode as a query parameter. "a/b" becomes
                                // "a/b?mode=M", "a/b?x=1" becomes "a/b?x=1&mode=M", and a URL
                                // starting with "?" gets "mode=M" with no separator. A null
                                // pkLiveRoom adds the text "null". The change is written into
                                // dataBean itself, and is skipped when the URL already ends with it.
                                dataBean.skip_url = (
                                    dataBean.skip_url +
                                        (if (dataBean.skip_url.orEmpty().contains("?")) if (dataBean.skip_url.orEmpty().startsWith("?")) "mode=" + pkLiveRoom?.mode else "&mode=" + pkLiveRoom?.mode else "?mode=" + pkLiveRoom?.mode)
                                    )
                            }
                        }
                        AppMethodBeat.o(280355)
                        return false
                    }
                })
            } ?: showRoomBanner(ArrayList(), null)
            AppMethodBeat.o(280356)
        }
        AppMethodBeat.o(280378)
    }

    fun refreshRequestMicBtn(isPresenter: Boolean, status: Int) {
        AppMethodBeat.i(280379)
        // 0 means not requested, 1 means requested and waiting, 2 means on mic. Any other status
        // leaves the button as it was, and isPresenter is not read. Each branch replaces the
        // button's click handler.
        when (status) {
            0 -> {
                // 未申请连麦
                mView?.findViewById<TextView>(R.id.text_request_mic)
                    ?.text = "连麦"
                mView?.findViewById<ImageView>(R.id.image_request_mic)
                    ?.setImageResource(com.obrovan.yueai.R.drawable.icon_pk_live_request_mic)
                mView?.findViewById<TextView>(R.id.text_request_mic)
                    ?.setTextColor(Color.parseColor("#ffffff"))
                mView?.findViewById<StateLinearLayout>(R.id.layout_request_mic)
                    ?.setOnClickListener {
                        ServiceLocator.get(TrackApi::class.java)?.track(ClickTrackEvent("连麦"))
                        listener?.requestMic("", "")
                    }
            }
            1 -> {
                // 已申请连麦等待中
                mView?.findViewById<TextView>(R.id.text_request_mic)
                    ?.text = "已申请"
                mView?.findViewById<ImageView>(R.id.image_request_mic)
                    ?.setImageResource(com.obrovan.yueai.R.drawable.icon_pk_live_requested_mic)
                mView?.findViewById<TextView>(R.id.text_request_mic)
                    ?.setTextColor(Color.parseColor("#80ffffff"))
                mView?.findViewById<StateLinearLayout>(R.id.layout_request_mic)
                    ?.setOnClickListener { listener?.requestMic("", "") }
            }
            2 -> {
                // 连麦中
                mView?.findViewById<TextView>(R.id.text_request_mic)
                    ?.text = "下麦"
                mView?.findViewById<ImageView>(R.id.image_request_mic)
                    ?.setImageResource(com.obrovan.yueai.R.drawable.icon_pk_live_requested_mic)
                mView?.findViewById<TextView>(R.id.text_request_mic)
                    ?.setTextColor(Color.parseColor("#80ffffff"))
                mView?.findViewById<StateLinearLayout>(R.id.layout_request_mic)
                    ?.setOnClickListener {
                        ServiceLocator.get(TrackApi::class.java)?.track(ClickTrackEvent("下麦"))
                        // When on mic, the button calls leaveMic instead of requestMic.
                        listener?.leaveMic()
                    }
            }
        }
        AppMethodBeat.o(280379)
    }

    fun refreshStrictRequestBtn(
        room: PkLiveRoom?,
        isMePresenter: Boolean,
        isAllMicOff: Boolean,
        listener: PkMemberListener?
    ) {
        AppMethodBeat.i(280380)
        // 判断直播间是不是严肃直播间
        if (room != null && LiveRoomUtils.isStrictRoom(room)) {
            mView?.findViewById<StateLinearLayout>(R.id.pk_strict_request_mic)
                ?.visibility = VISIBLE
            if (isMePresenter) {
                // 主持人
                mView?.findViewById<TextView>(R.id.text_operate_mic)
                    ?.visibility = View.VISIBLE
                // When all mics are already off, the text and icon are left as they were.
                if (!isAllMicOff) {
                    mView?.findViewById<TextView>(R.id.text_operate_mic)
                        ?.text = "一键闭麦"
                    mView?.findViewById<ImageView>(R.id.image_operate_mic)
                        ?.setImageResource(com.obrovan.yueai.R.drawable.icon_operate_all_mic_open)
                }
            } else {
                // 上麦嘉宾
                mView?.findViewById<StateLinearLayout>(R.id.pk_strict_request_mic)
                    ?.visibility =
                    if (LiveRoomUtils.findMicMember(
                            room,
                            currentMember?.id
                        ) != null
                    ) View.VISIBLE else View.GONE
                if (LiveRoomUtils.isMicOpen(room, currentMember?.id)) {
                    mView?.findViewById<TextView>(R.id.text_operate_mic)
                        ?.text = "闭麦"
                    mView?.findViewById<ImageView>(R.id.image_operate_mic)
                        ?.setImageResource(com.obrovan.yueai.R.drawable.icon_operate_all_mic_open)
                } else {
                    mView?.findViewById<TextView>(R.id.text_operate_mic)
                        ?.text = "申请开麦"
                    mView?.findViewById<ImageView>(R.id.image_operate_mic)
                        ?.setImageResource(com.obrovan.yueai.R.drawable.icon_operate_all_mic_close)
                }
            }
            // The handler holds on to room, isMePresenter and the listener parameter, not the
            // field. It checks the mic state again on each click, so one handler follows later
            // changes to that same room object.
            mView?.findViewById<StateLinearLayout>(R.id.pk_strict_request_mic)
                ?.setOnClickListener {
                    if (isMePresenter) {
                        // 主持人
                        (listener as? PkLiveOperationListener)?.operateAllMic { }
                        ServiceLocator.get(TrackApi::class.java)
                            ?.track(ClickTrackEvent("一键闭麦"))
                    } else {
                        // 上麦嘉宾
                        if (!LiveRoomUtils.isMicOpen(room, currentMember?.id)) {
                            // A closed mic sends a request whose second argument is "2". An open
                            // mic is switched through switchMic with this user's id.
                            listener?.requestMic("", "2")
                        } else {
                            listener?.switchMic(currentMember?.id)
                        }
                    }
                }
        }
        AppMethodBeat.o(280380)
    }

    /**
     * 刷新连麦按钮显示
     */
    fun refreshView(videoRoom: PkLiveRoom?, isPresenter: Boolean, listener: PkMemberListener?) {
        AppMethodBeat.i(280381)
        // A null room returns early and keeps the room and listener stored earlier. The exit mark
        // is called before returning so it still pairs with the entry mark.
        videoRoom ?: run {
            AppMethodBeat.o(280381)
            return
        }
        this.videoRoom = videoRoom
        this.listener = listener

        // 主持人以及严肃直播或热房直播不设定队列
        mView?.findViewById<StateLinearLayout>(R.id.layout_request_mic)
            ?.visibility =
            if (isPresenter || LiveRoomUtils.isStrictRoom(videoRoom) || !LiveRoomUtils.supportsRequestMic(videoRoom)
                || LiveRoomUtils.isHallRoom(videoRoom)
            ) GONE else VISIBLE
        AppMethodBeat.o(280381)
    }

    /**
     * 亲密关系
     */
    @SuppressLint("SetTextI18n")
    fun showRelationApply(bosom: BosomFriendBean) {
        AppMethodBeat.i(280382)
        // Stores the bean before the countdown starts, because every tick writes into this same
        // object.
        mBosomFriendBean = bosom
        mView?.findViewById<RelativeLayout>(R.id.rl_pk_relation_apply)?.visibility = View.VISIBLE
        mView?.findViewById<TextView>(R.id.tv_pk_category)?.text =
            bosom.category_name + "邀请"
        startCountdown(bosom.countdown_length, bosom.isInvitation())
        AppMethodBeat.o(280382)
    }
}
