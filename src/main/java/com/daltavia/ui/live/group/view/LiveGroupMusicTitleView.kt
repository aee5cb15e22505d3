package com.daltavia.ui.live.group.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The line over the group room's chat naming the song the team's music plays. Tapping it folds
 * the KTV and music panel away (index 1) or brings it back (index 0).
 */
class LiveGroupMusicTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnClickViewListener {
        /** 0: the panel is shown, 1: it is folded away. */
        fun onVisibilityChanged(index: Int)
    }

    private var listener: OnClickViewListener? = null
    private var folded = false
    private val titleText = TextView(context).apply {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    /** The line's height, or what it will take once laid out. */
    val viewHeight: Int
        get() = if (height > 0) height else {
            measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            measuredHeight
        }

    init {
        orientation = HORIZONTAL
        addView(titleText)
        setOnClickListener {
            folded = !folded
            listener?.onVisibilityChanged(if (folded) 1 else 0)
        }
    }

    fun setOnClickViewListener(listener: OnClickViewListener?) {
        this.listener = listener
    }

    fun setTitleText(title: String) {
        titleText.text = title
        if (visibility != View.VISIBLE) folded = false
    }
}
