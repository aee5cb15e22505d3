/*
 * A button that owns one StateViewManager and routes everything through it. The constructor hands
 * the manager the XML attributes, the default style attribute and the button itself. onMeasure
 * asks the manager to refresh after each measure pass, and every public setter forwards its
 * arguments unchanged to that same manager.
 */
package com.daltavia.core.uikit.view.stateview

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatButton

import com.tencent.matrix.trace.core.AppMethodBeat

class StateButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Created once per view in init and never replaced, so every setter and every refresh act on
     * the manager that read this view's attributes.
     */
    private val manager: StateViewManager

    init {
        AppMethodBeat.i(260870)
        manager = StateViewManager()
        // Runs after the AppCompatButton constructor, so attrs and defStyleAttr are the ones
        // passed to this view. With the one-argument constructor, attrs is null and defStyleAttr
        // is 0.
        manager.initAttrs(attrs, defStyleAttr, this)
        AppMethodBeat.o(260870)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        AppMethodBeat.i(260874)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Called after super.onMeasure, so the refresh happens once this button's measured size is
        // set. It runs on every measure pass, not only the first.
        manager.refresh()
        AppMethodBeat.o(260874)
    }

    //******DEFINE FUNS******************************************************************

    fun setAnimationDuration(duration: Int){
        AppMethodBeat.i(260875)
        manager.setAnimationDuration(duration)
        AppMethodBeat.o(260875)
    }

    /**
     * Like the other setters, this one only passes the value to the manager and returns; nothing
     * on the button itself changes here.
     */
    fun setNormalBackgroundColor(color: Int){
        AppMethodBeat.i(260876)
        manager.setNormalBackgroundColor(color)
        AppMethodBeat.o(260876)
    }

    fun setNormalStrokeColor(color: Int){
        AppMethodBeat.i(260877)
        manager.setNormalStrokeColor(color)
        AppMethodBeat.o(260877)
    }

    fun setNormalStrokeWidth(width: Int){
        AppMethodBeat.i(260878)
        manager.setNormalStrokeWidth(width)
        AppMethodBeat.o(260878)
    }

    fun setPressedBackgroundColor(color: Int){
        AppMethodBeat.i(260879)
        manager.setPressedBackgroundColor(color)
        AppMethodBeat.o(260879)
    }

    fun setPressedStrokeColor(color: Int){
        AppMethodBeat.i(260880)
        manager.setPressedStrokeColor(color)
        AppMethodBeat.o(260880)
    }

    fun setPressedStrokeWidth(width: Int){
        AppMethodBeat.i(260881)
        manager.setPressedStrokeWidth(width)
        AppMethodBeat.o(260881)
    }

    /**
     * Single-value overload. The FloatArray overload passes a whole array, and each reaches the
     * manager's setRadius of the matching type.
     */
    fun setRadius(radius: Float){
        AppMethodBeat.i(260882)
        manager.setRadius(radius)
        AppMethodBeat.o(260882)
    }

    fun setRadius(radius: FloatArray){
        AppMethodBeat.i(260883)
        manager.setRadius(radius)
        AppMethodBeat.o(260883)
    }

    fun setRound(isRound: Boolean){
        AppMethodBeat.i(260884)
        manager.setRound(isRound)
        AppMethodBeat.o(260884)
    }

    /**
     * The state argument selects which state the pair applies to, with the normal and pressed
     * values given together. Its meaning is decided by the manager.
     */
    fun setStateBackgroundColor(state: Int, normalColor: Int, pressedColor: Int){
        AppMethodBeat.i(260885)
        manager.setStateBackgroundColor(state,normalColor,pressedColor)
        AppMethodBeat.o(260885)
    }

    fun setStateStrokeColor(state: Int, normalColor: Int, pressedColor: Int){
        AppMethodBeat.i(260886)
        manager.setStateStrokeColor(state,normalColor,pressedColor)
        AppMethodBeat.o(260886)
    }

    fun setStateStrokeWidth(state: Int, normalWidth: Int, pressedWidth: Int){
        AppMethodBeat.i(260887)
        manager.setStateStrokeWidth(state,normalWidth,pressedWidth)
        AppMethodBeat.o(260887)
    }

    fun setStrokeDash(dashWidth: Float, dashGap: Float){
        AppMethodBeat.i(260888)
        manager.setStrokeDash(dashWidth,dashGap)
        AppMethodBeat.o(260888)
    }

    /**
     * The Unable group mirrors the Normal and Pressed groups: background color, stroke color and
     * stroke width.
     */
    fun setUnableBackgroundColor(color: Int){
        AppMethodBeat.i(260889)
        manager.setUnableBackgroundColor(color)
        AppMethodBeat.o(260889)
    }

    fun setUnableStrokeColor(color: Int){
        AppMethodBeat.i(260890)
        manager.setUnableStrokeColor(color)
        AppMethodBeat.o(260890)
    }

    fun setUnableStrokeWidth(width: Int){
        AppMethodBeat.i(260891)
        manager.setUnableStrokeWidth(width)
        AppMethodBeat.o(260891)
    }

}
