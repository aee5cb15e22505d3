/*
 * Binds tool entries, each an icon resource and a description, into rows of pk_live_item_tool. It
 * does this by filling in the two hooks of BaseRecyclerAdapter: the layout id and bindItem.
 */
package com.daltavia.ui.live.pk_live.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import com.daltavia.ui.live.pk_live.bean.PkLiveToosModel
import me.daltavia.R

class PkLiveToolsAdapter(context: Context, list: MutableList<PkLiveToosModel>) :
    BaseRecyclerAdapter<PkLiveToosModel>(context, list) {

    override fun getLayoutId(): Int {
        return R.layout.pk_live_item_tool
    }

    override fun bindItem(holder: BaseRecyclerAdapter.BaseViewHolder, model: PkLiveToosModel?) {
        AppMethodBeat.i(278678)
        holder.itemView.apply {
            // When the model or its resId is null, the icon is left as it was.
            model?.resId?.let {
                this.findViewById<ImageView>(R.id.image_icon).setImageResource(it)
            }
            this.findViewById<TextView>(R.id.text_desc).apply {
                // A null model sets the text to null.
                this.text = model?.desc
            }
        }
        AppMethodBeat.o(278678)
    }

    init {
        AppMethodBeat.i(278677)
        AppMethodBeat.o(278677)
    }
}
