/*
 * An AppCompatTextView that hands all of its state-dependent background and border settings to one
 * StateManager and keeps none of them itself. During construction, the manager receives the XML
 * attributes, the default style attribute and this view. Every setter then writes one value into
 * the manager, and each measure pass calls updateState once the text view has measured itself.
 * Each method body sits between an AppMethodBeat.i and .o call with the same number, and the pair
 * must stay matched when code is changed.
 */
package com.daltavia.core.uikit.view.stateview

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 功能：可以根据不同状态显示不同颜色背景和边框的文本控件。
 * 自定义属性添加请参见：StateManager。
 */
class StateTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * This manager belongs to this view alone and is created in the field initializer, so it
     * already exists when the init block runs.
     */
    private val manager: StateManager = StateManager()

    init {
        AppMethodBeat.i(260980)
        // By this point AppCompatTextView's constructor has finished, so the manager sees the view
        // after its own styling has been applied. A null attrs from the one-argument constructor
        // is forwarded unchanged.
        manager.initAttributes(attrs, defStyleAttr, this)
        AppMethodBeat.o(260980)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        AppMethodBeat.i(260984)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // This runs after super.onMeasure, so the measured width and height are already set when
        // updateState runs. Calling any of the setters does not trigger it.
        manager.updateState()
        AppMethodBeat.o(260984)
    }

    /**
     * 设置转变动画时间。
     * @param animationDuration 动画时间
     */
    fun setAnimationDuration(animationDuration: Int) {
        AppMethodBeat.i(260985)
        // No bounds are enforced here, so any integer, including zero or a negative one, is stored
        // in the manager as given.
        manager.animationDuration = animationDuration
        AppMethodBeat.o(260985)
    }

    /**
     * 设置正常状态背景颜色。
     */
    fun setNormalBackgroundColor(normalBackgroundColor: Int) {
        AppMethodBeat.i(260986)
        manager.normalBackgroundColor = normalBackgroundColor
        AppMethodBeat.o(260986)
    }

    /**
     * 设置正常状态边框颜色。
     */
    fun setNormalStrokeColor(normalStrokeColor: Int) {
        AppMethodBeat.i(260987)
        manager.normalStrokeColor = normalStrokeColor
        AppMethodBeat.o(260987)
    }

    /**
     * 设置正常状态边框宽度。
     */
    fun setNormalStrokeWidth(normalStrokeWidth: Int) {
        AppMethodBeat.i(260988)
        manager.normalStrokeWidth = normalStrokeWidth
        AppMethodBeat.o(260988)
    }

    /**
     * 设置按下状态背景颜色。
     */
    fun setPressedBackgroundColor(pressedBackgroundColor: Int) {
        AppMethodBeat.i(260989)
        manager.pressedBackgroundColor = pressedBackgroundColor
        AppMethodBeat.o(260989)
    }

    /**
     * 设置按下状态边框颜色。
     */
    fun setPressedStrokeColor(pressedStrokeColor: Int) {
        AppMethodBeat.i(260990)
        manager.pressedStrokeColor = pressedStrokeColor
        AppMethodBeat.o(260990)
    }

    /**
     * 设置按下状态边框宽度。
     */
    fun setPressedStrokeWidth(pressedStrokeWidth: Int) {
        AppMethodBeat.i(260991)
        manager.pressedStrokeWidth = pressedStrokeWidth
        AppMethodBeat.o(260991)
    }

    /**
     * 设置圆角半径。
     */
    fun setRadius(radius: Float) {
        AppMethodBeat.i(260992)
        manager.radius = radius
        AppMethodBeat.o(260992)
    }

    /**
     * 设置圆角半径。
     */
    fun setRadius(radii: FloatArray) {
        AppMethodBeat.i(260993)
        // Per-corner radii go through manager.setRadius, whereas the Float overload writes the
        // radius property, so the two overloads reach the manager by different routes.
        manager.setRadius(radii)
        AppMethodBeat.o(260993)
    }

    /**
     * 是否为圆角。
     */
    fun setRound(round: Boolean) {
        AppMethodBeat.i(260994)
        // The flag is stored in the manager's isRound property without any other change to the
        // view.
        manager.isRound = round
        AppMethodBeat.o(260994)
    }

    /**
     * @param id           不同status对应的id
     * @param transParent  多彩背景开/关时对应的值
     */
    fun setStateBackgroundColor(id: Int, transParent: Int, notTransParent: Int) {
        AppMethodBeat.i(260995)
        // The id and both values are passed on in the same order, so exchanging transParent and
        // notTransParent exchanges what the manager holds for that id.
        manager.setStateBackgroundColor(id, transParent, notTransParent)
        AppMethodBeat.o(260995)
    }

    /**
     * @param id           不同status对应的id
     * @param transParent  多彩背景开/关时对应的值
     */
    fun setStateStrokeColor(id: Int, transParent: Int, notTransParent: Int) {
        AppMethodBeat.i(260996)
        manager.setStateStrokeColor(id, transParent, notTransParent)
        AppMethodBeat.o(260996)
    }

    /**
     * @param id           不同status对应的id
     * @param transParent  多彩背景开/关时对应的值
     */
    fun setStateStrokeWidth(id: Int, transParent: Int, notTransParent: Int) {
        AppMethodBeat.i(260997)
        manager.setStateStrokeWidth(id, transParent, notTransParent)
        AppMethodBeat.o(260997)
    }

    /**
     * 设置虚线间隔
     */
    fun setStrokeDash(strokeDashWidth: Float, strokeDashGap: Float) {
        AppMethodBeat.i(260998)
        // Width and gap are forwarded as a pair, so changing one also requires supplying the
        // other.
        manager.setStrokeDash(strokeDashWidth, strokeDashGap)
        AppMethodBeat.o(260998)
    }

    /**
     * 设置不可点击状态背景颜色。
     */
    fun setUnableBackgroundColor(unableBackgroundColor: Int) {
        AppMethodBeat.i(260999)
        manager.unableBackgroundColor = unableBackgroundColor
        AppMethodBeat.o(260999)
    }

    /**
     * 设置不可点击状态边框颜色。
     */
    fun setUnableStrokeColor(unableStrokeColor: Int) {
        AppMethodBeat.i(261000)
        manager.unableStrokeColor = unableStrokeColor
        AppMethodBeat.o(261000)
    }

    /**
     * 设置不可点击状态边框宽度。
     */
    fun setUnableStrokeWidth(unableStrokeWidth: Int) {
        AppMethodBeat.i(261001)
        manager.unableStrokeWidth = unableStrokeWidth
        AppMethodBeat.o(261001)
    }
}
