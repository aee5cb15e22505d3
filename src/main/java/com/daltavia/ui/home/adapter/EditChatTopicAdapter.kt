/*
 * Lists chat topic strings, showing at most the first five, and passes a tapped topic's text to an
 * optional listener. onCreateViewHolder inflates the item layout through createHolder.
 * onBindViewHolder casts each holder to ItemCallGiftHolder, and the cast holds because
 * createHolder is the only factory. bindTopic then sets the tv_content text and attaches a click
 * handler wrapped in network and analytics tracking calls.
 */
package com.daltavia.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R

class EditChatTopicAdapter(
    private val context: Context,
    private val topics: ArrayList<String>?,
    private val listener: OnTopicClickListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        AppMethodBeat.i(267247)
        AppMethodBeat.o(267247)
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(267248)
        // Caps the count at 5: a null list gives 0, 3 topics give 3, and 8 topics give 5, so
        // indexes past 4 are never bound.
        val result = if ((topics?.size ?: 0) >= 5) 5 else topics?.size ?: 0
        AppMethodBeat.o(267248)
        return result
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(267251)
        val result = createHolder(parent, viewType)
        AppMethodBeat.o(267251)
        return result
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(267249)
        bindTopic(holder as ItemCallGiftHolder, position)
        AppMethodBeat.o(267249)
    }

    fun bindTopic(holder: ItemCallGiftHolder, position: Int) {
        AppMethodBeat.i(267250)
        holder.itemView.findViewById<TextView>(R.id.tv_content).text = topics?.get(position)
        // The handler captures the position at bind time and reads the list again on tap, so a
        // list changed in between reports whatever now sits at that index.
        holder.itemView.findViewById<TextView>(R.id.tv_content).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(267246)
                // With a null listener a tap does nothing beyond the tracking calls.
                listener?.onItemClick(topics?.get(position))
                AppMethodBeat.o(267246)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        AppMethodBeat.o(267250)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): ItemCallGiftHolder {
        AppMethodBeat.i(267252)
        // topic item layout
        val view: View = LayoutInflater.from(context).inflate(2131427639, parent, false)
        val result = ItemCallGiftHolder(view)
        AppMethodBeat.o(267252)
        return result
    }

    interface OnTopicClickListener {
        fun onItemClick(info: String?)
    }

    class ItemCallGiftHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            AppMethodBeat.i(267245)
            AppMethodBeat.o(267245)
        }

    }
}
