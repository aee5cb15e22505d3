package com.daltavia.ui.live.video.widget.presenterView

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The boost (heart) card's detail panel. Its callers so far only name the page the details are
 * asked for ([DetailPageType]), which the detail request sends as its page type.
 */
class BoostCupidDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Where the boost card details are shown: the room's entry, or the detail page. */
    enum class DetailPageType(val value: Int) {
        EnterRoom(1),
        DetailPage(2);

        fun value(): Int = value
    }
}
