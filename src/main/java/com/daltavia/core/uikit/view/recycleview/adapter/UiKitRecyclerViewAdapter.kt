/*
 * Keeps a list of header item types followed by data objects and maps each adapter position to an
 * AdapterItemType that creates, binds and tracks that position's view. Headers fill positions 0
 * until headerCount and are stored under keys counted up from 1000000, and each key is also the
 * header's view type. Data positions are shifted down by headerCount before findItemType resolves
 * them. getItemViewType caches each data item type under its class hash so that onCreateViewHolder
 * can find it again. The ViewHolder class is read by reflection from the type's generic
 * superclass, and grid and staggered span sizes come from each type's spanSize.
 */
package com.daltavia.core.uikit.view.recycleview.adapter

import android.content.Context
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import lib.common.core.uikit.list.adapter.base.AdapterItemType
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType

abstract class UiKitRecyclerViewAdapter(private var mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val logTag = UiKitRecyclerViewAdapter::class.java.name
    /**
     * Keyed by item-type class hash; only the first instance seen for a class is stored, so
     * onCreateViewHolder always creates views from that first instance.
     */
    private val itemTypes = SparseArray<AdapterItemType<*, out RecyclerView.ViewHolder>>()
    /**
     * Held weakly and cleared on detach, after which recyclerView returns null and
     * onViewAttachedToWindow returns early.
     */
    private var recyclerRef: WeakReference<RecyclerView>? = null

    /**
     * 数据项列表
     */
    val dataItems = ArrayList<Any>()

    /**
     * Header 类型，key 从 1000000 开始增长
     */
    private val headerTypes = SparseArray<AdapterItemType<*, out RecyclerView.ViewHolder>>()
    /**
     * Only ever increments, so keys stay ascending and a SparseArray index equals the header's
     * insertion order, which isHeaderPosition and valueAt(position) depend on.
     */
    private var headerKeyCounter = 1000000
    private var layoutInflater = LayoutInflater.from(mContext)

    /**
     * 根据位置返回对应数据项类型
     */
    abstract fun findItemType(position: Int): AdapterItemType<*, out RecyclerView.ViewHolder>?

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        recyclerRef = WeakReference(recyclerView)

        val lm = recyclerView.layoutManager

        if (lm is GridLayoutManager) {
            val gm = lm
            // Captured once at attach; a later spanCount change on the manager is not seen by this
            // lookup.
            val sizeLookupSpanSize = gm.spanCount

            gm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Every return path calls AppMethodBeat.o with the same id passed to i.
                    AppMethodBeat.i(260864)
                    if (isHeaderPosition(position)) {
                        AppMethodBeat.o(260864)
                        return sizeLookupSpanSize
                    }

                    // With 2 headers, position 5 maps to data index 3; positions past the data
                    // fall through to a full row.
                    if (position - headerCount < dataItems.size) {
                        getItemTypeAt(position - headerCount)?.apply {
                            val s = spanSize
                            AppMethodBeat.o(260864)
                            // A spanSize of zero or less means the item takes the whole row.
                            return if (s <= 0) {
                                sizeLookupSpanSize
                            } else {
                                s
                            }
                        }
                    }
                    AppMethodBeat.o(260864)
                    return sizeLookupSpanSize
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isHeaderPosition(position)) {
            // valueAt(position) is valid because header indices match adapter positions.
            val h = headerTypes.valueAt(position) as? AdapterItemType<Any, RecyclerView.ViewHolder>
            if (h != null) {
                // 注入 adapter
                h.setAdapter(this)

                h.bindViewHolder(holder, position)
                Logger2.d(logTag, "onBindViewHolder:: header position=$position dataItem= ${h.javaClass.simpleName}")
            }
        } else {
            // bindViewHolder receives the data index, not the adapter position.
            val itemPosition = position - headerCount

            val dataItem = getItemTypeAt(itemPosition)
            dataItem?.setAdapter(this)

            dataItem?.bindViewHolder(holder, itemPosition)
            Logger2.d(logTag, "onBindViewHolder:: item itemPosition=${itemPosition} position =$position dataItem= ${dataItem?.javaClass?.simpleName}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Header keys are checked first, so a data class hash equal to a header key resolves to
        // that header.
        val dataItem = if (headerTypes.indexOfKey(viewType) >= 0) {
            headerTypes[viewType]
        } else {
            itemTypes[viewType]
        }

        // A view from getItemView takes precedence; otherwise itemLayoutRes is inflated, and a
        // negative value is only logged before inflate is still attempted.
        var view = dataItem.getItemView(parent)
        if (view == null) {
            val layoutRes = dataItem.itemLayoutRes
            if (layoutRes < 0) {
                Logger2.e(logTag, "dataItem:${dataItem.javaClass.name} must override getItemView or getItemLayoutRes")
            }
            view = layoutInflater.inflate(layoutRes, parent, false)
        }
        Logger2.d(logTag, "onCreateViewHolder:: viewType=$viewType dataItem= ${dataItem?.javaClass?.simpleName}")

        return createViewHolderInternal(dataItem.javaClass, view)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        recyclerRef?.clear()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val view = recyclerView ?: return

        // If the holder has no position (-1), isHeader is false and getItemTypeAt gets a negative
        // index, returns null, and the method returns.
        val ph = view.getChildAdapterPosition(holder.itemView)
        val isHeader = isHeaderPosition(ph)

        // Headers are looked up by adapter position, data items by position minus headerCount.
        val dataItem = (if (isHeader) headerTypes.valueAt(ph) as? AdapterItemType<*, RecyclerView.ViewHolder> else getItemTypeAt(ph - headerCount)) ?: return
        val lp = holder.itemView.layoutParams
        if (lp != null && lp is StaggeredGridLayoutManager.LayoutParams) {
            val manager = view.layoutManager as StaggeredGridLayoutManager?
            // Headers are full-span. An item spanning every column is made full-span. Smaller spans
            // only set the column count in GridLayoutManager.
            if (isHeader) {
                lp.isFullSpan = true
            } else if (dataItem.spanSize == manager!!.spanCount) {
                lp.isFullSpan = true
            }
        }
        Logger2.d(logTag, "onViewAttachedToWindow::position= ${ph} ")
        dataItem.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // After removal this may be -1, which matches neither a header nor a data index, so no
        // callback runs.
        val position = holder.adapterPosition

        if (isHeaderPosition(position)) {
            val header = headerTypes.valueAt(position) as? AdapterItemType<Any, RecyclerView.ViewHolder>
            header?.onViewDetachedFromWindow(holder)
            Logger2.d(logTag, "onViewDetachedFromWindow:: header position = ${position} ")

        } else {
            val itemPosition = position - headerCount
            val dataItem = getItemTypeAt(itemPosition)

            if (dataItem != null) {
                dataItem.onViewDetachedFromWindow(holder)
                Logger2.d(logTag, "onViewDetachedFromWindow:: item itemPosition = ${itemPosition} type=${dataItem.javaClass}")

            }
        }
    }


    /**
     * Within range the result is never null, because getItemTypeOrEmpty replaces a missing type
     * with EmptyItemType.
     */
    fun getItemTypeAt(position: Int): AdapterItemType<*, RecyclerView.ViewHolder>? {
        if (position >= 0 && position < dataItems.size) {
            return getItemTypeOrEmpty(position) as AdapterItemType<*, RecyclerView.ViewHolder>
        }
        return null
    }

    override fun getItemCount(): Int {
        return dataItems.size + headerCount
    }

    /**
     * Returns a header key or the item type's class hash, so two instances of one class share a
     * view type and a view pool.
     */
    override fun getItemViewType(position: Int): Int {
        if (isHeaderPosition(position)) {
            Logger2.d(logTag, "getItemViewType:: header type=${headerTypes.keyAt(position)}")
            return headerTypes.keyAt(position)
        }

        // If findItemType returns null, the view type becomes EmptyItemType's class hash.
        val dataItem = getItemTypeOrEmpty(position - headerCount)
        val code = dataItem.javaClass.hashCode()

        if (itemTypes.indexOfKey(code) < 0) {
            itemTypes.put(code, dataItem)
        }
        Logger2.d(logTag, "getItemViewType:: item type=${code}")
        return code
    }

    /**
     * 批量添加数据项
     */
    fun addDataItems(items: List<Any>, needNotify: Boolean) {
        // Index of the first new item before adding; with 3 items and 2 headers, adding 2 notifies
        // a range starting at 5 with count 2.
        val startPos = this.dataItems.size
        for (dataItem in items) {
            this.dataItems.add(dataItem)
        }

        if (needNotify) {
            notifyItemRangeInserted(startPos + headerCount, items.size)
        }
    }

    /**
     * 清空数据项
     */
    fun clearDataItems() {
        dataItems.clear()
        notifyDataSetChanged()
    }

    /**
     * 添加单个数据项
     */
    fun addDataItem(dataItem: Any, needNotify: Boolean) {
        dataItems.add(dataItem)
        val endPos = dataItems.size - 1

        if (needNotify) {
            notifyItemInserted(endPos + headerCount)
        }
    }

    /**
     * 在指定位置添加数据项，位置小于 0 时添加到末尾
     */
    fun addDataItemAt(pos: Int, dataItem: Any, needNotify: Boolean) {
        // A negative pos appends and startPos becomes the new last index; a pos above the size
        // makes ArrayList.add throw.
        var startPos = pos
        if (pos >= 0) {
            dataItems.add(pos, dataItem)
        } else {
            dataItems.add(dataItem)
        }

        if (startPos < 0) {
            startPos = dataItems.size - 1
        }

        if (needNotify) {
            notifyItemInserted(startPos + headerCount)
        }
    }

    /**
     * 移除数据项
     */
    fun removeDataItem(position: Int): Any? {
        // Out of range returns null without notifying; a valid removal always notifies, as there
        // is no needNotify flag.
        if (position < 0 || position >= dataItems.size) {
            return null
        }
        val removeItem = dataItems.removeAt(position)

        notifyItemRemoved(position + headerCount)

        return removeItem
    }

    /**
     * 添加 Header
     */
    fun addHeader(view: AdapterItemType<*, out RecyclerView.ViewHolder>) {
        // A header already registered is ignored; a new one gets the highest key, so it lands at
        // the last header position, size - 1.
        if (headerTypes.indexOfValue(view) >= 0) {
            return
        }
        headerTypes.put(headerKeyCounter++, view)
        notifyItemInserted(headerTypes.size() - 1)
    }

    /**
     * 移除 Header
     */
    fun removeHeader(view: AdapterItemType<*, out RecyclerView.ViewHolder>) {
        // Removing a header shifts every later header and all data items up by one position.
        val pos = headerTypes.indexOfValue(view)
        if (pos < 0) {
            return
        }

        headerTypes.removeAt(pos)
        notifyItemRemoved(pos)
    }

    /**
     * 通过数据项类型的泛型参数反射创建 ViewHolder，失败时使用默认 ViewHolder
     */
    fun createViewHolderInternal(type: Class<AdapterItemType<*, out RecyclerView.ViewHolder>>, itemView: View): RecyclerView.ViewHolder {
        // Only the direct superclass is examined; the first ViewHolder type argument with a public
        // (View) constructor is instantiated, failures are printed and the loop continues, and a
        // plain anonymous holder is the fallback.
        type.genericSuperclass?.run {
            if (this is ParameterizedType) {
                val params = actualTypeArguments
                for (param in params) {
                    if (param is Class<*> && RecyclerView.ViewHolder::class.java.isAssignableFrom(param)) {
                        try {
                            val constructor = param.getConstructor(View::class.java)

                            return constructor.newInstance(itemView) as RecyclerView.ViewHolder
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        return object : RecyclerView.ViewHolder(itemView) {}
    }

    /**
     * Never returns null, so view type lookup and binding always have a type to use.
     */
    fun getItemTypeOrEmpty(position: Int): AdapterItemType<*, out RecyclerView.ViewHolder> {
        var dataItem = findItemType(position)
        if (dataItem == null) {
            dataItem = EmptyItemType("")
            Log.e(logTag, "getItemViewItem:: $position dataitem is null")
        }
        return dataItem
    }

    /**
     * 是否是 Header 位置
     * 由于不支持 Footer ，所以 Header 在 Adapter 列表的前边
     */
    fun isHeaderPosition(position: Int): Boolean {
        // Headers always come before data, as footers are not supported.
        return position in 0 until headerTypes.size()
    }

    val recyclerView: RecyclerView?
        get() = recyclerRef?.get()

    val headerCount: Int
        get() = headerTypes.size()

    val dataItemCount: Int
        get() = dataItems.size

    /**
     * 刷新 [dataItem] 对应位置的 ITEM
     */
    fun notifyDataItemChanged(dataItem: Any, type: AdapterItemType<*, out RecyclerView.ViewHolder>) {
        // The data item's position is used if it is in the list; otherwise the position of type
        // among the headers is used.
        val pos = dataItems.indexOf(dataItem)
        if (pos >= 0) {
            notifyItemChanged(pos + headerCount)
        } else {
            notifyItemChanged(headerTypes.indexOfValue(type))
        }
    }

    /**
     * Placeholder for positions with no item type: a hidden TextView that binds nothing.
     */
    class EmptyItemType(value: Any?) : AdapterItemType<String, RecyclerView.ViewHolder>(value) {

        override fun getItemView(parent: ViewGroup): View {
            AppMethodBeat.i(260862)
            val textView = TextView(parent.context)

            textView.visibility = View.GONE

            AppMethodBeat.o(260862)
            return textView
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, itemPosition: Int) {
            AppMethodBeat.i(260863)

            AppMethodBeat.o(260863)
        }
    }
}
