/*
 * Draws category tags as tabs, and each tag's selected flag sets its text color, background and
 * typeface. selectTab rewrites that flag on every item in the current list and then redraws all
 * items.
 */
package com.daltavia.ui.live.group.adapter

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obrovan.yueai.R
import com.daltavia.ui.live.group.model.SmallTeamTags.Tag

class SmallTeamCategoryTabAdapter(context: Context, list: MutableList<Tag>?) :
    BaseRecyclerAdapter<Tag>(context, list) {

    override fun getLayoutId(): Int {
        return 2131427850
    }

    override fun bindItem(holder: BaseViewHolder, any: Tag?) {
        bindTag(holder, any)
    }

    fun bindTag(holder: BaseViewHolder, tag: Tag?) {
        holder.itemView.run {
            val tabText = findViewById<TextView>(me.daltavia.R.id.text_tab_title)
            // A null tag shows empty text and falls through to the unselected color, background
            // and normal weight.
            tabText.text = tag?.tag ?: ""
            tabText.setTextColor(
                ContextCompat.getColor(
                    tabText.context,
                    if (tag?.selected == true) R.color.color_f7b500 else R.color.color_303030
                )
            )
            tabText.background = ContextCompat.getDrawable(
                tabText.context,
                if (tag?.selected == true) R.drawable.small_team_tab_bg_selected else R.drawable.small_team_tab_bg_normal
            )
            tabText.typeface = if (tag?.selected == true) Typeface.defaultFromStyle(Typeface.BOLD)
            else Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    /**
     * 选中某个标签
     * @param position To select the label position
     */
    fun selectTab(position: Int) {
        // With a null or empty list nothing changes and no redraw is requested.
        currentList?.let {
            if (it.isNotEmpty()) {
                currentList?.forEachIndexed { index, any ->
                    val item = any
                    // Each flag is overwritten, so at most one tag stays selected; for example,
                    // position 2 over four tags gives false, false, true, false. A position
                    // outside the list leaves every tag unselected.
                    item.selected = position == index
                }
                // A full redraw is needed because both the old and the new tab change appearance.
                notifyDataSetChanged()
            }
        }
    }
}
