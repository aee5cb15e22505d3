/*
 * Shows a call-gift entry in a conversation, either as a button with a timed hint label or as a
 * grid of gifts fetched for the other member. launch stores the ids and then fetches gifts, unless
 * a date saved for the target is today. The fetch result picks between the button and the grid,
 * and for non-intimacy gifts a background database check of the conversation's last messages
 * decides whether the view is shown. Tapping a gift checks the rose balance, then confirms through
 * a dialog and sends the gift. A successful send writes preference flags that keep the view hidden
 * later, and every visibility change is reported to the VisibilityCallback passed to launch.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.dot.model.DotApiModel
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.V3ModuleConfig
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getSensorsGuestList
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.gift.bean.GiftResponse
import com.daltavia.ui.gift.widget.GridDividerItemDecoration
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.adapter.ItemCallGiftAdapter
import com.daltavia.ui.message.bean.v2.V2HttpMsgBean
import com.daltavia.view.common.CustomHintDialog
import app.main.support.tracking.route.RouteTracker as DotApiManager
import app.core.base.storage.prefs.AppContextProvider
import app.core.base.toast.ToastUtils
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.lib.track.sdk.behavior.action.report.ActionEventTracker.ActionType
import app.common.feature.log.LogManager
import app.core.feature.common.util.timer.CountdownManager
import app.core.feature.common.util.timer.CountdownTask
import app.core.feature.gift.manager.GiftManager
import common.modules.app.message.bean.ConversationType
import app.common.feature.gift.model.SceneType as GiftBoxCategory
import app.core.ui.message.helper.crypto.CipherHelper
import app.common.feature.message.db.executor.TaskExecutor
import app.core.feature.message.event.CallGiftSentEvent
import app.core.feature.message.util.ChatFilterHelper
import app.core.feature.message.util.TodayChatCount
import app.core.util.Logger2
import app.util.PageRouter
import app.util.PrefUtils
import app.main.common.LiveStateUtils
import app.di.PopupGuard
import app.media.file.DateUtils
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.network.api.ApiClient
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CallGiftBtnView : LinearLayout {
    /**
     * Field initializers run before this body, so init already sees mainHandler and the other
     * defaults set.
     */
    constructor(context: Context) : super(context) {
        AppMethodBeat.i(298410)
        init()
        AppMethodBeat.o(298410)
    }
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(298411)
        init()
        AppMethodBeat.o(298411)
    }
    
    private val INTIMACY_LEVEL: Int = 10
    /**
     * Taken from the latest gift response. When true, a successful send and setGoneView store
     * today's date for the target, which makes launch skip the fetch for the rest of that day.
     */
    private var is_intimacy_gift: Boolean = false
    private var callGiftBtnClickListener: OnClickListener? = null
    private var view: View? = null
    var otherSideMember: V2Member? = null
    private var customHintDialog: CustomHintDialog? = null
    /**
     * Latest gift response; its rose_count is the balance that sendCallGift compares a gift's
     * price against.
     */
    private var giftsResponse: GiftResponse? = null
    /**
     * Assigned only when a fetch returns at least one gift. setCallGiftView uses its size to
     * choose between the per-sender check and the whole-conversation check.
     */
    internal var callGiftList: ArrayList<Gift>? = null
    /**
     * Gift picked in the grid; sendCallGift and sendGiftDialog read its price and gift_id.
     */
    var currentGift: Gift? = null
    private var intimacyLevel: Int = 0
    private var msg: V2HttpMsgBean? = null
    /**
     * Set in launch from userIdList: index 0 is the target and index 1 is the current user (meId).
     */
    var targetId: String? = null
    var conId: String? = null
    var meId: String? = null
    
    /**
     * Milliseconds the hint label and triangle stay visible before the countdown hides them.
     */
    private var leabelAndTriangleShowDuration: Long = 5000
    // The countdown this view started to hide its label, cancelled when it leaves the window.
    private var labelTask: CountdownTask? = null
    
    var callGiftBtnVisibility: VisibilityCallback? = null
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the view; getMainHandler recreates it if it is null.
     */
    private var mainHandler: Handler? = Handler()
    
    /**
     * Written on the database executor by setCallGiftView and read by ShowCallGiftRunnable after
     * the post. A non-null value means that side has a last message in this conversation.
     */
    internal var msgCome: V2HttpMsgBean? = null
    internal var msgSend: V2HttpMsgBean? = null
    /**
     * Cached result of generateSysMsgArr, built from the config's chat_filter.
     */
    private var msgTableContentLikeConditions: String? = null
    private var v3ModuleConfig: V3ModuleConfig? = null
    internal val TAG: String = CallGiftBtnView::class.java.simpleName
    
    
    /**
     * Joins one like-condition per chat_filter entry, with "and" between entries but not after the
     * last; three filters give cond1, and, cond2, and, cond3. Once built, the string is cached and
     * reused. With a missing or empty filter list nothing is built, and the current cached value,
     * possibly null, is returned.
     */
    internal fun generateSysMsgArr(): String? {
        AppMethodBeat.i(298420)
        if (TextUtils2.isEmptyText(msgTableContentLikeConditions)) {
            v3Config?.chat_filter?.let {
                if (it.isNotEmpty()) {
                    val htmlTemplate = StringBuilder()
                    v3Config?.chat_filter?.forEachIndexed { index, s ->
                        htmlTemplate.append(ChatFilterHelper.buildLikeCondition(s))
                        val length = v3Config?.chat_filter?.size
                        // Empty branch: no separator is added after the last entry.
                        if (length != null && index == length - 1) {
                        } else {
                            htmlTemplate.append("and")
                        }
                    }
                    msgTableContentLikeConditions = htmlTemplate.toString()
                }
            }
        }
        val msgTableContentLikeConditions = msgTableContentLikeConditions
        AppMethodBeat.o(298420)
        return msgTableContentLikeConditions
    }
    
    /**
     * Records the tracking events, then asks GiftManager for the conversation call-gift box for
     * the other member. Every view change happens in the result callback.
     */
    private fun getCallGiftList(callback: VisibilityCallback?) {
        AppMethodBeat.i(298421)
        ActionTracker.recordAction(ActionTracker.EventName.CONVERSATION_GIFT_BOX.eventName())
        ActionEventTracker.setReferEvent(ActionType.CALL_GIFT.eventName())
        GiftManager.getGifts(true, GiftBoxCategory.CONVERSATION_CALL_GIFT.value, "", 0, "", otherSideMember?.id) {
            // A non-null response with gifts swaps the button for the gift grid. An empty or null
            // response shows the button and hides the grid.
            it?.let {
                giftsResponse = it
                is_intimacy_gift = it.is_intimacy_gift ?: false
                LogManager.getLogger().i("CallGiftShadow", "is_intimacy_gift = ${is_intimacy_gift},gift size = ${giftsResponse?.gift?.size}")
                if (giftsResponse != null && (giftsResponse?.gift?.size ?: 0) > 0) {
                    view?.findViewById<LinearLayout>(R.id.llCallGfitBtn)?.visibility = View.GONE
                    view?.findViewById<LinearLayout>(R.id.callGiftLayout)?.visibility = View.VISIBLE
                    // This success callback runs only after a successful send while
                    // is_intimacy_gift is true; it hides the view and reports onGone.
                    initRecyclerView(giftsResponse, object : SuccessCallback {
                        override fun onSuccess() {
                            AppMethodBeat.i(298398)
                            visibility = View.GONE
                            callback?.onGone()
                            AppMethodBeat.o(298398)
                        }
                    })
                    // Assigned through a safe cast. If the list is not an ArrayList this stays
                    // null, and setCallGiftView then takes the whole-conversation branch.
                    callGiftList = it.gift as? ArrayList<Gift>
                } else {
                    view?.findViewById<LinearLayout>(R.id.llCallGfitBtn)?.visibility = View.VISIBLE
                    view?.findViewById<LinearLayout>(R.id.callGiftLayout)?.visibility = View.GONE
                }
            } ?: let {
                view?.findViewById<LinearLayout>(R.id.llCallGfitBtn)?.visibility = View.VISIBLE
                view?.findViewById<LinearLayout>(R.id.callGiftLayout)?.visibility = View.GONE
            }
            // On a null response is_intimacy_gift keeps its previous value, because it is only
            // assigned inside the non-null branch.
            if (is_intimacy_gift) {
                view?.findViewById<LinearLayout>(R.id.llCallGfitBtn)?.visibility = View.GONE
                // Intimacy gifts skip the database check: the view is shown as soon as the list is
                // non-empty, and otherwise visibility is left as it was.
                if ((giftsResponse?.gift?.size ?: 0) > 0) {
                    visibility = View.VISIBLE
                    callback?.onVisibilityChanged(true)
                }
            } else {
                // Non-intimacy case, where setCallGiftView decides visibility from the stored
                // messages.
                setCallGiftView(callback)
            }
        }
        AppMethodBeat.o(298421)
    }
    
    /**
     * Lazily supplies the handler that setCallGiftView uses to get back from the database executor
     * onto this handler's thread.
     */
    internal fun getMainHandler(): Handler? {
        AppMethodBeat.i(298422)
        if (mainHandler == null) {
            mainHandler = Handler()
        }
        val handler = mainHandler
        AppMethodBeat.o(298422)
        return handler
    }
    
    /**
     * Loads the module config from preferences on first read and caches it; a null load is retried
     * on the next read.
     */
    private val v3Config: V3ModuleConfig?
        get() {
            AppMethodBeat.i(298423)
            if (v3ModuleConfig == null) {
                v3ModuleConfig = PrefUtils.getV3ModuleConfig(context)
            }
            val v3ModuleConfig = v3ModuleConfig
            AppMethodBeat.o(298423)
            return v3ModuleConfig
        }
    
    /**
     * Hides only the hint label and its triangle; the button itself stays.
     */
    private fun hideLableAndTriangle() {
        AppMethodBeat.i(298424)
        view?.findViewById<TextView>(R.id.call_gift_btn_label)?.visibility = View.GONE
        view?.findViewById<View>(R.id.call_gift_btn_little_triangle)?.visibility = View.GONE
        AppMethodBeat.o(298424)
    }
    
    private fun init() {
        AppMethodBeat.i(298425)
        // Inflates into this layout as root, so child views are looked up through view afterwards.
        view = LayoutInflater.from(context).inflate(2131427881, this)
        // A button tap first forwards to the listener set by launch or mockLaunch, then hides the
        // hint at once instead of waiting for the countdown.
        view?.findViewById<LinearLayout>(R.id.llCallGfitBtn)?.setOnClickListener (object :OnClickListener {
            override fun onClick(v: View) {
                AppMethodBeat.i(298401)
                callGiftBtnClickListener?.onClick(v)
                hideLableAndTriangle()
                AppMethodBeat.o(298401)
            }
        })
        AppMethodBeat.o(298425)
    }
    
    /**
     * Its only caller passes a response with at least one gift, so the span count computed below
     * is at least one on that path.
     */
    private fun initRecyclerView(response: GiftResponse?, callback: SuccessCallback?) {
        AppMethodBeat.i(298426)
        val margin = DensityUtils.dip2px(5.0f)
        var rvAdapter = ItemCallGiftAdapter(context, response?.gift as? ArrayList<Gift>);
        // The decoration is added only when none is present, so repeated calls do not stack the
        // margins.
        view?.findViewById<RecyclerView>(R.id.callgift_rv)?.takeIf { it.itemDecorationCount == 0 }?.addItemDecoration(GridDividerItemDecoration(margin, margin, 0, 0))
        // The span count is the gift count capped at three: 2 gifts give 2 columns, and 7 gifts
        // give 3 columns over 3 rows.
        view?.findViewById<RecyclerView>(R.id.callgift_rv)?.layoutManager = GridLayoutManager(context, if ((response?.gift?.size
                        ?: 0) > 3) 3 else response?.gift?.size ?: 0)
        view?.findViewById<RecyclerView>(R.id.callgift_rv)?.adapter = rvAdapter
        rvAdapter.setItemClickListener(object : ItemCallGiftAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                AppMethodBeat.i(298402)
                // The position indexes the same response list the adapter was built from.
                currentGift = response?.gift?.get(position)
                sendCallGift(callback)
                AppMethodBeat.o(298402)
            }
        })
        AppMethodBeat.o(298426)
    }
    
    /**
     * Missing price and balance both count as 0. For example, price 30 with rose_count 20 shows
     * the no-roses toast and opens the rose purchase page for 30, while price 20 with 20 roses
     * goes on to sendGiftDialog.
     */
    private fun sendCallGift(callback: SuccessCallback?) {
        AppMethodBeat.i(298431)
        if (currentGift?.price ?: 0 > giftsResponse?.rose_count ?: 0) {
            ToastUtils.show(com.obrovan.yueai.R.string.video_call_send_invite_no_roses)
            ActionTracker.recordAction(ActionTracker.EventName.CALL_GIFT.eventName())
            PageRouter.buyRoseWithCount(context, "click_send_gift%" + GiftBoxCategory.CONVERSATION_CALL_GIFT.value, conId, currentGift?.price
                    ?: 0)
        } else {
            sendGiftDialog(callback)
        }
        AppMethodBeat.o(298431)
    }
    
    
    /**
     * Runs on the handler thread through the posted runnables. The hint shows only while
     * TodayChatCount has no entry for conId and its count is below 3. addChat then records this
     * conversation, so a later call skips the hint.
     */
    internal fun showCallGiftView(callback: VisibilityCallback?) {
        AppMethodBeat.i(298435)
        Logger2.d(TAG, "TodayChatCount.hasChat(conId) = ${TodayChatCount.hasChat(conId)}")
        Logger2.d(TAG, "TodayChatCount.chatCount() < CallGiftUtil.chatCountPerDay ${TodayChatCount.chatCount() < 3}")
        // The label and triangle are shown only while today's chat count is below the daily limit
        if (!TodayChatCount.hasChat(conId) && TodayChatCount.chatCount() < 3) {
            // Countdown of leabelAndTriangleShowDuration (5000 ms) whose finish hides the hint. It
            // is kept in labelTask so onDetachedFromWindow can cancel it.
            val timerTask = CountdownTask(CountdownManager.Level.OneM, leabelAndTriangleShowDuration, object : CountdownManager.Callback {
                override fun onFinish() {
                    AppMethodBeat.i(298409)
                    hideLableAndTriangle()
                    AppMethodBeat.o(298409)
                }
            }, TAG)
            CountdownManager.start(timerTask)
            labelTask = timerTask
            view?.findViewById<TextView>(R.id.call_gift_btn_label)?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.call_gift_btn_little_triangle)?.visibility = View.VISIBLE
            TodayChatCount.addChat(conId)
        }
        // A successful send for this conversation writes this flag, so a conversation that already
        // got a call gift keeps the view hidden.
        if (AppContextProvider.getPrefs().getBoolean("conversation_call_gift_send_" + conId, false)) {
            visibility = View.GONE
            callback?.onVisibilityChanged(false)
        } else {
            visibility = View.VISIBLE
            callback?.onVisibilityChanged(true)
        }
        AppMethodBeat.o(298435)
    }
    
    /**
     * Entry point for a real conversation. When showBtn is false, it hides the view and returns
     * before storing any listener or id. userIdList must hold at least two ids. If the date stored
     * for the target is today, it returns after storing the fields but without fetching, leaving
     * visibility as it was.
     */
    fun launch(isFriend: Boolean, conId: String?, otherSideMember: V2Member?, listener: OnClickListener?, callGiftBtnVisibility: VisibilityCallback, btnLabelTxt: String, userIdList: List<String>, showBtn: Boolean = true, intimacyLevel: Int = 0) {
        AppMethodBeat.i(298428)
        this.callGiftBtnVisibility = callGiftBtnVisibility
        if (!showBtn) {
            Logger2.i(TAG, "isFriend = $isFriend TodayChatCount = ${TodayChatCount.chatCount()}")
            visibility = View.GONE
            callGiftBtnVisibility.onVisibilityChanged(false)
            AppMethodBeat.o(298428)
            return
        }
        callGiftBtnClickListener = listener
        view?.findViewById<TextView>(R.id.tvCallGiftBtnTxt)?.setText(btnLabelTxt)
        this.targetId = userIdList.get(0)
        this.meId = userIdList.get(1)
        this.conId = conId
        this.otherSideMember = otherSideMember
        this.intimacyLevel = intimacyLevel
        // The date is written by setGoneView and by a successful intimacy send, so either of those
        // today stops further fetches for this target.
        if(DateUtils.isToday(AppContextProvider.getPrefs().getString("pref_key_call_gift" + targetId))){
            AppMethodBeat.o(298428)
            return
        }
        getCallGiftList(callGiftBtnVisibility)
        AppMethodBeat.o(298428)
    }
    
    /**
     * Shows the button with its text and click listener but sets no ids, does no fetch and runs no
     * database check, so no gift grid or send path is set up.
     */
    fun mockLaunch(isFriend: Boolean, conId: String?, listener: OnClickListener?, callGiftBtnVisibility: VisibilityCallback, btnLabelTxt: String) {
        AppMethodBeat.i(298429)
        visibility = View.VISIBLE
        callGiftBtnClickListener = listener
        view?.findViewById<TextView>(R.id.tvCallGiftBtnTxt)?.text = btnLabelTxt
        AppMethodBeat.o(298429)
    }
    
    override fun onDetachedFromWindow() {
        AppMethodBeat.i(298430)
        super.onDetachedFromWindow()
        // Only the countdown started by this view is cancelled; other owners' countdowns keep
        // running.
        labelTask?.let { CountdownManager.cancel(it) }
        AppMethodBeat.o(298430)
    }
    
    /**
     * The dialog is reused only while it is showing; otherwise a new one is built. Its positive
     * button saves the checkbox state under no_show_spend_gift_dialog and then sends one unit of
     * currentGift.
     */
    fun sendGiftDialog(callback: SuccessCallback?) {
        AppMethodBeat.i(298432)
        if (customHintDialog == null || customHintDialog?.isShowing == false) {
            customHintDialog = CustomHintDialog(context, object : CustomHintDialog.CustomHintDialogCallback {
                override fun onNegativeBtnClick(dialog: CustomHintDialog) {
                    AppMethodBeat.i(298403)
                    AppMethodBeat.o(298403)
                }
                
                override fun onPositiveBtnClick(dialog: CustomHintDialog) {
                    AppMethodBeat.i(298404)
                    PrefUtils.saveBooleanCommit(context, "no_show_spend_gift_dialog", customHintDialog?.getCheckBox()?.isChecked
                            ?: false)
                    val model = DotApiModel().page("conversation").recom_id(otherSideMember?.recomId)
                    DotApiManager.getInstance().track("/gift/", model)
                    // Sends a count of 1 to targetId in this conversation; the result is handled
                    // by a GiftConsumeCallback built for currentGift.
                    ApiClient.getApi().sendGift(currentGift?.gift_id
                            ?: 0, targetId, ConversationType.Conversation.typeName, conId, 1, GiftBoxCategory.CONVERSATION_CALL_GIFT.value, 0, 0,otherSideMember?.recomId).enqueue(currentGift?.let {
                                GiftConsumeCallback(it, GiftBoxCategory.CONVERSATION_CALL_GIFT.value, callback) })
                    AppMethodBeat.o(298404)
                }
            })
        }
        val replace = context.getString(com.obrovan.yueai.R.string.spend_roses_hint_dialog_content, currentGift?.price)
        // showSpendRosesDialog gets the same preference key the positive button writes. When it
        // returns false, the tracking and send request run here directly without waiting for a
        // tap. A null result sends nothing here.
        val next = customHintDialog?.showSpendRosesDialog(replace, false, "no_show_spend_gift_dialog")
        if (next == false) {
            val model = DotApiModel().page("conversation").recom_id(otherSideMember?.recomId)
            DotApiManager.getInstance().track("/gift/", model)
            ApiClient.getApi().sendGift(currentGift?.gift_id
                    ?: 0, targetId, ConversationType.Conversation.typeName, conId, 1, GiftBoxCategory.CONVERSATION_CALL_GIFT.value, 0, 0,otherSideMember?.recomId).enqueue(currentGift?.let {
                        GiftConsumeCallback(it, GiftBoxCategory.CONVERSATION_CALL_GIFT.value, callback) })
        }
        AppMethodBeat.o(298432)
    }
    
    /**
     * Runs the lookups on TaskExecutor with the database, then posts one of two runnables to the
     * main handler, where every view change happens.
     */
    fun setCallGiftView(callback: VisibilityCallback?) {
        AppMethodBeat.i(298433)
        TaskExecutor.execute { db ->
            AppMethodBeat.i(298407)
            // Calling generateSysMsgArr here also fills its cache from the executor thread.
            Logger2.i(TAG, "conId = $conId generateSysMsgArr = ${generateSysMsgArr()}")
            // With gifts loaded, the view is hidden only when both sides have a last message.
            // Without gifts, any last message in the conversation hides it.
            if ((callGiftList?.size ?: 0) > 0) {
                // Last messages of this conversation sent by the other side and by me
                msgCome = targetId?.let { db.lastMsgIdDao().getLastMsgBySender(conId, it) }
                msgSend = meId?.let { db.lastMsgIdDao().getLastMsgBySender(conId, it) }
                msgCome?.let { CipherHelper.decrypt(it) }
                msgSend?.let { CipherHelper.decrypt(it) }
                getMainHandler()?.post(ShowCallGiftRunnable(this, callback))
            } else {
                // Passed to CipherHelper.decrypt before posting; HideCallGiftRunnable only checks
                // whether it is null.
                val bean = db.lastMsgIdDao().getLastMsg(conId)?.also { bean -> CipherHelper.decrypt(bean) }
                getMainHandler()?.post(HideCallGiftRunnable(this, callback, bean))
            }
            AppMethodBeat.o(298407)
        }
        AppMethodBeat.o(298433)
    }
    
    /**
     * Does nothing if today's date is already stored for this target or if the box is not an
     * intimacy one. Otherwise it stores today's date, hides the view and calls onGone on the
     * callback from launch.
     */
    fun setGoneView() {
        AppMethodBeat.i(298434)
        if (DateUtils.isToday(AppContextProvider.getPrefs().getString("pref_key_call_gift" + targetId))) {
            AppMethodBeat.o(298434)
            return
        }
        if (is_intimacy_gift) {
            AppContextProvider.getPrefs().putString("pref_key_call_gift" + targetId,DateUtils.getToday())
            visibility = View.GONE
            callGiftBtnVisibility?.onGone()
        }
        AppMethodBeat.o(298434)
    }
    
    /**
     * A nested class that holds the view explicitly; its run body is wrapped by the inspect
     * object's pre and post hooks.
     */
    private class ShowCallGiftRunnable(private val view: CallGiftBtnView, private val callback: VisibilityCallback?) : Runnable  {
        @Transient
        private val runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()
        override fun run() {
            val runnableInspect = runnableInspect
            runnableInspect?.preRunMethod()
            AppMethodBeat.i(298405)
            // When both last messages are present, the view is hidden and false is reported;
            // otherwise showCallGiftView applies the hint and sent-flag rules.
            if (view.msgCome != null && view.msgSend != null) {
                view.visibility = View.GONE
                callback?.onVisibilityChanged(false)
            } else {
                view.showCallGiftView(callback)
            }
            AppMethodBeat.o(298405)
            if (runnableInspect != null) {
                runnableInspect.sufRunMethod()
            }
        }
    }
    
    /**
     * Used when no gifts are loaded: any last message in the conversation hides the view.
     */
    private class HideCallGiftRunnable(private val view: CallGiftBtnView, private val callback: VisibilityCallback?, private val bean: V2HttpMsgBean?) : Runnable {
        @Transient
        private val runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()
        override fun run() {
            val runnableInspect = runnableInspect
            runnableInspect?.preRunMethod()
            AppMethodBeat.i(298406)
            if (bean != null) {
                view.visibility = View.GONE
                callback?.onVisibilityChanged(false)
            } else {
                view.showCallGiftView(callback)
            }
            AppMethodBeat.o(298406)
            if (runnableInspect != null) {
                runnableInspect.sufRunMethod()
            }
        }
    }
    
    /**
     * An inner class, so it can write preferences and hide this view when the response arrives;
     * boxCategory feeds the error route key.
     */
    inner class GiftConsumeCallback(gift: Gift, val boxCategory: String, var successCallback: SuccessCallback?) : Callback<GiftConsumeRecord> {
        override fun onFailure(call: Call<GiftConsumeRecord>, t: Throwable) {
            AppMethodBeat.i(298395)
            ApiClient.showFailure(context, "赠送失败", t)
            AppMethodBeat.o(298395)
        }

        override fun onResponse(call: Call<GiftConsumeRecord>, response: Response<GiftConsumeRecord>) {
            AppMethodBeat.i(298396)
            // On success it sets the single-rose flag, and for intimacy gifts it also stores
            // today's date and calls successCallback. It then flags this conversation as sent,
            // hides the view, reports false to the launch callback, reports the send and posts
            // CallGiftSentEvent.
            if (response.isSuccessful) {
                PrefUtils.saveBooleanCommit(context, "single_rose_effect_stop", true)
                if (is_intimacy_gift) {
                    AppContextProvider.getPrefs().putString("pref_key_call_gift" + targetId,DateUtils.getToday())
                    successCallback?.onSuccess()
                }
                AppContextProvider.getPrefs().putBoolean("conversation_call_gift_send_" + conId, true)
                this@CallGiftBtnView.visibility = View.GONE
                callGiftBtnVisibility?.onVisibilityChanged(false)
                reportGiftSent(response.body())
                EventBusManager.post(CallGiftSentEvent())
            } else {
                // Non-success responses go to showResponseError with the no-roses text and a route
                // key of click_send_gift% plus the box category.
                ApiClient.showResponseError(context, "click_send_gift%$boxCategory", context.getString(com.obrovan.yueai.R.string.video_call_send_invite_no_roses), response, conId)
            }
            AppMethodBeat.o(298396)
        }
        
        /**
         * Skips reporting when the body or its gift is missing. rose_consume_amount is price times
         * count, so price 10 and count 1 give 10. room_ID falls back to "0", and guest_list is
         * null when there is no video room.
         */
        fun reportGiftSent(record: GiftConsumeRecord?) {
            AppMethodBeat.i(298397)
            val gift = record?.gift
            if (record == null || gift == null) {
                AppMethodBeat.o(298397)
                return
            }
            val room = LiveStateUtils.getVideoRoom(PopupGuard.getAppContext())
            SensorsTracker.track("gift_sent_success", SensorsModel.build()
                    .rose_consume_amount(gift.price * record.count)
                    .situation_type(if (ActionTracker.currentAction() != null) ActionTracker.currentAction()?.sceneName() else "")
                    .room_ID(conId ?: "0")
                    .guest_list(if (room == null) null else room.getSensorsGuestList(ExtCurrentMember.mine(context)))
                    .target_ID(targetId)
                    .gift_name(gift.name)
                    .gift_ID("${gift.gift_id}")
                    .gift_amount(record.count)
                    .gift_price(gift.price)
                    .target_user_state(LiveStateUtils.getSeatState(context, targetId))
                    .user_state(LiveStateUtils.getSeatState(context, meId))
                    .gift_sent_type("经典")
                    .gift_sent_is_onface(gift.face_res)
                    .gift_sent_success_refer_event(ActionEventTracker.getReferEvent()))
            AppMethodBeat.o(298397)
        }
    }
    
    /**
     * onVisibilityChanged reports shown or hidden. onGone is called only after a successful
     * intimacy send and from setGoneView.
     */
    interface VisibilityCallback {
        fun onVisibilityChanged(hasShown: Boolean)
        fun onGone()
    }
    
    /**
     * Invoked by GiftConsumeCallback only after a successful response while is_intimacy_gift is
     * true.
     */
    interface SuccessCallback {
        fun onSuccess()
    }
}
