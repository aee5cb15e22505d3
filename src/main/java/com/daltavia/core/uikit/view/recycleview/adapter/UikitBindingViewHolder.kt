/*
 * Wraps a UiKitBaseViewHolder with a typed Binding object. bind stores its argument through an
 * unchecked cast, so a wrong type only fails later, when mBinding is used as Binding.
 */
package com.daltavia.core.uikit.view.recycleview.adapter

import android.content.Context
import android.view.View
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 用于 UiKitRecyclerViewAdapter 的 ViewHolder 带有绑定 View 的 Binding
 */
class UikitBindingViewHolder<Binding>(itemView: View, context: Context) : UiKitBaseViewHolder(itemView, context) {
    init {
        AppMethodBeat.i(260865)
    }

    private val TAG = UikitBindingViewHolder::class.java.simpleName

    init {
        AppMethodBeat.o(260865)
    }

    var mBinding: Binding? = null

    @Suppress("UNCHECKED_CAST")
    fun bind(mBinding: Any?) {
        AppMethodBeat.i(260866)
        Logger2.i(
            TAG,
            "bind :: binding = $mBinding"
        )
        // A null argument keeps the binding already stored.
        if (mBinding != null) {
            this.mBinding = mBinding as Binding
        }

        AppMethodBeat.o(260866)
    }
}
