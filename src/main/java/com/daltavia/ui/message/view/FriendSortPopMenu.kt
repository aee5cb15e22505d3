/*
 * Builds a drop-down sort menu as a PopupWindow below an anchor view, with each row showing an
 * icon and a label. Each create*SortMenu helper builds a fixed list of SortOption values and marks
 * as selected only the option whose id equals the given sortId, then passes the list to
 * createPopMenu. createPopMenu inflates the menu layout, fills its ListView through ListAdapter,
 * shows the window at once and returns it. A row click is forwarded to the caller's listener and
 * then closes the window. Because ListAdapter reports option ids as item ids, the id the listener
 * receives is the sort id.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.PopupWindowCompat
import app.media.file.DensityUtils
import app.media.util.PopupUtils
import com.luck.picture.lib.tools.AttrsUtils
import com.obrovan.yueai.R

class FriendSortPopMenu {
    companion object {
        var selectedSortId = 0L

        /**
         * The window is a fixed 160dp wide and as tall as its list.
         */
        fun createPopMenu(anchor: View, listener: AdapterView.OnItemClickListener, list: List<SortOption>): PopupWindow {
            val width = DensityUtils.dp2px(160f);
            // Inflating with a null root ignores the layout's root layout_* attributes, so the
            // size comes only from the PopupWindow constructor.
            val contentView = LayoutInflater.from(anchor.context).inflate(R.layout.daltavia_layout_sort_menu, null, false)
            val win = PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT)
            val listView = contentView.findViewById<ListView>(R.id.lv_sort_menu)
            val adapter = ListAdapter(anchor.context, list)
            listView.adapter = adapter
            listView.onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                    // The caller's listener runs first, while the window is still showing, and the
                    // window is dismissed after it.
                    listener.onItemClick(parent, view, position, id)
                    PopupUtils.dismiss(win)
                }
            }

            // Both flags are set before showing, because PopupWindow applies such changes only
            // when it is shown or updated.
            win.isOutsideTouchable = true
            win.isFocusable = true
            // The x offset shifts the popup left of the anchor. At density 2 with the anchor's
            // left edge at 300px, the popup runs from 110px to 430px.
            PopupWindowCompat.showAsDropDown(win, anchor, -DensityUtils.dp2px(95f), 0, Gravity.BOTTOM)

            return win
        }

        /**
         * Builds options with ids 0, 2 and 3; no helper uses id 1, and a sortId that matches no
         * option leaves every row unselected.
         */
        fun createDefaultSortMenu(anchor: View, sortId: Long, listener: AdapterView.OnItemClickListener): PopupWindow {
            // Every argument is non-null, so listOfNotNull returns all of them in the given order.
            return createPopMenu(
                anchor, listener, listOfNotNull(
                    SortOption(0L, R.drawable.ic_sort_time_select, R.drawable.ic_sort_time_unselect, "最后聊天时间", sortId == 0L),
                    SortOption(2L, R.drawable.ic_sort_online_select, R.drawable.ic_sort_online_unselect, "当前在线", sortId == 2L),
                    SortOption(3L, R.drawable.ic_sort_unread_select, R.drawable.ic_sort_unread_unselect, "未读消息", sortId == 3L),
                )
            )
        }

        /**
         * Builds two options, ids 0 and 2, with their own labels.
         */
        fun createTimeFirstSortMenu(anchor: View, sortId: Long, listener: AdapterView.OnItemClickListener): PopupWindow {
            return createPopMenu(
                anchor, listener, listOfNotNull(
                    SortOption(0L, R.drawable.ic_sort_time_select, R.drawable.ic_sort_time_unselect, "时间优先", sortId == 0L),
                    SortOption(2L, R.drawable.ic_sort_online_select, R.drawable.ic_sort_online_unselect, "在线优先", sortId == 2L),
                )
            )
        }

        /**
         * Builds two options, ids 0 and 2, with labels that differ from the helper above.
         */
        fun createRecentTimeSortMenu(anchor: View, sortId: Long, listener: AdapterView.OnItemClickListener): PopupWindow {
            return createPopMenu(
                anchor, listener, listOfNotNull(
                    SortOption(0L, R.drawable.ic_sort_time_select, R.drawable.ic_sort_time_unselect, "最近时间", sortId == 0L),
                    SortOption(2L, R.drawable.ic_sort_online_select, R.drawable.ic_sort_online_unselect, "当前在线", sortId == 2L),
                )
            )
        }

        /**
         * Builds the same three options as createDefaultSortMenu.
         */
        fun createFullSortMenu(anchor: View, sortId: Long, listener: AdapterView.OnItemClickListener): PopupWindow {
            return createPopMenu(
                anchor, listener, listOfNotNull(
                    SortOption(0L, R.drawable.ic_sort_time_select, R.drawable.ic_sort_time_unselect, "最后聊天时间", sortId == 0L),
                    SortOption(2L, R.drawable.ic_sort_online_select, R.drawable.ic_sort_online_unselect, "当前在线", sortId == 2L),
                    SortOption(3L, R.drawable.ic_sort_unread_select, R.drawable.ic_sort_unread_unselect, "未读消息", sortId == 3L),
                )
            )
        }
    }

    /**
     * ArrayAdapter puts each option's toString into tv_sort; getView then recolors the text and
     * swaps the icon.
     */
    class ListAdapter(context: Context, val list: List<SortOption>) : ArrayAdapter<SortOption>(context, R.layout.daltavia_item_sort_menu, R.id.tv_sort, list) {
        /**
         * The selected color comes from the theme's colorPrimaryDark, while the unselected color
         * is a fixed resource.
         */
        private val selectTxtColor = AttrsUtils.getTypeValueColor(context, android.R.attr.colorPrimaryDark)
        private val unselectTxtColor = ResourcesCompat.getColor(context.resources, R.color.color_666666, null)

        /**
         * Item ids are the option ids, which are distinct within every list built above.
         */
        override fun hasStableIds(): Boolean {
            return true
        }

        override fun getItemId(position: Int): Long {
            return list[position].id
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = super.getView(position, convertView, parent)
            val sort = list[position]
            item.findViewById<TextView>(R.id.tv_sort).let {
                // The color is set on both branches, so a recycled row never keeps the previous
                // row's color.
                it.setTextColor(if (sort.selected) selectTxtColor else unselectTxtColor)
            }
            item.findViewById<ImageView>(R.id.iv_sort).let {
                it.setImageResource(if (sort.selected) sort.iconSelectedRes else sort.iconUnselectedRes)
                // The tint is set for selected rows and cleared for unselected rows, so a
                // recycled row does not keep an old filter.
                if (sort.selected) {
                    it.setColorFilter(selectTxtColor)
                } else {
                    it.clearColorFilter()
                }
            }
            return item
        }
    }

    /**
     * Because selected is mutable and part of equals and hashCode, toggling it changes both, so an
     * option stored in a hash-based collection should not be toggled.
     */
    class SortOption(val id: Long, @DrawableRes val iconSelectedRes: Int, @DrawableRes val iconUnselectedRes: Int, val txt: String, var selected: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SortOption) return false

            if (id != other.id) return false
            if (iconSelectedRes != other.iconSelectedRes) return false
            if (iconUnselectedRes != other.iconUnselectedRes) return false
            if (txt != other.txt) return false
            if (selected != other.selected) return false

            return true
        }

        /**
         * Combines the same fields that equals compares, using a multiplier of 31, so equal
         * options always hash the same.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + iconSelectedRes
            result = 31 * result + iconUnselectedRes
            result = 31 * result + txt.hashCode()
            result = 31 * result + (if (selected) 1 else 0)
            return result
        }

        /**
         * ArrayAdapter shows this text as the row label.
         */
        override fun toString(): String {
            return txt
        }
    }
}
