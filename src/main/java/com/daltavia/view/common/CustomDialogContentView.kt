/*
 * Builds a vertical dialog body of three centered text rows, a title and two action rows, made in
 * code rather than inflated. Each action row forwards its tap to the one stored listener with its
 * own ItemType, and setViewStyle decides what shows. Until a caller picks a style, the constructor
 * leaves every row hidden.
 */
package com.daltavia.view.common

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The content of a button-less CustomDialog: a title and, in [ViewType.ITEM_CONTENT], two action
 * rows ([firstItem] "查看" = [ItemType.WATCH], [secondItem] "删除" = [ItemType.DELETE]); a tapped
 * row is reported to the [OnItemClickListener].
 */
class CustomDialogContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Only ITEM_CONTENT shows the action rows; setViewStyle treats TEXT_CONTENT and
     * TITLE_CONTENT_NOBUTTON alike.
     */
    enum class ViewType { ITEM_CONTENT, TEXT_CONTENT, TITLE_CONTENT_NOBUTTON }

    enum class ItemType { WATCH, DELETE }

    fun interface OnItemClickListener {
        fun onItemClick(type: ItemType?)
    }

    /**
     * These initializers run in order before init, so the title is the first child and the action
     * rows follow.
     */
    val titleText: TextView = row(17f)
    val firstItem: TextView = row(15f).apply { text = "查看" }
    val secondItem: TextView = row(15f).apply { text = "删除" }
    /**
     * Null until setOnItemClickListener is called, so taps before then do nothing. The row
     * handlers read it at tap time, so a later listener takes effect without rebinding.
     */
    private var listener: OnItemClickListener? = null

    init {
        orientation = VERTICAL
        addView(titleText)
        addView(firstItem)
        addView(secondItem)
        firstItem.setOnClickListener { listener?.onItemClick(ItemType.WATCH) }
        secondItem.setOnClickListener { listener?.onItemClick(ItemType.DELETE) }
        // The default style with a null title hides the title and both action rows until the
        // caller sets a style.
        setViewStyle(ViewType.TEXT_CONTENT, null)
    }

    private fun row(sizeSp: Float): TextView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        gravity = Gravity.CENTER
        // This is 12dp in pixels, truncated; at density 3 that is 36 px on every side.
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    }

    /** Shows [title]; the action rows show only in [ViewType.ITEM_CONTENT]. */
    fun setViewStyle(type: ViewType, title: String?) {
        titleText.text = title
        // An empty or null title is removed from the layout rather than left as a blank row.
        titleText.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        val items = if (type == ViewType.ITEM_CONTENT) View.VISIBLE else View.GONE
        firstItem.visibility = items
        secondItem.visibility = items
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }
}
