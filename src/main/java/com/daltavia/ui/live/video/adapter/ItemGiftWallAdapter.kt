/*
 * Fills the gift-wall grid from wallList. A row whose gift has an icon URL shows the gift icon,
 * the giver's round avatar, the gift price and the gift name. Any other row shows the empty
 * layout. RecyclerView calls the overrides, which pass the work to createHolder and bindItem. A
 * tap anywhere on a row is reported to onItemClickListener with that row's position. The layout
 * comes from com.obrovan.yueai.R, while the view ids and the listener target come from
 * me.daltavia.R.
 */
package com.daltavia.ui.live.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.media.file.TextUtils2
import app.util.ImageLoader
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.GiftWallBean
import java.util.ArrayList

/**
 * 礼物墙列表adapter
 */
class ItemGiftWallAdapter(
    private var context: Context,
    private var wallList: ArrayList<GiftWallBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setItemClickListener or a direct assignment sets it. Until then, taps on
     * rows do nothing.
     */
    var onItemClickListener: OnItemClickListener? = null

    init {
        AppMethodBeat.i(283196)
        AppMethodBeat.o(283196)
    }

    class ItemGiftWallHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            AppMethodBeat.i(283194)
            AppMethodBeat.o(283194)
        }
    }

    /**
     * 创建 holder
     */
    fun createHolder(parent: ViewGroup, viewType: Int): ItemGiftWallHolder {
        AppMethodBeat.i(283200)
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.item_gift_wall, parent, false)
        val holder = ItemGiftWallHolder(view)
        return holder.also {
            AppMethodBeat.o(283200)
        }
    }

    /**
     * 绑定数据
     */
    fun bindItem(holder: ItemGiftWallHolder, position: Int) {
        AppMethodBeat.i(283198)

        // The click handler is set on each bind, even for empty rows, and captures this bind's
        // position.
        holder.itemView.findViewById<ConstraintLayout>(me.daltavia.R.id.gift_wall_root).setOnClickListener {
            AppMethodBeat.i(283195)
            onItemClickListener?.onItemClick(position)
            AppMethodBeat.o(283195)
        }

        // The icon URL is the only thing that decides between a filled row and an empty row.
        val giftWall = wallList[position]?.gift?.icon_url

        // In a filled row, the empty layout is hidden and the four content views are loaded. The
        // avatar shows daltavia_icon_avatar as its placeholder.
        if (!TextUtils2.isEmptyText(giftWall)) {
            holder.itemView
                .findViewById<ConstraintLayout>(me.daltavia.R.id.empty_layout)
                .visibility = View.GONE
            ImageLoader.getInstance().loadUrl(context, holder.itemView.findViewById<ImageView>(me.daltavia.R.id.gift_iv), wallList[position]?.gift?.icon_url)
            ImageLoader.getInstance().loadCircleUrl(
                context,
                holder.itemView.findViewById<ImageView>(me.daltavia.R.id.avatar_iv),
                wallList[position]?.member?.avatar_url,
                R.drawable.daltavia_icon_avatar
            )
            // The price is turned into a string with the safe call, so a null price gives null
            // text.
            holder.itemView.findViewById<TextView>(me.daltavia.R.id.num_tv).text = wallList[position]?.gift?.price?.toString()
            holder.itemView.findViewById<TextView>(me.daltavia.R.id.name_tv).text = wallList[position]?.gift?.name
        } else {
            // An empty row only makes the empty layout visible. The icon, avatar, price and name
            // views are not cleared.
            holder.itemView
                .findViewById<ConstraintLayout>(me.daltavia.R.id.empty_layout)
                .visibility = View.VISIBLE
        }

        AppMethodBeat.o(283198)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(283199)
        return createHolder(parent, viewType).also {
            AppMethodBeat.o(283199)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(283197)
        bindItem(holder as ItemGiftWallHolder, position)
        AppMethodBeat.o(283197)
    }

    /**
     * Does the same as assigning onItemClickListener directly, but accepts only a non-null
     * listener.
     */
    fun setItemClickListener(onItemClickListener: OnItemClickListener) {
        AppMethodBeat.i(283202)
        this.onItemClickListener = onItemClickListener
        AppMethodBeat.o(283202)
    }

    interface  OnItemClickListener {
        fun onItemClick(pos: Int)
    }

    override fun getItemCount(): Int {
        return 10
    }
}
