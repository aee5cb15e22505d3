/*
 * Shows a compound info item in one of three modes: text only, icon plus text, or a single image.
 * The init block reads the HomeBaseInfoView XML attributes into the inflated binding, and the
 * chainable setters change the same views later. Most setters skip a value that is zero, negative,
 * null or empty, so whatever XML or an earlier call set stays in place. The mode decides which of
 * iconAndTextLayout, infoIcon and infoImage are visible. Other setters can change a single view's
 * visibility afterwards, so the order of calls matters.
 */
package com.daltavia.feature.home.guest.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.feature.home.guest.R
import com.daltavia.feature.home.guest.databinding.HomeGuestViewBaseInfoBinding

class HomeBaseInfoView(context: Context, attrs: AttributeSet?, defStyle: Int) : LinearLayout(context, attrs, defStyle) {

    /**
     * The one- and two-argument constructors fill in null attrs and defStyle 0, so inflating from
     * XML and creating the view in code both pass through the same init.
     */
    constructor(context: Context): this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    /**
     * These match the integer values of home_infoContentType and the argument of
     * setInfoContentType.
     */
    companion object {
        private const val TEXT_CONTENT_TYPE = 0
        private const val ICON_TEXT_CONTENT_TYPE = 1
        private const val IMAGE_CONTENT_TYPE = 2
    }

    /**
     * Inflated with attachToParent true, so its root becomes a child of this LinearLayout.
     */
    private var view: HomeGuestViewBaseInfoBinding? = null

    init {
        AppMethodBeat.i(261487)
        view = HomeGuestViewBaseInfoBinding.inflate(LayoutInflater.from(context), this, true)
        // Every attribute is read from this array before recycle() at the end of init; no read may
        // be placed after that call.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HomeBaseInfoView, defStyle, 0)

        val background = typedArray.getDrawable(R.styleable.HomeBaseInfoView_home_infoBackground)
        if (null != background) view?.containerLayout?.background = background

        val iconDrawable = typedArray.getDrawable(R.styleable.HomeBaseInfoView_home_infoIcon)
        if (null != iconDrawable) view?.infoIcon?.setImageDrawable(iconDrawable)

        // A default of 0 for either side fails the both-positive check, so the layout's own icon
        // size is kept unless both dimensions are given.
        setInfoIconSize(typedArray.getDimensionPixelSize(R.styleable.HomeBaseInfoView_home_infoIconWidth, 0), typedArray.getDimensionPixelSize(R.styleable.HomeBaseInfoView_home_infoIconHeight, 0))

        // The default of -1 skips the margin when the attribute is absent, while an explicit 0
        // clears it. setMargins also zeroes the left, top and bottom margins, and it only runs
        // when the params are LinearLayout.LayoutParams.
        setInfoIconMargin(typedArray.getDimensionPixelSize(R.styleable.HomeBaseInfoView_home_infoIconMargin, -1))

        setInfoText(typedArray.getString(R.styleable.HomeBaseInfoView_home_infoText))

        // Read as a plain float and then applied as sp, so a value of 14 gives 14sp.
        setInfoTextSize(typedArray.getFloat(R.styleable.HomeBaseInfoView_home_infoTextSize, 0F))

        // A color of 0 (fully transparent) is treated as unset and leaves the layout's text color.
        val textColor = typedArray.getColor(R.styleable.HomeBaseInfoView_home_infoTextColor, 0)
        if (textColor != 0) view?.infoText?.setTextColor(textColor)

        val textLayoutWidth = typedArray.getDimensionPixelSize(R.styleable.HomeBaseInfoView_home_infoTextLayoutWidth, 0)
        if (textLayoutWidth > 0) view?.iconAndTextLayout?.layoutParams?.width = textLayoutWidth

        val textLayoutHeight = typedArray.getDimensionPixelSize(R.styleable.HomeBaseInfoView_home_infoTextLayoutHeight, 0)
        if (textLayoutHeight > 0) view?.iconAndTextLayout?.layoutParams?.height = textLayoutHeight

        val infoImage = typedArray.getDrawable(R.styleable.HomeBaseInfoView_home_infoImage)
        if (null != infoImage) view?.infoImage?.setImageDrawable(infoImage)

        val infoImageWidth = typedArray.getDimensionPixelSize(R.styleable.HomeBaseInfoView_home_infoImageWidth, 0)
        if (infoImageWidth > 0) view?.infoImage?.layoutParams?.width = infoImageWidth

        val infoImageHeight = typedArray.getDimensionPixelSize(R.styleable.HomeBaseInfoView_home_infoImageHeight, 0)
        if (infoImageHeight > 0) view?.infoImage?.layoutParams?.height = infoImageHeight

        // Only hides or shows views. Text mode and any unknown value change nothing, so the
        // layout's default visibilities stay, unlike setInfoContentType, which resets all three
        // views.
        when (typedArray.getInt(R.styleable.HomeBaseInfoView_home_infoContentType, 0)) {
            TEXT_CONTENT_TYPE -> {
            }
            ICON_TEXT_CONTENT_TYPE -> {
                // Icon mode from XML hides the icon when no home_infoIcon is given, whereas
                // setInfoContentType(1) always shows it.
                view?.infoIcon?.visibility = if (null != iconDrawable) View.VISIBLE else View.GONE
            }
            IMAGE_CONTENT_TYPE -> {
                view?.iconAndTextLayout?.visibility = View.GONE
                view?.infoImage?.visibility = View.VISIBLE
            }
        }

        typedArray.recycle()
        AppMethodBeat.o(261487)
    }

