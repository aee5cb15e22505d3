package com.daltavia.ui.live.audio.seven

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.dot.model.DotApiModel
import com.daltavia.model.ext.getStageAllMemberIds
import com.daltavia.model.ext.getdotPage
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftsPanelNotifyBean
import com.daltavia.ui.gift.widget.GiftBoxPopup
import com.daltavia.ui.gift.widget.GiftSendAndEffectView
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.view.CreateRosePacketView
import com.daltavia.ui.live.audio.view.LuckAtRosePacketView
import com.daltavia.ui.live.audio.view.RosePacketView
import com.daltavia.ui.live.base.utils.FirstBuyRoseManager
import com.daltavia.ui.live.base.view.RoomMsgInputView
import com.daltavia.ui.live.base.view.VideoRoomBannerPagerView
import com.daltavia.ui.live.video.bean.VideoBannerModel
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.Loading
import app.network.api.ApiClient
import app.core.base.sensors.SensorsTracker
import lib.core.base.dot.api.ModuleNavigator
import app.media.file.ActivityUtils
import app.media.file.AvatarUrlHelper
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import app.core.message.model.chat.ChatBubbleMessage
import app.common.core.rtc.listener.BreakRuleListener
import lib.core.ui.live.audio.seven.contract.SevensRoomView
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import app.core.util.Logger2
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.media.file.DebounceHandler

