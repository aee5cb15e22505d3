/*
 * Drives the call gift button in the chat screen. When the host's relationship data first arrives,
 * init works out whether the button may show and hands it its inputs and callbacks. After that,
 * incoming chat messages of certain types re-apply the button's state, and a received event of one
 * type hides it. Visibility changes are passed on as margin action events. onCreate sets up the
 * relationship observer and registers with ConfigObserver, and onDestroy unregisters from the
 * event bus and ConfigObserver.
 */
package com.daltavia.ui.message.detail.callgift

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.di.AppContext
import base.module.core.publish.event.listener.ChatEventListener
import app.core.base.sensors.SensorsTracker
import app.common.feature.log.LogManager
import app.core.feature.message.utils.MessageUtils
import common.core.feature.message.event.action.ActionEvent
import base.module.feature.message.common.panel.PanelShowEvent
import base.module.feature.message.common.received.ReceivedEvent
import app.common.feature.message.manager.ConversationHelper
import app.core.main.message.model.ChatMessage
import app.common.feature.message.bean.Conversation
import common.core.feature.message.registry.ShadowRegistry.ConfigObserver
import lib.common.core.event.bus.EventBusHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.message.bean.ChatSourceHiddenGiftsBean
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import com.daltavia.ui.message.view.CallGiftBtnView
import me.daltavia.databinding.UiPartMessageCallGiftBinding
import org.greenrobot.eventbus.Subscribe

public class CallGiftShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host), ChatEventListener<Any?> {
    /**
     * Both lateinit fields must be set before onCreate's observer or any handler runs, because
     * reading either one unset throws. The binding is a Lazy, so it is only built the first time
     * getBinding reads it.
     */
    public lateinit var bindingLiveData: Lazy<UiPartMessageCallGiftBinding>
    public lateinit var logTag: String

    // Only the first relationship update initializes the call gift button.
    private var mFirst: Boolean = true

    fun getBinding(): UiPartMessageCallGiftBinding? {
        AppMethodBeat.i(295466)
        val value = this.bindingLiveData.value
        AppMethodBeat.o(295466)
        return value
    }

