/*
 * Lists Product entries as selectable cards and reports taps through ProductClickListener. On each
 * bind, the product's checkItem flag picks one of two looks: checked (yellow text, checked
 * backgrounds) or unchecked (grey text, plain backgrounds). The bind also fills in the count,
 * unit, whole-number price and extra text. The adapter never changes checkItem itself, so which
 * card looks checked depends on the data the caller supplies. A null product list gives zero rows,
 * so bindItem only runs when products is non-null.
 */
package com.daltavia.ui.me.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.file.TextUtils2
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.pay.bean.Product
import me.daltavia.R.id

/**
 * context is used only to look up text colours. Inflation uses the parent's context, and a null
 * context leaves the text colours unchanged.
 */
class BuyVipAdapter(private val context: Context?, private val products: ArrayList<Product>?, val listener : ProductClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        init {
            AppMethodBeat.i(290574)
            AppMethodBeat.o(290574)
        }
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(290577)
        return (products?.size ?: 0).apply {
            AppMethodBeat.o(290577)
        }
    }

    fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        AppMethodBeat.i(290581)
        val context = parent.context
        // The root is null, so the row's own layout params are not resolved against parent.
        val view = View.inflate(context, 2131427476, null)
        return ViewHolder(view).apply {
            AppMethodBeat.o(290581)
        }
    }

    fun bindItem(holder: ViewHolder, position: Int) {
        AppMethodBeat.i(290579)
        val bean = products?.get(position)
        // Hides the title when TextUtils2.isEmpty reports bean?.title as empty, and shows and sets
        // it otherwise.
        if (TextUtils2.isEmpty(bean?.title)) {
            holder.itemView.findViewById<TextView>(id.tv_vip_title)?.visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(id.tv_vip_title)?.visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(id.tv_vip_title).text = bean?.title
        }
        // In this branch bean is smart-cast to non-null, so its fields are read without safe
        // calls.
        if (bean?.checkItem == true){
            holder.itemView.findViewById<TextView>(id.tv_vip_title)?.setBackgroundResource(R.drawable.shape_vip_title_check_bg)
            holder.itemView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(id.cl_vip_bg)?.setBackgroundResource(R.drawable.bg_vip_item_bg)
            val color = context?.resources?.getColor(R.color.yellow_F7B500)
            if (color != null) {
                holder.itemView.findViewById<TextView>(id.tv_vip_number)?.setTextColor(color)
                holder.itemView.findViewById<TextView>(id.tv_date)?.setTextColor(color)
                holder.itemView.findViewById<TextView>(id.tv_moment)?.setTextColor(color)
                holder.itemView.findViewById<TextView>(id.tv_price)?.setTextColor(color)
            }
            holder.itemView.findViewById<TextView>(id.tv_date).text = bean.unit
            holder.itemView.findViewById<TextView>(id.tv_vip_number)
                ?.text = if (bean.sku_count == 0 ) "" else "${bean.sku_count}"
            holder.itemView.findViewById<TextView>(id.tv_moment)
                ?.text = "￥${if (bean.price.contains(".")) bean.price.substring(0, bean.price.indexOf(".")) else bean.price}"
            holder.itemView?.findViewById<TextView>(id.tv_price)?.text = bean.extra
        }else{
            holder.itemView.findViewById<TextView>(id.tv_vip_title)?.setBackgroundResource(R.drawable.shape_vip_title_bg)
            holder.itemView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(id.cl_vip_bg)?.setBackgroundResource(R.drawable.bg_check_vip_item_bg)
            holder.itemView.findViewById<TextView>(id.tv_vip_number)?.text = if (bean?.sku_count == 0) "" else "${bean?.sku_count}"
            // unit, price and extra are written only when they are non-null, so a recycled card
            // keeps its earlier text for any null field.
            bean?.unit?.let {  unit->
                holder.itemView.findViewById<TextView>(id.tv_date)?.text = unit
            }
            bean?.price?.let {  price->
                holder.itemView.findViewById<TextView>(id.tv_moment)?.text = "￥${if (price.contains(".")) price.substring(0, price.indexOf(".")) else price}"
            }
            bean?.extra?.let { extra->
                holder.itemView?.findViewById<TextView>(id.tv_price)?.text = extra
            }
            val color = context?.resources?.getColor(R.color.grey_989898)
            if (color != null) {
                holder.itemView.findViewById<TextView>(id.tv_vip_number)?.setTextColor(color)
                holder.itemView.findViewById<TextView>(id.tv_date)?.setTextColor(color)
                holder.itemView.findViewById<TextView>(id.tv_moment)?.setTextColor(color)
                holder.itemView.findViewById<TextView>(id.tv_price)?.setTextColor(color)
            }
        }
        // The listener gets the product captured for this bind.
        holder.itemView?.setOnClickListener {
            AppMethodBeat.i(290575)
            listener?.onProductClick(bean)
            AppMethodBeat.o(290575)
        }
        AppMethodBeat.o(290579)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(290580)
        return createHolder(parent, viewType).apply {
            AppMethodBeat.o(290580)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(290578)
        bindItem(holder as ViewHolder, position)
        AppMethodBeat.o(290578)
    }

    /**
     * Receives the tapped product. The adapter does not update checkItem, so the highlight moves
     * only if checkItem is changed and the list is bound again.
     */
    interface ProductClickListener{
        fun onProductClick(bean : Product?)
    }

}
