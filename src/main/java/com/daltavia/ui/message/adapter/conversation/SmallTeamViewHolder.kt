/*
 * Renders a small-team conversation row as at most two tag labels and opens the team on click.
 * bind passes the bean's tags to addTagViews, which reuses the tag layout's existing TextView
 * children by position, appends new ones from createTagView when there are too few, and hides the
 * surplus. This way, labels left by earlier rows are recycled rather than rebuilt. The click
 * handler enters the team with the other side member's id, or shows a toast when that id is empty.
 * It then tracks a click event for one conversation source and opens the chat.
 */
package com.daltavia.ui.message.adapter.conversation

import app.modules.feature.message.util.getChatId
import app.modules.feature.message.util.openChat
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.media.file.DensityUtils
import app.shared.feature.moment.utils.ScreenUtils
import app.media.file.TextUtils2
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import app.di.AppContext

import com.obrovan.yueai.R
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.ui.message.bean.ConversationUIBean

import app.core.base.toast.ToastUtils
import app.modules.business.moment.MomentAnalytics
import app.common.feature.log.LogManager
import app.core.feature.message.event.MutualClickEvent
import app.modules.feature.message.util.ChatRouter

import me.daltavia.databinding.UiLayoutItemConversationSmallTeamBinding

class SmallTeamViewHolder(mBinding: UiLayoutItemConversationSmallTeamBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    private val tag = SmallTeamViewHolder::class.java.simpleName
    /**
     * Tags beyond this count are never shown, whatever the list length.
     */
    private val maxTagCount = 2
    private var binding = mBinding
    /**
     * Captured once at construction and used only when createTagView has to build a new label.
     */
    private var context: Context = binding.root.context

    fun bind(data: ConversationUIBean) {
        LogManager.getLogger().i(tag, "bind :: tags = ${JsonUtil.toJson(data.mSmallTeamTags)}")
        val layoutConversationTags = binding.layoutConversationTags
        addTagViews(layoutConversationTags, data.mSmallTeamTags)
        binding.root.setOnClickListener {
            // This is null when the conversation or its other side member is missing, which leads
            // to the toast branch.
            val id = data.mConversation?.otherSideMember()?.id
            if (!TextUtils2.isEmptyText(id))
                LiveRoomLauncher.enterSmallTeam(binding.root.context, id, null)
            else ToastUtils.show(R.string.live_group_toast_no_id)

            // This check runs after either branch above, so the event is tracked even when the
            // toast was shown instead of entering the team.
            if (data.mConversation?.conversationSource == 12) {
                val event = MutualClickEvent(
                    id,
                    "member",
                    "\u70b9\u51fb",
                    elementContent = "\u53c2\u8d5b\u5c0f\u961f\u63a8\u8350"
                )
                event.put("mutual_click_is_success", true)
                MomentAnalytics.track(event)
            }
            // The chat is opened in every case, after the team entry or the toast. The unread flag
            // is true only for a count above zero.
            ChatRouter.openChat(ChatRouter.getChatId(data.mConversation), data.mUnreadCount > 0)
        }
    }

    private fun addTagViews(
        layout: LinearLayout,
        list: List<String>?,
    ) {
        Logger2.d(tag, "addTagView :: group size = ${layout.childCount}, list size = ${list?.size}")
        // An empty or null list hides the whole layout but leaves its children untouched, so a
        // later non-empty bind can still reuse them.
        if (list.isNullOrEmpty()) {
            layout.isVisible = false
        } else {
            // For example, 5 tags give a size of 2, and 1 tag gives a size of 1.
            val size = if (list.size > maxTagCount) maxTagCount else list.size
            for (i in 0 until size) {
                val s = list[i]
                // The cast requires every child of the layout to be a TextView, which holds as
                // long as children are only added through createTagView.
                if (i < layout.childCount) {
                    val child = layout.getChildAt(i)
                    // The return value is not needed here because the existing child is updated in
                    // place.
                    createTagView(child as TextView, s)
                } else layout.addView(createTagView(null, s))
            }

            val childCount = layout.childCount
            Logger2.d(tag, "addTagView :: group size = $childCount, list size = $size")
            // For example, if an earlier row left 2 children and this list has 1 tag, index 1 is
            // hidden. createTagView makes a hidden child visible again when it is reused.
            if (size < childCount) {
                for (index in size until childCount) {
                    val childAt = layout.getChildAt(index)
                    childAt.isGone = true
                }
            }

            layout.isVisible = true
        }

    }

    /**
     * Returns the given view updated in place, or a newly styled TextView when none is given. Only
     * new views receive layout params, padding, text style and background; reused views keep
     * theirs.
     */
    private fun createTagView(textView: TextView?, tagText: String): TextView {
        Logger2.d(tag, "createTagView :: textView = $textView, tagText = $tagText")

        // is same
        if (textView != null && textView.text == tagText) {
            Logger2.d(tag, "createTagView :: is same tagText，so return!")
            textView.isVisible = true
            return textView
        }

        val view = textView ?: TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = DensityUtils.dp2px(5)
                // Height is overridden to a fixed 16dp while the width stays wrap_content.
                height = ScreenUtils.dp2px(16f)
            }

            gravity = Gravity.CENTER

            val padding = DensityUtils.dp2px(6)
            setPadding(padding, 0, padding, 0)

            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(
                ContextCompat.getColor(
                    AppContext.getApplication(),
                    R.color.conversation_msg_item_date
                )
            )
            setBackgroundResource(R.drawable.daltavia_shape_conversation_tag_bg)
        }

        view.run {
            text = tagText
            // Visibility is set because addTagViews may have hidden this child while trimming a
            // longer previous row.
            isVisible = true
        }

        return view
    }
}
