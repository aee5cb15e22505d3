/*
 * An AppCompatImageView that keeps a private StateViewManager. Construction configures the manager
 * from the XML attributes, and each measure pass ends with manager.refresh(). Every setter hands
 * its values straight to the manager, so appearance settings live there and not in this class.
 */
package com.daltavia.core.uikit.view.stateview

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatImageView

import com.tencent.matrix.trace.core.AppMethodBeat

open class StateImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * A non-null val that Kotlin requires to be assigned before init ends, so no setter can find
     * it unset once construction is done.
     */
    private val manager: StateViewManager

    init {
        AppMethodBeat.i(260914)
        manager = StateViewManager()
        // attrs may be null when the view is built in code, since the JvmOverloads default is
        // null; initAttrs is called with it either way.
        manager.initAttrs(attrs, defStyleAttr, this)
        AppMethodBeat.o(260914)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        AppMethodBeat.i(260918)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The refresh follows super.onMeasure, so it never runs before this image view has a
        // measured size for the current pass.
        manager.refresh()
        AppMethodBeat.o(260918)
    }

    //******DEFINE FUNS******************************************************************

    fun setAnimationDuration(duration: Int){
        AppMethodBeat.i(260919)
        manager.setAnimationDuration(duration)
        AppMethodBeat.o(260919)
    }

    fun setNormalBackgroundColor(color: Int){
        AppMethodBeat.i(260920)
        manager.setNormalBackgroundColor(color)
        AppMethodBeat.o(260920)
    }

    fun setNormalStrokeColor(color: Int){
        AppMethodBeat.i(260921)
        manager.setNormalStrokeColor(color)
        AppMethodBeat.o(260921)
    }

    fun setNormalStrokeWidth(width: Int){
        AppMethodBeat.i(260922)
        manager.setNormalStrokeWidth(width)
        AppMethodBeat.o(260922)
    }

    fun setPressedBackgroundColor(color: Int){
        AppMethodBeat.i(260923)
        manager.setPressedBackgroundColor(color)
        AppMethodBeat.o(260923)
    }

    fun setPressedStrokeColor(color: Int){
        AppMethodBeat.i(260924)
        manager.setPressedStrokeColor(color)
        AppMethodBeat.o(260924)
    }

    fun setPressedStrokeWidth(width: Int){
        AppMethodBeat.i(260925)
        manager.setPressedStrokeWidth(width)
        AppMethodBeat.o(260925)
    }

    /**
     * The Float overload applies one radius value. Its FloatArray sibling takes several values,
     * and the two are distinct manager calls.
     */
    fun setRadius(radius: Float){
        AppMethodBeat.i(260926)
        manager.setRadius(radius)
        AppMethodBeat.o(260926)
    }

    fun setRadius(radius: FloatArray){
        AppMethodBeat.i(260927)
        manager.setRadius(radius)
        AppMethodBeat.o(260927)
    }

    /**
     * isRound is forwarded untouched; how it interacts with a radius set earlier or later is up to
     * the manager.
     */
    fun setRound(isRound: Boolean){
        AppMethodBeat.i(260928)
        manager.setRound(isRound)
        AppMethodBeat.o(260928)
    }

    /**
     * The three state setters share one shape: a state key, then the normal value, then the
     * pressed value, passed in that order.
     */
    fun setStateBackgroundColor(state: Int, normalColor: Int, pressedColor: Int){
        AppMethodBeat.i(260929)
        manager.setStateBackgroundColor(state,normalColor,pressedColor)
        AppMethodBeat.o(260929)
    }

    fun setStateStrokeColor(state: Int, normalColor: Int, pressedColor: Int){
        AppMethodBeat.i(260930)
        manager.setStateStrokeColor(state,normalColor,pressedColor)
        AppMethodBeat.o(260930)
    }

    fun setStateStrokeWidth(state: Int, normalWidth: Int, pressedWidth: Int){
        AppMethodBeat.i(260931)
        manager.setStateStrokeWidth(state,normalWidth,pressedWidth)
        AppMethodBeat.o(260931)
    }

    fun setStrokeDash(dashWidth: Float, dashGap: Float){
        AppMethodBeat.i(260932)
        manager.setStrokeDash(dashWidth,dashGap)
        AppMethodBeat.o(260932)
    }

    fun setUnableBackgroundColor(color: Int){
        AppMethodBeat.i(260933)
        manager.setUnableBackgroundColor(color)
        AppMethodBeat.o(260933)
    }

    fun setUnableStrokeColor(color: Int){
        AppMethodBeat.i(260934)
        manager.setUnableStrokeColor(color)
        AppMethodBeat.o(260934)
    }

    fun setUnableStrokeWidth(width: Int){
        AppMethodBeat.i(260935)
        manager.setUnableStrokeWidth(width)
        AppMethodBeat.o(260935)
    }

}
