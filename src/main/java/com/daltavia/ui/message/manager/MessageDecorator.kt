/*
 * Adds a 90 dp bottom gap under the adapter's first item, but only while showMargin is set. Every
 * other item gets no offset from this decoration.
 */
package com.daltavia.ui.message.manager

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import app.common.feature.log.LogManager as AppLogger
import shared.module.core.utils.density.DensityUtil

class MessageDecorator : RecyclerView.ItemDecoration() {
    private val tag: String

    private var showMargin: Boolean = false

    init {
        AppMethodBeat.i(297415)
        tag = MessageDecorator::class.java.simpleName
        AppMethodBeat.o(297415)
    }

    /**
     * The setter only stores the flag, so the new value shows up on the next offset pass.
     */
    fun setShowMargin(showMargin: Boolean) {
        this.showMargin = showMargin
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        AppMethodBeat.i(297416)
        // A view being removed reports NO_POSITION (-1), so it never matches position 0 and gets
        // no margin.
        if (parent.getChildAdapterPosition(view) == 0 && showMargin) {
            outRect.bottom =
                DensityUtil.dp2px(90)
            AppLogger.logger().i(tag, "getItemOffsets :: showMargin")
        }
        AppMethodBeat.o(297416)
    }
}
