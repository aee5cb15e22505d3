/*
 * Generic RecyclerView adapter base that keeps a nullable mutable data list, inflates every row
 * from the subclass's getLayoutId() and routes binding to bindItem() plus an optional click
 * listener. Data enters through setDataList(), which replaces the list, or addData(), which
 * appends. Both drop items for which isFiltered() returns true, unless setDataList is called with
 * filtering off. Subclasses override isFiltered and bindItem, or onBindViewHolder itself.
 */
package com.daltavia.ui.live.group.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.log.Logger3

/**
 * 基类
 */
abstract class BaseRecyclerAdapter<T> protected constructor(
        val context: Context?,
        protected var dataList: MutableList<T>?
) : RecyclerView.Adapter<BaseRecyclerAdapter.BaseViewHolder>() {

    /**
     * Returns the live list, not a copy, so edits made through it send no adapter notifications.
     */
    fun getCurrentList(): MutableList<T>? {
        return dataList
    }

    /** The same list as getCurrentList(), for the subclasses that read it as a property. */
    @get:JvmName("currentListProperty")
    val currentList: MutableList<T>?
        get() = dataList

    /**
     * The setter gets its own JVM name so it does not clash with setItemClickListener() below,
     * which has the same signature.
     */
    @set:JvmName("assignItemClickListener")
    var itemClickListener: OnItemClickListener<T>? = null

    fun setItemClickListener(listener: OnItemClickListener<T>?) {
        itemClickListener = listener
    }

    /**
     * Filtered items are skipped, and nothing is notified when none remain. A null list is created
     * first. Example: with 3 items and 2 accepted ones, this calls notifyItemRangeInserted(3, 2).
     */
    fun addData(data: List<T>?) {
        val addList = arrayListOf<T>()
        if (data != null && data.isNotEmpty()) {
            for (it in data) {
                if (!isFiltered(it)) {
                    addList.add(it)
                }
            }
        }
        if (addList.isNotEmpty()) {
            val positionStart = dataList?.size ?: 0
            (dataList ?: arrayListOf<T>().also { dataList = it }).addAll(addList)
            notifyItemRangeInserted(positionStart, addList.size)
        }
    }

    fun interface OnItemClickListener<T> {
        /**
         * item 的点击事件回调
         *
         * @param position item 位置
         * @param itemData item 的数据
         */
        fun onItemClick(position: Int, itemData: T?)
    }

    /**
     * A null list clears the current list in place. With filtering, a new list holds the accepted
     * items. Without filtering, the caller's list object itself becomes the adapter's list. Either
     * way, the whole adapter is refreshed.
     */
    fun setDataList(list: MutableList<T>?, filtering: Boolean = true) {
        Logger3.debug(this::class.java.simpleName, "list_data -> setDataList :: dataList size = ${list?.size}")
        if (list == null) {
            dataList?.clear()
            notifyDataSetChanged()
            return
        }

        if (filtering) {
            val finalList = arrayListOf<T>()
            list
                    ?.let {
                        if (it.isNotEmpty()) {
                            for (item in it) {
                                Logger3.debug(this::class.java.simpleName, "list_data -> setDataList ::\n" +
                                        "it = $item")
                                if (!isFiltered(item)) {
                                    finalList.add(item)
                                }
                            }
                        }
                    }
            dataList = finalList
        } else {
            dataList = list

        }
        Logger3.debug(this::class.java.simpleName, "list_data -> setDataList :: final list size = ${dataList?.size}")
        notifyDataSetChanged()
    }

    /**
     * By default every item is kept. Override this to drop items in addData and in filtered
     * setDataList.
     */
    protected open fun isFiltered(dataItem: T?): Boolean {
        return false
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            AppMethodBeat.i(275289)
            AppMethodBeat.o(275289)
        }
    }

    /**
     * Does nothing by default; subclasses fill the row here.
     */
    open fun bindItem(holder: BaseViewHolder, dataItem: T?) {}
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        bindItem(holder, dataList?.get(position))
        // The listener reports the position captured at bind time and looks the item up again at
        // click time.
        holder.itemView.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            AppMethodBeat.i(275290)
            itemClickListener?.onItemClick(position, getCurrentList()?.get(position))
            AppMethodBeat.o(275290)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = LayoutInflater.from(context)
                .inflate(getLayoutId(), parent, false)
        return BaseViewHolder(itemView)
    }

    protected abstract fun getLayoutId(): Int
}
