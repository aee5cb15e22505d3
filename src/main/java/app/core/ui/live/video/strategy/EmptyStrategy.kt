/*
 * Supplies the list adapter with the empty-state row's layout and binds each EmptyData into it:
 * the icon appears only when a drawable resource is set, and the text is always rewritten.
 */
package app.core.ui.live.video.strategy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.daltavia.ui.message.adapter.BaseAdapter
import com.daltavia.ui.message.adapter.BaseViewHolder
import com.daltavia.ui.message.bean.EmptyData
import me.daltavia.R

/** Draws a list's empty state ([EmptyData]): its icon, at its size when given, and its text. */
class EmptyStrategy : BaseAdapter.ItemStrategy<EmptyData, BaseViewHolder> {

    override fun getLayoutRes(): Int = R.layout.live_video_item_empty

    override fun onBindItem(holder: BaseViewHolder, data: EmptyData, position: Int) {
        val icon = holder.itemView.findViewById<ImageView>(R.id.iv_empty_icon)
        // A resource id of 0 means no icon, so the view is made GONE and takes no space.
        if (data.iconDrawableResId != 0) {
            icon.setImageResource(data.iconDrawableResId)
            // Both sizes must be positive, else the layout's own size stays: width 48 with height
            // 0 changes nothing.
            if (data.iconWidth > 0 && data.iconHeight > 0) {
                icon.layoutParams = icon.layoutParams.apply {
                    width = data.iconWidth
                    height = data.iconHeight
                }
            }
            icon.visibility = View.VISIBLE
        } else {
            icon.visibility = View.GONE
        }
        // Null text becomes empty, so a reused row drops the earlier item's text.
        holder.itemView.findViewById<TextView>(R.id.tv_empty_desc).text = data.descText ?: ""
    }
}
