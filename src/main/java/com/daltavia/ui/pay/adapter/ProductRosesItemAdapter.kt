/*
 * Lists roses products in a RecyclerView, one data-bound row each. onCreateViewHolder inflates the
 * row binding, and onBindViewHolder gives that binding the product at the row's position. A click
 * on the row or on its buy button reports that same product to the optional listener.
 */
package com.daltavia.ui.pay.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.pay.bean.Product
import me.daltavia.databinding.DaltaviaItemProductRoses1Binding

class ProductRosesItemAdapter(data: List<Product>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read at click time, so it can be set after rows are bound; while it is null, clicks do
     * nothing.
     */
    var listener: OnProductClickListener? = null

    interface OnProductClickListener {
        fun onProductClicked(product: Product)
    }

    private var products: List<Product> = data
    fun bindHolder(holder: ProductRosesHolder, position: Int) {
        AppMethodBeat.i(299690)
        holder.binding.model = products[position]
        // Applies the new model now instead of on the next frame, so a recycled row does not
        // briefly show the previous product's values.
        holder.binding.executePendingBindings()
        holder.binding.itemProductsLayout.setOnClickListener {
            listener?.onProductClicked(products[position])
        }
        holder.binding.daltaviaRosesBuyBtn.setOnClickListener {
            listener?.onProductClicked(products[position])
        }

        // ORing in the strike-through flag keeps the view's other paint flags and changes nothing
        // on a rebind, where the flag is already set.
        holder.binding.daltaviaRosesOriginPriceTv.paintFlags = holder.binding.daltaviaRosesOriginPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        AppMethodBeat.o(299690)
    }

    fun createHolder(container: ViewGroup, viewType: Int): ProductRosesHolder {
        AppMethodBeat.i(299692)
        val binding = DaltaviaItemProductRoses1Binding.inflate(LayoutInflater.from(container.context), container, false)
        val holder = ProductRosesHolder(binding)
        AppMethodBeat.o(299692)
        return holder
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(299688)
        val i = products.size
        AppMethodBeat.o(299688)
        return i
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(299689)
        // The cast holds because onCreateViewHolder only creates ProductRosesHolder.
        bindHolder(holder as ProductRosesHolder, position)
        AppMethodBeat.o(299689)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(299691)
        val holder = createHolder(parent, viewType)
        AppMethodBeat.o(299691)
        return holder
    }

    class ProductRosesHolder(val binding: DaltaviaItemProductRoses1Binding) :
        RecyclerView.ViewHolder(binding.root)
}
