/*
 * Adds intimacy-relation features to a message detail screen: a draggable relation float, a
 * title-bar relation icon and an invite dialog. In onCreate it registers with the event bus and
 * observes the conversation data. On each change, unless the conversation is a system, assistant
 * or official-account type, it binds the float (when the module config enables it), refreshes the
 * icon and requests the helper load once. Bus events then refresh the float score, hide the icon,
 * or update a message's reply status and may open the invite dialog. Registration in onCreate is
 * paired with unregistration in onDestroy.
 */
package com.daltavia.ui.message.detail.bosom

import android.app.Activity
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.ui.message.adapter.MessageAdapter
import com.daltavia.ui.message.bean.BosomFriendsDetailsBean
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.bean.v2.event.EventIntimacyMsg
import com.daltavia.ui.message.bean.v2.event.RelationShipEvent
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import com.daltavia.ui.message.view.RelationFloatActionButton
import com.daltavia.ui.message.view.RelationInviteDialog
import com.daltavia.ui.message.bean.ConversationUIBean

import com.daltavia.event.EventBusManager
import app.core.analytics.sensors.event.click.ClickTrackEvent
import app.common.feature.message.bean.Conversation
import common.modules.app.message.bean.ConversationType
import common.app.feature.message.relation.bosom.BosomHelper
import common.app.feature.message.relation.bosom.BosomSuccessEvent
import app.core.feature.config.cache.AppConfigCache as UrlConfig
import app.di.PopupGuard
import app.modules.business.moment.MomentAnalytics
import app.util.ConfigManager
import app.util.PageRouter as WebNavigator
import app.relation.config.RelationConfigProvider
import app.network.api.ApiClient
import app.network.api.getBosomFriendsDetails

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 亲密关系功能 Shadow
 */
class BosomFriendShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host) {

    /**
     * Nullable helper; the load goes through a safe call, so while this is null the load does
     * nothing.
     */
    private var bosomHelper: BosomHelper? = null
    /**
     * Set before the first load so later conversation updates do not load again.
     */
    private var bosomRequested: Boolean = false

    /**
     * Runs on every accepted conversation change, so the click listener is replaced and the
     * details request is sent again each time.
     */
    private fun bindRelationFloat(conversation: Conversation?) {
        ui?.mBinding?.relationFloat?.setDragFloatOnClickListener(object : RelationFloatActionButton.DragFloatClickListener {
            override fun onClick() {
                val context = ui?.mBinding?.relationFloat?.context
                // The other member's id is appended as a query parameter; a null conversation or
                // member is concatenated as the text "null".
                WebNavigator.openWebPage(
                    context,
                    UrlConfig.getBosomFriendUrl() + "?target_id=" + conversation?.otherSideMember()?.id,
                    -1
                )
                // Records a click analytics event with a fixed label.
                MomentAnalytics.track(ClickTrackEvent("\u7ed1\u631a\u53cb"))
            }
        })
        ApiClient.getService().getBosomFriendsDetails("scene", conversation?.otherSideMember()?.id)
            .enqueue(object : Callback<ResponseBaseBean<BosomFriendsDetailsBean>> {
                override fun onResponse(
                    call: Call<ResponseBaseBean<BosomFriendsDetailsBean>>,
                    response: Response<ResponseBaseBean<BosomFriendsDetailsBean>>
                ) {
                    // Both checks must pass: a 2xx response whose body is null or has a non-zero
                    // code leaves the float as it was.
                    if (response.isSuccessful && response.body()?.code == 0) {
                        ui?.mBinding?.relationFloat?.visibility = View.VISIBLE
                        ui?.mBinding?.relationFloat?.showView(response.body()?.data)
                    }
                }

                // Network failures are ignored, so the float keeps its current visibility and
                // content.
                override fun onFailure(
                    call: Call<ResponseBaseBean<BosomFriendsDetailsBean>>,
                    t: Throwable
                ) {
                }
            })
    }

    /**
     * The observer fires on every conversation change; this flag keeps the helper load to at most
     * one call.
     */
    private fun initBosomOnce(conversation: Conversation?) {
        if (!bosomRequested) {
            bosomRequested = true
            loadBosomHelper(conversation)
        }
    }

    private fun loadBosomHelper(conversation: Conversation?) {
        bosomHelper?.load()
    }

