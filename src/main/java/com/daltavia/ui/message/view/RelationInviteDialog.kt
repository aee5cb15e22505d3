/*
 * Shows a dialog for a relationship invitation between the current member and targetMember, and
 * sets its state from the invitation's status. Statuses 1 and 4 are pending invitations, and
 * status 4 sends the upgrade_ actions. Status 2 shows the agreed result and status 3 shows the
 * refusal. The base dialog calls setUiBeforShow and initDataAndView: initView sets layout
 * visibility, styling, texts and the countdown length from bosom, then initListener wires the
 * buttons, which post agree or refuse through BosomFriendRequester. In live mode a once-per-second
 * countdown rewrites labels, writes the remaining seconds back into bosom and dismisses the dialog
 * at the end; dismiss and detach both stop it.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.uikit.component.UiKitBaseDialog
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.Member
import app.media.file.ActivityUtils
import app.di.PopupGuard
import app.core.base.storage.prefs.AppContextProvider
import app.core.common.code.ApiCode
import app.core.base.image.loader.ImageLoader
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.media.file.DensityUtils
import lib.app.message.repo.request.BosomFriendRequester
import app.util.PageRouter
import app.util.PrefUtils
import app.relation.config.RelationConfigProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.core.base.toast.ToastUtils
import java.util.concurrent.TimeUnit
import me.daltavia.R

/**
 * Dialog whose whole appearance is derived from bosom and isSelf at init time; fields set after
 * initDataAndView runs are not re-read except by the click handlers and the countdown.
 */
class RelationInviteDialog : UiKitBaseDialog {

    /**
     * Invitation data; its status, reply_status and countdown_length select the view state, and
     * countdown_length and consume_message are overwritten while the dialog is open.
     */
    var bosom: BosomFriendBean? = null
    var mContext: Context
    private var currentMember: CurrentMember? = null
    /**
     * When true, initView skips the final queryStatus call.
     */
    var isFromClick: Boolean = false
    /**
     * Live mode makes the dialog non-cancelable, shows the close and timer views, and starts the
     * auto-dismissing countdown.
     */
    var isLive: Boolean = false
    var isSelf: Boolean = false
    /**
     * Called by the ll_close button with the seconds still left on the countdown, or 60 if none
     * was recorded.
     */
    var action: ((Long) -> Unit)? = null
    /**
     * Holds the countdown subscription so dismiss and onDetachedFromWindow can stop it.
     */
    private var mCountdownDisposable: Disposable? = null
    var msgId: String? = null
    /**
     * Countdown length in seconds: bosom.countdown_length (default 60) for pending statuses, a
     * fixed 6 for agreed or refused.
     */
    private var mCountDownLength: Long = 0
    var targetMember: Member? = null
    private var v3Config: V3Configuration? = null

    /**
     * Passes the base dialog theme to the superclass and copies each argument into the matching
     * field; no views are touched here because initDataAndView runs later.
     */
    constructor(
        mContext: Context,
        isLive: Boolean = false,
        isSelf: Boolean = false,
        targetMember: Member?,
        bosom: BosomFriendBean?,
        msgId: String? = null,
        isFromClick: Boolean = false,
        action: ((Long) -> Unit)? = null
    ) : super(mContext, com.obrovan.yueai.R.style.Theme_BaseDialog) {
        this.mContext = mContext
        this.isLive = isLive
        this.targetMember = targetMember
        this.isSelf = isSelf
        this.bosom = bosom
        this.msgId = msgId
        this.isFromClick = isFromClick
        this.action = action
    }

