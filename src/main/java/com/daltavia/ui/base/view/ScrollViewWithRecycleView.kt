/*
 * Gives the list an AT_MOST height spec with a huge size, so it measures to its full content
 * height inside a scrolling parent; shr 2 keeps the size clear of the MeasureSpec mode bits.
 */
package com.daltavia.ui.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class ScrollViewWithRecycleView : RecyclerView {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

  override fun onMeasure(widthSpec: Int, heightSpec: Int) {
    val measureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2,
        MeasureSpec.AT_MOST)
    super.onMeasure(widthSpec, measureSpec)
  }
}
