/*
 * RecyclerView adapter showing at most four received gift icons as 22dp image views.
 * onCreateViewHolder builds a bare ImageView holder, and onBindViewHolder casts to ItemHolder and
 * loads that gift's icon url through ImageLoader.
 */
package com.daltavia.home_api.view.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.core.base.image.loader.ImageLoader
import lib.shared.common.utils.display.dp
import com.daltavia.home_common.bean.ReceivedGift

internal class GiftsListAdapter(private val context: Context, private val gifts: List<ReceivedGift>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Caps the count at four, so a six-gift list shows four items and a null list shows none.
     */
    override fun getItemCount(): Int = gifts?.size?.let {
        if (it > 4) 4 else it
    } ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem((holder as ItemHolder), position)
    }

    fun bindItem(holder: ItemHolder, position: Int) {
        // position stays below the capped count, so only the first four gifts are ever read.
        val gift = gifts?.get(position)
        ImageLoader.loadImage(holder.imageView, gift?.gift?.icon_url)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createItemHolder(parent, viewType)

    fun createItemHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val imageView = ImageView(context)
        imageView.layoutParams = FrameLayout.LayoutParams(22.dp, 22.dp).apply {
            marginStart = 10.dp
        }
        return ItemHolder(imageView)
    }

    class ItemHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