    /**
     * Sends the member's answer for this invitation, taking gift, category and room details from
     * bosom; refuseOrAgree is one of agree, refuse, upgrade_agree or upgrade_refuse as chosen in
     * initListener.
     */
    private fun bosomFriendsAgreeAndRefuse(refuseOrAgree: String) {
        val requester = BosomFriendRequester()
        val context = mContext
        val friendCategory = bosom?.category.toString()
        val targetMemberId = targetMember?.member_id
        val giftId = bosom?.gift_id
        val giftAmount = bosom?.gift_rose_amount
        val roomType = bosom?.room_type
        // TextUtils.isEmpty is true for null as well as "", so a missing room_id reports the "msg"
        // scene and any non-empty room_id reports "live".
        val scene = if (TextUtils.isEmpty(bosom?.room_id)) "msg" else "live"
        val roomId = bosom?.room_id
        requester.send(context = context, action = refuseOrAgree, category = friendCategory, giftId = giftId, giftAmount = giftAmount, targetMemberId = targetMemberId, scene = scene, roomType = roomType, roomId = roomId, success = {
            if (ActivityUtils.isContextValid(mContext)) {
                dismiss()
            }
        }, error = { code: Int?, msg: String? ->
            if (code != null && code == 500100) {
                // The unlock dialog needs a FragmentManager from the current top activity; if that
                // activity is missing or not a FragmentActivity, the server message is shown as a
                // toast instead.
                val activity = PopupGuard.topActivity as? FragmentActivity
                val supportFragmentManager = activity?.supportFragmentManager
                if (supportFragmentManager != null) {
                    UnlockFriendBitDialog(
                        true,
                        target_id = targetMember?.member_id,
                        category = bosom?.category.toString()
                    ).show(supportFragmentManager, "UnlockFriendBitDialog")
                } else {
                    ToastUtils.show(msg)
                }
            } else if (code != null && code == ApiCode.ERROR_CODE_50002.code()) {
                // For ApiCode.ERROR_CODE_50002, records a BOUND_FRIEND event, routes to the rose
                // purchase page with bosom's room type and room id, and still shows the message.
                ActionTracker.PageTracker.recordEvent(ActionTracker.EventName.BOUND_FRIEND.value())
                PageRouter.buyRoseWithCount(getContext(), BosomFriendBean().actionFrom(getContext(), bosom?.room_type), bosom?.room_id, 0)
                ToastUtils.show(msg)
            } else {
                ToastUtils.show(msg)
            }
        })
    }

    private fun common_popup_expose(title: String) {
        SensorsTracker.trackerInstance.trackPopupExpose(title, "center")
    }

    /**
     * Stops the countdown if one is running; a second call does nothing because an already
     * disposed subscription is skipped.
     */
    private fun countdownDisposable() {
        if (mCountdownDisposable != null && !mCountdownDisposable!!.isDisposed()) {
            mCountdownDisposable!!.dispose()
        }
    }


    /**
     * Applies the colours and backgrounds configured for a scene key (dialog_other_pay,
     * dialog_not_expire, dialog_agree or dialog_refuse); if no config exists for the key, the
     * layout's own styling stays.
     */
    private fun dialogBgView(scene: String) {
        val config = RelationConfigProvider.getRelationDialogConfig(scene)
        config?.let { it ->
            findViewById<ImageView>(R.id.con_bg).setBackgroundResource(it.relationShipDialogBg)
            findViewById<TextView>(R.id.tv_title).setTextColor(it.relationShipDialogTitle)
            findViewById<TextView>(R.id.tv_content).setTextColor(it.relationShipDialogContent)
            findViewById<TextView>(R.id.tv_request_content).setTextColor(it.relationShipDialogRequestContent)
            findViewById<TextView>(R.id.tv_time).setTextColor(it.relationShipDialogTime)
            findViewById<TextView>(R.id.tv_time_title).setTextColor(it.relationShipDialogTimeTitle)
            findViewById<TextView>(R.id.tv_time_content).setTextColor(it.relationShipDialogTimeContent)
            val conBg = findViewById<ConstraintLayout>(R.id.con_request)
            conBg?.setBackgroundResource(it.relationShipDialogMeBg)

            val tvSorry = findViewById<TextView>(R.id.tv_sorry)
            tvSorry?.setTextColor(it.relationShipDialogTitle)
        }
    }

