package app.shared.feature.moment.ui.item

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.business.moment.R
import com.daltavia.business.moment.bean.NoMoreDataBean
import lib.common.core.uikit.list.adapter.base.AdapterItemType

/** The last row of a comment list that has shown all it can: the bean's text. */
class NoMoreDataType(data: NoMoreDataBean) : AdapterItemType<NoMoreDataBean, RecyclerView.ViewHolder>(data) {
    override fun layoutId(): Int = R.layout.moment_item_no_more_data

    override fun onBindData(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_no_more_data).text = getData()?.text ?: ""
    }
}
