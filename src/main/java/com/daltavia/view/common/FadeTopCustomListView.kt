/*
 * A list view that never draws a bottom fading edge and draws the top edge only while fadeTop is
 * true, using the inherited strength in that case.
 */
package com.daltavia.view.common

import android.content.Context
import android.util.AttributeSet

class FadeTopCustomListView : CustomListView {
   private val TAG: String? = FadeTopCustomListView::class.java.simpleName
   var fadeTop: Boolean = false

   constructor(context: Context) : this(context, null)
   constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
   constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
   }

   override fun getBottomFadingEdgeStrength(): Float {
      return 0.0f
   }

   override fun getTopFadingEdgeStrength(): Float {
      // Reads fadeTop on each call, so the top edge follows the flag's current value.
      return if (this.fadeTop) super.getTopFadingEdgeStrength() else 0.0f
   }
}
