/*
 * Renders one tab as a name plus an icon that swaps between a normal and a selected drawable, all
 * inside an inflated view binding. Starting values come from XML attributes in init. After that,
 * setIcons, setTabName and setTabSelected store the new value in a field and push it straight into
 * the bound views. Selection is driven from outside, for example by HomeTabLayout's selection
 * listener.
 */
package com.daltavia.ui.guest.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.feature.home.guest.R
import app.core.common.log.Logger3
import me.daltavia.databinding.ViewHomeTabItemBinding

class HomeTabItemView : FrameLayout {

    private val TAG = HomeTabItemView::class.java.simpleName

    /**
     * Assigned in init, which the constructor calls, so it is set before any setter runs; the
     * setters still reach it through safe calls.
     */
    private var binding: ViewHomeTabItemBinding? = null

    private var tabName: String? = null
    private var icon: Drawable? = null
    private var iconSelected: Drawable? = null
    private var tabSelected: Boolean = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        AppMethodBeat.i(266120)
        // Passing true attaches the inflated layout as this FrameLayout's child, so no separate
        // addView is needed.
        binding = ViewHomeTabItemBinding.inflate(LayoutInflater.from(context), this, true)
        // Attributes are read by position in the styleable array, in the order icon, selected
        // icon, name, selected flag. Missing ones come back as null or false.
        context.obtainStyledAttributes(attrs, R.styleable.HomeTabItemView).apply {
            icon = getDrawable(0)
            iconSelected = getDrawable(1)
            tabName = getString(2)
            tabSelected = getBoolean(3, false)
            // Recycling comes after every read; the values are already copied into fields, so the
            // branches below can use them safely.
            recycle()
            // let only sets a non-null drawable, so a missing attribute leaves the layout's own
            // image in place rather than clearing it.
            if (tabSelected) {
                iconSelected?.let { drawable -> binding?.iconIv?.setImageDrawable(drawable) }
            } else {
                icon?.let { drawable -> binding?.iconIv?.setImageDrawable(drawable) }
            }
            binding?.nameTv?.setText(tabName ?: "")
        }

        Logger3.debug(TAG, "init :: icon = $icon, iconSelected = $iconSelected, tabName = $tabName, selected = $tabSelected")
        AppMethodBeat.o(266120)
    }

    /**
     * Resource ids of 0 or below turn into null. For example, setIcons(icon = R.drawable.a) leaves
     * iconSelected at 0, so the stored selected icon becomes null.
     */
    fun setIcons(@DrawableRes icon: Int = 0, @DrawableRes iconSelected: Int = 0) {
        AppMethodBeat.i(266126)
        val iconDrawable = if (icon > 0) ContextCompat.getDrawable(context, icon) else null
        val iconSelectedDrawable = if (iconSelected > 0) ContextCompat.getDrawable(context, iconSelected) else null
        setIcons(iconDrawable, iconSelectedDrawable)
        AppMethodBeat.o(266126)
    }

    fun setIcons(icon: Drawable? = null, iconSelected: Drawable? = null) {
        AppMethodBeat.i(266127)
        Logger3.debug(TAG, "setIcons :: icon = $icon, iconSelected = $iconSelected")
        this.icon = icon
        this.iconSelected = iconSelected
        // The image is chosen by the View's isSelected state, and a null choice clears the image.
        binding?.iconIv?.setImageDrawable(if (isSelected) this.iconSelected else this.icon)
        AppMethodBeat.o(266127)
    }

    fun setTabName(name: String?) {
        AppMethodBeat.i(266128)
        Logger3.debug(TAG, "setTabName :: name = $name")
        tabName = name
        binding?.nameTv?.setText(name ?: "")
        AppMethodBeat.o(266128)
    }

    /**
     * Only the icon changes; the name text stays as it is. Selecting while iconSelected is null
     * clears the image.
     */
    fun setTabSelected(selected: Boolean) {
        AppMethodBeat.i(266129)
        Logger3.debug(TAG, "setSelected :: selected = $selected")
        tabSelected = selected
        binding?.iconIv?.setImageDrawable(if (selected) this.iconSelected else this.icon)
        AppMethodBeat.o(266129)
    }
}
