/*
 * Adapter that draws each member's avatar as a circle image and overlaps neighbours by pulling
 * every item after the first 6 dp to the left. It replaces the base binding entirely, so neither
 * bindItem nor the base item click listener is used for its rows.
 */
package com.daltavia.ui.live.group.adapter

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.media.file.DensityUtils
import app.util.ImageLoader
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.group.model.SimpleMemberBean
import me.daltavia.R.id

class AvatarListAdapter(
        context: Context, list: MutableList<SimpleMemberBean>?)
    : BaseRecyclerAdapter<SimpleMemberBean>(context, list) {

    init {
        AppMethodBeat.i(275286)
        AppMethodBeat.o(275286)
    }

    override fun getLayoutId(): Int {
        return 2131427792
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        AppMethodBeat.i(275288)
        // The margin is set in both branches because recycled holders keep the margin from their
        // previous position.
        if (position == 0) {
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.marginStart = 0
        } else {
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.marginStart = -DensityUtils.dp(6f)
        }

        ImageLoader.getInstance().loadCircleUrl(context,
                holder.itemView.findViewById<ImageView>(id.image_avatar),
                currentList?.get(position)?.avatar,
                R.drawable.daltavia_img_avatar_bg_home)

        AppMethodBeat.o(275288)
    }
}
