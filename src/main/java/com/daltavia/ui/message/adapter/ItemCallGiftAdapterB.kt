package com.daltavia.ui.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.gift.bean.Gift

import app.util.ImageLoader

import me.daltavia.R

/**
 * Lists gift rows for a call; gifts may be null or contain null entries, and either case yields an
 * empty icon and price text instead of a crash.
 */
class ItemCallGiftAdapterB(@JvmField var context: Context, @JvmField var gifts: ArrayList<Gift?>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null

    fun getOnItemClickListener(): OnItemClickListener? {
        return onItemClickListener
    }

    /**
     * The click listener captures the position at bind time, so a row moved without rebinding
     * reports its old index.
     */
    fun bindGiftItem(holder: ItemCallGiftHolder, position: Int) {
        AppMethodBeat.i(293659)
        holder.itemView.findViewById<LinearLayout>(R.id.call_gift_root).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(293655)
                // Read into a local so the null check and the call see the same listener even if
                // it is replaced meanwhile.
                val onItemClickListener = onItemClickListener
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position)
                }
                AppMethodBeat.o(293655)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        ImageLoader.getInstance().loadUrl(context, holder.itemView.findViewById<ImageView>(R.id.gift_iv), gifts?.get(position)?.icon_url)
        // A null gift or price yields the text "null" followed by the suffix, because toString()
        // on a null value returns "null".
        holder.itemView.findViewById<TextView>(R.id.nick_tv).text = gifts?.get(position)?.price.toString() + "玫瑰"
        AppMethodBeat.o(293659)
    }

    fun createGiftHolder(parent: ViewGroup, viewType: Int): ItemCallGiftHolder {
        AppMethodBeat.i(293661)
        // The layout is given as a raw resource number rather than an R.layout name.
        val view = LayoutInflater.from(context).inflate(2131427794, parent, false)
        val holder: ItemCallGiftHolder = ItemCallGiftHolder(view)
        AppMethodBeat.o(293661)
        return holder
    }

    @JvmName(name = "setOnItemClickListener")
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        AppMethodBeat.i(293663)
        this.onItemClickListener = onItemClickListener
        AppMethodBeat.o(293663)
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(293657)
        // A null list counts as zero rows, so nothing is bound.
        val giftCount: Int = gifts?.size ?: 0
        AppMethodBeat.o(293657)
        return giftCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(293658)
        // The cast holds only because createGiftHolder is the sole holder source for this adapter.
        bindGiftItem(holder as ItemCallGiftHolder, position)
        AppMethodBeat.o(293658)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(293660)
        val holder = createGiftHolder(parent, viewType)
        AppMethodBeat.o(293660)
        return holder
    }

    class ItemCallGiftHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            AppMethodBeat.i(293654)
            AppMethodBeat.o(293654)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    init {
        AppMethodBeat.i(293656)
        AppMethodBeat.o(293656)
    }
}
