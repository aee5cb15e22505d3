/*
 * Builds a compound button out of an inflated layout that holds a button area, a loading area, a
 * text label and an icon, styles them from XML attributes, and offers chainable setters for
 * changes at runtime. Every constructor passes through init, which must run before any setter
 * because each setter dereferences view with !!. The theme attribute picks the styling path: 1
 * applies fixed yellow-stroke backgrounds, text and color; 2 keeps the layout's own look; any
 * other value reads background, text, size and color attributes. Icon attributes are applied after
 * that branch whatever the theme. The setters look up child views by id on each call and return
 * this.
 */
package com.daltavia.view.common

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.media.file.DensityUtils
import app.core.util.Logger2
import me.daltavia.R
import com.obrovan.yueai.R as AppR

class CustomLoadingButton : RelativeLayout {
    private val TAG = CustomLoadingButton::class.java.simpleName
    var view: View? = null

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
        // View.inflate with a non-null root attaches the layout to this button and returns that
        // root, so view is this button and later lookups search its inflated children.
        view = inflate(context, R.layout.layout_custom_button, this)
        // Attributes are read by their index in R.styleable.CustomLoadingButton
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomLoadingButton, defStyle, 0)

        // Index 2 holds the theme; when it is absent the default 0 falls into the else branch,
        // which reads the individual styling attributes.
        val defaultTheme = typedArray.getInt(2, 0)
        Logger2.d(TAG, "init :: defaultTheme = $defaultTheme")

        when (defaultTheme) {
            1 -> {
                // Theme 1 ignores the background, text, size and color attributes and overwrites
                // both backgrounds, the label and its color with fixed resources.
                view!!.findViewById<RelativeLayout>(R.id.buttonLayout).setBackgroundResource(AppR.drawable.daltavia_selector_radius_yellow_stroke)
                view!!.findViewById<RelativeLayout>(R.id.loadingLayout).setBackgroundResource(AppR.drawable.daltavia_selector_radius_yellow_stroke)
                view!!.findViewById<TextView>(R.id.buttonText).text = "拒绝"
                view!!.findViewById<TextView>(R.id.buttonText).setTextColor(ContextCompat.getColor(context, AppR.color.mi_text_yellow_color))
            }
            // Theme 2 reads no text or background attributes, so the label and backgrounds stay as
            // the inflated layout defines them.
            2 -> {

            }
            else -> {
                // Index 1 is the button background and index 0 the loading background; getDrawable
                // returns null when one is absent, and the layout's own background is then kept.
                val buttonBackgroundDrawable = typedArray.getDrawable(1)
                buttonBackgroundDrawable?.let {
                    view!!.findViewById<RelativeLayout>(R.id.buttonLayout).background = buttonBackgroundDrawable
                }
                val loadingBackgroundDrawable = typedArray.getDrawable(0)
                loadingBackgroundDrawable?.let {
                    view!!.findViewById<RelativeLayout>(R.id.loadingLayout).background = loadingBackgroundDrawable
                }

                // When index 8 is missing, getString returns null and the label is set to null,
                // which leaves it empty.
                val buttonText = typedArray.getString(8)
                view!!.findViewById<TextView>(R.id.buttonText).text = buttonText
                val buttonTextDefaultSize =
                    resources.getDimensionPixelSize(AppR.dimen.mi_text_size_28)
                // getDimension already yields pixels, so the size is applied as PX;
                // setLoadButtonTextSize instead takes SP.
                val buttonTextSize = typedArray.getDimension(10, buttonTextDefaultSize.toFloat())
                view!!.findViewById<TextView>(R.id.buttonText).setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize)
                val buttonTextColor = typedArray.getColor(9, ContextCompat.getColor(context, AppR.color.mi_text_gray_color))
                view!!.findViewById<TextView>(R.id.buttonText).setTextColor(buttonTextColor)

                Logger2.d(TAG, "init :: buttonBackgroundDrawable = $buttonBackgroundDrawable, loadingBackgroundDrawable = $loadingBackgroundDrawable, " +
                        "buttonText = $buttonText, buttonTextDefaultSize = $buttonTextDefaultSize, buttonTextColor = $buttonTextColor")
            }
        }

        val loadButtonIcon = typedArray.getDrawable(3)
        loadButtonIcon?.let {
            view!!.findViewById<ImageView>(R.id.buttonIcon).setImageDrawable(loadButtonIcon)
        }
        // Width comes from index 7 and height from index 4; both must be positive, and toInt
        // truncates, so 24.6px becomes 24.
        val loadButtonIconWidth = typedArray.getDimension(7, 0f)
        val loadButtonIconHeight = typedArray.getDimension(4, 0f)
        if ((loadButtonIconWidth > 0) && (loadButtonIconHeight > 0)) {
            view!!.findViewById<ImageView>(R.id.buttonIcon).layoutParams.width = loadButtonIconWidth.toInt()
            view!!.findViewById<ImageView>(R.id.buttonIcon).layoutParams.height = loadButtonIconHeight.toInt()
        }

        val loadButtonIconMargin = typedArray.getDimension(5, 0f)
        if (loadButtonIconMargin > 0) {
            (view!!.findViewById<ImageView>(R.id.buttonIcon).layoutParams as LinearLayout.LayoutParams).apply {
                rightMargin = loadButtonIconMargin.toInt()
                view!!.findViewById<ImageView>(R.id.buttonIcon).layoutParams = this
            }
        }

        // Any positive value makes the icon visible
        val loadButtonIconVisibility = typedArray.getInt(6, 0)
        // This can only show the icon; zero or an absent value keeps whatever visibility the
        // layout gives it.
        if (loadButtonIconVisibility > 0) view!!.findViewById<ImageView>(R.id.buttonIcon).visibility = View.VISIBLE

        Logger2.d(TAG, "init :: loadButtonIcon = $loadButtonIcon, loadButtonIconWidth = $loadButtonIconWidth, " +
                "loadButtonIconHeight = $loadButtonIconHeight, loadButtonIconMargin = $loadButtonIconMargin, loadButtonIconVisibility = $loadButtonIconVisibility")

        // Every attribute read must come before recycle, because the TypedArray cannot be used
        // after it is released.
        typedArray.recycle()
    }

    fun setLoadButtonText(buttonText: String) = apply {
        view!!.findViewById<TextView>(R.id.buttonText).text = buttonText
    }

    fun setLoadButtonTextSize(size: Float) = apply {
        // Sizes here are scaled SP, so 14f follows the user's font scale, while the XML path sets
        // raw pixels.
        view!!.findViewById<TextView>(R.id.buttonText).setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    fun setLoadButtonTextColor(@ColorInt color: Int) = apply {
        view!!.findViewById<TextView>(R.id.buttonText).setTextColor(color)
    }

    fun setLoadButtonBackground(@DrawableRes resId: Int) = apply {
        view!!.findViewById<RelativeLayout>(R.id.buttonLayout).setBackgroundResource(resId)
    }

    fun setLoadBackground(@DrawableRes resId: Int) = apply {
        view!!.findViewById<RelativeLayout>(R.id.loadingLayout).setBackgroundResource(resId)
    }

    fun setLoadVisibility(visibility: Int) = apply {
        // The Loading view and its container are switched together so the spinner never shows
        // without its background, or the reverse.
        view!!.findViewById<Loading>(R.id.loading).visibility = visibility
        view!!.findViewById<RelativeLayout>(R.id.loadingLayout).visibility = visibility
    }

    fun setLoadButtonIcon(@DrawableRes resId: Int) = apply {
        view!!.findViewById<ImageView>(R.id.buttonIcon).setImageResource(resId)
    }

    fun setLoadButtonIconSize(width: Float, height: Float) = apply {
        if ((width > 0) && (height > 0)) {
            // Values are in dp and converted with DensityUtils; if either is zero or negative, the
            // call changes nothing.
            view!!.findViewById<ImageView>(R.id.buttonIcon).layoutParams.width = DensityUtils.dp2px(width)
            view!!.findViewById<ImageView>(R.id.buttonIcon).layoutParams.height = DensityUtils.dp2px(height)
        }
    }

    fun setLoadButtonIconScaleType(scaleType: ImageView.ScaleType) = apply {
        view!!.findViewById<ImageView>(R.id.buttonIcon).scaleType = scaleType
    }

    /**
     * 0 = left, 1 = top, 2 = right, 3 = bottom
     * */
    fun setLoadButtonIconMargin(margin: Float, side: Int) = apply {
        // A margin of zero or less is ignored; a side outside 0 to 3 matches no branch, and the
        // unchanged params are still assigned back.
        if (margin > 0) {
            val itemMargin = DensityUtils.dp2px(margin)
            (view!!.findViewById<ImageView>(R.id.buttonIcon).layoutParams as LinearLayout.LayoutParams).apply {
                when (side) {
                    0 -> leftMargin = itemMargin
                    1 -> topMargin = itemMargin
                    2 -> rightMargin = itemMargin
                    3 -> bottomMargin = itemMargin
                }
                view!!.findViewById<ImageView>(R.id.buttonIcon).layoutParams = this
            }
        }
    }

    fun setLoadButtonIconVisibility(visibility: Int) = apply {
        view!!.findViewById<ImageView>(R.id.buttonIcon).visibility = visibility
    }

    /**
     * Unlike the setters, this uses a safe call and returns null instead of throwing if view is
     * unset.
     */
    fun getTextView(): TextView? = view?.findViewById(R.id.buttonText)
}
