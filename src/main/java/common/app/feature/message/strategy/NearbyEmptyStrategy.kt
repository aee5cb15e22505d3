/*
 * The strategy adapter inflates the layout from getLayoutId for this row and fills it in
 * bindContent, which passes the bean's model to the EmptyDataView.
 */
package common.app.feature.message.strategy

import com.daltavia.core.uikit.view.recycleview.adapter.UiKitBaseStrategyAdapter
import com.daltavia.core.uikit.view.recycleview.adapter.UiKitBaseViewHolder
import com.daltavia.ui.message.adapter.nearby.EmptyItemBean
import com.daltavia.view.common.EmptyDataView
import me.daltavia.R

/** The row of the nearby grid when nobody is near: the empty-data view. */
class NearbyEmptyStrategy : UiKitBaseStrategyAdapter.ItemStrategy<UiKitBaseViewHolder, EmptyItemBean> {

    override fun getLayoutId(): Int = R.layout.message_item_nearby_empty

    override fun bindContent(holder: UiKitBaseViewHolder, data: EmptyItemBean, position: Int) {
        // If getView finds no such view and gives null, nothing is bound.
        holder.getView<EmptyDataView>(R.id.empty_data_view)?.setView(data.model, null)
    }
}
