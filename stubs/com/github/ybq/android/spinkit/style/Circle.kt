// Stand-in for SpinKit's circle loading animation (not served): a plain white dot.
package com.github.ybq.android.spinkit.style

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape

class Circle : ShapeDrawable(OvalShape()) {
    init {
        paint.color = Color.WHITE
        intrinsicWidth = 48
        intrinsicHeight = 48
    }
}