    /**
     * Sets the two button labels and request text: for other-pay invitations the button labels
     * come from the remote V3 config when present, falling back to string resources, otherwise
     * fixed resources are used.
     */
    private fun dialogTypeView() {
        if (bosom?.isOtherPay() == true) {
            findViewById<TextView>(R.id.image_agree)?.let {
                it.text = v3Config?.relation_ship_config?.other_person_involved_dialog?.send_gift_btn ?: context?.resources?.getString(com.obrovan.yueai.R.string.dialog_relation_ship_send_btn)
            }
            findViewById<TextView>(R.id.tv_sorry)?.let {
                it.text = v3Config?.relation_ship_config?.other_person_involved_dialog?.refuse_gift_btn ?: context?.resources?.getString(com.obrovan.yueai.R.string.dialog_relation_ship_sorry_btn)
            }
            findViewById<TextView>(R.id.tv_request_content)?.let {
                it.text = context?.resources?.getString(com.obrovan.yueai.R.string.dialog_relation_ship_other_pay_content)
            }
        } else {
            findViewById<TextView>(R.id.image_agree)?.let {
                it.text = context?.resources?.getString(com.obrovan.yueai.R.string.dialog_relation_ship_i_like)
            }
            findViewById<TextView>(R.id.tv_sorry)?.let {
                it.text = context?.resources?.getString(com.obrovan.yueai.R.string.dialog_relation_ship_sorry_btn)
            }
            findViewById<TextView>(R.id.tv_request_content)?.let {
                it.text = context?.resources?.getString(com.obrovan.yueai.R.string.dialog_relation_ship_content)
            }
        }
    }

