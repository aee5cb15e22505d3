/*
 * Lists message-bubble styles. Each item loads the bubble image with 8dp rounded corners, shows
 * its name, and shows a selection overlay when the item's isSelected flag is set. Taps pass the
 * bubble and its bound position to OnBubbleClickListener. The adapter never changes isSelected
 * itself, so the caller must update the flags and notify the adapter before the overlay moves.
 */
package com.daltavia.ui.me.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.daltavia.ui.me.bean.MsgBubbleInfoData
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout

import app.media.file.DensityUtils
import app.util.ImageLoader

import me.daltavia.R

class MsgBubbleShopAdapter(private val context: Context, private val bubbles: ArrayList<MsgBubbleInfoData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is null until setListener is called, and taps made before that are ignored.
     */
    private var listener: OnBubbleClickListener? = null

    class ItemViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView)

    private fun bindBubbleItem(holder: ItemViewHolder, position: Int) {
        val bubble = bubbles[position]

        ImageLoader.getInstance().loadRoundedUrl(
            context,
            holder.rootView.findViewById<ImageView>(R.id.iv_bubble),
            (bubble.img_url),
            DensityUtils.dp2px(8f)
        )
        bindNameText(holder, bubble)
        /**
         * Both branches set the visibility explicitly, because a recycled holder may still show
         * the overlay from a previously selected bubble.
         */
        if (bubble.isSelected) {
            holder.rootView.findViewById<StateRelativeLayout>(R.id.rl_select).visibility = View.VISIBLE
        } else {
            holder.rootView.findViewById<StateRelativeLayout>(R.id.rl_select).visibility = View.GONE
        }
        /**
         * The bubble and position are captured at bind time, so a tap reports the item as it was
         * when the row was last bound.
         */
        holder.rootView.setOnClickListener {
            listener?.onBubbleClick(bubble, position)
        }
    }

    private fun createItemHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView = LayoutInflater.from(context).inflate(2131427829, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createItemHolder(parent, viewType)

    override fun getItemCount(): Int = bubbles.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindBubbleItem(holder as ItemViewHolder, position)

    interface OnBubbleClickListener {
        fun onBubbleClick(bubble: MsgBubbleInfoData, position: Int)
    }

    fun setListener(listener: OnBubbleClickListener) {
        this.listener = listener
    }

    /**
     * The name is read straight from the bubble data, and a null name leaves the text empty.
     */
    private fun bindNameText(holder: ItemViewHolder, data: MsgBubbleInfoData) {
        val textView = holder.rootView.findViewById<TextView>(R.id.tv_name)
        textView.text = data.name
    }
}
