/*
 * A conversation-screen view that offers a call gift to the other member and decides whether to
 * show itself at all. launch stores the ids, then asks GiftManager for the call-gift list; a
 * non-empty list swaps the single button for a horizontal gift list. setCallGiftView then checks
 * the local last-message table on a background executor and posts the show-or-hide result to the
 * main thread, reporting it through CallGiftBtnVisibility. Picking a gift compares its price with
 * the rose balance: it either routes to a purchase page or goes through a spend-confirmation
 * dialog to the sendGift request, whose GiftSendCallback records the tracking event.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.base.dot.model.DotApiModel
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.config.V3ModuleConfig
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getSensorsGuestList
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.gift.bean.GiftResponse
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.adapter.ItemCallGiftAdapterB
import com.daltavia.ui.message.bean.v2.V2HttpMsgBean
import com.daltavia.view.common.CustomHintDialog
import app.network.api.ApiClient
import app.di.PopupGuard
import app.di.AppUtils
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.main.support.tracking.route.RouteTracker as RouteManager
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.lib.track.sdk.behavior.action.report.ActionEventTracker.ActionType
import app.core.feature.gift.manager.GiftManager
import common.modules.app.message.bean.ConversationType
import app.common.feature.gift.model.SceneType as GiftBoxCategory
import app.core.feature.common.util.timer.CountdownTask as DelayTask
import app.core.feature.common.util.timer.CountdownManager.Callback as DelayTaskCallback
import app.core.feature.common.util.timer.CountdownManager as DelayTaskManager
import app.core.feature.common.util.timer.CountdownManager.Level as DelayTaskType
import app.common.feature.message.db.executor.TaskExecutor
import app.core.ui.message.helper.crypto.CipherHelper
import app.core.feature.message.util.ChatFilterHelper as ChatFilterUtils
import app.core.feature.message.util.TodayChatCount
import app.core.util.Logger2
import app.util.PageRouter
import app.util.PrefUtils
import app.media.file.TextUtils2
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

class CallGiftBtnViewB : LinearLayout {

    /**
     * Serves as the log tag and as the owner tag handed to the label countdown task.
     */
    private val TAG = CallGiftBtnViewB::class.java.simpleName

    /**
     * The latest gift list response; its rose_count is the balance that sendCallGift compares gift
     * prices against.
     */
    private var giftsResponse: GiftResponse? = null
    /**
     * Set by the gift list's item click before sendCallGift runs; the dialog and the send request
     * both read it.
     */
    var currentGift: Gift? = null
    private var callGiftBtnClickListener: OnClickListener? = null
    private var customHintDialog: CustomHintDialog? = null
    private var view: View? = null
    /**
     * msgSend and msgCome are filled by the background lookup in setCallGiftView; when both are
     * non-null, the view hides.
     */
    var msgSend: V2HttpMsgBean? = null
    var msgCome: V2HttpMsgBean? = null
    /**
     * targetId and meId come from userIdList[0] and userIdList[1] in launch, in that order.
     */
    var targetId: String? = null
    var meId: String? = null
    private var msg: V2HttpMsgBean? = null
    var otherSideMember: V2Member? = null
    private var v3ModuleConfig: V3ModuleConfig? = null
    var conId: String? = null
    /**
     * Cache for generateSysMsgArr, built once from the config filter list and returned as is
     * afterwards.
     */
    private var msgTableContentLikeConditions: String? = null
    /**
     * Set only when the response had gifts; whether it is non-empty picks which database lookup
     * setCallGiftView runs.
     */
    var callGiftList: ArrayList<Gift>? = null
    /**
     * Time in milliseconds that the label and triangle stay visible before the countdown hides
     * them.
     */
    private var leabelAndTriangleShowDuration: Long = 5000
    // The countdown this view started to hide its label, cancelled when it leaves the window.
    private var labelTask: DelayTask? = null

    // 主线程的hanlder
    private var mainHandler: Handler? = Handler()
        get() {
            // Handler() binds to the Looper of the constructing thread, so posts reach the UI
            // thread when the view is built there; the getter rebuilds it if the field has been
            // nulled.
            if (field == null) {
                field = Handler()
            }
            return field
        }

    /**
     * Both constructors run init, so the layout is inflated and the button click is wired
     * whichever one is used.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * Builds one like-condition per chat_filter entry and joins them with "and", none after the
     * last; filters [a, b] give cond(a) + "and" + cond(b). It builds only while the cache is empty
     * and the list is non-empty, otherwise it returns the cache, which may be null.
     */
    private fun generateSysMsgArr(): String? {
        if (TextUtils2.isEmptyText(msgTableContentLikeConditions) &&
            v3Config?.chat_filter != null &&
            v3Config?.chat_filter!!.isNotEmpty()
        ) {
            val sb = StringBuilder()
            this.v3Config?.chat_filter?.forEachIndexed { index, s ->
                sb.append(ChatFilterUtils.buildLikeCondition(s))
                // 最后一个不要加and
                if (index != this.v3Config?.chat_filter?.lastIndex) {
                    sb.append("and")
                }
            }
            msgTableContentLikeConditions = sb.toString()
        }
        return msgTableContentLikeConditions
    }

    /**
     * Records two tracking events, then requests the conversation call-gift scene for the other
     * member; both branches of the callback end in setCallGiftView, which makes the final
     * visibility decision.
     */
    private fun getCallGiftList(c: CallGiftBtnVisibility?) {
        ActionTracker.track(ActionTracker.EventName.CONVERSATION_GIFT_BOX.value())

        ActionEventTracker.track(ActionType.CALL_GIFT.value())

        GiftManager.getGifts(
            true,
            GiftBoxCategory.CONVERSATION_CALL_GIFT.value,
            "",
            0,
            "",
            otherSideMember?.id
        ) { response ->
            if ((response != null) && response.let {
                    // The let both caches the response and tests it, so giftsResponse is updated
                    // before the size check; a null response leaves the previous value in place.
                    giftsResponse = it
                    giftsResponse != null && (giftsResponse?.gift?.size ?: 0) > 0
                }) {
                view?.findViewById<LinearLayout>(R.id.llCallGfitBtn)?.visibility = GONE
                view?.findViewById<LinearLayout>(R.id.callGiftLayout)?.visibility = VISIBLE
                initRecyclerView(response)
                // The safe cast yields null if the list is not an ArrayList, in which case
                // setCallGiftView takes the conversation-wide lookup.
                callGiftList = giftsResponse?.gift as? ArrayList<Gift>
                setCallGiftView(c)
            } else {
                view?.findViewById<LinearLayout>(R.id.llCallGfitBtn)?.visibility = VISIBLE
                view?.findViewById<LinearLayout>(R.id.callGiftLayout)?.visibility = GONE
                setCallGiftView(c)
            }
        }
    }

    /**
     * Loaded lazily from PrefUtils and cached; if PrefUtils returns null, the next access tries
     * again.
     */
    private val v3Config: V3ModuleConfig?
        get() {
            if (v3ModuleConfig == null) {
                v3ModuleConfig = PrefUtils.getV3ModuleConfig(context as Context)
                return v3ModuleConfig
            }
            return v3ModuleConfig
        }

    /**
     * Called on every button click and when the label countdown finishes; both views are looked up
     * by id each time.
     */
    private fun hideLableAndTriangle() {
        view?.findViewById<TextView>(R.id.call_gift_btn_label)?.visibility = View.GONE
        view?.findViewById<View>(R.id.call_gift_btn_little_triangle)?.visibility = View.GONE
    }

    /**
     * Receives the final decision: true once the view is shown, false when it is hidden for a
     * friend or because messages already exist.
     */
    interface CallGiftBtnVisibility {
        fun onVisibilityChanged(visibleState: Boolean)
    }

    /**
     * The click forwards to the listener given to launch first and then hides the label and
     * triangle.
     */
    private fun init() {
        // 通话礼物按钮布局
        view = LayoutInflater.from(context).inflate(2131427882, this)
        view?.findViewById<LinearLayout>(R.id.llCallGfitBtn)?.setOnClickListener {
            if (callGiftBtnClickListener != null) {
                callGiftBtnClickListener!!.onClick(it)
            }
            hideLableAndTriangle()
        }
    }

    /**
     * A fresh layout manager and adapter are made on each call; the item click reads the gift from
     * b at the clicked position, not from callGiftList.
     */
    private fun initRecyclerView(b: GiftResponse?) {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = ItemCallGiftAdapterB(context, b?.gift as? ArrayList<Gift?>)
        view?.findViewById<RecyclerView>(R.id.callgift_rv)?.layoutManager = linearLayoutManager
        view?.findViewById<RecyclerView>(R.id.callgift_rv)?.adapter = adapter
        adapter.setOnItemClickListener(object : ItemCallGiftAdapterB.OnItemClickListener {
            override fun onItemClick(position: Int) {
                currentGift = b?.gift?.get(position)
                sendCallGift()
            }
        })
    }

    /**
     * Price and balance both default to 0. Price 10 against balance 5 shows a toast and routes to
     * buying roses with 10 as the count; price 5 against balance 5 is not greater, so the dialog
     * opens, as it does when no gift is set.
     */
    private fun sendCallGift() {
        if ((currentGift?.price ?: 0) > (giftsResponse?.rose_count ?: 0)) {
            ToastUtils.showToast(com.obrovan.yueai.R.string.video_call_send_invite_no_roses)
            // 玫瑰余额不足时跳转充值
            ActionTracker.track(ActionTracker.EventName.CALL_GIFT.value())
            PageRouter.buyRoseWithCount(
                context,
                "click_send_gift%" + GiftBoxCategory.CONVERSATION_CALL_GIFT.value,
                conId,
                ((if (currentGift == null) 0 else currentGift!!.price))
            )
        } else {
            sendGiftDialog()
        }
    }

    private fun setCallGiftBtnClickListener(callGiftBtnClickListener: OnClickListener?) {
        this.callGiftBtnClickListener = callGiftBtnClickListener
    }

    /**
     * The database reads run on TaskExecutor, and all view changes are posted to mainHandler. With
     * gifts, the view hides only when both the target and this user have a last message in the
     * conversation; without gifts, any last message for the conversation hides it.
     */
    private fun setCallGiftView(a1: CallGiftBtnVisibility?) {
        TaskExecutor.execute { database ->
            Logger2.i(TAG, "conId = $conId generateSysMsgArr = ${generateSysMsgArr()}")
            if ((callGiftList?.size ?: 0) > 0) {
                // The lookups are skipped, leaving null, when the matching id is null, and a null
                // result counts as no message.
                msgCome = targetId?.let { database.lastMsgIdDao().findByConIdAndUser(conId, it) }
                msgSend = meId?.let { database.lastMsgIdDao().findByConIdAndUser(conId, it) }
                msgCome?.let { CipherHelper.decrypt(it) }
                msgSend?.let { CipherHelper.decrypt(it) }
                mainHandler?.post {
                    if ((msgCome != null) && (msgSend != null)) {
                        visibility = GONE
                        a1?.onVisibilityChanged(false)
                    } else {
                        showCallGiftView(a1)
                    }
                }
            } else {
                val bean = database.lastMsgIdDao().findByConId(conId)
                bean?.let { CipherHelper.decrypt(it) }
                mainHandler?.post {
                    if (bean != null) {
                        visibility = GONE
                        a1?.onVisibilityChanged(false)
                    } else {
                        showCallGiftView(a1)
                    }
                }
            }
        }
    }

    /**
     * The label shows only when this conversation is not yet in today's record and fewer than 3
     * conversations are counted; addChat then records conId, so a later call for it the same day
     * skips the label. The view itself is always shown and true is reported.
     */
    private fun showCallGiftView(a1: CallGiftBtnVisibility?) {
        Logger2.d(TAG, "TodayChatCount.hasChat(conId) = ${TodayChatCount.hasChat(conId)}")
        Logger2.d(TAG, "TodayChatCount.chatCount() < CallGiftUtil.chatCountPerDay ${TodayChatCount.chatCount() < 3}")
        // 今日还未发消息，同时今日聊天人数少于3人
        if (!TodayChatCount.hasChat(conId) &&
            TodayChatCount.chatCount() < 3
        ) {
            // 5s 后隐藏文字和箭头
            val label = DelayTask(
                DelayTaskType.OneM,
                leabelAndTriangleShowDuration,
                object : DelayTaskCallback {
                    override fun onFinish() {
                        hideLableAndTriangle()
                    }
                },
                TAG
            )

            DelayTaskManager.start(label)
            labelTask = label

            // The label and triangle are shown right away, and the delayed task hides
            // them after leabelAndTriangleShowDuration (5000 ms).
            view?.findViewById<TextView>(R.id.call_gift_btn_label)?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.call_gift_btn_little_triangle)?.visibility = View.VISIBLE

            TodayChatCount.addChat(conId)
        }
        visibility = VISIBLE
        a1?.onVisibilityChanged(true)
    }

    /**
     * Requires userIdList to hold at least two entries, or indexing throws. Friends are hidden at
     * once with no request. The ids, conId and member are stored before getCallGiftList because
     * its callback and the database lookups read them.
     */
    fun launch(
        isFriend: Boolean,
        conId: String?,
        otherSideMember: V2Member?,
        listener: OnClickListener?,
        callGiftBtnVisibility: CallGiftBtnVisibility,
        btnLabelTxt: String,
        userIdList: MutableList<String>
    ) {
        if (isFriend) {
            Logger2.i(TAG, "isFriend = $isFriend TodayChatCount = ${TodayChatCount.chatCount()}")
            visibility = GONE
            callGiftBtnVisibility.onVisibilityChanged(false)
            return
        }
        setCallGiftBtnClickListener(listener)
        view?.findViewById<TextView>(R.id.tvCallGiftBtnTxt)?.text = btnLabelTxt
        targetId = userIdList[0]
        meId = userIdList[1]
        this.conId = conId
        this.otherSideMember = otherSideMember
        getCallGiftList(callGiftBtnVisibility)
    }

    /**
     * Shows the button with its text and listener directly, without fetching gifts, checking
     * message history or calling the visibility callback.
     */
    fun mockLaunch(
        isFriend: Boolean,
        conId: String?,
        listener: OnClickListener?,
        callGiftBtnVisibility: CallGiftBtnVisibility,
        btnLabelTxt: String
    ) {
        visibility = VISIBLE
        setCallGiftBtnClickListener(listener)
        view?.findViewById<TextView>(R.id.tvCallGiftBtnTxt)?.text = btnLabelTxt
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears this view's pending delayed task, so the label-hiding callback does not fire after
        // the view is detached; other owners' tasks keep running.
        labelTask?.let { DelayTaskManager.cancel(it) }
    }

    /**
     * Retrofit callback for sendGift; boxCategory builds the source string passed on when the
     * server rejects the request.
     */
    open inner class GiftSendCallback(gift: Gift, val boxCategory: String) :
        Callback<GiftConsumeRecord?> {

        /**
         * 送礼成功埋点
         */
        fun reportGiftSent(resp: GiftConsumeRecord?) {
            // Nothing is tracked when the body or its gift is missing.
            if (resp == null || resp.gift == null) return
            val gift = resp.gift

            // 获取 situationType
            val conIdTmp = conId ?: "0"
            val situationType = if (ActionTracker.currentPage() != null) ActionTracker.currentPage().situationType() else ""
            val room = AppUtils.getVideoRoom(PopupGuard.getAppContext())

            // 埋点
            SensorsTracker.track("gift_sent_success", SensorsModel.build()
                .rose_consume_amount(gift.price * resp.count)
                .situation_type(situationType)
                .room_ID(conIdTmp)
                .guest_list(room?.getSensorsGuestList(ExtCurrentMember.mine(context)))
                .target_ID(targetId)
                .gift_name(gift.name)
                .gift_ID("" + gift.gift_id)
                .gift_amount(resp.count)
                .gift_price(gift.price)
                .target_user_state(AppUtils.getSeatState(context, targetId))
                .user_state(AppUtils.getSeatState(context, meId))
                .gift_sent_type("经典")
                // 礼物是否有人像贴纸
                .gift_sent_is_onface(gift.face_res)
                .gift_sent_success_refer_event(ActionEventTracker.referEvent()))
        }

        /**
         * Network or conversion failures go to ApiClient.reportError with a fixed message.
         */
        override fun onFailure(call: Call<GiftConsumeRecord?>, t: Throwable) {
            ApiClient.reportError(context, "赠送失败", t)
        }

        override fun onResponse(call: Call<GiftConsumeRecord?>, response: Response<GiftConsumeRecord?>) {
            // On success, the single-rose flag is committed before the tracking event; other HTTP
            // results go to showResponseError with the same "click_send_gift%" prefix that
            // sendCallGift uses when routing to a purchase.
            if (response.isSuccessful) {
                // 设置单玫瑰库存变化了
                PrefUtils.saveBooleanCommit(context, "single_rose_effect_stop", true)

                reportGiftSent(response.body())

            } else {
                ApiClient.showResponseError(
                    context,
                    "click_send_gift%" + boxCategory,
                    context.getString(com.obrovan.yueai.R.string.video_call_send_invite_no_roses),
                    response,
                    conId
                )
            }
        }
    }

    fun sendGiftDialog() {
        // A new dialog is built only when none exists or the current one is not showing; its
        // positive button saves the checkbox under "no_show_spend_gift_dialog", tracks the route
        // and sends one gift.
        if (customHintDialog == null || !customHintDialog!!.isShowing) {
            customHintDialog = CustomHintDialog(
                context,
                object : CustomHintDialog.CustomHintDialogCallback {
                    override fun onNegativeBtnClick(dialog: CustomHintDialog) {}
                    override fun onPositiveBtnClick(dialog: CustomHintDialog) {
                        PrefUtils.saveBooleanCommit(
                            context,
                            "no_show_spend_gift_dialog",
                            customHintDialog?.checkBox?.isChecked ?: false
                        )

                        val dot = DotApiModel().page("conversation").recom_id(otherSideMember?.recomId)
                        RouteManager.getInstance().track("/gift/", dot)

                        ApiClient.getApi().sendGift(
                            currentGift?.gift_id ?: 0, // 礼物ID
                            targetId,
                            ConversationType.Conversation.value,
                            conId,
                            1, // 默认送出一个
                            GiftBoxCategory.CONVERSATION_CALL_GIFT.value, //礼物场景
                            0,
                            0,
                            otherSideMember?.recomId
                        ).enqueue(currentGift?.let { GiftSendCallback(it, GiftBoxCategory.CONVERSATION_CALL_GIFT.value) })

                    }
                })
        }

        // showSpendRosesDialog gets the same preference key; when it returns false, the same
        // tracking and one-gift request run here without waiting for a button press.
        if (customHintDialog?.showSpendRosesDialog(
                context.getString(com.obrovan.yueai.R.string.spend_roses_hint_dialog_content, currentGift?.price),
                false, "no_show_spend_gift_dialog"
            ) == false
        ) {
            // 上报后台
            val dot = DotApiModel().page("conversation").recom_id(otherSideMember?.recomId)
            RouteManager.getInstance().track("/gift/", dot)

            // 这里默认送出了一个
            ApiClient.getApi().sendGift(
                currentGift?.gift_id ?: 0, // 礼物ID
                targetId,
                ConversationType.Conversation.value,
                conId,
                1, // 默认送出一个
                GiftBoxCategory.CONVERSATION_CALL_GIFT.value, //礼物场景
                0,
                0,
                otherSideMember?.recomId
            ).enqueue(currentGift?.let { GiftSendCallback(it, GiftBoxCategory.CONVERSATION_CALL_GIFT.value) })

        }
    }

}
