package com.daltavia.business.moment.ui.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.business.moment.R
import com.daltavia.business.moment.bean.ReplyNotificationTip
import app.modules.business.moment.MomentAnalytics
import app.core.analytics.sensors.event.click.ClickTrackEvent
import app.core.module.router.ArouterHelper
import lib.common.core.uikit.list.adapter.base.AdapterItemType

/**
 * @desc : 点赞评论点击提示
 */
class ReplyNotificationTipType(data: ReplyNotificationTip) :
  AdapterItemType<ReplyNotificationTip, RecyclerView.ViewHolder>(data) {

  override fun getLayoutId() = R.layout.reply_notification_tip

  override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // A null item renders as "null条新消息", because the Kotlin string template prints a null count as
    // the text "null".
    holder.itemView.findViewById<TextView>(R.id.reply_notification_tips_count).text =
      "${getData()?.unReadCount}条新消息"

    // Only the count text is tappable. Each bind replaces the previous listener, so a recycled
    // holder never fires twice.
    holder.itemView.findViewById<TextView>(R.id.reply_notification_tips_count)
      .setOnClickListener {
        ArouterHelper.build("/message/reply_notification").apply {
          withString("conversation_title", "赞与评论")
        }.navigate()
        // Tracked after navigation starts, always flagged as a red-point click.
        MomentAnalytics.track(ClickTrackEvent("互动通知新消息").put("is_red_point", true))
      }
  }
}
