/*
 * Binds one topic row. It shows the topic name, an optional label and the join count, and a tap on
 * the row forwards the RecommendEntity to the listener. The join count goes through a string
 * resource, and a null join_count is shown as "0". After each click a tracking event with a fixed
 * name and $title property is sent through BeautyLoggerProvider.
 */
package com.daltavia.business.moment.publish.ui.publish.adapter

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.publish.R
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import com.daltavia.feature.moment.common.bean.RecommendEntity

import lib.common.core.uikit.list.adapter.base.AdapterItemType
import app.modules.business.moment.publish.BeautyLoggerProvider
import app.core.analytics.sensors.event.click.ClickTrackEvent
import shared.base.platform.service.provider.ui.callback.ItemClickCallback

/**
 * description: topics item view
 */
class MomentPublishTopicsItemType(
    data: RecommendEntity, val listener: ItemClickCallback<RecommendEntity>?
) : AdapterItemType<RecommendEntity, RecyclerView.ViewHolder>(data) {

    override fun getLayoutId() = R.layout.moment_publish_topics_item_view

    override fun onBindView(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(253149)
        // 话题内容
        holder.itemView.findViewById<TextView>(R.id.tv_topics_item_content).let { tv ->
            val name = getData()?.name ?: ""
            // A null bean or null name shows an empty string.
            tv.text = name
        }
        // 话题标签
        if (TextUtils.isEmpty(getData()?.label)) {
            // A null or empty label hides the tag view. Its text is also cleared so that a
            // recycled row keeps no earlier label.
            holder.itemView.findViewById<TextView>(R.id.tv_topics_item_tag)
                .apply {
                    text = ""
                    visibility = View.GONE
                }
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_topics_item_tag)
                .apply {
                    text = getData()?.label
                    visibility = View.VISIBLE
                }
        }
        // 讨论数量
        holder.itemView.findViewById<TextView>(R.id.tv_topics_item_joins).text = holder.itemView.context.getString(
            R.string.moment_topics_page_item_joins,
            getData()?.join_count ?: "0"
        )

        // 父布局点击操作
        holder.itemView.findViewById<RelativeLayout>(R.id.cl_topics_item_base)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    // The listener gets the row layout and the bean. If the listener is null, the
                    // click is still tracked.
                    AppMethodBeat.i(253146)
                    // 将选择的话题回调
                    listener?.onItemClick(holder.itemView.findViewById<RelativeLayout>(R.id.cl_topics_item_base), getData())
                    // 埋点
                    BeautyLoggerProvider.track(
                        ClickTrackEvent("话题卡片")
                            .put("\$title", "普通发布")
                    )
                    AppMethodBeat.o(253146)
                }
            })
        AppMethodBeat.o(253149)
    }
}
