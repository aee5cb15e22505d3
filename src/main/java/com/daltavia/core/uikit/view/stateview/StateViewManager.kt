/*
 * Every property setter below re-applies all values at once: it stores the field, then calls
 * refresh, which restyles the three shapes and invalidates the view. initAttrs must run first,
 * because it attaches the view whose measured height drives round corners and which refresh
 * invalidates. Until then the shapes still update, but nothing is redrawn. The plain setX methods
 * forward to the properties, so Java callers get the same refresh. Corner shape has a fixed
 * precedence: the round flag with a measured height wins, then per-corner radii, then the single
 * radius.
 */
package com.daltavia.core.uikit.view.stateview

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import com.daltavia.core.uikit.R

/**
 * Draws the background of the state views: one rounded, stroked shape each for the normal, the
 * pressed and the unable (disabled) state, joined in a StateListDrawable set as the view's
 * background. Values come from the StateView XML attributes and the setters; [refresh] applies
 * them (a round view takes half its measured height as radius).
 */
class StateViewManager {
    private val normal = GradientDrawable()
    private val pressed = GradientDrawable()
    private val unable = GradientDrawable()
    private val states = StateListDrawable()
    private var view: View? = null
    private var radii: FloatArray? = null
    /**
     * Dash length and gap are the only style values without a refreshing property; setStrokeDash
     * or initAttrs applies them.
     */
    private var strokeDashWidth = 0f
    private var strokeDashGap = 0f

    var animationDuration = 0
        /**
         * The JVM name assignX keeps each generated setter from clashing with the explicit
         * setX(Int) method of the same signature further down.
         */
        @JvmName("assignAnimationDuration") set(value) { field = value; refresh() }
    var normalBackgroundColor = 0
        @JvmName("assignNormalBackgroundColor") set(value) { field = value; refresh() }
    var pressedBackgroundColor = 0
        @JvmName("assignPressedBackgroundColor") set(value) { field = value; refresh() }
    var unableBackgroundColor = 0
        @JvmName("assignUnableBackgroundColor") set(value) { field = value; refresh() }
    var normalStrokeColor = 0
        @JvmName("assignNormalStrokeColor") set(value) { field = value; refresh() }
    var pressedStrokeColor = 0
        @JvmName("assignPressedStrokeColor") set(value) { field = value; refresh() }
    var unableStrokeColor = 0
        @JvmName("assignUnableStrokeColor") set(value) { field = value; refresh() }
    var normalStrokeWidth = 0
        @JvmName("assignNormalStrokeWidth") set(value) { field = value; refresh() }
    var pressedStrokeWidth = 0
        @JvmName("assignPressedStrokeWidth") set(value) { field = value; refresh() }
    var unableStrokeWidth = 0
        @JvmName("assignUnableStrokeWidth") set(value) { field = value; refresh() }
    var radius = 0f
        /**
         * Setting one radius drops any per-corner radii, so the single value takes effect on this
         * refresh.
         */
        @JvmName("assignRadius") set(value) { field = value; radii = null; refresh() }
    var isRound = false
        @JvmName("assignRound") set(value) { field = value; refresh() }

    /**
     * StateListDrawable shows the first state set that matches, so the order decides. A disabled
     * view shows the unable shape even while pressed. Selected reuses the pressed shape. The empty
     * set matches anything, so normal must stay last as the fallback.
     */
    init {
        states.addState(intArrayOf(-android.R.attr.state_enabled), unable)
        states.addState(intArrayOf(android.R.attr.state_pressed), pressed)
        states.addState(intArrayOf(android.R.attr.state_selected), pressed)
        states.addState(intArrayOf(), normal)
    }

