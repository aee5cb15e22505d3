/*
 * Binds the hot topics row: for each RecommendEntity it builds a MomentTopicItemView, wires its
 * click to either the native topic detail screen or a web page, and appends it to a LinearLayout.
 * The header block opens the full topic list, and a relayout is posted once the bind finishes.
 */
package com.daltavia.business.moment.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.R
import com.daltavia.business.moment.ui.activity.MomentTopicDetailActivity
import com.daltavia.business.moment.ui.activity.MomentTopicsActivity
import com.daltavia.business.moment.view.CustomShadowLayout
import com.daltavia.business.moment.view.MomentTopicItemView
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import com.daltavia.feature.moment.common.bean.RecommendEntity
import app.core.analytics.sensors.event.click.ClickTrackEvent
import app.core.module.router.ArouterHelper
import lib.common.core.uikit.list.adapter.base.AdapterItemType
import app.modules.business.moment.MomentAnalytics
import app.media.moment.VideoManagerRegistry

/**
 * 当前热门话题列表
 */
class MomentTopicListType(val context: Context, data: List<RecommendEntity>) :
    AdapterItemType<List<RecommendEntity>, RecyclerView.ViewHolder>(data) {

    override fun layoutId(): Int {
            return R.layout.moment_item_view_topic
        }

    override fun onBindData(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(253707)
        holder.itemView.background = null
        val topicRv = holder.itemView.findViewById<LinearLayout>(R.id.rv_moment_topic)
        // Clearing first stops a recycled row from stacking a second set of topic views on the old
        // ones; a null or empty list leaves the row empty.
        topicRv.removeAllViews()
        data()?.forEach {
            val topicView = MomentTopicItemView(context)
            topicView.bindData(it)
            // Inside this lambda, it is still the topic from forEach, because the view argument is
            // ignored.
            topicView.setOnClickListener { _ ->
                if (VideoManagerRegistry.getSettings().isEnabled) {
                    // When the settings flag is on, the topic's moment_tag_id goes to the detail
                    // screen as arg_tag_id; otherwise its href opens in the webview route with
                    // appbar_type 1.
                    context.startActivity(
                        Intent(context, MomentTopicDetailActivity::class.java)
                            .apply { this.putExtra("arg_tag_id", it.moment_tag_id) })
                } else {
                    val route = ArouterHelper.build("/webview")
                    route.putParam("page_url", it.href)
                    route.putParam("appbar_type", 1)
                    route.navigate()
                }
                // Tracked after either branch, with the topic name as the event label.
                MomentAnalytics.track(ClickTrackEvent(it.name))
            }
            holder.itemView.findViewById<LinearLayout>(R.id.rv_moment_topic).addView(topicView)
        }
        //跳topic block列表页
        holder.itemView.findViewById<CustomShadowLayout>(R.id.fl_moment_topic_hot)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View) {
                    AppMethodBeat.i(253704)
                    context.startActivity(Intent(context, MomentTopicsActivity::class.java))
                    AppMethodBeat.o(253704)
                }
            })
        // post defers requestLayout until after onBindData returns, once the topic views have been
        // added.
        holder.itemView.findViewById<CustomShadowLayout>(R.id.fl_moment_topic_hot)
            .post {
                AppMethodBeat.i(253705)
                holder.itemView.findViewById<CustomShadowLayout>(R.id.fl_moment_topic_hot).requestLayout()
                AppMethodBeat.o(253705)
            }
        AppMethodBeat.o(253707)
    }
}
