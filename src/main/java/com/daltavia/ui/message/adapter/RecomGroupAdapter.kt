package com.daltavia.ui.message.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.media.file.DensityUtils
import app.util.ImageLoader as ImageHelper
import com.obrovan.yueai.R
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import com.daltavia.ui.message.bean.RecomCoverFaceBean
import me.daltavia.R.id as ViewId

/**
 * Reuses the conversation item layout to show recommended groups, hiding the fields that do not
 * apply.
 */
class RecomGroupAdapter(context: Context, list: MutableList<*>?) :
    BaseRecyclerAdapter<Any?>(context, list as MutableList<Any?>?) {
    override fun getLayoutId(): Int {
        return R.layout.daltavia_item_layout_conversation
    }

    override fun bindItem(holder: BaseViewHolder, item: Any?) {
        // Items must be RecomCoverFaceBean or null; any other type fails this cast.
        bindRecomItem(holder, item as RecomCoverFaceBean?)
    }

    /**
     * Builds a small rounded pill tag. Sizes are in dp, converted to px so they look the same on
     * every screen density.
     */
    private fun createTagView(text: String): TextView {
        val tagView = TextView(context)
        tagView.text = text
        tagView.setTextColor(Color.parseColor("#F7B500"))
        tagView.textSize = 10f
        tagView.setLines(1)
        tagView.setPadding(DensityUtils.dp2px(6.0f), DensityUtils.dp2px(2.0f), DensityUtils.dp2px(6.0f), DensityUtils.dp2px(2.0f))
        val background = GradientDrawable()
        background.cornerRadius = DensityUtils.dp2px(10.0f).toFloat()
        background.setColor(Color.parseColor("#FEF7E5"))
        tagView.background = background
        return tagView
    }

    fun bindRecomItem(holder: BaseViewHolder, bean: RecomCoverFaceBean?) {
        val itemView = holder.itemView
        ImageHelper.getInstance().loadCircleUrl(
            itemView.context,
            itemView.findViewById(ViewId.avatarImage),
            bean?.avatar_url,
            R.drawable.daltavia_img_avatar_bg
        )
        itemView.findViewById<TextView>(ViewId.nickname).text = bean?.title
        itemView.findViewById<UiKitEmojiconTextView>(ViewId.chatText).text = bean?.sub_title
        // Holders are recycled, so unused fields are hidden on every bind to clear leftovers from
        // other items.
        itemView.findViewById<TextView>(ViewId.tv_matchmaking_moment_age_and_city).visibility = View.GONE
        itemView.findViewById<TextView>(ViewId.infoText).visibility = View.GONE
        itemView.findViewById<TextView>(ViewId.tv_matchmaking_moment_age_and_city).visibility = View.GONE
        itemView.findViewById<TextView>(ViewId.tv_matchmaking_moment_age_and_city).visibility = View.GONE
        itemView.findViewById<View>(ViewId.view_line_bottom).visibility = View.VISIBLE
        // Cleared before adding so a recycled row never builds up tags from earlier binds.
        itemView.findViewById<LinearLayout>(ViewId.ll_conversation_tags).removeAllViews()
        // Known room types 1, 2 and 1002 each show one tag; a null bean or any other type hides
        // the tag row.
        when(bean?.room_type) {
            1 -> {
                itemView.findViewById<LinearLayout>(ViewId.ll_conversation_tags).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(ViewId.ll_conversation_tags).addView(createTagView("蒙面"))
            }
            2 -> {
                itemView.findViewById<LinearLayout>(ViewId.ll_conversation_tags).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(ViewId.ll_conversation_tags).addView(createTagView("我的小队"))
            }
            1002 -> {
                itemView.findViewById<LinearLayout>(ViewId.ll_conversation_tags).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(ViewId.ll_conversation_tags).addView(createTagView("心动贴贴"))
            }
            else -> {
                itemView.findViewById<LinearLayout>(ViewId.ll_conversation_tags).visibility = View.GONE
            }
        }
    }
}
