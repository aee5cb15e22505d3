package app.shared.feature.moment.ui.item

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.business.moment.R
import lib.common.core.uikit.list.adapter.base.AdapterItemType

/**
 * The row a comment list shows when it has no comments: the list puts a String in place of the
 * comments ("" on a page, a marker in the comment dialog) and this row shows the empty hint.
 */
class TipItemType(data: String) : AdapterItemType<String, RecyclerView.ViewHolder>(data) {
    override fun layoutId(): Int = R.layout.moment_item_comment_tip

    override fun onBindData(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_comment_tip).setText(R.string.moment_comment_empty_tip)
    }
}
