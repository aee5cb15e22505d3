package app.lib.ui.popup.menu

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.menu.adapter.PopupMenuListAdapter
import com.daltavia.ui.menu.model.PopupMenuModel

/** Builds the small drop-down menus (a list of titled items) that anchor under a button. */
object PopupMenuHelper {

    /**
     * A popup of [width] px listing [items]; a tap hands the item to [listener] and closes the popup.
     * The caller shows it (showAsDropDown).
     */
    @JvmStatic
    fun createPopupMenu(
        context: Context,
        items: ArrayList<PopupMenuModel>,
        width: Int,
        listener: PopupMenuListAdapter.OnItemClickListener?
    ): PopupWindow {
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.setBackgroundColor(Color.WHITE)
        val popup = PopupWindow(list, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isOutsideTouchable = true
        val adapter = PopupMenuListAdapter(context, items, popup)
        adapter.setItemClickListener(listener)
        list.adapter = adapter
        return popup
    }

    /** Hears a tap on one item of a popup menu (the popup closes after it). */
    interface OnMenuItemClickListener {
        fun onMenuItemClick()
    }
}
