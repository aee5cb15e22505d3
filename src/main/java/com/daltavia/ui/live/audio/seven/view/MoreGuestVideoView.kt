/*
 * Builds and refreshes a panel of seven seat video tiles for a live room, plus presenter controls,
 * a hot card entry and an angel settlement countdown. The host calls setView with the room and a
 * seat-keyed contribution map. The first call inflates the layout, fills videoViewList in seat
 * order and starts the hot card query, and every call re-binds tiles, listeners and visibility.
 * updateContribution, resetItemVideoWithSeat and showSpeakEffect then touch single tiles by seat
 * or member id. Settlement runs through one or two confirmation dialogs and ends in angelFinish,
 * while destroy cancels the timers and clears every tile's video views.
 */
package com.daltavia.ui.live.audio.seven.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getdotPage
import com.daltavia.model.ext.hasFemaleOnStage
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.base.view.CustomTextDialog
import com.daltavia.ui.live.audio.seven.SevenBlindDateInviteDialog
import com.daltavia.ui.live.audio.seven.SevenRoomHotCardRulesDialog
import com.daltavia.ui.live.audio.seven.SevenRoomUseHotCardDialog
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.seven.bean.SevenRoomHotCardBean
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.live.group.model.QueryHotCardBody
import com.daltavia.ui.live.group.model.UseHotCardBody
import com.daltavia.ui.live.video.bean.LiveContribution
import com.daltavia.ui.live.video.bean.OpenAngel
import com.daltavia.ui.me.bean.CurrentMember
import app.network.api.ApiClient
import app.network.api.ApiService
import app.network.api.queryHotCards
import app.network.api.settleSevenAngel
import app.network.api.useHotCard
import app.network.api.sevenBlindDateAutoInvite
import app.core.base.network.factory.ApiFactory
import app.core.base.sensors.SensorsTracker
import app.core.base.storage.prefs.AppContextProvider
import app.core.base.toast.ToastUtils
import app.core.extension.context.ContextChecker
import modules.shared.base.common.request.RequestExecutor
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.tracker.sensors.TrackApi
import lib.common.core.analysis.constant.SensorsPosition
import lib.common.core.analysis.event.SensorsClickEvent
import base.core.platform.analysis.event.SensorsExposeEvent
import app.core.analytics.sensors.event.click.ClickTrackEvent
import app.core.ui.live.seven.prop.pref.SevenRoomPrefKeys
import app.util.ConfigManager
import app.core.util.Logger2
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class MoreGuestVideoView : LinearLayout {
    private val TAG = MoreGuestVideoView::class.java.simpleName
    /**
     * Signed-in member loaded in init; setView compares its id with the presenter's to decide
     * which presenter-only controls to show.
     */
    internal var currentMember: CurrentMember? = null
    private var isMePresenter = false
    private var room: Room? = null
    /**
     * Timer behind the angel settlement countdown; it is started at most once per view, guarded by
     * isCountDownInit, and cancelled in destroy.
     */
    private var liveTimeCount: CountDownController? = null
    private var autoInviteTimer: CountDownController? = null
    /**
     * Set once the settlement countdown has started, after which angelCountDown returns at once;
     * nothing in this class sets it back to false.
     */
    var isCountDownInit = false
    /**
     * Root returned by the one-time inflation in setView; it is null until the first setView call,
     * so most view lookups made before that are skipped.
     */
    private var view: View? = null
    /**
     * Seat tiles in seat order: index 0 is cupidVideoView and indexes 1 to 6 are guestVideoView_1
     * to guestVideoView_6. The index doubles as the seat id and, as a string, as the key into the
     * contribution map.
     */
    private val videoViewList = ArrayList<VideoItemView>()
    private var autoInviteTimeOut = false
    private var inviteBlindDateDialog: SevenBlindDateInviteDialog? = null
    /**
     * Cards from the last non-empty query; the first entry is the one spent by useHotCards and
     * removed on success, and the list size drives the count label.
     */
    private var HotCards = ArrayList<SevenRoomHotCardBean>()
    /**
     * True after angelFinish; it stops setView from attaching the settle click listener again.
     */
    private var isAngelFinish = false
    /**
     * Last value passed to notifyFirstFrameLoaded; when screenClose is set, setView shows the
     * panel only while this is true.
     */
    private var firstFrameLoaded = false
    /**
     * Module name sent with the use and cancel clicks of the hot card dialog.
     */
    var dialogType = "使用天使流量卡"
    private val v3Config: V3Configuration? = ConfigManager.getV3Configuration()
    /**
     * Setting it forwards the value to each tile currently in videoViewList; before the first
     * setView the list is empty, so only the field changes.
     */
    var breakRule = true
        set(value) {
            field = value
            videoViewList.forEach {
                it.setBreakRule(field)
            }
        }
    /**
     * Epoch milliseconds of the last countdown attempt made from setView; it starts at 0, so the
     * first setView always passes the throttle.
     */
    private var countDownTime: Long = 0

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * Shared by both constructors: loads the current member and keeps the panel hidden until
     * setView decides its visibility.
     */
    private fun init() {
        currentMember = ExtCurrentMember.mine(context)
        visibility = View.GONE
    }

    /**
     * Binds the room state to the panel and may be called repeatedly. Listeners are replaced on
     * each call, while inflation and the hot card query happen only on the first call.
     */
    fun setView(room: Room?, videoItems: HashMap<String, LiveContribution>, agoraManager: IRtcService, listener: VideoItemView.ItemActionListener, screenClose: Boolean) {
        this.room = room
        // Requiring a non-null own id keeps a null presenter id from counting as a match.
        isMePresenter = currentMember?.id != null && room?.presenter?.id == currentMember?.id
        // Honey love video mode hides the panel and skips all binding, including inflation.
        if (room?.isHoneyLoveVideoMode() == true) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // With the screen closed, the panel stays hidden until notifyFirstFrameLoaded(true) has
        // been received, and it shows on the next setView call after that.
        if (screenClose) {
            visibility = if (firstFrameLoaded) View.VISIBLE else View.GONE
        }
        // Inflation and tile collection run once, so videoViewList never holds duplicate tiles.
        if (view == null) {
            view = View.inflate(context, 2131428868, this)
            view?.run {
                videoViewList.add(findViewById(R.id.cupidVideoView))
                videoViewList.add(findViewById(R.id.guestVideoView_1))
                videoViewList.add(findViewById(R.id.guestVideoView_2))
                videoViewList.add(findViewById(R.id.guestVideoView_3))
                videoViewList.add(findViewById(R.id.guestVideoView_4))
                videoViewList.add(findViewById(R.id.guestVideoView_5))
                videoViewList.add(findViewById(R.id.guestVideoView_6))
            }
            // The query is asynchronous, so on the first run setHotCardVisible just below sees an
            // empty list and hides the entry; the response then calls it again.
            getHotCards()
        }
        setHotCardVisible()
        setButtonBg()

        // 按照 index 依次设置视频视图
        videoViewList.forEachIndexed { index, videoItemView ->
            videoItemView.setView(index, room, videoItems[index.toString()], agoraManager, listener, screenClose)
        }
        view?.run {
            // Shows the app name followed by the presenter's ID, or the name and a trailing space
            // when the ID is empty or missing.
            findViewById<TextView>(R.id.tv_daltavia_id).text = "${context.getString(com.obrovan.yueai.R.string.mi_app_name)} ${if (!TextUtils.isEmpty(room?.presenter?.getDaltaviaID())) room?.presenter?.getDaltaviaID() else ""}"
            // Resource 0 removes the background, so the card gets a transparent background only
            // while the screen is closed.
            findViewById<CardView>(R.id.cupidVideoLayout).setBackgroundResource(if (screenClose) com.obrovan.yueai.R.color.transparent else 0)
            findViewById<ConstraintLayout>(R.id.clayout_hot_card)?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    ServiceLocator.getService(TrackApi::class.java)?.track(ClickTrackEvent("天使流量卡", "七人天使直播间"))
                    // With cards in hand, the rules dialog is shown once, guarded by a stored
                    // flag, and its callback continues to userHotCards. With no cards,
                    // userHotCards is still called but returns without a dialog.
                    if (HotCards.size > 0) {
                        if (!AppContextProvider.getPreferences().getBoolean(SevenRoomPrefKeys.instance.hotCardRulesShownKey(), false)) {
                            // The flag is stored before the dialog is shown, so later clicks skip
                            // the rules even if this dialog is dismissed.
                            AppContextProvider.getPreferences().putBoolean(SevenRoomPrefKeys.instance.hotCardRulesShownKey(), true)
                            // The configured maximum use count is passed to the rules dialog,
                            // defaulting to 1 when the config or setting is absent.
                            SevenRoomHotCardRulesDialog(context, v3Config?.prop_setting?.seven_angel_max_times ?: 1) {
                                userHotCards()
                            }.show()
                        } else {
                            userHotCards()
                        }
                    } else {
                        userHotCards()
                    }
                }

            })
            // presenter layout
            if (isMePresenter) {
                // Presenter-only controls: the laughter button and the no-talk button are made
                // visible and wired here.
                findViewById<LinearLayout>(R.id.llyout_laughter)?.run {
                    visibility = View.VISIBLE

                }
                findViewById<LinearLayout>(R.id.llyout_laughter)?.setOnClickListener(LaughterClickListener(agoraManager))
                findViewById<ImageView>(R.id.presenter_make_no_talk)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.presenter_make_no_talk)?.setOnClickListener(NoTalkClickListener(listener))
            }

            findViewById<LinearLayout>(R.id.llyout_invite_mic)?.run {
                // The invite button is visible only to the presenter in seven blind date mode,
                // while the click listener below is set for everyone.
                visibility = if (room?.isCurrentMode(Room.Mode.SEVEN_BLIND_DATE) == true && room.presenter.id == currentMember!!.id) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            findViewById<LinearLayout>(R.id.llyout_invite_mic)?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    showInviteBlindDateDialog(room?.chat_room_id)
                }
            })

            // Only the presenter gets this button shown, though its listener is attached for every
            // member.
            if (isMePresenter) {
                findViewById<TextView>(R.id.tv_alarm_video)?.visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.tv_alarm_video).setOnClickListener(AlarmVideoClickListener(listener))

            //presenter clr angel layout
            if (isMePresenter
                && room?.isCurrentMode(Room.Mode.VIDEO) == true
            ) {
                // The settle button appears only for the presenter in video mode.
                findViewById<TextView>(R.id.tv_angel_open).visibility =
                    View.VISIBLE
                // setOnClickListener makes a view clickable again, so no new listener is attached
                // once angelFinish has disabled the button; a listener attached earlier stays in
                // place.
                if (!isAngelFinish) {
                    findViewById<TextView>(R.id.tv_angel_open).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            clickAngelGuardian(room)
                        }
                    })
                }
            }
            // Throttles the countdown setup: the whole seconds since the last attempt must exceed
            // 3, so calls 3.9 s apart are skipped and calls 4 s apart pass.
            if (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - countDownTime) > 3) {
                angelCountDown(room)
                countDownTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * Video mode gets the angel background and a darkened tint on the info controls. Other modes
     * get the friend background unless the room id is in the configured list, and then the
     * background is left as it is. A missing config or list counts as not listed.
     */
    private fun setButtonBg() {
        if (room?.isCurrentMode(Room.Mode.VIDEO) == true) {
            view?.findViewById<ImageView>(R.id.iv_video_info_bg)?.setBackgroundResource(com.obrovan.yueai.R.drawable.bg_seven_angel_room_video_info)
            setViewBgTint(
                view?.findViewById(R.id.tv_daltavia_id),
                view?.findViewById(R.id.llyout_countdown),
                view?.findViewById(R.id.llyout_laughter),
                view?.findViewById(R.id.view_bg),
                view?.findViewById(R.id.llyout_invite_mic),
                view?.findViewById(R.id.day_and_week)
            )
        } else if (v3Config?.seven_room_show_cdn_bg_list?.contains(room?.room_id) != true) {
            view?.findViewById<ImageView>(R.id.iv_video_info_bg)?.setBackgroundResource(com.obrovan.yueai.R.drawable.bg_seven_friend_room_video_info)
        }
    }

    private fun setHotCardVisible() {
        // The entry shows only in video mode with at least one card, and the count label shows the
        // list size, so 3 cards show "3".
        if (room?.isCurrentMode(Room.Mode.VIDEO) == true && HotCards.size > 0) {
            view?.findViewById<ConstraintLayout>(R.id.clayout_hot_card)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.tv_hot_card_num)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.tv_hot_card_num)?.text = "${HotCards.size}"
        } else {
            view?.findViewById<ConstraintLayout>(R.id.clayout_hot_card)?.visibility = View.GONE
        }

    }


    /**
     * Shows the award button only when isAwardView is true; null or false hides it. The click
     * listener is set either way, opens the URL in QuickPayWebViewActivity, and does nothing when
     * the URL is null.
     */
    fun setAwardCenter(isAwardView: Boolean?, awardCenterUrl: String?) {
        view?.findViewById<ImageView>(R.id.iv_award_center)?.run {
            visibility = if (isAwardView == true) View.VISIBLE else View.GONE
        }
        view?.findViewById<ImageView>(R.id.iv_award_center)?.run {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    awardCenterUrl?.let {
                        QuickPayWebViewActivity.start(this@MoreGuestVideoView.context, it)
                    }

                }

            })
        }
    }


    /**
     * Applies a translucent black tint with DARKEN mode to each given view, skipping nulls.
     */
    private fun setViewBgTint(vararg views: View?) {
        views.forEach { v ->
            v?.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#26000000"))
        }
        views.forEach { v ->
            v?.backgroundTintMode = PorterDuff.Mode.DARKEN
        }
    }

    // 天使结算倒计时
    fun angelCountDown(room: Room?) {
        // Returns when the room is in another mode or the countdown already runs. A null room does
        // not return here, because null is not equal to false; then only the countdown row is
        // shown, since left_time is also null.
        if (room?.isCurrentMode(Room.Mode.VIDEO) == false || isCountDownInit) {
            return
        }

        view?.findViewById<LinearLayout>(R.id.llyout_countdown)?.run {
            visibility = View.VISIBLE
        }

        // left_time is read as seconds. A positive value starts a countdown that ticks every
        // second and calls angelFinish when it ends, and 0 shows 00:00. A negative value also
        // shows 00:00, toasts that the angel is already open and marks it finished. For example, a
        // tick reporting 90000 ms sets the label to toTime(90) = "01:30".
        val contr = room?.left_time
        contr?.let {
            if (contr > 0) {
                liveTimeCount = CountDownController(
                    TimeUnit.SECONDS.toMillis(contr),
                    TimeUnit.SECONDS.toMillis(1),
                    {
                        view?.findViewById<TextView>(R.id.angel_count_down)?.text =
                            toTime(TimeUnit.MILLISECONDS.toSeconds(it))
                    },
                    {
                        angelFinish()
                    })
                liveTimeCount?.start()
                // Set only after a successful start, so a zero or negative left_time lets a later
                // call try again.
                isCountDownInit = true
            } else {
                view!!.findViewById<TextView>(R.id.angel_count_down).text = toTime(0)
                if (contr < 0) {
                    ToastUtils.showToast("天使已开启，不可再进行结算")
                    angelFinish()
                }
            }
        }
    }

    private fun autoInviteTimerCountDown() {
        view?.findViewById<TextView>(R.id.tv_auto_invite)?.run {
            isEnabled = false
        }
        view?.findViewById<TextView>(R.id.tv_auto_invite)?.run {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        }
        view?.findViewById<TextView>(R.id.tv_auto_invite)?.run {
            setBackgroundResource(com.obrovan.yueai.R.drawable.shape_auto_invite_count_down_bg)
        }
        autoInviteTimer?.cancel()
        if (autoInviteTimer == null)
            autoInviteTimer =
                CountDownController(
                    TimeUnit.MINUTES.toMillis(3) + 1,
                    TimeUnit.SECONDS.toMillis(1),
                    {
                        val sec = TimeUnit.MILLISECONDS.toSeconds(it)
                        if (sec > 0) {
                            view?.findViewById<TextView>(R.id.tv_auto_invite)?.text = "${sec}s"
                        } else {
                            enableSevenBlinddateAutoInvite()
                        }
                    },
                    {
                        enableSevenBlinddateAutoInvite()
                    })


        autoInviteTimer?.start()
    }

    private fun sevenBlinddateAotuInvite(room: Room?) {
        if (room != null && !room.hasFemaleOnStage()) {
            ToastUtils.showToast(context.getString(com.obrovan.yueai.R.string.seven_blinddate_invite_no_female_desc))
            return
        }
        ApiClient.getApi().sevenBlindDateAutoInvite(room?.room_id).enqueue(
            object : Callback<com.daltavia.model.net.ApiResult> {
                override fun onFailure(call: Call<com.daltavia.model.net.ApiResult>?, t: Throwable?) {
                    if (!ContextChecker.isValid(context)) {
                        return
                    }
                    ApiClient.handleFailure(context, "请求失败: ", t)
                }

                override fun onResponse(call: Call<com.daltavia.model.net.ApiResult>?, response: Response<com.daltavia.model.net.ApiResult>) {
                    if (!ContextChecker.isValid(context)) {
                        return
                    }
                    if (response.isSuccessful) {
                        autoInviteTimerCountDown()
                    } else {
                        val result = ApiClient.handleErrorResponse(context, response)
                        if (result != null && result.code == 50001) {
                            autoInviteTimeOut = true
                            view?.findViewById<TextView>(R.id.tv_auto_invite)?.visibility = View.GONE
                        }
                    }
                }
            })
    }

    @SuppressLint("ResourceType")
    private fun clickAngelGuardian(room: Room?) {
        // First confirmation: settleSevenAngel is sent with its last argument false. A body with
        // angel_opened finishes the angel with the server message, any other successful body moves
        // on to forceAngelGuardian, and error responses go to handleErrorResponse.
        val dialog = CustomTextDialog(
            context, object : CustomTextDialog.DefaultButtonCallback() {
                override fun onNegativeClick(dailog: CustomTextDialog) {}
                override fun onPositiveClick(dailog: CustomTextDialog) {
                    ApiClient.getApi().run {
                        settleSevenAngel(room?.room_id, currentMember?.member_id, room?.seven_angel_record_id!!, false).enqueue(
                            object : Callback<OpenAngel> {
                                override fun onResponse(call: Call<OpenAngel>, response: Response<OpenAngel>?) {
                                    if (response != null && response.isSuccessful) {
                                        val body = response.body()
                                        if (body?.angel_opened == true) {
                                            ToastUtils.showToast(body.angel_msg)
                                            angelFinish()
                                        } else {
                                            forceAngelGuardian(room)
                                        }
                                    } else {
                                        ApiClient.handleErrorResponse(context, response)
                                    }
                                }

                                override fun onFailure(call: Call<OpenAngel>, t: Throwable) {
                                    ApiClient.handleFailure(context, "请求失败", t)
                                }
                            })
                    }
                }
            })
        dialog.show()
        dialog.setContentText("本场天使将进行结算？")
        dialog.setNegativeMainText("取消")
        dialog.setPositiveMainText("确认")
        dialog.setPositiveMainTextColor(com.obrovan.yueai.R.color.dark_blue_text_color)
    }

    // to clr angel
    internal fun forceAngelGuardian(room: Room?) {
        // Second confirmation, reached from clickAngelGuardian: the same call goes out with its
        // last argument true, and any successful response finishes the angel without reading the
        // body.
        val dialog = CustomTextDialog(
            context, object : CustomTextDialog.DefaultButtonCallback() {
                override fun onNegativeClick(dailog: CustomTextDialog) {}
                override fun onPositiveClick(dailog: CustomTextDialog) {
                    ApiClient.getApi().settleSevenAngel(room?.room_id, currentMember?.member_id, room?.seven_angel_record_id!!, true).enqueue(
                        object : Callback<OpenAngel> {
                            override fun onResponse(call: Call<OpenAngel>, response: Response<OpenAngel>?) {
                                if (response != null && response.isSuccessful) {
                                    angelFinish()
                                } else {
                                    ApiClient.handleErrorResponse(context, response)
                                }
                            }

                            override fun onFailure(call: Call<OpenAngel>, t: Throwable) {
                                ApiClient.handleFailure(context, "请求失败", t)
                            }
                        })
                }
            })
        dialog.show()
        dialog.setContentText("榜首不足5200，不满足结算天使条件，确认结算天使？")
        dialog.setNegativeMainText("取消")
        dialog.setPositiveMainText("确认")
        dialog.setPositiveMainTextColor(com.obrovan.yueai.R.color.dark_blue_text_color)
    }

    // Marks the angel as settled and disables the settle button
    internal fun angelFinish() {
        isAngelFinish = true
        view?.findViewById<TextView>(R.id.tv_angel_open)?.isClickable = false
        // The label changes to a two-line settled text, and the button stays visible.
        view?.findViewById<TextView>(R.id.tv_angel_open)?.text = "已\n结算"
    }

    private fun enableSevenBlinddateAutoInvite() {
        view?.findViewById<TextView>(R.id.tv_auto_invite)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
        view?.findViewById<TextView>(R.id.tv_auto_invite)?.isEnabled = true
        view?.findViewById<TextView>(R.id.tv_auto_invite)?.text = "自动\n邀请"
        view?.findViewById<TextView>(R.id.tv_auto_invite)?.setBackgroundResource(com.obrovan.yueai.R.drawable.daltavia_shape_circle_translucent2)
    }

    /**
     * Rebinds a single seat tile. A seatId at or beyond the tile count is ignored, and before the
     * first setView the list is empty, so every call returns early.
     */
    fun updateContribution(seatId: Int, room: Room?, contribution: LiveContribution?, agoraManager: IRtcService, listener: VideoItemView.ItemActionListener, screenClose: Boolean) {
        if (room?.isHoneyLoveVideoMode() == true) {
            visibility = View.GONE
            return
        }
        if (videoViewList.size <= seatId) return
        videoViewList[seatId].setView(seatId, room, contribution, agoraManager, listener, screenClose)
    }

    /**
     * Clears memberId on every tile, leaving the tiles themselves in place.
     */
    fun resetItemVideo() {
        videoViewList.forEach {
            it.memberId = null
        }
    }

    fun resetItemVideoWithSeat(seat : Int) {
        Logger2.d(TAG, "MoreGuestVideoView -> resetItemVideoWithSeat :: seat = $seat")
        // Seats out of range, whether negative or past the last tile, are only logged.
        if (seat in 0 until videoViewList.size) {
            Logger2.d(TAG, "MoreGuestVideoView -> resetItemVideoWithSeat :: seat in videoViewList，so set memberId for null!")
            videoViewList[seat].memberId = null
        }
    }

    /**
     * Clears the video views of every tile; the tiles stay in videoViewList.
     */
    fun clearBaseView() {
        videoViewList.forEach {
            it.clearVideoViews()
        }
    }

    private fun showInviteBlindDateDialog(chatRoomID: String?) {
        // A dialog already on screen is kept; otherwise a new one is created for the given chat
        // room id.
        if (inviteBlindDateDialog?.isShowing == true) return

        inviteBlindDateDialog = SevenBlindDateInviteDialog(context, chatRoomID)
        inviteBlindDateDialog?.show()
    }

    private fun getHotCards() {
        // Requests the first page of up to 100 cards of the seven_angel_hot type; the request is
        // sent only when the factory returns a call.
        ApiFactory.ApiBuilder
            .create(ApiService::class.java)
            .queryHotCards(QueryHotCardBody().apply {
                prop_type = listOf("seven_angel_hot")
                page_index = 1
                page_size = 100
            })
            ?.let {
                RequestExecutor.enqueue(it) {
                    // Only a non-empty result replaces HotCards and records an exposure event;
                    // every outcome, failure and error included, refreshes the entry's visibility.
                    onSuccess { _, body ->
                        if (!body?.prop_detail.isNullOrEmpty() == true) {
                            SensorsTracker.trackerInstance.trackPropExpose("天使流量卡", currentMember?.id, room?.room_id, room?.getdotPage())
                            HotCards.clear()
                            HotCards.addAll(body?.prop_detail ?: arrayListOf())
                            setHotCardVisible()
                        } else {
                            setHotCardVisible()
                        }
                    }
                    onFailure { _, _ ->
                        setHotCardVisible()
                    }
                    onError { _, _ ->
                        setHotCardVisible()
                    }
                }
            }
    }

    /**
     * Shows the speaking effect on each tile whose member id is in msg.speakings; a null message
     * or an empty list does nothing.
     */
    fun showSpeakEffect(msg: CustomMsg?) {
        val members = msg?.speakings

        if (members.isNullOrEmpty()) {
            return
        }

        // A hash set keeps the per-tile membership check below at constant time.
        val speakingMap = members.toSet()

        videoViewList.forEach {
            if (speakingMap.contains(it.member?.id)) {
                it.showSpeakEffect()
            }
        }
    }

    private fun useHotCards() {
        // Spends the first card in HotCards, tagging the request with the room id as an Int and
        // with the current angel record id.
        val body = UseHotCardBody().apply {
            id = HotCards.getOrNull(0)?.id
            scene = "seven_angel_hot"
            room_id = room?.room_id?.toInt()
            seven_angel_record_id = room?.seven_angel_record_id
        }
        ApiFactory.ApiBuilder
            .create(ApiService::class.java)
            .useHotCard(body)?.let {
                // On success the local list drops its first card to match, and the count label is
                // updated, or the entry is hidden when no cards remain. The server's success toast
                // is shown, with a default text when it is missing.
                RequestExecutor.execute(it, true) {
                    onSuccess { _, body ->
                        if (HotCards.size > 0) {
                            HotCards.removeAt(0)
                            if (HotCards.size > 0) {
                                view?.findViewById<TextView>(R.id.tv_hot_card_num)?.text = "${HotCards.size}"
                            } else {
                                view?.findViewById<ConstraintLayout>(R.id.clayout_hot_card)?.visibility = View.GONE
                            }
                        }
                        ToastUtils.showToast(body?.success_toast ?: run { "使用成功" })
                    }
                }
            }
    }

    private fun userHotCards() {
        // Does nothing with no cards. Otherwise it tracks the dialog exposure, spends a card when
        // the dialog returns true, and tracks the use and cancel clicks under dialogType.
        if (HotCards.size > 0) {
            sensorsDialogExpose("使用天使流量卡")
            SevenRoomUseHotCardDialog(context) { it ->
                if (it) {
                    sensorsDialogClick("使用", dialogType)

                    useHotCards()
                } else {
                    sensorsDialogClick("取消", dialogType)
                }
            }.show()
        }
    }

    private fun sensorsDialogExpose(moduleName: String) {
        // Tracking goes through TrackApi when the service locator provides one, and is skipped
        // otherwise.
        ServiceLocator.getService(TrackApi::class.java)?.track(SensorsExposeEvent().apply {
            eventId = SensorsTracker.trackerInstance.currentPage()
            module = moduleName
            position = "center"
        })
    }

    private fun sensorsDialogClick(type: String, module: String) {
        val event = SensorsClickEvent().apply {
            position = SensorsPosition.CENTER
            title = type
            this.module = module
        }
        ServiceLocator.getService(TrackApi::class.java)?.track(event)
    }

    /**
     * Stores the flag for setView. Only true hides each tile's loading indicator, and the panel's
     * own visibility changes on the next setView.
     */
    fun notifyFirstFrameLoaded(ready: Boolean) {
        this.firstFrameLoaded = ready
        if (this.firstFrameLoaded) {
            val size = videoViewList.size
            for (i in 0 until size) {
                videoViewList[i].hideLoading()
            }
        }
    }

    fun destroy() {
        // Both timers are cancelled and dropped, so their callbacks stop and can be released.
        liveTimeCount?.cancel()
        liveTimeCount = null

        autoInviteTimer?.cancel()
        autoInviteTimer = null

        // Clears the video views of all seven tiles, looked up by their layout ids; before
        // inflation nothing happens.
        view?.findViewById<VideoItemView>(R.id.cupidVideoView)?.clearVideoViews()
        view?.findViewById<VideoItemView>(R.id.guestVideoView_1)?.clearVideoViews()
        view?.findViewById<VideoItemView>(R.id.guestVideoView_2)?.clearVideoViews()
        view?.findViewById<VideoItemView>(R.id.guestVideoView_3)?.clearVideoViews()
        view?.findViewById<VideoItemView>(R.id.guestVideoView_4)?.clearVideoViews()
        view?.findViewById<VideoItemView>(R.id.guestVideoView_5)?.clearVideoViews()
        view?.findViewById<VideoItemView>(R.id.guestVideoView_6)?.clearVideoViews()
    }

    /**
     * Owns a WeakCountDownTimer and keeps strong references to its callbacks in onTick and
     * onFinish, so the lambdas stay alive as long as the controller does. cancel stops the timer
     * and drops both, after which start does nothing because timer is null.
     */
    class CountDownController(
        totalMillis: Long, intervalMillis: Long,
        tickCallback: ((ms: Long) -> Unit)?, finishCallback: (() -> Unit)?
    ) {
        var timer: WeakCountDownTimer? = null
        var onTick: ((Long) -> Unit)? = null
        var onFinish: (() -> Unit)? = null

        init {
            onTick = tickCallback
            onFinish = finishCallback
            timer = WeakCountDownTimer(totalMillis, intervalMillis, onTick, onFinish)
        }

        fun cancel() {
            timer?.cancel()
            timer = null
            onFinish = null
            onTick = null
        }

        fun start(): CountDownController {
            timer?.start()
            return this
        }

        // Holds the callbacks weakly so the timer does not keep the view alive
        class WeakCountDownTimer(
            millisInFuture: Long,
            countDownInterval: Long,
            tick: ((Long) -> Unit)?,
            finish: (() -> Unit)?
        ) :
            CountDownTimer(millisInFuture, countDownInterval) {

            /**
             * Because these references are weak, a callback runs only while something else, such
             * as the controller's fields, still holds it; once it is collected, the tick or finish
             * does nothing.
             */
            val tickRef = WeakReference(tick)
            val finishRef = WeakReference(finish)


            override fun onFinish() {
                finishRef.get()?.invoke()
            }

            override fun onTick(ms: Long) {
                tickRef.get()?.invoke(ms)
            }

        }
    }

    /**
     * Formats seconds as two zero-padded fields: whole minutes, then seconds within the minute.
     * For 125, toMinutes gives 2 and 125 % 3600 % 60 gives 5, so the result is "02:05"; 0 gives
     * "00:00", and 750 gives "12:30".
     */
    fun toTime(timer: Long): String {
        val hour = TimeUnit.SECONDS.toMinutes(timer)
        val min = timer % 3600 % 60
        return (if (hour < 10) "0" else "") + hour.toString() + ":" + (if (min >= 10) "" else "0") + min.toString()
    }
}
