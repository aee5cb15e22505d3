package com.daltavia.core.uikit.view.recycleview.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.ParameterizedType

/**
 * List adapter whose items are drawn by registered strategies: each item goes to the first
 * strategy whose data type accepts it (a [StrategyChooser] item names the strategy class it wants).
 * The strategy's index is the view type. A strategy draws either its [ItemStrategy.getLayoutId]
 * into a [UiKitBaseViewHolder], or, with layout 0, the binding named by its
 * UikitBindingViewHolder type argument.
 */
open class UiKitBaseStrategyAdapter : RecyclerView.Adapter<UiKitBaseViewHolder>() {

    /** An item that picks its strategy by the strategy's Class.toString(). */
    interface StrategyChooser {
        fun choose(): String?
    }

    interface ItemStrategy<VH : UiKitBaseViewHolder, T> {
        /** The item layout; 0 inflates the binding class of a UikitBindingViewHolder type argument. */
        fun getLayoutId(): Int = 0

        fun bindView(holder: VH, data: T, position: Int) {
            bindContent(holder, data, position)
        }

        fun bindContent(holder: VH, data: T, position: Int) {}

        fun bindPayloads(holder: VH, data: T, position: Int, payloads: List<Any>) {
            bindView(holder, data, position)
        }
    }

    private val dataList = mutableListOf<Any>()
    private val strategyList = mutableListOf<ItemStrategy<*, *>>()

    fun getDataList(): MutableList<Any> = dataList

    /** Appends, so earlier strategies keep their view types and win over later ones. */
    fun addStrategy(strategy: ItemStrategy<*, *>) {
        strategyList.add(strategy)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(collection: Collection<Any>) {
        // Filled in place, so the list from getDataList stays the same object.
        dataList.clear()
        dataList.addAll(collection)
        notifyDataSetChanged()
    }

    private fun strategyType(strategy: ItemStrategy<*, *>): ParameterizedType? {
        var cls: Class<*>? = strategy.javaClass
        while (cls != null) {
            cls.genericInterfaces.forEach { type ->
                if (type is ParameterizedType && type.rawType == ItemStrategy::class.java) return type
            }
            cls = cls.superclass
        }
        return null
    }

    private fun rawClass(type: java.lang.reflect.Type): Class<*>? = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as? Class<*>
        else -> null
    }

    fun findStrategyIndex(data: Any): Int = strategyList.indexOfFirst { strategy ->
        val dataClass = strategyType(strategy)?.let { rawClass(it.actualTypeArguments[1]) } ?: Any::class.java
        // A null choice accepts the first strategy whose data type fits.
        dataClass.isAssignableFrom(data.javaClass) &&
            (data !is StrategyChooser || (data.choose() ?: strategy.javaClass.toString()) == strategy.javaClass.toString())
    }

    override fun getItemCount() = dataList.size

    override fun getItemViewType(position: Int): Int {
        val index = findStrategyIndex(dataList[position])
        if (index < 0) {
            throw IllegalStateException("No ItemStrategy for ${dataList[position].javaClass.name}")
        }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UiKitBaseViewHolder {
        val strategy = strategyList[viewType]
        val inflater = LayoutInflater.from(parent.context)
        val layoutId = strategy.getLayoutId()
        if (layoutId != 0) {
            return UiKitBaseViewHolder(inflater.inflate(layoutId, parent, false), parent.context)
        }
        // Layout 0: the holder type is UikitBindingViewHolder<SomeBinding>; inflate that binding.
        val holderType = strategyType(strategy)?.actualTypeArguments?.get(0) as? ParameterizedType
        val bindingClass = holderType?.actualTypeArguments?.get(0)?.let { rawClass(it) }
            ?: throw IllegalStateException("${strategy.javaClass.name} has neither a layout nor a binding type")
        val binding = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ViewDataBinding
        return UikitBindingViewHolder<ViewDataBinding>(binding.root, parent.context).apply { bind(binding) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun strategyAt(position: Int) = strategyList[getItemViewType(position)] as ItemStrategy<UiKitBaseViewHolder, Any>

    override fun onBindViewHolder(holder: UiKitBaseViewHolder, position: Int) {
        strategyAt(position).bindView(holder, dataList[position], position)
    }

    override fun onBindViewHolder(holder: UiKitBaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            strategyAt(position).bindPayloads(holder, dataList[position], position, payloads)
        }
    }
}
