/*
 * Wires the gift feature into a message detail screen, holding a gift layout that is bound lazily
 * from a view stub and set up once the conversation is known. onCreate registers the shadow with
 * the event bus and ShadowRegistry, observes the conversation to set up both gift panels (except
 * on system screens) and observes pay results to reopen the keep-giving dialog; onDestroy undoes
 * the registrations and stops gift effects. PanelShowEvent and onChooseGift open either the normal
 * or the call gift panel. onGiftSent stores the gift and onGiftConsumed later posts it to the view
 * model, so a send is expected before its consume.
 */
package com.daltavia.ui.message.detail.gift

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.daltavia.base.dot.model.DotApiModel
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.common.utils.lifecycle.LifecycleEventBus
import com.daltavia.model.config.FirstPayVBean
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.gift.widget.ConversationGiftSendAndEffectView
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.video.bean.GravityInfoBean
import com.daltavia.ui.live.video.events.EventSendSingleTeamGift
import com.daltavia.ui.live.video.widget.view.GravityLevelDetailsDialog
import com.daltavia.ui.me.bean.Member
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import base.module.core.publish.event.listener.ChatEventListener
import app.lib.base.service.api.ServiceProvider
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.core.base.sensors.SensorsTracker as TrackPage
import app.core.base.utils.text.StringUtils
import lib.common.core.event.bus.EventBusHelper
import app.core.base.toast.ToastUtils
import app.di.AppContext
import app.lib.feature.action.ActionUtils
import app.lib.module.gift.GiftPayState
import app.lib.module.gift.scene.GiftSceneHelper
import app.common.feature.gift.model.SceneType
import app.common.feature.log.LogManager
import app.core.main.message.model.ChatMessage
import app.common.feature.message.helper.ConversationSync
import app.lib.module.message.detail.MessageCallback
import app.core.feature.message.utils.MessageUtils
import base.module.feature.message.common.panel.PanelShowEvent
import common.core.feature.message.registry.ShadowRegistry
import app.common.feature.message.detail.view.stub.EmptyViewHelper
import me.daltavia.R
import me.daltavia.databinding.UiPartMessageGiftBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host), MessageCallback, SendGiftsView.SendGiftListener,
    ChatEventListener<ChatMessage> {

    /**
     * Tag used for every log line written by this shadow.
     */
    private val tag: String = GiftShadow::class.java.simpleName
    /**
     * Written by onGiftSent and read by onGiftConsumed; it is null until the first send and keeps
     * the last sent gift until the next one.
     */
    private var lastGift: Gift? = null

    /**
     * The provider runs on the first read of binding and its result is cached by lazy, a null
     * result included, so a missing stub is not retried later.
     */
    private val bindingLazy = lazy(GiftBindingProvider(ui = host))
    private val binding: UiPartMessageGiftBinding?
        get() = bindingLazy.value

    private class GiftBindingProvider(private val ui: BaseMessageUI) : () -> UiPartMessageGiftBinding? {

        override fun invoke(): UiPartMessageGiftBinding? {
            // Yields null when the host binding or its gift stub is null, which is why every use
            // of binding below is null-safe.
            return EmptyViewHelper.bindView(ui.mBinding?.viewStubGift)
        }
    }

    override fun onAttached() {
        GiftSceneHelper.attach(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Needed for the @Subscribe methods showSingleTeamDialog and onReceive to get events; it
        // is paired with unregister in onDestroy.
        EventBusHelper.register(this)

        // Passes this shadow to the input layout together with the host.
        host.mBinding?.layoutInput?.addOnClickLisnter(host, this)

        // Each emission sets up the gift views again with the current conversation id, which
        // becomes an empty string when the conversation or its id is null.
        host.mViewModel?.mConversationLiveData?.observeWithVersion(true, owner = host) {

            // 系统消息页面不初始化礼物面板
            if (MessageUtils.isSystemUI(ui = host)) {
                LogManager.getLogger().i(tag, "mConversationLiveData observerSticky :: isSystemUI stop...")
                return@observeWithVersion
            }

            // 初始化礼物面板
            initGiftView(it.mConversation?.conversationId ?: "")
        }

        // Paired with unRegistry in onDestroy under the same module name.
        ShadowRegistry.registryConfig(module = "message", shadow = this)

        // 支付结果
        LifecycleEventBus.getOrCreateEvent<Any>("pay_result").observeWithVersion(false, owner = host) {
            LogManager.getLogger().i(tag, "LifecycleEventBus observerSticky PAY_RESULT :: ...")
            if (GiftPayState.getPayState()) {
                GiftPayState.setPayState(false)
                binding?.layoutGift?.findViewById<ConversationGiftSendAndEffectView?>(
                    R.id.giftSendAndEffectView)?.sendGiftsView?.setDialogKeepGiving(host)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        // Undoes the registrations made in onCreate before stopping the effect view.
        EventBusHelper.unregister(this)
        ShadowRegistry.unRegistry(module = "message", shadow = this)
        binding?.layoutGift?.findViewById<ConversationGiftSendAndEffectView?>(R.id.giftSendAndEffectView)
            ?.stopGiftEffect()
    }

    /**
     * This and the other bodies that only call super<MessageCallback> pass straight to
     * MessageCallback's default and add nothing.
     */
    override fun onCancel() {
        super<MessageCallback>.onCancel()
    }

    override fun onResume() {
        super<MessageCallback>.onResume()
    }

    override fun onRefresh() {
        super<MessageCallback>.onRefresh()
    }

    override fun onToolbarClick() {
        super<MessageCallback>.onToolbarClick()
    }

    override fun onBackClick() {
        super<MessageCallback>.onBackClick()
    }

    /**
     * Input text changes are ignored here.
     */
    override fun onInputTextChanged(text: String?) {
    }

    override fun onGravityInfoClick(bean: GravityInfoBean?) {
        // Records the click on the current page before showing the level dialog, which gets the
        // bean even when it is null.
        SensorsTracker.trackClick(
            SensorsTracker.getCurrentPage(),
            "权益中心"
        )
        val dialog = GravityLevelDetailsDialog(
            host,
            bean,
            SensorsTracker.getCurrentPage(),
            null
        )
        dialog.show(host.supportFragmentManager, "GravityLevelDetailsDialog")
    }

    override fun onKeyboardShown(show: Boolean) {
        super<MessageCallback>.onKeyboardShown(show)
    }

    override fun onSpecialGift() {
        super<MessageCallback>.onSpecialGift()
    }

    /**
     * Opens the normal gift panel with no mode, then hands the host and the current member to the
     * first-pay dialog helper.
     */
    override fun onChooseGift() {
        super<MessageCallback>.onChooseGift()
        LogManager.getLogger().i(tag, "onChooseGift :: ")
        showGiftPanel()
        FirstPayVBean.showConversationDialog(
            host,
            ExtCurrentMember.mine(AppContext.getContext())
        )
    }

    override fun onUrlClick(url: String) {
        super<MessageCallback>.onUrlClick(url)
    }

    override fun onTextChanged(text: String?) {
        super<MessageCallback>.onTextChanged(text)
    }

    override fun onTakePhoto() {
        super<MessageCallback>.onTakePhoto()
    }

    override fun onTextMessage(content: String) {
        super<MessageCallback>.onTextMessage(content)
    }

    override fun onPanelClose() {
        super<MessageCallback>.onPanelClose()
    }

    override fun onDetailClick() {
        super<MessageCallback>.onDetailClick()
    }

    override fun onRecharge() {
        super<MessageCallback>.onRecharge()
    }

    override fun onScrollBottom() {
        super<MessageCallback>.onScrollBottom()
    }

    // =========================================消息礼物消息===================================================>

    override fun onGiftSent(gift: Gift?, member: Member?) {
        // Null when no conversation is loaded, in which case the report carries a null recom_id.
        val conversation = host.mViewModel?.mConversationLiveData?.value?.mConversation
        ServiceProvider.get().report(
            path = "/gift/",
            model = DotApiModel().page("conversation")
                .recom_id(conversation?.otherSideMember()?.recomId)
        )
        // Kept so that onGiftConsumed can post it once the consume result arrives.
        lastGift = gift
    }

    override fun onGiftConsumed(id: String?, record: GiftConsumeRecord?) {
        // Ignores id and record and posts whatever gift was last sent; postValue may be called off
        // the main thread.
        host.mViewModel?.mGiftLiveData?.postValue(lastGift)
    }

    override fun onSubscribe(data: ChatMessage) {

        // Only messages whose msgType equals "ConsumeRecord" go on to the gift layout; all others
        // are logged and dropped.
        val isConsumeRecord = data.msgType == "ConsumeRecord"

        // 消息接收
        LogManager.getLogger().i(tag, "onSubscribe :: param = $isConsumeRecord")

        if (!isConsumeRecord) {
            return
        }

        val mConversation = host.mViewModel?.mConversationLiveData?.value?.mConversation
        // The single message is wrapped in a list because checkGiftMsgs takes a list, along with
        // the current conversation, which may be null.
        binding?.layoutGift?.checkGiftMsgs(arrayListOf(data), mConversation)
    }

    /**
     * 礼物面板初始化
     *
     * @param id conversationId
     */
    private fun initGiftView(id: String) {

        LogManager.getLogger().i(tag, "init :: id = $id")

        // A valid id also starts the conversation sync. The gift views are set up for every id.
        if (StringUtils.check(id)) {

            // 数据同步
            LogManager.getLogger().f(tag, "init :: conversationId = $id", true)
            ConversationSync.sync(id, tag)
        }

        // 礼物组件初始化
        binding?.layoutGift?.findViewById<ConversationGiftSendAndEffectView?>(R.id.giftSendAndEffectView)?.let {
            LogManager.getLogger().i(tag, "init :: start init gift view...")
            // Both the normal and the call gift views get the same id, so an empty id still sets
            // up both panels, just without a sync.
            it.setViewTypeWithInitData(
                SendGiftsView.PageType.CONVERSATION,
                SceneType.CONVERSATION,
                id
            )
            it.setViewTypeWithInitDataWithCallGfit(
                SendGiftsView.PageType.CONVERSATION_CALL_GIFT,
                SceneType.CONVERSATION_CALL_GIFT,
                id
            )
        }
    }

    // <============================================消息礼物消息====================================================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showSingleTeamDialog(gift: EventSendSingleTeamGift?) {
        // TextUtils.isEmpty is true for null, so a null event or a null or empty msg shows no
        // toast.
        if (!TextUtils.isEmpty(gift?.msg)) {
            ToastUtils.show(gift?.msg)
        }
    }

    /**
     * Show gift panel
     *
     */
    private fun showGiftPanel(mode: SendGiftsView.GiftMode? = null) {

        // Everything after setting the page runs only when there is an other-side member, so with
        // no loaded conversation the call just sets the current page.
        val mConversation = host.mViewModel?.mConversationLiveData?.value?.mConversation
        val otherSideMember = mConversation?.otherSideMember()

        val actionTracker = ActionTracker
        actionTracker.setCurrentPage(ActionTracker.PageName.CONVERSATION)

        otherSideMember?.let {

            actionTracker.trackEvent(ActionTracker.EventName.CONVERSATION_GIFT_BOX.value)
            ActionEventTracker.record(ActionEventTracker.ActionType.CONVERSATION_DETAIL_GIFT_BOX.value)

            // 礼物面板展示
            binding?.layoutGift?.findViewById<ConversationGiftSendAndEffectView?>(R.id.giftSendAndEffectView)
                ?.sendGift(
                    false,
                    it,
                    null,
                    mConversation,
                    SceneType.CONVERSATION,
                    true,
                    this,
                    mode
                )

            // Built from the other member's id and online state, with the refer page and title
            // read from the tracker at click time.
            SensorsTracker.trackEvent(
                "mutual_click_template",
                SensorsModel.build().mutual_object_ID(it.id)
                    .mutual_object_status(it.onlineState).mutual_click_type("点击")
                    .mutual_object_type("member")
                    .mutual_click_refer_page(SensorsTracker.getReferPage())
                    .element_content("礼物盒子_表达好感")
                    .title(TrackPage.getTitle())
            )
        }
    }

    /**
     * Show callGift panel
     *
     */
    private fun showCallGiftPanel() {

        // Unlike showGiftPanel, this path records no ActionEventTracker action and no sensors
        // event, and calls ActionUtils.handle with the host after opening the panel.
        LogManager.getLogger().i(tag, "clickCallGiftBtnOpenGiftPanel:: ")

        val actionTracker = ActionTracker
        actionTracker.setCurrentPage(ActionTracker.PageName.CONVERSATION)

        val mConversation = host.mViewModel?.mConversationLiveData?.value?.mConversation
        val otherSideMember = mConversation?.otherSideMember()
        otherSideMember?.let {
            actionTracker.trackEvent(ActionTracker.EventName.CONVERSATION_GIFT_BOX.value)
            // 通话礼物面板展示
            binding?.layoutGift?.findViewById<ConversationGiftSendAndEffectView?>(R.id.giftSendAndEffectView)
                ?.sendCallGift(
                    it,
                    mConversation,
                    SceneType.CONVERSATION_CALL_GIFT,
                    true,
                    this@GiftShadow
                )
            ActionUtils.handle(host, null)
        }
    }

    override fun hideGiftPanel(): Boolean {
        // Returns true only when a panel was visible and hidden; the normal panel is checked
        // first, so if both are visible one call hides only the normal one.
        var isShowing = false

        // Looks the view up through layoutGift.view rather than layoutGift, unlike the other
        // lookups in this class.
        if (binding?.layoutGift?.view?.findViewById<ConversationGiftSendAndEffectView?>(R.id.giftSendAndEffectView)?.sendGiftsView?.visibility == View.VISIBLE) {
            binding?.layoutGift?.view?.findViewById<ConversationGiftSendAndEffectView?>(R.id.giftSendAndEffectView)?.sendGiftsView?.hide()
            isShowing = true
        } else if (binding?.layoutGift?.view?.findViewById<ConversationGiftSendAndEffectView?>(R.id.giftSendAndEffectView)?.callSendGiftsView?.visibility == View.VISIBLE) {
            binding?.layoutGift?.view?.findViewById<ConversationGiftSendAndEffectView?>(R.id.giftSendAndEffectView)?.callSendGiftsView?.hide()
            isShowing = true
        }
        return isShowing
    }

    @Subscribe
    fun onReceive(event: PanelShowEvent) {
        // Without a threadMode, EventBus runs this on the posting thread.
        LogManager.getLogger().i(tag, "onReceive :: mode = $event")

        val value = event.from

        if (value != null) {
            // For example, from "show_panel_by_mode" opens the normal panel with event.giftMode,
            // while a null or unknown from falls through to the log below.
            when (value) {
                "show_panel_by_call_gift" -> {
                    showCallGiftPanel()
                    return
                }

                "show_panel_by_mode" -> {
                    showGiftPanel(mode = event.giftMode)
                    return
                }

                else -> {
                }
            }
        }

        // Reached only when from is null or matches neither known value.
        LogManager.getLogger().f(tag, "onReceive :: mode is miss...  event = $event", true)
    }
}
