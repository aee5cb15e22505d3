/*
 * Wraps a LinearLayout around a StateViewManager, the same way the button, image view and
 * constraint layout do. The manager is built and given the attributes in init, refreshed after
 * every measure, and driven by forwarding setters.
 */
package com.daltavia.core.uikit.view.stateview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.annotation.AttrRes

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Unlike the constraint layout and image view variants, this class is final, so it cannot be
 * subclassed.
 */
class StateLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val manager: StateViewManager

    init {
        AppMethodBeat.i(260936)
        manager = StateViewManager()
        // Passing this lets the manager act on the LinearLayout itself; defStyleAttr defaults to 0
        // when the two-argument constructor is used.
        manager.initAttrs(attrs, defStyleAttr, this)
        AppMethodBeat.o(260936)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        AppMethodBeat.i(260940)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Since this runs inside every onMeasure, anything refresh does is repeated whenever the
        // layout is remeasured, for example after requestLayout.
        manager.refresh()
        AppMethodBeat.o(260940)
    }

    //******DEFINE FUNS******************************************************************

    fun setAnimationDuration(duration: Int){
        // The duration is an Int passed unchanged; its unit is set by the manager.
        AppMethodBeat.i(260941)
        manager.setAnimationDuration(duration)
        AppMethodBeat.o(260941)
    }

    fun setNormalBackgroundColor(color: Int){
        AppMethodBeat.i(260942)
        manager.setNormalBackgroundColor(color)
        AppMethodBeat.o(260942)
    }

    fun setNormalStrokeColor(color: Int){
        AppMethodBeat.i(260943)
        manager.setNormalStrokeColor(color)
        AppMethodBeat.o(260943)
    }

    /**
     * Stroke widths are Int in these setters, while radius and dash values are Float, matching the
     * manager methods they call.
     */
    fun setNormalStrokeWidth(width: Int){
        AppMethodBeat.i(260944)
        manager.setNormalStrokeWidth(width)
        AppMethodBeat.o(260944)
    }

    fun setPressedBackgroundColor(color: Int){
        AppMethodBeat.i(260945)
        manager.setPressedBackgroundColor(color)
        AppMethodBeat.o(260945)
    }

    fun setPressedStrokeColor(color: Int){
        AppMethodBeat.i(260946)
        manager.setPressedStrokeColor(color)
        AppMethodBeat.o(260946)
    }

    fun setPressedStrokeWidth(width: Int){
        AppMethodBeat.i(260947)
        manager.setPressedStrokeWidth(width)
        AppMethodBeat.o(260947)
    }

    fun setRadius(radius: Float){
        AppMethodBeat.i(260948)
        manager.setRadius(radius)
        AppMethodBeat.o(260948)
    }

    fun setRadius(radius: FloatArray){
        AppMethodBeat.i(260949)
        manager.setRadius(radius)
        AppMethodBeat.o(260949)
    }

    fun setRound(isRound: Boolean){
        AppMethodBeat.i(260950)
        manager.setRound(isRound)
        AppMethodBeat.o(260950)
    }

    /**
     * setStateBackgroundColor, setStateStrokeColor and setStateStrokeWidth each set a normal and a
     * pressed value for one state in a single call, instead of using the separate Normal and
     * Pressed setters.
     */
    fun setStateBackgroundColor(state: Int, normalColor: Int, pressedColor: Int){
        AppMethodBeat.i(260951)
        manager.setStateBackgroundColor(state,normalColor,pressedColor)
        AppMethodBeat.o(260951)
    }

    fun setStateStrokeColor(state: Int, normalColor: Int, pressedColor: Int){
        AppMethodBeat.i(260952)
        manager.setStateStrokeColor(state,normalColor,pressedColor)
        AppMethodBeat.o(260952)
    }

    fun setStateStrokeWidth(state: Int, normalWidth: Int, pressedWidth: Int){
        AppMethodBeat.i(260953)
        manager.setStateStrokeWidth(state,normalWidth,pressedWidth)
        AppMethodBeat.o(260953)
    }

    fun setStrokeDash(dashWidth: Float, dashGap: Float){
        AppMethodBeat.i(260954)
        manager.setStrokeDash(dashWidth,dashGap)
        AppMethodBeat.o(260954)
    }

    fun setUnableBackgroundColor(color: Int){
        AppMethodBeat.i(260955)
        manager.setUnableBackgroundColor(color)
        AppMethodBeat.o(260955)
    }

    fun setUnableStrokeColor(color: Int){
        AppMethodBeat.i(260956)
        manager.setUnableStrokeColor(color)
        AppMethodBeat.o(260956)
    }

    /**
     * Last of the Unable setters; like every other setter, it returns nothing and holds no value
     * of its own.
     */
    fun setUnableStrokeWidth(width: Int){
        AppMethodBeat.i(260957)
        manager.setUnableStrokeWidth(width)
        AppMethodBeat.o(260957)
    }

}