@NBSInstrumented
class SevensRoomFragment : Fragment(), SevensRoomView,
    BreakRuleListener,
    DialogEventListener {
    lateinit var handler: DebounceHandler
    private var buyRoseManager: FirstBuyRoseManager? = null
    private var giftBoxPopup: GiftBoxPopup? = null
    private var isMePresenter = false
    private var mContext: Context? = null
    private var mCurrentMember: CurrentMember? = null
    private var mSelf: View? = null
    private var room: Room? = null
    private val TAG = SevensRoomFragment::class.java.simpleName
    private val TIME_OUT_LIVE_END: Long
    private val mBannerModelList = ArrayList<VideoBannerModel.DataBean>()
    private var liveEndRunnable: Runnable? = null // 超时退出直播间

    // 开关麦按钮回调，广播开关麦消息
    inner class MicSwitchListener : ButtonCallBack<Any?, Any?> {
        override fun onClick(
            type: ButtonAction,
            data: Any?,
            dialogDismissCallBack: Any?,
            currentSeatState: Int
        ) {
            AppMethodBeat.i(268799)
            when (type) {
                // The member id arrives in the dismiss-callback slot; anything not a String is
                // ignored. Muting broadcasts 1 and unmuting 0.
                ButtonAction.ACTION_MUTED -> if (dialogDismissCallBack is String) {
                    broadCastMicSwitchMsg(
                        dialogDismissCallBack,
                        1
                    )
                }
                ButtonAction.ACTION_UN_MUTED -> if (dialogDismissCallBack is String) {
                    broadCastMicSwitchMsg(
                        dialogDismissCallBack,
                        0
                    )
                }
                else -> {
                }
            }
            AppMethodBeat.o(268799)
        }
    }

    fun showBannerList() {
        AppMethodBeat.i(269321)
        // Banners are fetched only in VIDEO or SEVEN_BLIND_DATE mode; a null room counts as
        // neither mode and returns early.
        if (this.room?.isCurrentMode(Room.Mode.VIDEO) != true && this.room?.isCurrentMode(Room.Mode.SEVEN_BLIND_DATE) != true) {
            AppMethodBeat.o(269321)
            return
        }
        ApiClient.getInstance().getVideoBanners()
            .enqueue(object : Callback<VideoBannerModel?> {
                // The banner callback returns after the request is in flight, so it checks the
                // context again before touching views; a failed request leaves the banner
                // visibility as it was.
                override fun onResponse(
                    call: Call<VideoBannerModel?>,
                    response: Response<VideoBannerModel?>
                ) {
                    AppMethodBeat.i(269060)
                    if (!ActivityUtils.isValid(mContext)) {
                        AppMethodBeat.o(269060)
                        return
                    }
                    if (response.isSuccessful) {
                        val videoBannerModel = response.body()
                        // An empty or missing data list hides the pager rather than keeping stale
                        // items. The list is cleared and refilled in place because the same
                        // instance is handed to setView.
                        if (!videoBannerModel?.data.isNullOrEmpty()) {
                            mBannerModelList.clear()
                            mBannerModelList.addAll(videoBannerModel!!.data!!)
                            mSelf?.findViewById<View>(R.id.dynamic)
                                ?.findViewById<VideoRoomBannerPagerView>(R.id.bannerPagerView)
                                ?.visibility = View.VISIBLE
                            // setView runs before setAutoPlay and setBannerHeight, so auto-play
                            // and height apply to the items just loaded. If the context is gone,
                            // only visibility changes.
                            mContext?.let { context ->
                                mSelf?.findViewById<View>(R.id.dynamic)
                                    ?.findViewById<VideoRoomBannerPagerView>(R.id.bannerPagerView)
                                    ?.setView(
                                        context,
                                        mBannerModelList,
                                        5f,
                                        DensityUtils.dp2px(4f),
                                        "七人轮播banner"
                                    )
                            }
                            mSelf?.findViewById<View>(R.id.dynamic)
                                ?.findViewById<VideoRoomBannerPagerView>(R.id.bannerPagerView)
                                ?.setAutoPlay()
                            mSelf?.findViewById<View>(R.id.dynamic)
                                ?.findViewById<VideoRoomBannerPagerView>(R.id.bannerPagerView)
                                ?.setBannerHeight(45f)
                        } else {
                            mSelf?.findViewById<View>(R.id.dynamic)
                                ?.findViewById<VideoRoomBannerPagerView>(R.id.bannerPagerView)
                                ?.visibility = View.GONE
                        }
                    } else {
                        mSelf?.findViewById<View>(R.id.dynamic)
                            ?.findViewById<VideoRoomBannerPagerView>(R.id.bannerPagerView)
                            ?.visibility = View.GONE
                        ApiClient.handleErrorResponse(mContext, response)
                    }
                    AppMethodBeat.o(269060)
                }

                override fun onFailure(call: Call<VideoBannerModel?>, t: Throwable) {
                    AppMethodBeat.i(269059)
                    ApiClient.handleFailure(mContext, "请求失败", t)
                    AppMethodBeat.o(269059)
                }
            })
        AppMethodBeat.o(269321)
    }

    /**
     * 展示详情弹窗
     */
    fun showDetailDialog(memberId: String?) {
        AppMethodBeat.i(269324)
        // A null or empty member id exits before any tracking or request, so no dot is recorded
        // for it.
        if (TextUtils2.isEmptyText(memberId)) {
            AppMethodBeat.o(269324)
            return
        }
        SensorsTracker
            .trackDialog(
                "资料卡", memberId, room?.room_id,
                room?.let { getdotPage(it) })
        ModuleNavigator.getInstance().recordApiDot(
            "/members/info",
            DotApiModel().page(room?.let { getdotPage(it) }).recom_id(room?.recom_id)
        )
        // The source argument is "room" only when a room exists, otherwise "default"; a null room
        // id is passed as is.
        ApiClient.getInstance().getMemberInfo(
            memberId,
            if (room == null) "default" else "room",
            room?.room_id,
            "gravity",
            1
        )
            .enqueue(object : Callback<V2Member?> {
                override fun onResponse(call: Call<V2Member?>, response: Response<V2Member?>) {
                    AppMethodBeat.i(269065)
                    if (!ActivityUtils.isValid(mContext)) {
                        AppMethodBeat.o(269065)
                        return
                    }
                    if (response.isSuccessful) {
                        val v2Member = response.body()
                        if (v2Member != null) {
                            // Managers get the manage dialog and everyone else gets the plain
                            // detail card. A null body shows neither. The !! on memberId holds
                            // because blank ids return early above.
                            if (isShowManageDialog()) {
                                showManageDialog(memberId!!, v2Member)
                            } else {
                                showMemberDetailDialog(memberId!!, v2Member)
                            }
                        }
                    } else {
                        ApiClient.handleErrorResponse(mContext, response)
                    }
                    AppMethodBeat.o(269065)
                }

                override fun onFailure(call: Call<V2Member?>, t: Throwable) {
                    AppMethodBeat.i(269064)
                    if (!ActivityUtils.isValid(mContext)) {
                        AppMethodBeat.o(269064)
                        return
                    }
                    ApiClient.handleFailure(mContext, "请求失败", t)
                    AppMethodBeat.o(269064)
                }
            })
        AppMethodBeat.o(269324)
    }

    override fun showEnterEffect(customMsg: CustomMsg?) {
        AppMethodBeat.i(269326)
        refreshHeader()
        // A member entering who is on stage triggers a stage refresh. If this user is presenter
        // and the entrant is someone else, a mic-on (0) message is broadcast for that seat.
        if (customMsg?.account != null && room != null) {
            if (room?.let { getStageAllMemberIds(it) }?.contains(customMsg.account) == true) {
                if (isMePresenter && customMsg.account != mCurrentMember?.id) {
                    broadCastMicSwitchMsg(customMsg.account, 0)
                }
                refreshStage()
            }
        }
        // When a non-presenter sees the presenter come back, the pending live-end countdown
        // started in showExitEffect is cancelled.
        if (!isMePresenter && customMsg?.account != null && customMsg.account == room?.presenter?.id) {
            handler.removeCallbacks(liveEndRunnable)
        }
        AppMethodBeat.o(269326)
    }

    fun showErrorLayoutMsg(msg: String) {
        AppMethodBeat.i(269327)
        mSelf?.findViewById<RelativeLayout>(R.id.layout_live)?.visibility = View.GONE
        mSelf?.findViewById<ConstraintLayout>(R.id.con_layout_live)?.visibility = View.GONE
        mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.visibility = View.GONE
        mSelf?.findViewById<RelativeLayout>(R.id.layout_loading)?.visibility = View.VISIBLE
        mSelf?.findViewById<Loading>(R.id.progressBar)?.visibility = View.GONE
        mSelf?.findViewById<TextView>(R.id.txtLoading)?.text = msg
        mSelf?.findViewById<CreateRosePacketView>(R.id.createRosePacketView)?.hideView()
        mSelf?.findViewById<RosePacketView>(R.id.rosePacketView)?.hideView()
        mSelf?.findViewById<LuckAtRosePacketView>(R.id.luckAtRosePacketView)?.hideView()
        // The loading layout was just made VISIBLE, so this always reports the room as not visible
        // to the first-buy manager.
        buyRoseManager?.setRoomVisible(mSelf?.findViewById<RelativeLayout>(R.id.layout_loading)?.visibility == View.GONE)
        AppMethodBeat.o(269327)
    }


    //展示离开特效 房主离开开启倒计时
    override fun showExitEffect(customMsg: CustomMsg?) {
        AppMethodBeat.i(269330)
        // The presenter leaving starts the live-end countdown for viewers only. Earlier callbacks
        // are removed first so repeated exits restart the timer instead of stacking runnables, and
        // it fires TIME_OUT_LIVE_END ms after the latest exit.
        if (customMsg?.account != null && customMsg?.account == room?.presenter?.id && !isMePresenter) {
            handler.removeCallbacks(liveEndRunnable)
            handler.postDelayed(liveEndRunnable, TIME_OUT_LIVE_END)
            refreshStage()
        }
        refreshHeader()
        // This second on-stage check can call refreshStage again when the presenter is also listed
        // as a stage member.
        if (customMsg?.account != null && room != null) {
            if (room?.let { getStageAllMemberIds(it) }?.contains(customMsg.account) == true) {
                refreshStage()
            }
        }
        AppMethodBeat.o(269330)
    }

    //显示Box弹窗
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showGiftBoxPopup(bubbleInfo: GiftsPanelNotifyBean.BubbleInfo?) {
        AppMethodBeat.i(269333)
        Logger2.log(TAG, "showGiftBoxPopup :: bubbleInfo = $bubbleInfo")
        // A popup is built only when the bubble has an id, non-empty content and a context;
        // otherwise any earlier popup stays referenced.
        if (bubbleInfo?.id != null && !TextUtils2.isEmptyText(bubbleInfo.content) && mContext != null) {
            giftBoxPopup = GiftBoxPopup(
                mContext!!,
                mSelf?.findViewById<ConstraintLayout>(R.id.con_layout_live),
                bubbleInfo
            )
            giftBoxPopup?.addListener(object : GiftBoxPopup.PopupVisibilityListener {
                override fun onVisibilityChanged(visible: Boolean) {
                    AppMethodBeat.i(269080)
                    // Gift box visibility is forwarded so the first-buy manager can coordinate
                    // with the popup.
                    buyRoseManager?.setGiftBoxVisible(visible)
                    AppMethodBeat.o(269080)
                }
            })
            giftBoxPopup?.also {
                // The popup is registered as a lifecycle observer so it can follow the fragment's
                // lifecycle.
                lifecycle.addObserver(it)
                // The display type is 3 or 4 in honey-love video mode, split by whether this user
                // is presenter; every other mode uses 1.
                if (room?.isHoneyLoveVideoMode() == true) {
                    it.showPopup(bubbleInfo, if (isMePresenter) 3 else 4)
                } else {
                    it.showPopup(bubbleInfo, 1)
                }
            }
        }
        AppMethodBeat.o(269333)
    }

    /**
     * daltavia_bubble_out_anim 淡出动画
     */
    fun showHideAnimation(
        msgInfo: ChatBubbleMessage<CustomMsg?>?,
        bubbleLayout: RelativeLayout,
        contentText: TextView,
        offTime: Long
    ) {
        AppMethodBeat.i(269335)
        // A bubble already GONE is not animated again, and a queued msgInfo is not shown from here
        // in that case.
        if (bubbleLayout.visibility == View.GONE) {
            AppMethodBeat.o(269335)
            return
        }
        val outAnimation = AnimationUtils.loadAnimation(mContext, com.obrovan.yueai.R.anim.daltavia_bubble_out_anim)
        outAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
                AppMethodBeat.i(269084)
                AppMethodBeat.o(269084)
            }

            // After fading out, the text is cleared and the layout hidden before any queued
            // message is shown, so the next bubble starts from an empty view.
            override fun onAnimationEnd(animation: Animation) {
                AppMethodBeat.i(269083)
                contentText.text = ""
                bubbleLayout.visibility = View.GONE
                msgInfo?.also {
                    showChatBubble(msgInfo, bubbleLayout, contentText)
                }
                AppMethodBeat.o(269083)
            }

            override fun onAnimationStart(animation: Animation) {
                AppMethodBeat.i(269085)
                AppMethodBeat.o(269085)
            }

        })
        // offTime delays the fade; zero or negative starts it at once.
        if (offTime > 0) {
            outAnimation.startOffset = offTime
        }
        // Clearing first cancels any running in or out animation so two listeners do not both fire
        // onAnimationEnd.
        bubbleLayout.clearAnimation()
        bubbleLayout.startAnimation(outAnimation)
        AppMethodBeat.o(269335)
    }

    // 展示svga
    fun showHoneyLoveWinSvga(allianceUrl: String?, experienceUrl: String?) {
        AppMethodBeat.i(269337)
        val customSvgaFilePath = EffectPathResolver.getFilePath("honey_love_win.svga")
        // Without a resolved local svga file, no effect is played.
        if (!TextUtils2.isEmptyText(customSvgaFilePath)) {
            val femaleUrl = AvatarUrlHelper.formatUrl(allianceUrl)
            val maleUrl = AvatarUrlHelper.formatUrl(experienceUrl)
            val giftBean = Gift()
            Logger2.info(
                TAG,
                "showHoneyLoveWinSvga :: femaleUrl = $femaleUrl  maleUrl = $maleUrl"
            )
            giftBean.customSvgaFilePath = customSvgaFilePath
            val dynamicKeyList = ArrayList<String>()
            val dynamicUrlList = ArrayList<String>()
            // Keys and URLs are added in pairs so index i of one list matches index i of the
            // other. An empty avatar drops both its key and URL, leaving that slot with the file's
            // default image.
            if (!TextUtils2.isEmptyText(maleUrl)) {
                dynamicKeyList.add("img_38741")
                maleUrl?.let { dynamicUrlList.add(it) }
            }
            if (!TextUtils2.isEmptyText(femaleUrl)) {
                dynamicKeyList.add("img_38743")
                femaleUrl?.let { dynamicUrlList.add(it) }
            }
            giftBean.dynamicImageKeyList = dynamicKeyList.toTypedArray()
            giftBean.dynamicImageUrlList = dynamicUrlList.toTypedArray()
            mSelf?.findViewById<GiftSendAndEffectView>(R.id.giftSendAndEffectView)
                ?.showCustomSuperEffect(
                    giftBean
                )
        }
        AppMethodBeat.o(269337)
    }
}