    /**
     * Reads the current conversation from the view model, not the parameter. The icon is hidden
     * first and shown only when a category exists and the provider returns a config for its
     * category and friend level; every other case leaves it gone.
     */
    private fun updateRelationIcon(conversation: Conversation?) {
        val currentConversation = ui!!.mViewModel?.conversationData?.value?.mConversation
        ui?.mBinding?.includeTitleBar?.imageRelation?.visibility = View.GONE
        if (currentConversation?.category != null) {
            val config = RelationConfigProvider.getRelationLevelConfig(
                currentConversation.category?.category,
                currentConversation.category?.friend_level
            )
            if (config != null) {
                ui?.mBinding?.includeTitleBar?.imageRelation?.visibility = View.VISIBLE
                ui?.mBinding?.includeTitleBar?.imageRelation?.setImageResource(config.relationMsgIcon)
            } else {
                ui?.mBinding?.includeTitleBar?.imageRelation?.visibility = View.GONE
            }
        } else {
            ui?.mBinding?.includeTitleBar?.imageRelation?.visibility = View.GONE
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        EventBusManager.register(this)
        ui!!.mViewModel?.conversationData?.observeWithVersion(true, ui!!, object : Observer<ConversationUIBean> {
            override fun onChanged(conversationUIBean: ConversationUIBean?) {
                val conversation = ui!!.mViewModel?.conversationData?.value?.mConversation
                // Excluded types return before the one-time load, so the flag stays unset and a
                // later update can still trigger it.
                if (conversation?.conversationType == ConversationType.SYSTEM_MSG ||
                    conversation?.conversationType == ConversationType.ASSISTANT ||
                    conversation?.conversationType == ConversationType.OFFICIAL_ACCOUNT
                ) {
                    return
                }

                // 绑定亲密值浮窗
                if (ConfigManager.getModuleConfig()?.isBosomEnable() == true) {
                    bindRelationFloat(conversation)
                }

                // 亲密度标记
                updateRelationIcon(conversation)

                // 仅首次初始化
                initBosomOnce(conversation)
            }
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Matches the registration in onCreate so the bus stops delivering events to this
        // destroyed screen.
        EventBusManager.unregister(this)
    }

    /**
     * Uses the default thread mode, so the event may arrive off the main thread; this is why the
     * dialog is posted through runOnUiThread.
     */
    @Subscribe
    fun onReceiveSuccessEvent(event: BosomSuccessEvent) {
        event.content?.let { content ->
            val adapter = (ui!!.mBinding?.recyclerView?.adapter as? MessageAdapter) ?: return
            // forEachIndexed is inline, so each return below exits the whole handler on the first
            // matching message id. Because of this, a repeated event with an unchanged status
            // opens no second dialog.
            adapter.messages.forEachIndexed { _, messageUIBean ->
                if (messageUIBean.mMessage?.msgId == content.msg_id) {
                    if (messageUIBean.mBosomFriend?.reply_status == content.content_status) return
                    messageUIBean.mBosomFriend?.reply_status = content.content_status
                    // Only status 2 opens the invite dialog, on whatever activity is currently on
                    // top.
                    if (content.content_status == 2) {
                        val activity = PopupGuard.getTopActivity()
                        activity?.runOnUiThread(InviteDialogRunnable(activity, messageUIBean))
                    }
                    return
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEventIntimacyMsg(msg: EventIntimacyMsg?) {
        // Only the score is filled; it becomes 0 when the message or its intimacy is null.
        val bosomBean = BosomFriendsDetailsBean().apply {
            score = msg?.intimacy?.score ?: 0
        }
        val conversation = ui!!.mViewModel?.conversationData?.value?.mConversation
        if (conversation?.conversationType == ConversationType.SYSTEM_MSG ||
            conversation?.conversationType == ConversationType.ASSISTANT ||
            conversation?.conversationType == ConversationType.OFFICIAL_ACCOUNT
        ) {
            return
        }
        ui?.mBinding?.relationFloat?.showView(bosomBean)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun relationShipMsg(event: RelationShipEvent?) {
        // Any relationship event hides the icon regardless of its content; it reappears only when
        // updateRelationIcon runs on a later conversation change.
        ui?.mBinding?.includeTitleBar?.imageRelation?.visibility = View.GONE
    }

    /**
     * Captures the activity and message so the dialog can be built later on the UI thread.
     */
    private class InviteDialogRunnable(
        private val activity: Activity,
        private val bean: MessageUIBean
    ) : Runnable {
        override fun run() {
            val otherSideMember = bean.mConversation?.otherSideMember()
            // Passes the other member converted by toMember, the message's relation data and its
            // id; both boolean flags are fixed to false.
            RelationInviteDialog(
                activity,
                false,
                false,
                otherSideMember?.toMember(),
                bean.mBosomFriend,
                bean.mMessage?.msgId
            ).show()
        }
    }
}
