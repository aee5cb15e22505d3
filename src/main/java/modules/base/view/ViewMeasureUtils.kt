package modules.base.view

import android.view.View

/** Sizes of views that may not be laid out yet (a bubble placed before it is shown). */
object ViewMeasureUtils {

    /** The width [view] wants for its content, measured without limits (px). */
    @JvmStatic
    fun width(view: View): Int {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        return view.measuredWidth
    }

    @JvmStatic
    fun getWidth(view: View): Int = width(view)
}
