package app.common.core.widget.view.list.factory

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import lib.common.core.uikit.list.adapter.base.AdapterItemType

/** The item type (view and binding) that shows [data] at [position]; null when it does not know the data. */
interface ItemFactory {
    fun getItemType(context: Context, data: Any?, position: Int): AdapterItemType<*, out RecyclerView.ViewHolder>?
}
