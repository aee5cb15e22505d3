package com.daltavia.ui.live.pk_live.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AutoGridLayoutManager(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int
) : GridLayoutManager(context,attrs,defStyleAttr,defStyleRes) {
    private var measuredHeight = 0
    private var measuredWidth = 0

    // Sizes the grid once from the first item: full width, item height times span count
    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        // Measures only until a positive height is found; later data or size changes keep the
        // cached size.
        if (measuredHeight <= 0 && state.itemCount > 0) {
            // Position 0 is requested only once the adapter has items.
            val scrap = recycler.getViewForPosition(0)
            if (scrap != null) {
                measureChild(scrap,widthSpec,heightSpec)
                measuredWidth = View.MeasureSpec.getSize(widthSpec)
                // Height is per-item height times span count, e.g. 3 spans of 60px give 180px.
                measuredHeight = spanCount * scrap.measuredHeight
            }
        }
        setMeasuredDimension(measuredWidth,measuredHeight)
    }
}