    /** Reads the StateView attributes of [view]'s XML and makes the state list its background. */
    fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int, view: View) {
        // The view is stored before the assignments below, so each of their refreshes already
        // invalidates it.
        this.view = view
        val a = view.context.obtainStyledAttributes(attrs, R.styleable.StateView, defStyleAttr, 0)
        try {
            animationDuration = a.getInteger(R.styleable.StateView_sv_animationDuration, 0)
            normalBackgroundColor = a.getColor(R.styleable.StateView_sv_normalBackgroundColor, 0)
            // Pressed and unable default to the normal value just read, so the normal attribute
            // must be read first; an XML that sets only the normal colour gives all three states
            // that colour.
            pressedBackgroundColor = a.getColor(R.styleable.StateView_sv_pressedBackgroundColor, normalBackgroundColor)
            unableBackgroundColor = a.getColor(R.styleable.StateView_sv_unableBackgroundColor, normalBackgroundColor)
            normalStrokeColor = a.getColor(R.styleable.StateView_sv_normalStrokeColor, 0)
            pressedStrokeColor = a.getColor(R.styleable.StateView_sv_pressedStrokeColor, normalStrokeColor)
            unableStrokeColor = a.getColor(R.styleable.StateView_sv_unableStrokeColor, normalStrokeColor)
            normalStrokeWidth = a.getDimensionPixelSize(R.styleable.StateView_sv_normalStrokeWidth, 0)
            pressedStrokeWidth = a.getDimensionPixelSize(R.styleable.StateView_sv_pressedStrokeWidth, normalStrokeWidth)
            unableStrokeWidth = a.getDimensionPixelSize(R.styleable.StateView_sv_unableStrokeWidth, normalStrokeWidth)
            strokeDashWidth = a.getDimension(R.styleable.StateView_sv_strokeDashWidth, 0f)
            strokeDashGap = a.getDimension(R.styleable.StateView_sv_strokeDashGap, 0f)
            radius = a.getDimension(R.styleable.StateView_sv_radius, 0f)
            isRound = a.getBoolean(R.styleable.StateView_sv_round, false)
        } finally {
            a.recycle()
        }
        // The state list becomes the background only after every value is read, and the final
        // refresh then applies the dash values set directly above.
        view.background = states
        refresh()
    }

    /**
     * Same as initAttrs, under a second name.
     */
    fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int, view: View) = initAttrs(attrs, defStyleAttr, view)

    /** Applies every value to the three shapes; call after measure so a round view knows its size. */
    fun refresh() {
        // The fade durations make the state list cross-fade between shapes when the state changes;
        // 0 switches at once.
        states.setEnterFadeDuration(animationDuration)
        states.setExitFadeDuration(animationDuration)
        apply(normal, normalBackgroundColor, normalStrokeWidth, normalStrokeColor)
        apply(pressed, pressedBackgroundColor, pressedStrokeWidth, pressedStrokeColor)
        apply(unable, unableBackgroundColor, unableStrokeWidth, unableStrokeColor)
        view?.invalidate()
    }

    /**
     * Same as refresh, under a second name.
     */
    fun updateState() = refresh()

    private fun apply(shape: GradientDrawable, color: Int, strokeWidth: Int, strokeColor: Int) {
        shape.setColor(color)
        // A dash width of 0, the default, draws a solid stroke.
        shape.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap)
        // Before measure, or with no view attached, the height is 0, so a round view falls back to
        // the radii or radius until refresh runs again after layout.
        val height = view?.measuredHeight ?: 0
        val corners = radii
        when {
            // For example, a measured height of 48 px gives a 24 px corner radius, which makes the
            // ends fully semicircular.
            isRound && height > 0 -> shape.cornerRadius = height / 2f
            corners != null -> shape.cornerRadii = corners
            else -> shape.cornerRadius = radius
        }
    }

    /** The drawable of the normal state, as the view shows it when enabled and not pressed. */
    fun normalDrawable(): GradientDrawable = normal

    fun setAnimationDuration(duration: Int) { animationDuration = duration }
    fun setNormalBackgroundColor(color: Int) { normalBackgroundColor = color }
    fun setPressedBackgroundColor(color: Int) { pressedBackgroundColor = color }
    fun setUnableBackgroundColor(color: Int) { unableBackgroundColor = color }
    fun setNormalStrokeColor(color: Int) { normalStrokeColor = color }
    fun setPressedStrokeColor(color: Int) { pressedStrokeColor = color }
    fun setUnableStrokeColor(color: Int) { unableStrokeColor = color }
    fun setNormalStrokeWidth(width: Int) { normalStrokeWidth = width }
    fun setPressedStrokeWidth(width: Int) { pressedStrokeWidth = width }
    fun setUnableStrokeWidth(width: Int) { unableStrokeWidth = width }
    fun setRadius(radius: Float) { this.radius = radius }
    fun setRound(round: Boolean) { isRound = round }

    /** Per-corner radii: top-left, top-right, bottom-right, bottom-left, each as an x/y pair. */
    fun setRadius(radii: FloatArray) {
        // GradientDrawable expects eight values here; the radius property setter clears this array
        // again.
        this.radii = radii
        refresh()
    }

    /** The normal, pressed and unable background colours in one call. */
    fun setStateBackgroundColor(normal: Int, pressed: Int, unable: Int) {
        // Each assignment refreshes on its own, so this redraws three times; the same holds for
        // the two setters below.
        normalBackgroundColor = normal
        pressedBackgroundColor = pressed
        unableBackgroundColor = unable
    }

    fun setStateStrokeColor(normal: Int, pressed: Int, unable: Int) {
        normalStrokeColor = normal
        pressedStrokeColor = pressed
        unableStrokeColor = unable
    }

    fun setStateStrokeWidth(normal: Int, pressed: Int, unable: Int) {
        normalStrokeWidth = normal
        pressedStrokeWidth = pressed
        unableStrokeWidth = unable
    }

    /**
     * Both dash fields are plain variables, so this method calls refresh itself.
     */
    fun setStrokeDash(dashWidth: Float, dashGap: Float) {
        strokeDashWidth = dashWidth
        strokeDashGap = dashGap
        refresh()
    }
}
