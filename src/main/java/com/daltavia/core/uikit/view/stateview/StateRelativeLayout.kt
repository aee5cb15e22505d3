/*
 * A RelativeLayout whose per-state background and border settings are held entirely by one
 * StateManager. The constructor hands the manager the XML attributes, the default style attribute
 * and this view. Each setter writes one value into the manager, and every measure pass calls
 * updateState after the layout has measured itself. The view keeps none of these values itself, so
 * reading or reapplying them has to go through the manager. Every method is wrapped in an
 * AppMethodBeat.i and .o pair carrying the same number, and the two calls must stay matched if a
 * method is edited.
 */
package com.daltavia.core.uikit.view.stateview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.annotation.AttrRes
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 功能：可以根据不同状态显示不同颜色背景和边框的相对布局。
 * 自定义属性添加请参见：StateManager。
 */
class StateRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Only this view holds this manager, and it is created in the field initializer, so it exists
     * before the init block below runs.
     */
    private val manager: StateManager = StateManager()

    init {
        AppMethodBeat.i(260958)
        // This runs after RelativeLayout's constructor, so the manager receives a fully
        // constructed view. When the one-argument constructor is used, attrs is null and is passed
        // on unchanged.
        manager.initAttributes(attrs, defStyleAttr, this)
        AppMethodBeat.o(260958)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        AppMethodBeat.i(260962)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // This is called on every measure pass, after super.onMeasure has stored the new measured
        // size. None of the setters below call updateState themselves.
        manager.updateState()
        AppMethodBeat.o(260962)
    }

    /**
     * 设置转变动画时间。
     * @param animationDuration 动画时间
     */
    fun setAnimationDuration(animationDuration: Int) {
        AppMethodBeat.i(260963)
        // The value is stored with no range check, so a zero or negative duration reaches the
        // manager unchanged.
        manager.animationDuration = animationDuration
        AppMethodBeat.o(260963)
    }

    /**
     * 设置正常状态背景颜色。
     */
    fun setNormalBackgroundColor(normalBackgroundColor: Int) {
        AppMethodBeat.i(260964)
        manager.normalBackgroundColor = normalBackgroundColor
        AppMethodBeat.o(260964)
    }

    /**
     * 设置正常状态边框颜色。
     */
    fun setNormalStrokeColor(normalStrokeColor: Int) {
        AppMethodBeat.i(260965)
        manager.normalStrokeColor = normalStrokeColor
        AppMethodBeat.o(260965)
    }

    /**
     * 设置正常状态边框宽度。
     */
    fun setNormalStrokeWidth(normalStrokeWidth: Int) {
        AppMethodBeat.i(260966)
        manager.normalStrokeWidth = normalStrokeWidth
        AppMethodBeat.o(260966)
    }

    /**
     * 设置按下状态背景颜色。
     */
    fun setPressedBackgroundColor(pressedBackgroundColor: Int) {
        AppMethodBeat.i(260967)
        manager.pressedBackgroundColor = pressedBackgroundColor
        AppMethodBeat.o(260967)
    }

    /**
     * 设置按下状态边框颜色。
     */
    fun setPressedStrokeColor(pressedStrokeColor: Int) {
        AppMethodBeat.i(260968)
        manager.pressedStrokeColor = pressedStrokeColor
        AppMethodBeat.o(260968)
    }

    /**
     * 设置按下状态边框宽度。
     */
    fun setPressedStrokeWidth(pressedStrokeWidth: Int) {
        AppMethodBeat.i(260969)
        manager.pressedStrokeWidth = pressedStrokeWidth
        AppMethodBeat.o(260969)
    }

    /**
     * 设置圆角半径。
     */
    fun setRadius(radius: Float) {
        AppMethodBeat.i(260970)
        manager.radius = radius
        AppMethodBeat.o(260970)
    }

    /**
     * 设置圆角半径。
     */
    fun setRadius(radii: FloatArray) {
        AppMethodBeat.i(260971)
        // The array overload calls manager.setRadius, while the single-value overload assigns the
        // radius property, so the two overloads reach the manager by separate paths.
        manager.setRadius(radii)
        AppMethodBeat.o(260971)
    }

    /**
     * 是否为圆角。
     */
    fun setRound(round: Boolean) {
        AppMethodBeat.i(260972)
        manager.isRound = round
        AppMethodBeat.o(260972)
    }

    /**
     * @param id           不同status对应的id
     * @param transParent  多彩背景开/关时对应的值
     */
    fun setStateBackgroundColor(id: Int, transParent: Int, notTransParent: Int) {
        AppMethodBeat.i(260973)
        // Both per-state values are forwarded to the method of the same name in the order given,
        // so swapping the last two arguments swaps what the manager receives for that id.
        manager.setStateBackgroundColor(id, transParent, notTransParent)
        AppMethodBeat.o(260973)
    }

    /**
     * @param id           不同status对应的id
     * @param transParent  多彩背景开/关时对应的值
     */
    fun setStateStrokeColor(id: Int, transParent: Int, notTransParent: Int) {
        AppMethodBeat.i(260974)
        manager.setStateStrokeColor(id, transParent, notTransParent)
        AppMethodBeat.o(260974)
    }

    /**
     * @param id           不同status对应的id
     * @param transParent  多彩背景开/关时对应的值
     */
    fun setStateStrokeWidth(id: Int, transParent: Int, notTransParent: Int) {
        AppMethodBeat.i(260975)
        manager.setStateStrokeWidth(id, transParent, notTransParent)
        AppMethodBeat.o(260975)
    }

    /**
     * 设置虚线间隔
     */
    fun setStrokeDash(strokeDashWidth: Float, strokeDashGap: Float) {
        AppMethodBeat.i(260976)
        // Dash width and gap are passed together in one call, so neither can be changed without
        // also supplying the other.
        manager.setStrokeDash(strokeDashWidth, strokeDashGap)
        AppMethodBeat.o(260976)
    }

    /**
     * 设置不可点击状态背景颜色。
     */
    fun setUnableBackgroundColor(unableBackgroundColor: Int) {
        AppMethodBeat.i(260977)
        manager.unableBackgroundColor = unableBackgroundColor
        AppMethodBeat.o(260977)
    }

    /**
     * 设置不可点击状态边框颜色。
     */
    fun setUnableStrokeColor(unableStrokeColor: Int) {
        AppMethodBeat.i(260978)
        manager.unableStrokeColor = unableStrokeColor
        AppMethodBeat.o(260978)
    }

    /**
     * 设置不可点击状态边框宽度。
     */
    fun setUnableStrokeWidth(unableStrokeWidth: Int) {
        AppMethodBeat.i(260979)
        manager.unableStrokeWidth = unableStrokeWidth
        AppMethodBeat.o(260979)
    }
}
