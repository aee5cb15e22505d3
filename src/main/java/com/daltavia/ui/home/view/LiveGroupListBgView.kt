/*
 * An image view that paints a rounded, top-to-bottom two-colour gradient as its background. The
 * colours are chosen by a position index from a fixed table of six colour pairs, filled in init.
 */
package com.daltavia.ui.home.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.tencent.matrix.trace.core.AppMethodBeat
import shared.module.core.utils.density.DensityUtil
import app.core.common.model.bean.BaseBean

class LiveGroupListBgView : AppCompatImageView {
    /**
     * Keys 0 to 5, each holding hex start and end colours that are parsed only when
     * setViewPosition uses them.
     */
    private val mGradeMap = HashMap<Int, GradeBean>()
    /**
     * JvmOverloads creates the one-, two- and three-argument constructors, so the view can be
     * built from code or inflated from XML.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )
    init {
        AppMethodBeat.i(268187)
        mGradeMap[0] = GradeBean("#F6EDFE", "#EFDEFD")
        mGradeMap[1] = GradeBean("#FEF0FA", "#FEE1F6")
        mGradeMap[2] = GradeBean("#FEFCE2", "#FEF9C4")
        mGradeMap[3] = GradeBean("#FFF1F1", "#FFDBDB")
        mGradeMap[4] = GradeBean("#DDFCFE", "#C1F6FF")
        mGradeMap[5] = GradeBean("#DFFFEA", "#C6FFDA")
        AppMethodBeat.o(268187)

    }
    fun setViewPosition(position: Int){
        AppMethodBeat.i(268191)
        // Out-of-range positions return without touching the background, so the !! lookups below
        // only see keys that init filled; position 6, for example, keeps whatever background was
        // there before.
        if (position < 0 || position > 5){
            AppMethodBeat.o(268191)
            return
        }
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor(mGradeMap[position]!!.startColor),
                Color.parseColor(mGradeMap[position]!!.endColor))
        )
        // The corner radius is 10 dp converted to pixels for the current density.
        gd.cornerRadius = DensityUtil.dpToPx(10.0f).toFloat()
        background = gd
        AppMethodBeat.o(268191)

    }



    /**
     * Holds one gradient colour pair as strings, which Color.parseColor must accept in the form
     * #RRGGBB.
     */
    class GradeBean(
        val startColor: String,
        val endColor: String
    ) : BaseBean() {
        init {
            AppMethodBeat.i(268186)
            AppMethodBeat.o(268186)

        }
    }
}
