/*
 * Shows category tabs as a single-selection strip, with each FindTabBean carrying its own selected
 * flag. selectTab rewrites every flag so that only the bean at the given index is set, then
 * rebinds the whole list. Binding takes the text colour, background drawable and bold or normal
 * weight from that flag. It also fixes each tab at 32 dp high with 15 dp of horizontal padding.
 */
package com.daltavia.ui.home.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.home.bean.FindTabBean
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import app.media.file.DensityUtils
import me.daltavia.R as DaltaviaR

class FindCategoryTabAdapter(context: Context, list: List<FindTabBean>) : BaseRecyclerAdapter<FindTabBean>(context, list as MutableList<FindTabBean>) {
    init {
        AppMethodBeat.i(267254)
        AppMethodBeat.o(267254)
    }

    fun selectTab(position: Int) {
        AppMethodBeat.i(267257)
        // A null or empty list skips both the flag update and the rebind.
        if (!getCurrentList().isNullOrEmpty()) {
            // A position outside the list leaves every tab unselected; for example, position 7
            // with 4 tabs selects none.
            getCurrentList()?.forEachIndexed { index, item ->
                val bean = item as FindTabBean
                bean.selected = index == position
            }
            notifyDataSetChanged()
        }
        AppMethodBeat.o(267257)
    }

    override fun getLayoutId(): Int {
        // category tab item layout
        return 2131427850
    }

    override fun bindItem(holder: BaseViewHolder, item: FindTabBean?) {
        AppMethodBeat.i(267256)
        bindTab(holder, item)
        AppMethodBeat.o(267256)
    }

    fun bindTab(holder: BaseViewHolder, bean: FindTabBean?) {
        AppMethodBeat.i(267255)
        val textView = holder.itemView.findViewById<TextView>(DaltaviaR.id.text_tab_title)
        // A null bean shows an empty title and the unselected style, because every selected check
        // compares against true.
        textView.text = bean?.name ?: ""
        // The float overload of setTextSize uses sp, so every bind resets the text to 14 sp.
        textView.setTextSize(14f)
        if (bean?.selected == true) {
            textView.setTextColor(Color.parseColor("#333533"))
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.color_303030))
        }

        textView.background = ContextCompat.getDrawable(
            textView.context,
            if (bean?.selected == true) R.drawable.small_team_tab_bg_selected2 else R.drawable.small_team_tab_bg_normal2
        )
        textView.typeface = if (bean?.selected == true) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)

        val layoutParams = textView.layoutParams
        // Height and end margin change only when the parent supplies margin params; otherwise the
        // inflated size stays.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.height = DensityUtils.dp2px(32)
            layoutParams.marginEnd = 0
        }

        textView.setPadding(DensityUtils.dp2px(15), 0, DensityUtils.dp2px(15), 0)
        AppMethodBeat.o(267255)
    }
}
