/*
 * A shimmer frame that shows a count in its txt_number child and plays an alpha shimmer each time
 * the count is updated. The shimmer is configured once at construction. updateNumber sets the text
 * and starts the animation.
 */
package com.daltavia.ui.live.video.widget.presenterView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.facebook.shimmer.Shimmer

/**
 * 展示数量，并播放闪光效果
 */
class PeachNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyle) {
    init {
        AppMethodBeat.i(285896)
        // Content stays fully opaque and a highlight band at half alpha sweeps across it,
        // repeating three times.
        setShimmer(
            Shimmer.AlphaHighlightBuilder()
            .setRepeatCount(3)
            .setBaseAlpha(1.0f)
            .setHighlightAlpha(0.5f)
            .build())
        AppMethodBeat.o(285896)
    }

    fun updateNumber(number: Int) {
        AppMethodBeat.i(285900)
        // The child comes from the layout content, so it may be absent; in that case the text is
        // skipped but the shimmer still starts.
        val numberTxt = findViewById<TextView>(R.id.txt_number)
        numberTxt?.run {
            // A count of 0 hides the text, yet the shimmer below still starts.
            if(number == 0) {
                visibility = View.GONE
            }else {
                text = "$number"
                visibility = View.VISIBLE
            }
        }
        startShimmer()
        AppMethodBeat.o(285900)
    }
}
