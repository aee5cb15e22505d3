/*
 * Builds a compound view of an icon and a label on a background, filled from XML attributes and
 * changeable afterwards through chainable setters. Every constructor runs init, which inflates the
 * layout into this LinearLayout, keeps the inflated root in view, and applies each styled
 * attribute read by index. The getters and setters look their child views up again by id through
 * view, so they return or change nothing when a lookup fails.
 */
package com.daltavia.ui.base.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.tencent.matrix.trace.core.AppMethodBeat

import app.media.file.TextUtils2

import me.daltavia.R

class CustomImageTextView : LinearLayout {
    /**
     * Root returned by inflating the layout into this view; set once in init and used for every
     * later lookup.
     */
    private var view: View? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(263859)
        init(null, 0)
        AppMethodBeat.o(263859)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(263860)
        init(attrs, 0)
        AppMethodBeat.o(263860)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        AppMethodBeat.i(263861)
        init(attrs, defStyle)
        AppMethodBeat.o(263861)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        AppMethodBeat.i(263866)
        view = inflate(context, 2131427495, this)
        // Attributes are read by index: 0 background, 1 image height, 2 icon, 3 image width, 4
        // text, 5 text color, 6 text top margin, 7 text size, 8 text style. The array is recycled
        // at the end of init.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomImageTextView, defStyle, 0)
        val baseBackgroundId = typedArray.getDrawable(0)
        // Zero is the default for the dimension attributes, so an absent attribute reads as 0 and
        // the matching step is skipped.
        var iconSize: Float = 0f
        var imageSizeHeight: Float = 0f
        if (!(baseBackgroundId == null || view == null)) {
            view?.findViewById<LinearLayout>(R.id.ll_custom_image_base)?.background = baseBackgroundId
        }
        val imageIconId = typedArray.getDrawable(2)
        if (!(imageIconId == null || view == null)) {
            view?.findViewById<ImageView>(R.id.iv_custom_image_text_view)?.setImageDrawable(imageIconId)
        }
        val imageSizeWidth: Float = typedArray.getDimension(3, iconSize)
        imageSizeHeight = typedArray.getDimension(1, imageSizeHeight)
        // Width and height are applied only together: e.g. a width of 24 px with no height set
        // leaves the icon at the size given by its layout.
        if (imageSizeWidth > 0 && imageSizeHeight > 0) {
            if (view != null) {
                view?.findViewById<ImageView>(R.id.iv_custom_image_text_view)?.layoutParams?.width = imageSizeWidth.toInt()
            }
            if (view != null) {
                view?.findViewById<ImageView>(R.id.iv_custom_image_text_view)?.layoutParams?.height = imageSizeHeight.toInt()
            }
        }
        val iconText = typedArray.getText(4)
        if (!(iconText == null || view == null)) {
            view?.findViewById<TextView>(R.id.tv_custom_image_text_view)?.text = iconText
        }
        // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX; the default
        // unit of setTextSize would scale it a second time.
        val textSize = typedArray.getDimension(7, iconSize)
        if (textSize > 0) {
            view?.findViewById<TextView>(R.id.tv_custom_image_text_view)?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                textSize
            )
        }
        // Text color is applied whether or not the attribute is present, white when absent,
        // overriding any color set in the layout.
        val textColor = typedArray.getColor(5, Color.WHITE)
        view?.findViewById<TextView>(R.id.tv_custom_image_text_view)?.setTextColor(textColor)
        val textStyle = typedArray.getInt(8, Typeface.NORMAL)
        // Typeface.NORMAL is 0, so only bold, italic or both change the typeface.
        if (textStyle > 0) {
            view?.findViewById<TextView>(R.id.tv_custom_image_text_view)?.setTypeface(Typeface.defaultFromStyle(textStyle))
        }
        val textMarginTop = typedArray.getDimension(6, iconSize)
        if (textMarginTop > 0) {
            // The cast yields null unless the label's params are LinearLayout.LayoutParams, in
            // which case the margin is skipped; otherwise the params are changed in place during
            // construction.
            val layoutParams =
                (view?.findViewById<TextView>(R.id.tv_custom_image_text_view)?.layoutParams as? LayoutParams)
            layoutParams?.topMargin = textMarginTop.toInt()
        }
        typedArray.recycle()
        AppMethodBeat.o(263866)
    }

    /**
     * Returns null if the icon view cannot be found; callers can use it for settings the setters
     * do not cover.
     */
    fun getImageView(): ImageView? {
        AppMethodBeat.i(263864)
        val view = view?.findViewById<ImageView>(R.id.iv_custom_image_text_view)
        AppMethodBeat.o(263864)
        return view
    }

    fun getTextView(): TextView? {
        AppMethodBeat.i(263865)
        val view = view?.findViewById<TextView>(R.id.tv_custom_image_text_view)
        AppMethodBeat.o(263865)
        return view
    }

    /**
     * Changes the background of the inner base layout, not of this view itself.
     */
    fun setBaseBackground(@DrawableRes resId: Int): CustomImageTextView {
        AppMethodBeat.i(263867)
        view?.findViewById<LinearLayout>(R.id.ll_custom_image_base)?.setBackgroundResource(resId)
        AppMethodBeat.o(263867)
        return this
    }

    fun setIconImage(@DrawableRes resId: Int): CustomImageTextView {
        AppMethodBeat.i(263868)
        view?.findViewById<ImageView>(R.id.iv_custom_image_text_view)?.setImageResource(resId)
        AppMethodBeat.o(263868)
        return this
    }

    fun setText(text: String?): CustomImageTextView {
        AppMethodBeat.i(263869)
        // Empty text hides the label with GONE, so it takes no space and only the icon remains;
        // any other text makes it visible again.
        if (TextUtils2.isEmptyText(text)) {
            view?.findViewById<TextView>(R.id.tv_custom_image_text_view)?.text = ""
            view?.findViewById<TextView>(R.id.tv_custom_image_text_view)?.visibility = View.GONE
        } else {
            view?.findViewById<TextView>(R.id.tv_custom_image_text_view)?.text = text
            view?.findViewById<TextView>(R.id.tv_custom_image_text_view)?.visibility = View.VISIBLE
        }
        AppMethodBeat.o(263869)
        return this
    }

    /**
     * Takes a color resource id, not a color value, and resolves it with ContextCompat against
     * this view's context.
     */
    fun setTextColor(@ColorRes resId: Int): CustomImageTextView {
        AppMethodBeat.i(263870)
        view?.findViewById<TextView>(R.id.tv_custom_image_text_view)
            ?.setTextColor(ContextCompat.getColor(context, resId))
        AppMethodBeat.o(263870)
        return this
    }
}
