/*
 * Builds an image button out of an inflated layout with a base container and an image, styled by
 * XML attributes read through the generated styleable index constants. Construction always runs
 * init, which applies the background and icon and, only when both dimensions of a pair are
 * positive, the button size and icon size, then releases the attributes. After that, the setters
 * change the same two child views by id and return this for chaining. Sizes from XML arrive as
 * pixel floats that are truncated, while the setters take pixel ints that are applied as given.
 */
package com.daltavia.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import app.core.util.Logger2
import me.daltavia.R

class CustomScaleButton : LinearLayout {
    private val TAG = CustomScaleButton::class.java.simpleName
    private var view: View? = null

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // With this as root, inflate attaches the layout and returns this view, so view lookups
        // search the inflated children.
        view = inflate(context, R.layout.layout_custom_scale_button, this)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomScaleButton,
            defStyle,
            0
        )

        // A missing drawable attribute yields null, which keeps the layout's own background or
        // image.
        val buttonBackgroundDrawable = typedArray.getDrawable(R.styleable.CustomScaleButton_buttonBackground)
        buttonBackgroundDrawable?.let {
            view!!.findViewById<LinearLayout>(R.id.baseLayout).background = buttonBackgroundDrawable
        }
        val buttonIcon = typedArray.getDrawable(R.styleable.CustomScaleButton_buttonIcon)
        buttonIcon?.let {
            view!!.findViewById<ImageView>(R.id.imageView).setImageDrawable(buttonIcon)
        }

        // The base layout is resized only when both width and height are positive, so one
        // dimension alone is ignored; 48.9px truncates to 48.
        val buttonWidth = typedArray.getDimension(R.styleable.CustomScaleButton_buttonWidth, 0f)
        val buttonHeight = typedArray.getDimension(R.styleable.CustomScaleButton_buttonHeight, 0f)
        if ((buttonWidth > 0) && (buttonHeight > 0)) {
            view!!.findViewById<LinearLayout>(R.id.baseLayout).layoutParams.width = buttonWidth.toInt()
            view!!.findViewById<LinearLayout>(R.id.baseLayout).layoutParams.height = buttonHeight.toInt()
        }
        val buttonIconWidth = typedArray.getDimension(R.styleable.CustomScaleButton_buttonIconWidth, 0f)
        val buttonIconHeight = typedArray.getDimension(R.styleable.CustomScaleButton_buttonIconHeight, 0f)
        if ((buttonIconWidth > 0) && (buttonIconHeight > 0)) {
            view!!.findViewById<ImageView>(R.id.imageView).layoutParams.width = buttonIconWidth.toInt()
            view!!.findViewById<ImageView>(R.id.imageView).layoutParams.height = buttonIconHeight.toInt()
        }

        Logger2.d(TAG, "init :: buttonBackgroundDrawable = $buttonBackgroundDrawable, buttonIcon = $buttonIcon, " +
                "buttonWidth = $buttonWidth, buttonHeight = $buttonHeight, buttonIconWidth = $buttonIconWidth, buttonIconHeight = $buttonIconHeight")

        // Recycling must follow the last attribute read, since the TypedArray cannot be read after
        // it is released.
        typedArray.recycle()
    }

    fun setButtonBackground(@DrawableRes resId: Int) = apply {
        view!!.findViewById<LinearLayout>(R.id.baseLayout).setBackgroundResource(resId)
    }

    fun setButtonIcon(@DrawableRes resId: Int) = apply {
        view!!.findViewById<ImageView>(R.id.imageView).setImageResource(resId)
    }

    fun getButtonImage(): ImageView = view!!.findViewById(R.id.imageView)

    /**
     * Values are used as pixels with no dp conversion, and a zero or negative value in either
     * leaves both dimensions as they were.
     */
    fun setButtonSize(width: Int, height: Int) = apply {
        if ((width > 0) && (height > 0)) {
            view!!.findViewById<LinearLayout>(R.id.baseLayout).layoutParams.width = width
            view!!.findViewById<LinearLayout>(R.id.baseLayout).layoutParams.height = height
        }
    }

    /**
     * Like setButtonSize, this takes pixels and needs both values positive to make any change.
     */
    fun setButtonIconSize(width: Int, height: Int) = apply {
        if ((width > 0) && (height > 0)) {
            view!!.findViewById<ImageView>(R.id.imageView).layoutParams.width = width
            view!!.findViewById<ImageView>(R.id.imageView).layoutParams.height = height
        }
    }
}
