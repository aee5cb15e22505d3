package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.daltavia.ui.pay.bean.Product

/**
 * One price card of the invisible-card dialog: shows the card's minutes and is checked when its
 * product is the selected one.
 */
class UnvisibleCardPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val minutesText = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(minutesText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setMinutes(desc: String) {
        minutesText.text = desc
    }

    fun getMinutes(): CharSequence = minutesText.text

    fun setChecked(checked: Boolean) {
        isSelected = checked
    }

    fun isChecked(): Boolean = isSelected

    object CardMinutes {
        /** "N分钟" for a card product of N minutes (its sku count), or null when it is no card. */
        @JvmStatic
        fun toMinutesDesStr(product: Product?): String? {
            val minutes = product?.sku_count ?: 0
            return if (minutes > 0) "${minutes}分钟" else null
        }
    }
}
