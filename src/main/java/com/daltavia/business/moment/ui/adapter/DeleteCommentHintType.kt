/*
 * A list item type whose row shows a text hint and a close icon. Binding writes the item's string
 * data into the text view and sets up the icon so that a click passes the whole row view to an
 * optional CloseListener.
 */
package com.daltavia.business.moment.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.R
import lib.common.core.uikit.list.adapter.base.AdapterItemType

class DeleteCommentHintType(data: String, private val closeListener: CloseListener?) : AdapterItemType<String, RecyclerView.ViewHolder>(data) {
    override fun layoutId(): Int = R.layout.moment_fragment_delete_comment_hint

    override fun onBindData(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(253600)
        // A null data string shows as empty text, not as "null".
        holder.itemView.findViewById<TextView>(R.id.tv_delete_comment_hint_desc).text = data() ?: ""
        // A new listener replaces the old one on every bind, so a recycled holder always reports
        // its current row.
        holder.itemView.findViewById<ImageView>(R.id.iv_delete_comment_hint_close).setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AppMethodBeat.i(253598)
            // With no listener the click is only tracked and nothing else happens.
            closeListener?.onCloseClick(holder.itemView)
            AppMethodBeat.o(253598)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        AppMethodBeat.o(253600)
    }

    /**
     * Implementers receive the row's itemView, not the icon that was tapped.
     */
    interface CloseListener {
        fun onCloseClick(view: View?)
    }
}
