/*
 * Shows a row of tappable suggested-topic chips above the message input and hides it after the
 * local user sends certain messages. On MessageUI a female current user gets none of this;
 * otherwise onCreate binds TopicStore to the view model's topics data, renders each topic list,
 * pushes a topic id on conversation changes and registers under "message" with ShadowRegistry,
 * which feeds onSubscribe. The topicsVisible flag links showing and hiding, so hiding runs only
 * after a non-empty list was rendered.
 */
package com.daltavia.ui.message.detail.topics

import android.content.Context
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.obrovan.yueai.R
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.message.MessageDialogUI
import com.daltavia.ui.message.MessageUI
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import com.daltavia.ui.message.bean.ConversationUIBean
import app.di.AppContext
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import base.module.core.publish.event.listener.ChatEventListener
import app.common.feature.log.LogManager
import app.common.feature.message.detail.view.stub.EmptyViewHelper
import app.core.main.message.model.ChatMessage
import app.main.ui.message.center.MessageType
import app.core.feature.message.utils.MessageUtils
import app.core.feature.message.utils.topic.TopicStore
import common.core.feature.message.registry.ShadowRegistry
import me.daltavia.databinding.UiPartMessageTopicsBinding

/**
 * 话题片段
 */
class TopicsShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host), ChatEventListener<ChatMessage> {

    private val TAG = TopicsShadow::class.java.simpleName
    private val topicStore = TopicStore()
    /**
     * Set when chips are rendered and cleared when the row is hidden; hideTopicsOnMessage checks
     * it before touching the stub.
     */
    private var topicsVisible = false

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val me = ExtCurrentMember.mine(AppContext.getContext())
        // This early return also skips ShadowRegistry registration and all observers.
        if (host is MessageUI && me.isFemale()) {
            LogManager.getLogger().i(TAG, "onCreate :: isFemale stop...")
            return
        }
        topicStore.bindTopics(host.mViewModel?.topicsData())
        host.mViewModel?.topicsData()?.observeWithVersion(true, host as LifecycleOwner) { topics -> showTopics(topics) }
        host.mViewModel?.conversationData()?.observeWithVersion(true, host as LifecycleOwner) { converseBean ->
            if (MessageUtils.isConversationHidden(host)) {
                return@observeWithVersion
            }
            updateConversationTopic(converseBean)
        }
        ShadowRegistry.register("message", this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        ShadowRegistry.unregister("message", this)
    }


    override fun onSubscribe(data: ChatMessage) {
        hideTopicsOnMessage(data)
    }

    private fun showTopics(topics: List<String>?) {
        // A null or empty list leaves the current row as it is; it does not hide chips already
        // shown.
        if (topics.isNullOrEmpty()) {
            return
        }
        // A null binding from the stub helper stops rendering.
        val topicBinding = EmptyViewHelper.inflate(host.mBinding?.viewStubTopics) as UiPartMessageTopicsBinding? ?: return
        topicsVisible = true
        topicBinding.scrollTopic.visibility = View.VISIBLE
        host.mBinding?.layoutInput?.setTopLineVisibility(View.INVISIBLE)
        host.mBinding?.layoutInput?.setEmojiHintBindEditText(false)
        // Clearing first keeps chips from earlier updates from piling up.
        topicBinding.llTopic.removeAllViews()
        for (i in topics.indices) {
            val view = TextView(host as Context)
            view.text = topics[i]
            view.gravity = Gravity.CENTER
            view.setBackgroundResource(R.drawable.shape_msg_topic_bg)
            view.setTextSize(COMPLEX_UNIT_SP, 12f)
            view.setTextColor(ContextCompat.getColor(host as Context, R.color.color_303030))
            view.setPadding(25, 0, 25, 0)
            // A tap sends the chip's text as a TEXT message through the host's presenter.
            view.setOnClickListener {
                host.getMessagePresenter()?.send(
                    MessageType.TEXT,
                    null,
                    view.text.toString()
                )
            }
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp(30f))
            layoutParams.gravity = Gravity.CENTER
            // Left 6 dp, top 10 px, bottom 4 dp; only the last chip gets a 6 dp right margin, so
            // with three chips only index 2 has one.
            layoutParams.setMargins(DensityUtils.dp(6f), 10, if (i == topics.size - 1) DensityUtils.dp(6f) else 0, DensityUtils.dp(4f))
            topicBinding.llTopic.addView(view, layoutParams)
        }
    }

    /**
     * True only for messages whose selfMember id matches the current user: Image and Audio always,
     * Text only when TextUtils2 finds its content non-empty, other types never.
     */
    private fun isSelfMessageFiltered(message: ChatMessage): Boolean {
        val me = ExtCurrentMember.mine(AppContext.getContext())
        val currentMember = message.selfMember
        return if (currentMember?.member_id != me.id) {
            false
        } else {
            if ("Image" == message.msgType
                || "Audio" == message.msgType
            ) {
                true
            } else if ("Text" == message.msgType) {
                !TextUtils2.isEmptyText(message.getText()?.content)
            } else {
                false
            }
        }
    }

    /**
     * 更新会话话题
     *
     * @param bean 包装会话UI
     */
    private fun updateConversationTopic(bean: ConversationUIBean) {
        var topicId = ""
        // Topic id "1" is used only in MessageDialogUI when the other side's sex is 0 and the own
        // sex is 1; otherwise the empty id is stored.
        if (host is MessageDialogUI
            && bean.mConversation?.otherSideMember()?.sex == 0
            && bean.mConversation?.selfMember()?.sex == 1
        ) {
            topicId = "1"
        }

        // A conversation without an id leaves the store unchanged.
        bean.mConversation?.conversationId?.let { convId ->
            topicStore.updateTopic(convId, topicId)
        }
    }

    /**
     * 自己发送消息后隐藏话题
     *
     * @param message ChatMessage
     */
    private fun hideTopicsOnMessage(message: ChatMessage) {
        if (topicsVisible && isSelfMessageFiltered(message)) {
            // Fetches the binding through the stub helper again and hides the row with GONE, so a
            // later topics update can show it again.
            val topicBinding = EmptyViewHelper.inflate(host.mBinding?.viewStubTopics) as UiPartMessageTopicsBinding? ?: return
            topicBinding.scrollTopic.visibility = View.GONE
            topicsVisible = false
        }
    }
}
