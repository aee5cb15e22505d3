/*
 * Binds gift entries to grid cells for QualityUserBonusFragment. The fragment passes the whole
 * list to replaceItems, which copies it into items and requests a full rebind. Each bound cell
 * then shows the entry's icon, name and count.
 */
package com.daltavia.ui.home.dialog.bonus

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.home.bean.GiftDataBean
import app.core.base.image.loader.ImageLoader
import me.daltavia.databinding.DialogQualityUserBonusItemBinding

class QualityUserBonusListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds a copy of the list. replaceItems fills it, and getItemCount and onBindViewHolder read
     * it.
     */
    val items: MutableList<GiftDataBean> = mutableListOf()

    /**
     * A single span instance, reused for the count in every row, that draws text at 1.2 times its
     * size.
     */
    val sizeSpan = RelativeSizeSpan(1.2f)

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(list: List<GiftDataBean>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data: GiftDataBean? = items[position]
        if (holder is ViewHolder) {
            data?.also { item ->
                holder.binding.also {
                    ImageLoader.loadImage(it.ivQualityUserItem, item.iconUrl, isCircle = false)
                    it.tvTitleQualityUserItem.text = item.name
                    // The span starts at index 1, so the x keeps its normal size. For num 12 the
                    // text is x12, and only 12 is enlarged.
                    val builder = SpannableStringBuilder("x" + item.num)
                    builder.setSpan(sizeSpan, 1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    it.tvCountQualityUserItem.text = builder
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(DialogQualityUserBonusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class ViewHolder(val binding: DialogQualityUserBonusItemBinding) : RecyclerView.ViewHolder(binding.root)

}
