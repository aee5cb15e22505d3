/*
 * Shows at most three gifts from the given list, each as a row with an icon, a name and a price.
 * The rows use a plain inflated layout, and each bind looks up its views by id. A tap on a row's
 * root passes through NoDoubleClickListener and reports the row position to onItemClickListener.
 * The property's setter is private, so callers set the listener through setItemClickListener.
 */
package com.daltavia.ui.message.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import com.obrovan.yueai.R
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.gift.bean.Gift

class ItemCallGiftAdapter(private var context: Context, private var gifts: ArrayList<Gift>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null
        private set

    fun setItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Caps rows at three and treats a null list as empty, e.g. five gifts give 3 and two give 2.
     */
    override fun getItemCount(): Int =
        if ((gifts?.size ?: 0) > 3) 3 else (gifts?.size ?: 0)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemCallGiftHolder).apply {
            // A new listener is set on every bind and captures that bind's position.
            itemView.findViewById<ConstraintLayout>(R.id.call_gift_root)?.setOnClickListener(object : NoDoubleClickListener(){
                override fun onNoDoubleClick(v: View?) {
                    onItemClickListener?.onItemClick(position)
                }
            })
            // A null gifts list gives a count of zero, so binding never runs without a list.
            val gift = gifts?.get(position)
            ImageLoader.getInstance()
                .loadUrl(context, holder.itemView.findViewById<ImageView>(R.id.gift_iv), gift?.icon_url)
            // A price of 0 shows the free label; any other price shows the number with a suffix,
            // e.g. 10 becomes "10支".
            if (gift?.price == 0) {
                holder.itemView.findViewById<TextView>(R.id.tv_price).text = "免费"
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_price).text =
                    "${gift?.price.toString()}支"
            }
            holder.itemView.findViewById<TextView>(R.id.tv_name).text = gift?.name ?: ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    /**
     * Inflates with the adapter's own context, and attachToRoot is false so the RecyclerView
     * attaches the row itself.
     */
    fun createHolder(parent: ViewGroup, viewType: Int): ItemCallGiftHolder {
        return ItemCallGiftHolder(
            LayoutInflater.from(context).inflate(R.layout.daltavia_item_call_gift, parent, false)
        )
    }

    class ItemCallGiftHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnItemClickListener{
        fun onItemClick(position: Int)
    }
}
