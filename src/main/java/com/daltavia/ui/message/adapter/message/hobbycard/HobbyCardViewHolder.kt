/*
 * Binds a two-option question card. It shows both question texts, marks the stored choice, and
 * while no choice exists lets one tap pick an option. A tap marks that option and writes its index
 * into the message's hobbyQuestion, re-serialized as the message content. It then posts a
 * SEND_MESSAGE event with the message, option text and index, and, when a conversation exists,
 * reports the click to SensorsTracker. Listeners are cleared at the start of each bind and again
 * on the first tap, so each bind accepts at most one selection.
 */
package com.daltavia.ui.message.adapter.message.hobbycard

import androidx.recyclerview.widget.RecyclerView

import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.message.bean.MessageUIBean
import com.daltavia.ui.message.bean.MessageActionEvent as SendMsgShadowEvent
import com.daltavia.ui.message.view.TagsQuestionTextView

import app.core.base.sensors.SensorsTracker
import app.common.feature.log.LogManager
import shared.core.message.ui.adapter.holder.BindableHolder
import app.core.main.message.model.ChatMessage
import lib.common.support.parse.json.GsonHelper

import me.daltavia.databinding.UiLayoutItemHobbyCardBinding

/**
 * 兴趣卡片
 */
class HobbyCardViewHolder(mBinding: UiLayoutItemHobbyCardBinding) : RecyclerView.ViewHolder(mBinding.root), BindableHolder<MessageUIBean> {
    private val TAG: String = HobbyCardViewHolder::class.java.simpleName

    val mBinding: UiLayoutItemHobbyCardBinding

    init {
        this.mBinding = mBinding
    }

    override fun bind(data: MessageUIBean) {
        LogManager.getLogger().info(TAG, "bind ::")

        // With a null mHobbyCard nothing is bound and the views keep their previous state.
        data.mHobbyCard?.also { card ->
            val msg = data.mMessage
            val conversationBean = data.mConversation

            // A recycled holder may still carry listeners from an unanswered card, so both are
            // cleared before they are decided again; only the unanswered branch adds new ones.
            mBinding.tvQuestion1.setOnClickListener(null)
            mBinding.tvQuestion2.setOnClickListener(null)
            mBinding.tvQuestion1.text = card.question_a
            mBinding.tvQuestion2.text = card.question_b

            // A null selectedQuestion counts as 0. For example, selectedQuestion 2 marks B
            // selected and A unselected and adds no listeners, so an answered card cannot be
            // changed.
            when (card.selectedQuestion ?: 0) {
                1 -> {// A
                    mBinding.tvQuestion1.setSelected()
                    mBinding.tvQuestion2.setUnSelected()
                }
                2 -> {// B
                    mBinding.tvQuestion1.setUnSelected()
                    mBinding.tvQuestion2.setSelected()
                }
                else -> {// 未选择
                    mBinding.tvQuestion1.setUnSelected()
                    mBinding.tvQuestion2.setUnSelected()
                    mBinding.tvQuestion1.setOnClickListener {
                        // Both listeners are removed before any other work, so a second tap on
                        // either option does nothing.
                        mBinding.tvQuestion1.setOnClickListener(null)
                        mBinding.tvQuestion2.setOnClickListener(null)
                        selectQuestionFromClick(1, mBinding.tvQuestion1, msg)
                        conversationBean?.also {
                            // No report is made without a conversation. A null message reports an
                            // empty msgId.
                            reportMutualClick(
                                "交友问答卡片按钮1",
                                it.conversationId,
                                msg?.msgId ?: ""
                            )
                        }
                    }

                    mBinding.tvQuestion2.setOnClickListener {
                        mBinding.tvQuestion1.setOnClickListener(null)
                        mBinding.tvQuestion2.setOnClickListener(null)
                        // Same flow as option A, with index 2 and the second tracking label.
                        selectQuestionFromClick(2, mBinding.tvQuestion2, msg)
                        conversationBean?.also {
                            reportMutualClick(
                                "交友问答卡片按钮2",
                                it.conversationId,
                                msg?.msgId ?: ""
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 通过点击选择问卷
     */
    private fun selectQuestionFromClick(index: Int, container: TagsQuestionTextView, msg: ChatMessage?) {
        // The option is marked first for instant feedback. Content is rewritten only when msg and
        // its hobbyQuestion are non-null, but the event is posted either way, carrying msg as it
        // is.
        container.setSelected()

        msg?.hobbyQuestion?.also {
            it.selectedQuestion = index
            // The whole updated question object is stored as JSON, so the saved content keeps the
            // chosen index.
            msg.setContent(GsonHelper.getInstance().toJson(it))
        }

        // The posted text is the option's displayed text, so whatever question text the view shows
        // is what is sent.
        SendMsgShadowEvent.create("SEND_MESSAGE")
            .setMessage(msg)
            .setText(container.text.toString())
            .setIndex(index)
            .post()
    }

    private fun reportMutualClick(
        elementContent: String,
        memberAttachmentId: String?,
        mutualObjectId: String
    ) {
        val i = SensorsTracker
        // Only the element label, conversation id and message id vary per call. The conversation
        // id goes into member_attachment_id, the message id into mutual_object_ID, and the
        // referring page is read from SensorsTracker.pageRefer.
        i.track(
            "mutual_click_template",
            SensorsModel.build()
                .mutual_click_type("点击")
                .mutual_object_type("member")
                .mutual_click_refer_page(i.pageRefer)
                .element_content(elementContent)
                .member_attachment_id(memberAttachmentId)
                .mutual_object_ID(mutualObjectId)
                .mutual_object_status("online")
        )
    }
}
