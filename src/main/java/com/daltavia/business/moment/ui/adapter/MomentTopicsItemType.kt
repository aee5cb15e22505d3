/*
 * Binds one row of the full topic list: the name, an optional label tag and a formatted join
 * count. A click on the row base opens the topic either natively or as a web page and records a
 * topic click event.
 */
package com.daltavia.business.moment.ui.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.R
import com.daltavia.business.moment.ui.activity.MomentTopicDetailActivity
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import com.daltavia.feature.moment.common.bean.RecommendEntity
import app.core.module.router.ArouterHelper
import lib.common.core.uikit.list.adapter.base.AdapterItemType
import app.modules.business.moment.MomentAnalytics
import app.media.moment.VideoManagerRegistry
import lib.common.feature.track.event.TopicClickEvent

/**
 * 话题列表-item
 */
class MomentTopicsItemType(data: RecommendEntity) :
    AdapterItemType<RecommendEntity?, RecyclerView.ViewHolder>(
        data
    ) {
    override fun layoutId(): Int {
            return R.layout.moment_topics_page_item_view
        }

    override fun onBindData(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(253714)
        // A missing item or name shows as an empty string.
        holder.itemView.findViewById<TextView>(R.id.tv_topics_item_content).text = data()?.name ?: ""
        // The empty branch clears the text as well as hiding the view, so a recycled row never
        // shows the previous topic's label.
        if (TextUtils.isEmpty(data()?.label)) {
            holder.itemView.findViewById<TextView>(R.id.tv_topics_item_tag).text = ""
            holder.itemView.findViewById<TextView>(R.id.tv_topics_item_tag).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_topics_item_tag).text = data()?.label
            holder.itemView.findViewById<TextView>(R.id.tv_topics_item_tag).visibility =
                View.VISIBLE
        }
        // join_count, or "0" when it is missing, fills the placeholder of
        // moment_topics_page_item_joins.
        holder.itemView.findViewById<TextView>(R.id.tv_topics_item_joins).text =
            holder.itemView.context.getString(
                R.string.moment_topics_page_item_joins,
                data()?.join_count ?: "0"
            )
        // The listener calls data() when the row is clicked, not when it is bound, so it uses
        // whatever item the type holds at that moment.
        holder.itemView.findViewById<RelativeLayout>(R.id.cl_topics_item_base)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View) {
                    AppMethodBeat.i(253712)
                    // Flag on: moment_tag_id goes to MomentTopicDetailActivity as arg_tag_id. Flag
                    // off: href opens in the webview route with appbar_type 1, the same split as
                    // in the hot topics row.
                    if (VideoManagerRegistry.getSettings().isEnabled) {
                        holder.itemView.context.startActivity(
                            Intent(holder.itemView.context, MomentTopicDetailActivity::class.java)
                                .apply {
                                    this.putExtra(
                                        "arg_tag_id",
                                        data()?.moment_tag_id
                                    )
                                })
                    } else {
                        val route = ArouterHelper.build("/webview")
                        route.putParam("page_url", data()?.href)
                        route.putParam("appbar_type", 1)
                        route.navigate()
                    }
                    // Logged after navigation in both branches, under the fixed source label, with
                    // the topic name or an empty string.
                    MomentAnalytics.track(TopicClickEvent("全部话题", data()?.name ?: ""))
                    AppMethodBeat.o(253712)
                }
            })
        AppMethodBeat.o(253714)
    }
}
