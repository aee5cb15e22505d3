package com.daltavia.ui.message.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The tip above the say-hi list: a line of text and a close button. Closing hides it and tells the
 * listener, which remembers that the user closed it.
 */
class FollowTopTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnClickViewListener {
        fun onClose()
    }

    private val contentView = TextView(context)
    private val closeView = ImageView(context)
    private var listener: OnClickViewListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = dp(12f)
        setPadding(padding, padding / 2, padding, padding / 2)
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        addView(contentView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        closeView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        closeView.setOnClickListener {
            hideView()
            listener?.onClose()
        }
        addView(closeView, LayoutParams(dp(20f), dp(20f)))
        visibility = GONE
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    fun setContentText(text: CharSequence?): FollowTopTipView {
        contentView.text = text
        return this
    }

    fun setOnClickViewListener(listener: OnClickViewListener?): FollowTopTipView {
        this.listener = listener
        return this
    }

    fun showView(): FollowTopTipView {
        visibility = View.VISIBLE
        return this
    }

    fun hideView() {
        visibility = View.GONE
    }

    /** Moves a view down from this tip's height to its place, as the tip pushes the list down. */
    fun createVerticalTranslateShowAnimation(durationMs: Long): Animation {
        val from = if (height > 0) height.toFloat() else dp(40f).toFloat()
        return TranslateAnimation(0f, 0f, -from, 0f).apply { duration = durationMs }
    }
}
