/*
 * Gives a ConstraintLayout the same per-view StateViewManager wiring as the other state views.
 * init passes attrs, defStyleAttr and the layout to the manager, onMeasure refreshes it after the
 * layout measures, and the public setters forward one to one.
 */
package com.daltavia.core.uikit.view.stateview

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Declared open, so subclasses inherit the setters, but the manager is private and can only be
 * reached through them.
 */
open class StateConstraintLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val manager: StateViewManager

    init {
        AppMethodBeat.i(260892)
        manager = StateViewManager()
        // initAttrs receives this layout after the ConstraintLayout constructor has finished, so
        // the view it gets has its superclass state in place.
        manager.initAttrs(attrs, defStyleAttr, this)
        AppMethodBeat.o(260892)
    }

    /**
     * Kotlin lets this override widen onMeasure from protected to public, so outside code may call
     * it directly. The refresh still follows the superclass measure each time.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        AppMethodBeat.i(260896)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        manager.refresh()
        AppMethodBeat.o(260896)
    }

    //******DEFINE FUNS******************************************************************

    fun setAnimationDuration(duration: Int){
        AppMethodBeat.i(260897)
        manager.setAnimationDuration(duration)
        AppMethodBeat.o(260897)
    }

    /**
     * Each setter is a plain pass-through: the argument goes to the manager method of the same
     * name, and nothing else on the layout changes here.
     */
    fun setNormalBackgroundColor(color: Int){
        AppMethodBeat.i(260898)
        manager.setNormalBackgroundColor(color)
        AppMethodBeat.o(260898)
    }

    fun setNormalStrokeColor(color: Int){
        AppMethodBeat.i(260899)
        manager.setNormalStrokeColor(color)
        AppMethodBeat.o(260899)
    }

    fun setNormalStrokeWidth(width: Int){
        AppMethodBeat.i(260900)
        manager.setNormalStrokeWidth(width)
        AppMethodBeat.o(260900)
    }

    fun setPressedBackgroundColor(color: Int){
        AppMethodBeat.i(260901)
        manager.setPressedBackgroundColor(color)
        AppMethodBeat.o(260901)
    }

    fun setPressedStrokeColor(color: Int){
        AppMethodBeat.i(260902)
        manager.setPressedStrokeColor(color)
        AppMethodBeat.o(260902)
    }

    fun setPressedStrokeWidth(width: Int){
        AppMethodBeat.i(260903)
        manager.setPressedStrokeWidth(width)
        AppMethodBeat.o(260903)
    }

    fun setRadius(radius: Float){
        AppMethodBeat.i(260904)
        manager.setRadius(radius)
        AppMethodBeat.o(260904)
    }

    /**
     * Array form of setRadius. The array is handed over as is, so its expected length and order
     * are whatever the manager's FloatArray overload requires.
     */
    fun setRadius(radius: FloatArray){
        AppMethodBeat.i(260905)
        manager.setRadius(radius)
        AppMethodBeat.o(260905)
    }

    fun setRound(isRound: Boolean){
        AppMethodBeat.i(260906)
        manager.setRound(isRound)
        AppMethodBeat.o(260906)
    }

    fun setStateBackgroundColor(state: Int, normalColor: Int, pressedColor: Int){
        AppMethodBeat.i(260907)
        manager.setStateBackgroundColor(state,normalColor,pressedColor)
        AppMethodBeat.o(260907)
    }

    fun setStateStrokeColor(state: Int, normalColor: Int, pressedColor: Int){
        AppMethodBeat.i(260908)
        manager.setStateStrokeColor(state,normalColor,pressedColor)
        AppMethodBeat.o(260908)
    }

    fun setStateStrokeWidth(state: Int, normalWidth: Int, pressedWidth: Int){
        AppMethodBeat.i(260909)
        manager.setStateStrokeWidth(state,normalWidth,pressedWidth)
        AppMethodBeat.o(260909)
    }

    /**
     * Both dash values are Float and go to the manager in the order width, then gap.
     */
    fun setStrokeDash(dashWidth: Float, dashGap: Float){
        AppMethodBeat.i(260910)
        manager.setStrokeDash(dashWidth,dashGap)
        AppMethodBeat.o(260910)
    }

    fun setUnableBackgroundColor(color: Int){
        AppMethodBeat.i(260911)
        manager.setUnableBackgroundColor(color)
        AppMethodBeat.o(260911)
    }

    fun setUnableStrokeColor(color: Int){
        AppMethodBeat.i(260912)
        manager.setUnableStrokeColor(color)
        AppMethodBeat.o(260912)
    }

    fun setUnableStrokeWidth(width: Int){
        AppMethodBeat.i(260913)
        manager.setUnableStrokeWidth(width)
        AppMethodBeat.o(260913)
    }

}
