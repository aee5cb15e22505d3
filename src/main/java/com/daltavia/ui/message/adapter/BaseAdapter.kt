/*
 * Drives a RecyclerView from a mixed list by matching each item to registered strategies through
 * the generic type arguments that each strategy class declares. getItemViewType returns the index
 * of the first ItemStrategy that accepts the item, and createItemViewHolder inflates that
 * strategy's layout into a BaseViewHolder. Binding first runs every CommonStrategy whose data and
 * holder types match, then runs the item's own strategy. The data list, strategy list and context
 * are shared state. Strategies must be registered before items are shown, because an item with no
 * match gets view type -1 and holder creation throws.
 */
package com.daltavia.ui.message.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.ParameterizedType

class BaseAdapter(private val dataList: MutableList<Any> = mutableListOf(),
                  private val strategyList: MutableList<ItemStrategy<*, *>> = mutableListOf(),
                  private val commonStrategys: MutableList<CommonStrategy<*, *>> = mutableListOf(),
                  private var context: Context? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Lets a data item name the strategy class to use when several strategies accept its type; the
     * string is compared with the strategy's javaClass.toString(), so it needs the "class " prefix
     * plus the qualified name, and null lets any accepting strategy match.
     */
    interface StrategyChooser {
        fun choose(): String?
    }

    interface CommonStrategy<T, VH : RecyclerView.ViewHolder> {
        fun onBind(holder: VH, data: T, position: Int)
    }

    /**
     * Matching reads genericInterfaces[0] of the strategy's own class, so ItemStrategy must be the
     * first interface it implements directly, with concrete type arguments; a subclass of an
     * implementing class declares no interfaces itself and never matches.
     */
    interface ItemStrategy<T, VH : BaseViewHolder> {
        fun getLayoutRes(): Int
        fun onViewAttached(holder: VH, data: T) {}
        fun onViewDetached(holder: VH, data: T) {}
        fun onBindItem(holder: VH, data: T, position: Int)
        /**
         * The default ignores the payloads and does a full bind; override it to apply partial
         * updates.
         */
        fun bindWithPayloads(holder: VH, data: T, position: Int, payloads: List<Any>) {
            onBindItem(holder, data, position)
        }
    }

    /**
     * Insertion order fixes the view types: the position here becomes the view type, and an
     * earlier strategy wins over a later one that also accepts the same data.
     */
    fun <T, VH : BaseViewHolder> addItemStrategy(itemStrategy: ItemStrategy<T, VH>) {
        strategyList.add(itemStrategy)
    }

    // A common strategy applies when its first generic type accepts the data and its second one is the holder's class
    fun findCommonStrategies(data: Any, holder: RecyclerView.ViewHolder): List<CommonStrategy<*, *>> {
        val strategies = mutableListOf<CommonStrategy<*, *>>()
        commonStrategys.forEach { itemStrategy ->
            if (itemStrategy.javaClass.genericInterfaces.isNotEmpty()
                    && itemStrategy.javaClass.genericInterfaces[0] is ParameterizedType) {
                val type = itemStrategy.javaClass.genericInterfaces[0] as ParameterizedType
                // The holder check compares toString forms, so it needs an exact class match,
                // while the data check also accepts subclasses of T.
                if ((type.actualTypeArguments[0] as Class<*>).isAssignableFrom(data.javaClass)
                        && type.actualTypeArguments[1].toString() == holder.javaClass.toString())
                    strategies.add(itemStrategy)
            }
        }

        return strategies
    }

    /**
     * Returns the live backing list itself; edits made through it need a matching notify call.
     */
    fun getDataList() = dataList

    // Index of the first item strategy whose data type accepts the data; a StrategyChooser picks the strategy class by name
    fun findItemStrategyIndex(data: Any) =
            strategyList.indexOfFirst { itemStrategy ->
                if (itemStrategy.javaClass.genericInterfaces.isNotEmpty()
                        && itemStrategy.javaClass.genericInterfaces[0] is ParameterizedType) {
                    // If the first type argument is itself parameterized rather than a plain
                    // Class, the cast below throws ClassCastException.
                    val type = itemStrategy.javaClass.genericInterfaces[0] as ParameterizedType
                    (type.actualTypeArguments[0] as Class<*>).isAssignableFrom(data.javaClass) && if (data is StrategyChooser) {
                        data.choose() ?: itemStrategy.javaClass.toString()
                    } else {
                        itemStrategy.javaClass.toString()
                    } == itemStrategy.javaClass.toString()
                } else {
                    false
                }
            }

    fun bindItem(holder: BaseViewHolder, position: Int) {
        // Common strategies bind first, so the item strategy, which runs after them, decides the
        // final state of any view both touch.
        findCommonStrategies(dataList[position], holder).let {
            @Suppress("UNCHECKED_CAST")
            it.map { itemStrategy -> itemStrategy as CommonStrategy<Any, RecyclerView.ViewHolder> }.forEach { commonStrategy ->
                commonStrategy.onBind(holder, dataList[position], position)
            }
        }
        @Suppress("UNCHECKED_CAST")
        strategyList[getItemViewType(position)].let { itemStrategy -> itemStrategy as ItemStrategy<Any, BaseViewHolder> }.onBindItem(holder, dataList[position], position)
    }

    override fun getItemCount() = dataList.size

    /**
     * Returns -1 when no strategy accepts the item; the reflective lookup runs again on every
     * call.
     */
    override fun getItemViewType(position: Int) = findItemStrategyIndex(dataList[position])

    /**
     * RecyclerView calls the payload overload of onBindViewHolder for every bind, with an empty
     * list for full binds, so with the override below this method does all binding and bindItem
     * runs only when called directly.
     */
    fun bindItemWithPayloads(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        findCommonStrategies(dataList[position], holder).let {
            if (it is List<*>) {
                @Suppress("UNCHECKED_CAST")
                it.map { itemStrategy -> itemStrategy as CommonStrategy<Any, RecyclerView.ViewHolder> }.forEach { commonStrategy ->
                    commonStrategy.onBind(holder, dataList[position], position)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        strategyList[getItemViewType(position)].let { itemStrategy -> itemStrategy as ItemStrategy<Any, BaseViewHolder> }.bindWithPayloads(holder, dataList[position], position, payloads)
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // An item type with no registered strategy fails here, at holder creation, with an
        // IllegalStateException.
        if (viewType == -1) {
            throw IllegalStateException("数据类型没有对应的ItemStrategy，请正确设置！")
        }

        // The first parent's context is kept and reused for every later holder, and it is passed
        // into each BaseViewHolder.
        if (context == null) {
            context = parent.context
        }
        return BaseViewHolder(LayoutInflater.from(context).inflate(strategyList[viewType].getLayoutRes(), parent, false), context)
    }

    fun handleViewAttached(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)

        // layoutPosition is -1 for a holder that has not been laid out yet, and it can exceed the
        // list after setData shrinks it, so both bounds are checked before indexing.
        holder.layoutPosition.let {
            if (it >= 0 && dataList.size > it) {
                @Suppress("UNCHECKED_CAST")
                strategyList[getItemViewType(it)].let { itemStrategy -> itemStrategy as ItemStrategy<Any, BaseViewHolder> }.onViewAttached(holder, dataList[it])
            }
        }
    }

    fun handleViewDetached(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)

        holder.layoutPosition.let {
            if (it >= 0 && dataList.size > it) {
                @Suppress("UNCHECKED_CAST")
                strategyList[getItemViewType(it)].let { itemStrategy -> itemStrategy as ItemStrategy<Any, BaseViewHolder> }.onViewDetached(holder, dataList[it])
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(collection: Collection<Any>) {
        // Clearing runs before copying, so passing the list from getDataList leaves the adapter
        // empty; otherwise the constructor's list stays the backing store and every row is
        // rebound.
        dataList.clear()
        dataList.addAll(collection)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BaseViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createItemViewHolder(parent, viewType)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        handleViewAttached(holder as BaseViewHolder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        handleViewDetached(holder as BaseViewHolder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        bindItemWithPayloads(holder as BaseViewHolder, position, payloads)
    }
}
