/*
 * Shows a member's basic-info tags as a list of styled tag chips. updateTags swaps in new strings,
 * recomputes the text, stroke and fill colors from ThemeControlData, then redraws every row.
 * onBindViewHolder paints each StateTextView with whatever colors the last update left. Until the
 * first update, the fields' initial colors are used, and every row shares one layout and holder
 * type.
 */
package com.daltavia.ui.member_detail.info

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.ui.member_detail.model.ThemeControlData
import common.module.ui.theme.widget.color.ColorValidator
import me.daltavia.R

/**
 * 基础信息的标签的列表adapter
 */
internal class BaseInfoTagsListAdapter: RecyclerView.Adapter<ViewHolder>() {

    /**
     * Replaced in place by updateTags, which clears it and copies the new list in.
     */
    var tags = mutableListOf<String>()
    @ColorInt
    private var textColor: Int = Color.parseColor("#97958F")
    @ColorInt
    private var borderColor: Int = Color.parseColor("#C9C6BB")
    @ColorInt
    private var backgroundColor: Int = 0

    class InnerViewHolder(view: View) : ViewHolder(view) {
        val tagView = view.findViewById<StateTextView>(R.id.tagView)
    }

    /**
     * 更新
     */
    fun updateTags(list: List<String>) {
        tags.clear()
        tags.addAll(list)
        val controlData = ThemeControlData
        // A theme_id above zero picks colors derived from the theme data, with the listed
        // fallbacks; otherwise fixed colors are used.
        textColor =
            if (controlData.theme_id > 0) ColorValidator.colorOrDefault(
                controlData.textColor,
                ColorValidator.toColor("#97958F"),
                "BaseInfoTagsListAdapter"
            ) else ColorValidator.toColor("#303030")
        val tagBackColor = ColorValidator.normalizeColor(controlData.home_tag_back_color)
        borderColor =
            if (controlData.theme_id > 0) ColorValidator.colorOrDefault(
                tagBackColor,
                ColorValidator.toColor("#C9C6BB"),
                "BaseInfoTagsListAdapter"
            ) else ColorValidator.toColor("#D8D8D8")
        // The AND mask keeps the RGB bits and caps the alpha, so an opaque 0xFF123456 becomes
        // 0xB2123456; without a theme the fill is 0.
        backgroundColor =
            if (controlData.theme_id > 0) ColorValidator.colorOrDefault(
                tagBackColor,
                0,
                "BaseInfoTagsListAdapter"
            ) and 0xB2FFFFFF.toInt() else 0
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only holders made by onCreateViewHolder are painted; anything else is left untouched.
        if (holder !is InnerViewHolder) {
            return
        }
        holder.tagView.run {
            text = tags[position]
            setTextColor(textColor)
            setNormalBackgroundColor(backgroundColor)
            setNormalStrokeColor(borderColor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.daltavia_item_intimate_member_info_tags, parent, false)
        return InnerViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }
}
