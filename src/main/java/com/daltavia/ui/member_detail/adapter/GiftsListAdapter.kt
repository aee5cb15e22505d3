/*
 * RecyclerView adapter that shows up to four received gifts as icons, each in an inflated cell
 * whose ImageView is loaded from the gift's icon_url. onCreateViewHolder and onBindViewHolder
 * delegate to createGiftHolder and bindGift, and the adapter only reads the list it is given.
 */
package com.daltavia.ui.member_detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.ReceivedGift
import app.base.core.image.loader.ImageUtils as ImageUtil
import kotlin.math.min

class GiftsListAdapter(
    private val gifts: List<ReceivedGift>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        AppMethodBeat.i(292222)
        AppMethodBeat.o(292222)
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(292223)
        // Caps the count at four: with seven gifts only indices 0 to 3 are bound, with two gifts
        // both show, and an empty list shows nothing.
        val min = min(gifts.size, 4)
        AppMethodBeat.o(292223)
        return min
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(292224)
        // The cast holds because every holder is made by createGiftHolder, which always returns an
        // ItemHolder.
        bindGift(holder as ItemHolder, position)
        AppMethodBeat.o(292224)
    }

    fun bindGift(holder: ItemHolder, position: Int) {
        AppMethodBeat.i(292225)
        // gift and icon_url are read through ?., so a missing gift passes null as the image
        // address instead of throwing.
        ImageUtil.loadImage(
            holder.contentView.findViewById<ImageView>(me.daltavia.R.id.iv_gift),
            gifts[position].gift?.icon_url,
            R.drawable.mi_img_avatar_default
        )
        AppMethodBeat.o(292225)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        AppMethodBeat.i(292226)
        val giftHolder = createGiftHolder(parent, viewType)
        AppMethodBeat.o(292226)
        return giftHolder
    }

    fun createGiftHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        AppMethodBeat.i(292227)
        val holder = ItemHolder(
            LayoutInflater.from(parent.context)
                .inflate(2131427809, parent, false)
        )
        AppMethodBeat.o(292227)
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // Every position reports the same view type, so all cells share one holder kind.
        return 3
    }

    class ItemHolder(val contentView: View) : RecyclerView.ViewHolder(contentView) {

        init {
            AppMethodBeat.i(292221)
            AppMethodBeat.o(292221)
        }
    }
}