    fun init(conversation: Conversation?, relationshipStatus: RelationshipStatus?) {
        AppMethodBeat.i(295467)
        val mine = ExtCurrentMember.mine(AppContext.getContext())
        // Any sex other than 0 picks the first label. Because null != 0 is true, a null
        // conversation or member also picks it, so only a sex of exactly 0 gets the second label.
        val callGiftLabelText = if (conversation?.otherSideMember()?.sex != 0) "送她礼物" else "送他礼物"
        // A null status counts as not a friend.
        val isFriend = relationshipStatus?.relation == RelationshipStatus.Relation.FRIEND
        // Index 0 holds the other side's id, index 1 the current member's id. The button shows
        // only when both are known.
        val userList = ArrayList<String>()
        val otherId = conversation?.otherSideMember()?.id
        if (otherId != null) {
            // The list is empty at this point, so inserting at 0 just makes sure the other side's
            // id comes before the current member's.
            userList.add(0, otherId)
        }
        val myId = mine.id
        if (myId != null) {
            userList.add(myId)
        }
        val hideSource = ChatSourceHiddenGiftsBean.chatSource(conversation?.conversationSource) ||
                conversation?.conversationSource == 53
        val conversationSource = conversation?.conversationSource
        // For example, with both ids present, source 46 and a non-male member gives false. A null
        // source passes the != 46 test, but it still has to clear the hidden-conversation and
        // hideSource checks.
        val show = userList.size == 2 && (conversationSource != 46 || mine.isMale()) && !ConversationHelper.isHidden() && !hideSource
        LogManager.logger().i(this.logTag, "init :: hideSource = $hideSource,show=$show")
        val binding = getBinding()
        if (binding != null) {
            val callGiftBtnView = binding.llCallGiftBtnView
            val conversationId = conversation?.conversationId
            val otherSideMember = conversation?.otherSideMember()
            // The click only logs, tracks and posts a panel-show event. Opening the panel is left
            // to whatever handles that event.
            val onClickListener = View.OnClickListener {
                AppMethodBeat.i(295457)
                LogManager.logger().i(logTag, "onClick :: ")
                SensorsTracker.trackerInstance.trackClick("招呼礼物按钮")
                PanelShowEvent.instance.create("show_panel_by_call_gift").post()
                AppMethodBeat.o(295457)
            }
            // Both hide paths post the same margin event with show set to false. Only the visible
            // path also records an exposure.
            val visibilityCallback = object : CallGiftBtnView.VisibilityCallback {
                override fun onVisibilityChanged(visible: Boolean) {
                    AppMethodBeat.i(295459)
                    LogManager.logger().i(logTag, "onVisible :: visible = $visible")
                    if (visible) {
                        SensorsTracker.trackerInstance.trackShow("招呼礼物按钮")
                        val event = ActionEvent.instance.event("action_show_margin")
                        event.setShow(true)
                        event.post()
                    } else {
                        val event2 = ActionEvent.instance.event("action_show_margin")
                        event2.setShow(false)
                        event2.post()
                    }
                    AppMethodBeat.o(295459)
                }

                override fun onGone() {
                    AppMethodBeat.i(295458)
                    LogManager.logger().i(logTag, "onVGoneCallBtn :: ")
                    val event = ActionEvent.instance.event("action_show_margin")
                    event.setShow(false)
                    event.post()
                    AppMethodBeat.o(295458)
                }
            }
            // A null intimacyLevel is passed on as 0.
            callGiftBtnView.launch(
                isFriend,
                conversationId,
                otherSideMember,
                onClickListener,
                visibilityCallback,
                callGiftLabelText,
                userList,
                show,
                conversation?.intimacyLevel ?: 0
            )
        }
        AppMethodBeat.o(295467)
    }

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        AppMethodBeat.i(295468)
        super.onCreate(lifecycleOwner)
        // If the view model or its live data is null, init is never called, but the ConfigObserver
        // registration below still happens.
        val relationshipLiveData = getHost().mViewModel?.relationshipLiveData()
        if (relationshipLiveData != null) {
            relationshipLiveData.observeWithVersion(true, getHost(), Observer<RelationshipStatus> { status ->
                AppMethodBeat.i(295462)
                LogManager.logger().i(logTag, "observerSticky :: it = " + status?.relation?.value)
                // System UI conversations return before mFirst is cleared, so every later update
                // for them goes through this check again.
                if (MessageUtils.isSystemUI(getHost())) {
                    LogManager.logger().i(logTag, "mConversationLiveData observerSticky :: isSystemUI stop...")
                    AppMethodBeat.o(295462)
                    return@Observer
                }
                if (!mFirst) {
                    LogManager.logger().i(logTag, "mConversationLiveData observerSticky :: mFirst=false...")
                    AppMethodBeat.o(295462)
                    return@Observer
                }
                // The flag is cleared before init, so later updates never launch the button again.
                // For example, a relation that later becomes friend leaves isFriend at its first
                // value.
                mFirst = false
                // The conversation is whatever the conversation live data holds at this moment. If
                // it is still null, the other side's id is missing, userList has one entry and
                // show becomes false.
                val conversation = getHost().mViewModel?.conversationLiveData()?.value?.mConversation
                init(conversation, status)
                AppMethodBeat.o(295462)
            })
        }
        ConfigObserver.register("message", this)
        AppMethodBeat.o(295468)
    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        AppMethodBeat.i(295469)
        super.onDestroy(lifecycleOwner)
        // Unregistering here stops onReceive from being delivered after the screen is gone.
        EventBusHelper.unregister(this)
        ConfigObserver.unregister("message", this)
        AppMethodBeat.o(295469)
    }

    /**
     * Only the "set_gone_view" type acts on the button; every other received event is only logged.
     */
    @Subscribe
    fun onReceive(receivedEvent: ReceivedEvent) {
        AppMethodBeat.i(295470)
        LogManager.logger().i(this.logTag, "onReceive :: event = $receivedEvent")
        if (receivedEvent.mType == "set_gone_view") {
            val binding = getBinding()
            binding?.llCallGiftBtnView?.setGoneView()
        }
        AppMethodBeat.o(295470)
    }

    override fun onSubscribe(data: Any?) {
        AppMethodBeat.i(295472)
        // data must be a non-null ChatMessage, otherwise the cast throws.
        onSubscribeData(data as ChatMessage)
        AppMethodBeat.o(295472)
    }

    fun onSubscribeData(data: ChatMessage) {
        AppMethodBeat.i(295471)
        // Only these six message types re-sync the button. Any other type, such as "Video", is
        // logged with needSync=false and returns early.
        val needSync = data.msgType == "Text" ||
                data.msgType == "Image" ||
                data.msgType == "Audio" ||
                data.msgType == "ConsumeRecord" ||
                data.msgType == "SmallTeam" ||
                data.msgType == "PostCard"
        LogManager.logger().i(this.logTag, "onSubscribe :: param= " + needSync + ",msgType = " + data.msgType)
        if (!needSync) {
            AppMethodBeat.o(295471)
            return
        }
        syncCallGiftView()
        AppMethodBeat.o(295471)
    }

    fun syncCallGiftView() {
        AppMethodBeat.i(295473)
        val binding = getBinding()
        val root = binding?.root
        // The button is re-synced only while the panel root is on screen.
        if (binding != null && root != null && root.visibility == View.VISIBLE) {
            val callGiftBtnView = binding.llCallGiftBtnView
            // This passes the view's own current visibility value back into it, which re-applies
            // its present state rather than choosing a new one.
            callGiftBtnView?.setCallGiftView(callGiftBtnView.callGiftBtnVisibility)
        }
        AppMethodBeat.o(295473)
    }
}
