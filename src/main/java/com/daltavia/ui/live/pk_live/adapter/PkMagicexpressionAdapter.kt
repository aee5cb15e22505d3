/*
 * Shows magic emoji entries, each with an icon loaded from a URL over a placeholder and a title. A
 * tap passes the entry to clickListener.onEmojiClick. The constructor hands a mutable copy of the
 * list to BaseRecyclerAdapter, and a null list is passed on as null. Binding overrides
 * onBindViewHolder directly and reads currentList by position. The layout and placeholder come
 * from one R class, and the view ids come from the DaltaviaR alias.
 */
package com.daltavia.ui.live.pk_live.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader as ImageLoadManager
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.model.config.MaskedMagicEmojiBean
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import com.daltavia.ui.live.pk_live.dialog.PkMagicExpressionDialog
import me.daltavia.R as DaltaviaR

/**
 * 表情适配器
 */
class PkMagicexpressionAdapter(
    private var mContext: Context,
    list: List<MaskedMagicEmojiBean.EmojiBean>?,
    var clickListener: PkMagicExpressionDialog.EmojiClickListener?
) : BaseRecyclerAdapter<MaskedMagicEmojiBean.EmojiBean>(mContext, list?.toMutableList()) {

    override fun getLayoutId(): Int {
        return R.layout.pk_live_item_emoji_layout
    }

    /**
     * The listener captures position, so a tap reads currentList at the position from the last
     * bind. The lint warning about using position this way is suppressed.
     */
    override fun onBindViewHolder(holder: BaseRecyclerAdapter.BaseViewHolder, @SuppressLint("RecyclerView") position: Int) {
        AppMethodBeat.i(278684)
        // A null list or element passes a null URL to the loader.
        ImageLoadManager.getInstance().loadUrlWithPlaceholder(mContext, holder.itemView.findViewById<ImageView>(DaltaviaR.id.iv_magic), currentList?.get(position)?.icon, R.drawable.daltavia_img_avatar_bg_home)
        holder.itemView.findViewById<TextView>(DaltaviaR.id.tv_title).text = currentList?.get(position)?.show_title
        holder.itemView.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                AppMethodBeat.i(278680)
                // When the entry or clickListener is null, the tap does nothing.
                currentList?.get(position)?.let { clickListener?.onEmojiClick(it) }
                AppMethodBeat.o(278680)
            }
        })
        AppMethodBeat.o(278684)
    }

}