    /**
     * Only pending statuses (1 or 4) fetch server-supplied texts; because initView passes the
     * reply-adjusted status, an already answered invitation skips this request.
     */
    private fun initData(status: Int?) {
        if (status == 4 || status == 1) {
            // Category "3" marks an other-pay invitation and "2" any other; the second argument is
            // "1" when the viewer sent the invite and "2" otherwise, and "1" is sent as the third
            // argument only for status 4.
            var category = if (bosom != null && bosom!!.isOtherPay()) "3" else "2"
            BosomFriendRequester().fetchAgreeMessages(targetMember?.member_id, if (isSelf) "1" else "2", if (status == 4) "1" else null, category) { bestFriendsAgreeBean ->
                bosom?.consume_message = bestFriendsAgreeBean?.consume_message
                findViewById<TextView>(R.id.tv_content)?.let {
                    it.text = Html.fromHtml(bestFriendsAgreeBean?.pay_message.orEmpty())
                }
                findViewById<TextView>(R.id.tv_request_content).apply {
                    text = Html.fromHtml(bestFriendsAgreeBean?.desc.orEmpty())
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return 2131428328
    }

    private fun initListener() {
        // Agree and refuse both post through bosomFriendsAgreeAndRefuse, which dismisses only on
        // success, so after a failed request the dialog stays open for another attempt.
        findViewById<TextView>(R.id.image_agree)?.setOnClickListener(object : NoDoubleClickListener(1000L) {
            override fun onNoDoubleClick(v: View) {
                // The upgrade_ prefix depends on the raw bosom.status being 4, not on the
                // reply-adjusted status used for the view.
                bosomFriendsAgreeAndRefuse(if (bosom != null && bosom?.status == 4) "upgrade_agree" else "agree")
                if (bosom != null && bosom?.isOtherPay() == true) {
                    SensorsTracker.trackerInstance.trackEvent("AppClickEvent", SensorsModel.build().title("发送邀请对方支付_接受方").element_content("送出信物"))
                } else {
                    sensors_event_popup_click("我愿意", "绑定挚友邀请")
                }
            }
        })
        findViewById<TextView>(R.id.tv_sorry)?.setOnClickListener(object : NoDoubleClickListener(1000L) {
            override fun onNoDoubleClick(v: View) {
                bosomFriendsAgreeAndRefuse(if (bosom != null && bosom?.status == 4) "upgrade_refuse" else "refuse")
                if (bosom != null && bosom?.isOtherPay() == true) {
                    SensorsTracker.trackerInstance.trackEvent("AppClickEvent", SensorsModel.build().title("发送邀请对方支付_接受方").element_content("抱歉了"))
                } else {
                    sensors_event_popup_click("抱歉了", "绑定挚友邀请")
                }
            }
        })
        // Reports the remaining seconds to action before closing; while the countdown runs this
        // value shrinks each second, e.g. after 15 ticks of a 60 s countdown it is 45.
        findViewById<LinearLayout>(R.id.ll_close)?.setOnClickListener {
            action?.invoke(bosom?.countdown_length ?: 60L)
            dismiss()
        }

        findViewById<TextView>(R.id.tv_close)?.setOnClickListener { dismiss() }
    }

    /**
     * Must run after the layout is inflated because it reads views by id; it sets the shared state
     * mCountDownLength and v3Config that the countdown and label code later read.
     */
    private fun initView() {
        currentMember = ExtCurrentMember.mine(context)
        v3Config = PrefUtils.getV3Configuration(context)
        ImageLoader.load(findViewById(R.id.image_left), currentMember?.avatar_url, isCircle = true)
        ImageLoader.load(findViewById(R.id.image_right), targetMember?.avatar_url, isCircle = true)
        var status = bosom?.status
        dialogTypeView()
        // This visibility choice uses the raw status: statuses 1 and 4 show ll_close and tv_time,
        // while any other status shows tv_close and tv_time instead.
        if (isLive) {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            if (bosom?.status == 1) {
                showLiveView(View.VISIBLE, View.GONE, View.VISIBLE)
            } else if (bosom?.status == 4) {
                showLiveView(View.VISIBLE, View.GONE, View.VISIBLE)
            } else {
                showLiveView(View.GONE, View.VISIBLE, View.VISIBLE)
            }
        } else {
            showLiveView(View.GONE, View.GONE, View.GONE)
        }

        // 已回复的邀请以回复状态为准
        if (bosom != null && (bosom?.status == 1 || bosom?.status == 4) && (bosom?.reply_status == 2 || bosom?.reply_status == 3)) {
            status = bosom?.reply_status
        }

        // Each branch sets the countdown length, which sub-views are visible, the scene styling
        // and the title; a status outside 1 to 4 leaves the layout defaults and a zero countdown.
        when (status) {
            1 -> {
                mCountDownLength = bosom?.countdown_length ?: 60L
                if (isSelf) {
                    realStatusView(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, bosom?.gift_pic_url)
                } else {
                    realStatusView(View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE, bosom?.gift_pic_url)
                }
                findViewById<TextView>(R.id.tv_content)?.setPadding(0, DensityUtils.dp2px(0), 0, 0)
                if (bosom != null && bosom?.isOtherPay() == true) {
                    dialogBgView("dialog_other_pay")
                    findViewById<TextView>(R.id.tv_title)?.let {
                        it.text = buildTitle(v3Config?.relation_ship_config?.other_person_involved_dialog?.other_person_involved_title ?: context.resources?.getString(com.obrovan.yueai.R.string.relation_ship_dialog_title))
                    }
                    findViewById<TextView>(R.id.image_agree)?.setBackgroundResource(com.obrovan.yueai.R.drawable.relation_invite_agree_other_btn)
                    SensorsTracker.trackerInstance.trackPopupShown(if (isSelf) "发送邀请对方支付_发起方" else "发送邀请对方支付_接受方")
                } else {
                    dialogBgView("dialog_not_expire")
                    findViewById<TextView>(R.id.image_agree)?.setBackgroundResource(com.obrovan.yueai.R.drawable.relation_invite_agree_btn)
                    findViewById<TextView>(R.id.tv_title)?.let {
                        it.text = "我想和你成为${bosom?.friend_level_name}${bosom?.category_name} "
                    }
                    common_popup_expose("绑定挚友邀请")
                }
                // Stores a true flag under a key joined from the current member id, target member
                // id and expiry time, so this invitation can be recognised as already shown.
                AppContextProvider.prefs().putBoolean(currentMember?.id + targetMember?.member_id + bosom?.expired_at, true)
            }
            2 -> {
                // Answered states close after six seconds in live mode; startCountdown shows this
                // as 5 down to 0 on tv_close.
                mCountDownLength = 6L
                realStatusView(View.VISIBLE, View.GONE, View.GONE, View.GONE, bosom?.gift_pic_url)
                dialogBgView("dialog_agree")
                findViewById<TextView>(R.id.tv_title)?.let {
                    it.text = "我们成为${bosom?.friend_level_name}${bosom?.category_name}啦"
                }
                findViewById<TextView>(R.id.tv_content)?.setPadding(0, DensityUtils.dp2px(9), 0, 0)
                findViewById<TextView>(R.id.tv_content)?.let {
                    it.text = if (bosom?.category == 1) "那就在一起，晨昏与四季" else "[友谊万岁～干杯]"
                }
                common_popup_expose("绑定挚友成功")
            }
            4 -> {
                mCountDownLength = bosom?.countdown_length ?: 60L
                if (isSelf) {
                    realStatusView(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, bosom?.gift_pic_url)
                } else {
                    realStatusView(View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE, bosom?.gift_pic_url)
                }
                findViewById<TextView>(R.id.tv_content)?.setPadding(0, DensityUtils.dp2px(0), 0, 0)
                if (bosom != null && bosom?.isOtherPay() == true) {
                    dialogBgView("dialog_other_pay")
                    findViewById<TextView>(R.id.tv_title)?.let {
                        it.text = buildTitle(v3Config?.relation_ship_config?.other_person_involved_dialog?.other_person_involved_title ?: context.resources?.getString(com.obrovan.yueai.R.string.relation_ship_dialog_title))
                    }
                    findViewById<TextView>(R.id.image_agree)?.setBackgroundResource(com.obrovan.yueai.R.drawable.relation_invite_agree_other_btn)
                } else {
                    dialogBgView("dialog_not_expire")
                    findViewById<TextView>(R.id.image_agree)?.setBackgroundResource(com.obrovan.yueai.R.drawable.relation_invite_agree_btn)
                    findViewById<TextView>(R.id.tv_title)?.let {
                        it.text = "我想和你成为${bosom?.friend_level_name}${bosom?.category_name} "
                    }
                }
                AppContextProvider.prefs().putBoolean(currentMember?.id + targetMember?.member_id + bosom?.expired_at, true)
            }
            3 -> {
                mCountDownLength = 6L
                realStatusView(View.GONE, View.GONE, View.GONE, View.GONE, bosom?.gift_pic_url)
                dialogBgView("dialog_refuse")
                findViewById<TextView>(R.id.tv_content).setPadding(0, DensityUtils.dp2px(9), 0, 0)
                findViewById<TextView>(R.id.tv_title).apply {
                    text = "很抱歉..."
                }
                findViewById<TextView>(R.id.tv_content).apply {
                    text = "我不能成为你的${bosom?.friend_level_name}${bosom?.category_name}，\n 希望你遇到更好的人"
                }
                common_popup_expose("绑定挚友失败")
            }
        }
        // Outside live mode no countdown runs, so the dialog stays until a button closes it.
        if (isLive) {
            startCountdown()
        }
        initData(status)
        if (isFromClick) {
            return
        }
        // Reports the adjusted status for the target member; when isFromClick is true, initView
        // returns before this call.
        BosomFriendRequester().queryStatus(status, targetMember?.member_id)
    }

    /**
     * Replaces the placeholders level, type and gift_name in a configured title, in that order;
     * e.g. "Send gift_name, be my level type" with level name "best", category name "friend" and
     * gift "rose" becomes "Send rose, be my best friend". Null fields insert empty text, and a
     * null title yields null.
     */
    private fun buildTitle(title: String?) =
        title?.replace("level", bosom?.friend_level_name.orEmpty())
            ?.replace("type", bosom?.category_name.orEmpty())
            ?.replace("gift_name", bosom?.gift_name.orEmpty())

    /**
     * Initialises views before listeners so the buttons that get listeners already carry their
     * texts and backgrounds.
     */
    override fun initDataAndView() {
        initView()
        initListener()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countdownDisposable()
    }

    /**
     * Sets visibility for the gift image, the request block, the reply block and the request text,
     * then loads the gift picture into the gift image whatever its visibility.
     */
    private fun realStatusView(imageGiftVisible: Int, conRequestVisible: Int, conDisposeVisible: Int, tvRequestContentVisible: Int, image: String?) {
        findViewById<ImageView>(R.id.image_gift).visibility = imageGiftVisible
        findViewById<ConstraintLayout>(R.id.con_request)?.visibility = conRequestVisible
        findViewById<ConstraintLayout>(R.id.con_dispose).visibility = conDisposeVisible
        findViewById<TextView>(R.id.tv_request_content).visibility = tvRequestContentVisible
        ImageLoader.load(findViewById<ImageView>(R.id.image_gift), image)
    }

    private fun sensors_event_popup_click(title: String, eventId: String?) {
        SensorsTracker.trackerInstance.trackPopupClick(title, eventId)
    }

    /**
     * Toggles the live-only close link, the plain close button and the timer text; initView passes
     * GONE for all three outside live mode.
     */
    private fun showLiveView(ll_close_visible: Int, tv_close_visible: Int, tv_time_visible: Int) {
        findViewById<LinearLayout>(R.id.ll_close)?.visibility = ll_close_visible
        findViewById<TextView>(R.id.tv_close).visibility = tv_close_visible
        findViewById<TextView>(R.id.tv_time)?.visibility = tv_time_visible
    }

    private fun startCountdown() {
        // intervalRange(0, n, 0, 1 s) emits 0 to n-1, the first at once, then completes; with n =
        // 60 the remaining time shown runs 60 down to 1, and completion dismisses the dialog.
        // Ticks are delivered on the main thread so the views can be updated directly.
        mCountdownDisposable = Observable.intervalRange(0, mCountDownLength, 0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext { l2 ->
            val status = if ((bosom?.status == 1 || bosom?.status == 4) && (bosom?.reply_status == 2 || bosom?.reply_status == 3)) bosom?.reply_status else bosom?.status
            // This uses the same reply-adjusted status as initView, so an answered invitation
            // whose status is still 1 or 4 shows the close-button text.
            if (status != 3 && status != 2) {
                if (status == 1 || status == 4) {
                    // Writing the remaining seconds back into bosom lets the close action report
                    // the time left and keeps bosom's countdown value current.
                    bosom?.countdown_length = mCountDownLength - l2
                    if (isSelf) {
                        findViewById<TextView>(R.id.tv_time)?.let {
                            // The sender sees the remaining seconds in tv_time as "00:" plus the
                            // number; the receiver sees it appended to the agree button label,
                            // e.g. "（42s）".
                            it.text = "00:${(mCountDownLength - l2)}"
                        }
                    } else {
                        findViewById<TextView>(R.id.image_agree)?.let {
                            it.text = if (bosom != null && bosom!!.isOtherPay()) StringBuilder().apply {
                                append(v3Config?.relation_ship_config?.other_person_involved_dialog?.send_gift_btn ?: context?.resources?.getString(com.obrovan.yueai.R.string.dialog_relation_ship_send_btn))
                                append(" （")
                            }.append(mCountDownLength - l2).append("s）").toString() else StringBuilder().apply {
                                append(context?.resources?.getString(com.obrovan.yueai.R.string.dialog_relation_ship_i_like))
                                append('（')
                            }.append(mCountDownLength - l2).append("s）").toString()
                        }
                    }
                }
            } else {
                findViewById<TextView>(R.id.tv_close)?.let {
                    // Subtracting one more makes the label end at 0: for a 6 s countdown the ticks
                    // 0 to 5 show 5 down to 0 before completion closes the dialog.
                    it.text = "关闭(${(mCountDownLength - l2 - 1)})s"
                }
            }
        }.doOnComplete {
            if (ActivityUtils.isContextValid(mContext)) {
                dismiss()
            }
        }.subscribe({}, {})
    }

    /**
     * Configures the base dialog before it is shown: transparent background, animation type 1 and
     * the size passed to setDialogSize.
     */
    override fun setUiBeforShow() {
        setBackgroundColor(Color.TRANSPARENT)
        setAnimationType(1)
        setDialogSize(0.91, 0.0)
        setBackgroundTransparent(true)
    }

    /**
     * Stops the countdown after the base dismiss so a closed dialog no longer gets tick updates or
     * a second dismiss from completion.
     */
    override fun dismiss() {
        super.dismiss()
        countdownDisposable()
    }
}
