/*
 * Drives a chat screen's message list: it sets up a reverse-layout RecyclerView over a
 * MessageAdapter, pages history in through MessageLoader, and merges incoming chat messages into
 * the same adapter list. On create it registers with EventBus and ShadowRegistry and observes the
 * view model's conversation and message LiveData; on destroy it unregisters. The first
 * conversation value starts the initial load, and the first message batch attaches the helper
 * shadows and clears isFirst. Other components change single rows by posting MsgListShadowEvent
 * actions, handled on the main thread.
 */
package com.daltavia.ui.message.detail.msglist

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltavia.event.EventBusManager
import com.daltavia.ui.message.adapter.MessageAdapter
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.db.RealAppDatabase
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import com.daltavia.ui.message.detail.msglist.dressup.DressUpShadow
import com.daltavia.ui.message.detail.msglist.hintcard.HintCardShadow
import com.daltavia.ui.message.detail.msglist.popupclick.PopupClickShadow
import com.daltavia.ui.message.manager.MessageDecorator
import com.daltavia.ui.message.bean.ConversationUIBean
import base.module.core.publish.event.listener.ChatEventListener
import lib.shared.core.pubsub.event.subscriber.MessageSubscriber
import app.core.base.utils.text.StringUtils
import app.common.feature.log.LogManager
import app.common.feature.message.helper.ConversationSync
import lib.shared.feature.message.data.listener.PushListener
import lib.shared.feature.message.data.listener.ShadowListener
import lib.shared.feature.message.data.loader.MessageLoader
import app.core.main.message.model.ChatMessage
import app.common.feature.message.bean.Conversation
import common.core.feature.message.registry.ShadowRegistry
import app.common.feature.message.db.executor.TaskExecutor
import app.common.feature.message.manager.ConversationHelper
import lib.shared.feature.message.util.MessageBeanFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MsgListShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host),
    ChatEventListener<ChatMessage>, MessageSubscriber<ChatMessage> {

    private val TAG = MsgListShadow::class.java.simpleName

    /**
     * Finds the first bean whose message id equals msgId, sets its lock to 0 in memory, redraws
     * that row, then writes lock 0 to the database through TaskExecutor. The database write is
     * queued after the UI change and is not awaited. A null msgId matches a bean whose message or
     * message id is null.
     */
    private fun changeLock(msgId: String?) {
        LogManager.getLogger().info(TAG, "msgId = $msgId")
        messageAdapter.messages.forEachIndexed { index, messageUIBean ->
            if (messageUIBean.mMessage?.msgId == msgId) {
                LogManager.getLogger().info(TAG, "index = $index")
                messageUIBean.mMessage?.setLock(0)
                messageAdapter.notifyItemChanged(index)
                TaskExecutor.execute { appDatabase: RealAppDatabase ->
                    appDatabase.lastMsgIdDao().updateLock(0, msgId)
                    LogManager.getLogger().info(TAG, "update db...")
                }
                // Returning right after the first match means later beans with the same id are
                // left unchanged.
                return
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun changeEnableState(msgId: String?) {
        messageAdapter.messages.forEachIndexed { index, messageUIBean ->
            if (messageUIBean.mMessage?.msgId == msgId) {
                messageUIBean.mRiskHint?.enable = false
                messageAdapter.notifyItemChanged(index)
                LogManager.getLogger().info(TAG, "notifyUI :: index = $index")
                return
            }
        }
    }

    private val messageLoader = MessageLoader()
    private val messageAdapter = MessageAdapter(ArrayList())
    private var messageDecorator = MessageDecorator()
    /**
     * Stays true until the first message batch arrives; it gates the initial load in
     * onConversationChanged and the one-time setup in onMessagesChanged.
     */
    private var isFirst = true

    /**
     * Called right after a bean is inserted at index 0, so index 1 is its previous neighbour; with
     * only one message in the list nothing changes.
     */
    private fun setShowTime(beanAt0: MessageUIBean) {
        if (messageAdapter.messages.size > 1) {
            val beanAt1 = messageAdapter.messages[1]
            if (!ConversationHelper.isTimeShown(beanAt0) &&
                ConversationHelper.isOverTimeGap(beanAt0.mDateTime, beanAt1.mDateTime)
            ) {
                beanAt0.mShowTime = true
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    private fun initRecycler() {
        host.mBinding?.swipeRefreshLayout?.setColorSchemeColors(Color.GRAY)
        // The spinner is cleared immediately after loadMore is started, without waiting for the
        // load to return.
        host.mBinding?.swipeRefreshLayout?.setOnRefreshListener {
            loadMore()
            host?.mBinding?.swipeRefreshLayout?.isRefreshing = false
        }
        val layoutManager = LinearLayoutManager(host)
        // With reverseLayout and stackFromEnd, index 0 sits at the bottom, so index 0 is the
        // newest message and scrollToPosition(0) shows the latest one.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        host.mBinding?.recyclerView?.layoutManager = layoutManager
        host.mBinding?.recyclerView?.adapter = messageAdapter
        host.mBinding?.recyclerView?.addItemDecoration(messageDecorator)
        host.mBinding?.recyclerView?.itemAnimator = null
    }

    private fun loadMore() {
        // Reversing the list makes firstOrNull pick the last element, the oldest loaded, that has
        // a message, a type and a non-empty id; its creation time becomes the paging cursor. If
        // none qualifies, lastTime is null and the cursor string is "null".
        val lastMsgId = messageAdapter.messages.reversed().firstOrNull { it.mMessage != null && it.mMessage?.msgType != null && !StringUtils.isEmpty(it.mMessage?.msgId) }
        val lastTime = lastMsgId?.mMessage?.createdAt?.time
        host.mViewModel?.conversationLiveData?.value?.mConversation?.let {
            messageLoader.loadMore(it.conversationId, "$lastTime", it)
        }
        LogManager.getLogger().info(TAG, "loadMore :: lastTime = $lastTime")
    }

    private fun onConversationChanged(bean: ConversationUIBean?) {
        val id = bean?.mConversation?.conversationId
        LogManager.getLogger().info(TAG, "onChanged :: id = $id")
        if (isFirst) {
            // An empty id or "0" triggers a conversation sync instead of a load; a null id is
            // passed to the sync as "unknown".
            if (StringUtils.isEmpty(id) || id == "0") {
                LogManager.getLogger().log(TAG, "onChanged :: id = $id", true)
                ConversationSync.sync(id ?: "unknown", TAG)
                return
            }
            // Long.MAX_VALUE as the time cursor asks for the newest page of the conversation.
            bean?.mConversation?.let { messageLoader.loadMore(id ?: "", "${Long.MAX_VALUE}", it) }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onMessagesChanged(collection: Collection<MessageUIBean>?) {
        // Loaded batches are appended at the end of the list, which the reversed layout shows at
        // the top.
        collection?.let { messageAdapter.messages.addAll(it) }
        refreshRv()

        // Only for the first batch: jump to the newest message and attach the shadows that share
        // the adapter, once.
        if (isFirst) {
            host.mBinding?.recyclerView?.scrollToPosition(0)
            host.lifecycle.addObserver(DressUpShadow(host, messageAdapter))
            host.lifecycle.addObserver(VipStatusShadow(host))
            host.lifecycle.addObserver(HintCardShadow(host, messageAdapter))
            host.lifecycle.addObserver(PopupClickShadow(host, messageAdapter))
            isFirst = false
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onReceiveMsg(event: ChatMessage) {
        // Drops a message whose id is already in the list.
        messageAdapter.messages.find {
            it.mMessage?.msgId == event.msgId
        }.let {
            if (it != null) {
                LogManager.getLogger().info(TAG, "onReceiveMsg :: duplicate...")
                return
            }
        }
        val conversation: Conversation? =
            host.mViewModel?.conversationLiveData?.value?.mConversation
        val bean = MessageBeanFactory.create(event, conversation)
        messageAdapter.messages.add(0, bean)
        setShowTime(bean)
        messageAdapter.messages.let {
            if (it.size > 1) {
                // Sorts newest first by creation time, falling back to mDateTime when the message
                // or its time is missing; times 300, 100, 200 become 300, 200, 100.
                it.sortWith { o1, o2 ->
                    compareValues(o2.mMessage?.createdAt?.time ?: o2.mDateTime,
                        o1.mMessage?.createdAt?.time ?: o1.mDateTime
                    )
                }
            }
        }

        refreshRv()
        // Only messages sent by the user trigger the scroll; removing the pending runnable first
        // means a burst of sends yields a single scroll 100 ms after the last one.
        if (bean.mIsMeSend == true) {
            mainHandler.removeCallbacks(scrollToTopRunnable)
            mainHandler.postDelayed(scrollToTopRunnable, 100)
        }
    }

    /**
     * Property initializers run at construction, so the handler and runnable exist before any
     * message can arrive.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val scrollToTopRunnable = object : Runnable {
        override fun run() {
            host.mBinding?.recyclerView?.scrollToPosition(0)
        }
    }

    override fun onSubscribe(data: ChatMessage) {
        LogManager.getLogger().info(TAG, "onSubscribe :: msg type = ${data.msgType}")
        onReceiveMsg(data)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshRv() {
        // Clears every read-guide flag before the next pass picks at most one bean to flag.
        messageAdapter.messages.forEach {
            it.mShowReadGuide = false
        }

        // Only the first matching message shows the read guide
        run loop@{
            messageAdapter.messages.forEachIndexed { index, bean ->
                if (ConversationHelper.isReadGuideTarget(bean.mIsMeSend, bean.mMessage)) {
                    bean.mShowReadGuide = true
                    return@loop
                }
            }
        }
        // Removes the user's own messages of three types; filterSuccess is true when at least one
        // was removed.
        val filterSuccess = messageAdapter.messages.removeAll {
            it.mIsMeSend == true && it.mMessage?.msgType in listOf("DoubleFace", "ReplaceGiftProps", "ReplaceSpeak")
        }
        LogManager.getLogger().info(TAG, "refreshRv :: filterSuccess = $filterSuccess")
        // A full redraw follows, since flags, removals and sorting can touch any row.
        messageAdapter.notifyDataSetChanged()
    }

    /**
     * Returns true for LiveShowAuthTips messages and for messages whose conversation id differs
     * from the open conversation's; a null open conversation id matches only messages whose
     * conversation id is also null.
     */
    override fun filter(data: ChatMessage): Boolean {
        val conversationId: String? =
            host.mViewModel?.conversationLiveData?.value?.mConversation?.conversationId
        val msgConversationId = data.getConversationId()
        LogManager.getLogger().info(
            TAG,
            "onReceiveMsg :: conversationId = $conversationId,msgConversationId=$msgConversationId"
        )
        return if ("LiveShowAuthTips" == data.msgType) {
            true
        } else {
            conversationId != msgConversationId
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The adapter and layout manager are attached before the LiveData observers are set up.
        initRecycler()
        EventBusManager.register(this)
        // RecyclerShadow receives the same decorator and adapter instances this class uses.
        host.lifecycle.addObserver(RecyclerShadow(host, messageDecorator, messageAdapter))
        host.mViewModel?.conversationLiveData?.observeWithVersion(
            true, host
        ) {
            onConversationChanged(it)
        }

        // Binds the loader to the same messages LiveData that is observed on the next line.
        messageLoader.bindData(host.mViewModel?.messagesLiveData)
        host.mViewModel?.messagesLiveData?.observeWithVersion(true, host) {
            onMessagesChanged(it)
        }
        // The class itself, both listeners and the "message" tag are registered here; onDestroy
        // removes each of them.
        ShadowRegistry.register(this)
        ShadowRegistry.register(shadowListener)
        ShadowRegistry.register(pushListener)
        ShadowRegistry.registerTag("message", this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        ShadowRegistry.unregisterTag("message", this)
        ShadowRegistry.unregister(shadowListener)
        ShadowRegistry.unregister(this)
        ShadowRegistry.unregister(pushListener)
        EventBusManager.unregister(this)
    }

    /**
     * Initialized at construction, so both listeners exist when onCreate registers them.
     */
    private var shadowListener = ShadowListener()
    private val pushListener = PushListener()

    /**
     * EventBus calls this on the main thread; an action not listed in the when is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: MsgListShadowEvent) {
        LogManager.getLogger().info(TAG, "onReceive :: event = $event")
        when (event.mAction) {
            "remove_item_by_msg_id" ->
                removeItemByMsgId(event.mMsgId)
            "refresh_recycler" -> refreshRv()
            "remove_item_by_position" ->
                removeItemByPosition(event.mPosition)
            "change_lock_by_msg_id" ->
                changeLock(event.mMsgId)
            "change_enable_state" ->
                changeEnableState(event.mMsgId)
        }
    }

    /**
     * Removes the first bean whose message id matches, then signals both removal and a change at
     * that index so the row that moves into the slot is rebound. Returning right after removeAt
     * also ends the forEachIndexed before it can step over the modified list.
     */
    private fun removeItemByMsgId(id: String?) {
        LogManager.getLogger().info(TAG, "removeItemByMsgId :: id = $id")
        messageAdapter.messages.forEachIndexed { index, messageUIBean ->
            if (messageUIBean.mMessage?.msgId == id) {
                messageAdapter.messages.removeAt(index)
                messageAdapter.notifyItemRemoved(index)
                messageAdapter.notifyItemChanged(index)
                LogManager.getLogger().info(TAG, "removeItem :: index = $index")
                return
            }
        }
    }

    /**
     * A null position does nothing; otherwise the position must lie within the list bounds,
     * because removeAt is called without a check.
     */
    private fun removeItemByPosition(position: Int?) {
        LogManager.getLogger().info(TAG, "removeItemByPosition  :: position = $position")
        position?.let {
            messageAdapter.messages.removeAt(it)
            messageAdapter.notifyItemRemoved(it)
            messageAdapter.notifyItemChanged(it)
            LogManager.getLogger().info(TAG, "removeItem success..")
        }
    }
}
