/*
 * Replaces a placeholder image span in a message's spannable text with the bitmap once the image
 * load callback delivers it, then pushes the updated text back to its TextView. The builder, span
 * and index range are fixed at construction, so each instance serves one span.
 */
package com.daltavia.ui.live.base.view.adapter

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import lib.shared.common.image.loader.BitmapCallback
import app.util.CenteredImageSpan as DrawableImageSpan

class BitmapSpanTarget(
    private val span: DrawableImageSpan,
    private val adapter: LiveMessageAdapter,
    private val builder: SpannableStringBuilder,
    private val endIndex: Int,
    private val startIndex: Int,
    padding: Int,
    private val textView: TextView
) : BitmapCallback {

    override fun onBitmapLoaded(bitmap: Bitmap?) {
        AppMethodBeat.i(271221)
        val bitmapDrawable = BitmapDrawable(bitmap)
        bitmapDrawable.setBounds(
            0,
            0,
            adapter.textSize17,
            adapter.textSize15
        )
        // The old span is removed first so the range does not carry two image spans.
        builder.removeSpan(span)
        builder.setSpan(DrawableImageSpan(bitmapDrawable), startIndex, endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The builder was changed in place, so it is assigned again to get the TextView to show
        // the new span.
        textView.text = builder
        AppMethodBeat.o(271221)
    }

}
