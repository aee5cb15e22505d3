/*
 * Builds a horizontal RadioGroup row for the video invite dialog. Callers add options one at a
 * time through addItem. Every option after the first is preceded by a thin "|" text divider.
 * Dividers are added as children but not tracked in items. Once there are two or more options, a
 * child index and an items index no longer match. The private getColor and getDrawable choose the
 * theme-aware resource overload on newer API levels.
 */
package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat

import app.media.file.DensityUtils

import java.util.ArrayList

class VideoInviteDialogHeader : RadioGroup {
    /**
     * Holds only the option buttons in insertion order; dividers are excluded.
     */
    val items = ArrayList<RadioButton>()

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(287633)
        init()
        AppMethodBeat.o(287633)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(287634)
        init()
        AppMethodBeat.o(287634)
    }

    private fun getColor(resId: Int): Int {
        AppMethodBeat.i(287638)
        // From API 23 the current theme is passed; older versions use the theme-less overload.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.resources.getColor(resId, context.theme)
        } else {
            context.resources.getColor(resId)
        }.also { AppMethodBeat.o(287638) }
    }

    private fun getDrawable(resId: Int): Drawable {
        AppMethodBeat.i(287639)
        // Same split for drawables, with API 21 as the threshold.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.resources.getDrawable(resId, context.theme)
        } else {
            context.resources.getDrawable(resId)
        }.also { AppMethodBeat.o(287639) }
    }

    /**
     * 根据传递的id和标题添加一个选项
     */
    fun addItem(id: Int, title: String) {
        AppMethodBeat.i(287637)

        //如果当前已经有选项 添加竖线分割不同选项
        if (items.size > 0) {
            val divider = TextView(context)
            divider.setTextColor(getColor(R.color.mi_divider_gray_color))
            // Width is 0.3dp converted to pixels at full height; with three options the children
            // run button, divider, button, divider, button.
            val params = LayoutParams(DensityUtils.dp2px(0.3), ViewGroup.LayoutParams.MATCH_PARENT)
            divider.gravity = Gravity.CENTER
            divider.layoutParams = params
            divider.text = "|"
            addView(divider)
        }
        val item = RadioButton(context)
        // The caller's id becomes the view id that RadioGroup uses to track the checked option, so
        // ids must differ between options.
        item.id = id
        item.text = title
        item.background = getDrawable(R.drawable.video_invite_dialog_type)
        // A transparent button drawable hides the default radio circle, leaving the background
        // drawable as the option's look.
        item.setButtonDrawable(getDrawable(android.R.color.transparent))
        item.gravity = Gravity.CENTER
        item.setTextColor(getColor(R.color.daltavia_team_counts))
        // Every option gets the same weight of 1 in the horizontal row.
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f)
        item.layoutParams = params
        addView(item)
        items.add(item)
        AppMethodBeat.o(287637)
    }

    /**
     * 初始化设置
     */
    fun init() {
        AppMethodBeat.i(287640)
        // Called from both constructors, so options and dividers always lay out left to right.
        orientation = HORIZONTAL
        AppMethodBeat.o(287640)
    }
}