    fun setInfoBackground(@DrawableRes resId: Int): HomeBaseInfoView {
        AppMethodBeat.i(261489)
        view?.containerLayout?.setBackgroundResource(resId)
        AppMethodBeat.o(261489)
        return this
    }

    /**
     * Sets the visibility of all three views on every call, so switching between modes leaves no
     * stale state. Values 0 and any unrecognised value both fall to the text branch.
     */
    fun setInfoContentType(contentType: Int): HomeBaseInfoView {
        AppMethodBeat.i(261490)
        when (contentType) {
            IMAGE_CONTENT_TYPE -> {
                view?.iconAndTextLayout?.visibility = View.GONE
                view?.infoImage?.visibility = View.VISIBLE
            }
            ICON_TEXT_CONTENT_TYPE -> {
                view?.infoIcon?.visibility = View.VISIBLE
                view?.iconAndTextLayout?.visibility = View.VISIBLE
                view?.infoImage?.visibility = View.GONE
            }
            else -> {
                view?.infoIcon?.visibility = View.GONE
                view?.iconAndTextLayout?.visibility = View.VISIBLE
                view?.infoImage?.visibility = View.GONE
            }
        }
        AppMethodBeat.o(261490)
        return this
    }

    fun setInfoIcon(@DrawableRes resId: Int): HomeBaseInfoView {
        AppMethodBeat.i(261491)
        view?.infoIcon?.setImageResource(resId)
        // Id 0 hides the icon. This overrides whatever the mode set, so the later call wins:
        // setInfoContentType(0) followed by setInfoIcon(someId) shows the icon again in text mode.
        view?.infoIcon?.visibility = if (resId == 0) View.GONE else View.VISIBLE
        AppMethodBeat.o(261491)
        return this
    }

    fun setInfoIconMargin(margin: Int): HomeBaseInfoView {
        AppMethodBeat.i(261492)
        if (margin >= 0) (view?.infoIcon?.layoutParams as? LayoutParams)?.setMargins(0, 0, margin, 0)
        AppMethodBeat.o(261492)
        return this
    }

    fun setInfoIconSize(width: Int, height: Int): HomeBaseInfoView {
        AppMethodBeat.i(261493)
        if (width > 0 && height > 0) {
            view?.infoIcon?.layoutParams?.width = width
            view?.infoIcon?.layoutParams?.height = height
        }
        AppMethodBeat.o(261493)
        return this
    }

    /**
     * Does not change visibility; the image only shows in image mode.
     */
    fun setInfoImage(@DrawableRes resId: Int): HomeBaseInfoView {
        AppMethodBeat.i(261494)
        view?.infoImage?.setImageResource(resId)
        AppMethodBeat.o(261494)
        return this
    }

    fun setInfoImageSize(width: Int, height: Int): HomeBaseInfoView {
        AppMethodBeat.i(261495)
        if (width > 0 && height > 0) {
            view?.infoImage?.layoutParams?.width = width
            view?.infoImage?.layoutParams?.height = height
        }
        AppMethodBeat.o(261495)
        return this
    }

    /**
     * Null or empty text leaves the current text in place, so this method cannot clear the text.
     */
    fun setInfoText(text: String?): HomeBaseInfoView {
        AppMethodBeat.i(261496)
        if (!TextUtils.isEmpty(text)) view?.infoText?.text = text
        AppMethodBeat.o(261496)
        return this
    }

    /**
     * Takes a color resource id and resolves it through ContextCompat, unlike the XML attribute,
     * which holds a color value directly. An id of 0 is skipped.
     */
    fun setInfoTextColor(@ColorRes colorRes: Int): HomeBaseInfoView {
        AppMethodBeat.i(261497)
        if (colorRes != 0) view?.infoText?.setTextColor(ContextCompat.getColor(context, colorRes))
        AppMethodBeat.o(261497)
        return this
    }

    fun setInfoTextLayoutSize(width: Int, height: Int): HomeBaseInfoView {
        AppMethodBeat.i(261498)
        if (width > 0 && height > 0) {
            view?.iconAndTextLayout?.layoutParams?.width = width
            view?.iconAndTextLayout?.layoutParams?.height = height
        }
        AppMethodBeat.o(261498)
        return this
    }

    /**
     * Only positive sizes are applied, and they are applied in sp.
     */
    fun setInfoTextSize(size: Float): HomeBaseInfoView {
        AppMethodBeat.i(261499)
        if (size > 0) view?.infoText?.textSize = size
        AppMethodBeat.o(261499)
        return this
    }

}
