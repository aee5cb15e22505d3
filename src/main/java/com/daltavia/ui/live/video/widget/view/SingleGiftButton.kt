package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The button on a guest's seat that sends them one gift of a [GiftType] at a tap. */
class SingleGiftButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /** What the button sends: a rose to a presenter or female guest, applause to a male guest. */
    enum class GiftType { ROSE, AGAINST_GIFT }
}
