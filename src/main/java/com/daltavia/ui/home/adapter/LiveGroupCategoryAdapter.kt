/*
 * Shows live-group category tabs as a single-choice strip, where each tab's text, colour,
 * background and weight follow its LiveGroupTagBean's isCheck flag.
 */
package com.daltavia.ui.home.adapter

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import com.daltavia.ui.live.group.model.LiveGroupTagBean
import me.daltavia.R

/**
 * The list is cast to MutableList<Any?> without a check, so every element must be a
 * LiveGroupTagBean; otherwise bindItem and selectTab throw ClassCastException.
 */
class LiveGroupCategoryAdapter(context: Context, list: MutableList<*>?) :
    BaseRecyclerAdapter<Any?>(context, list as MutableList<Any?>?) {

    init {
        AppMethodBeat.i(267401)
        AppMethodBeat.o(267401)
    }

    override fun bindItem(holder: BaseViewHolder, data: Any?) {
        AppMethodBeat.i(267403)
        bindTab(holder, data as LiveGroupTagBean?)
        AppMethodBeat.o(267403)
    }

    fun bindTab(holder: BaseViewHolder, liveGroupTagBean: LiveGroupTagBean?) {
        AppMethodBeat.i(267402)
        val textView = holder.itemView.findViewById<TextView>(R.id.text_tab_title)
        // A null bean gives an empty, unselected-looking tab instead of a crash.
        textView.text = liveGroupTagBean?.name ?: ""
        // isCheck true picks the highlight colour, selected background and bold text; false or a
        // null bean picks the normal set.
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                if (liveGroupTagBean?.isCheck == true) com.obrovan.yueai.R.color.color_f7b500 else com.obrovan.yueai.R.color.color_303030
            )
        )
        textView.background = ContextCompat.getDrawable(
            textView.context,
            if (liveGroupTagBean?.isCheck == true) com.obrovan.yueai.R.drawable.small_team_tab_bg_selected else com.obrovan.yueai.R.drawable.small_team_tab_bg_normal
        )

        textView.typeface = if (liveGroupTagBean?.isCheck == true) {
            Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        AppMethodBeat.o(267402)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_live_group_tab
    }

    /**
     * Sets isCheck on every item so only the one at position is selected; a position outside the
     * list clears them all, and a null or empty list does nothing.
     */
    fun selectTab(position:Int) {
        AppMethodBeat.i(267404)
        if (currentList.isNullOrEmpty()) {
            AppMethodBeat.o(267404)
            return
        }
        currentList?.forEachIndexed { index, liveGroupTagBean ->
            (liveGroupTagBean as LiveGroupTagBean).isCheck = position == index
        }
        // The whole list is refreshed because the previously selected tab also changed and needs
        // rebinding.
        notifyDataSetChanged()
        AppMethodBeat.o(267404)
    }
}
