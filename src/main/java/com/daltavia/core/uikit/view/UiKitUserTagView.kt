/*
 * Builds a pill-shaped tag: a horizontal, centered LinearLayout that holds an optional icon and
 * bold 12sp text on a white rounded rectangle with a thin outline. Init reads the background,
 * text, text color and icon attributes, then creates the GradientDrawable, the ImageView and the
 * TextView and sets the padding. The public setters later change that same drawable and the same
 * child views. A color attribute of 0 counts as unset and falls back to the grey defaults.
 */
package com.daltavia.core.uikit.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.daltavia.core.uikit.R
import app.media.file.DensityUtils

class UiKitUserTagView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var mBackground: GradientDrawable? = null
    private var iconView: ImageView? = null
    private var contentView: TextView? = null
    /**
     * Used when tag_text_color is absent or 0; readable from outside but fixed.
     */
    var defaultTextColor = Color.parseColor("#97958F")
        private set
    var defaultStrokeColor = Color.parseColor("#C9C6BB")
        private set

    init { run init@{
        // With a null context nothing is built, so the fields stay null and the safe calls in the
        // setters skip their updates.
        if (context == null) return@init
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.UserTagView, defStyleAttr, 0
        )
        // Despite its attribute name, this color is used for the outline, not the fill; the fill
        // is always uikit_white.
        val startBack = ta.getColor(R.styleable.UserTagView_tag_backgroundColor, 0)
        var startText = ta.getText(R.styleable.UserTagView_tag_text)
        // A missing tag_text becomes empty text rather than null.
        if (startText == null) {
            startText = ""
        }
        val startTextColor = ta.getColor(R.styleable.UserTagView_tag_text_color, 0)
        val icon = ta.getDrawable(R.styleable.UserTagView_tag_icon)
        ta.recycle()
        mBackground = GradientDrawable()
        mBackground!!.shape = GradientDrawable.RECTANGLE
        // A 17dp radius gives a pill shape for tags of ordinary height.
        mBackground!!.cornerRadius = DensityUtils.dp2px(17).toFloat()
        mBackground!!.setColor(ContextCompat.getColor(context, R.color.uikit_white))
        if (startBack != 0) {
            mBackground!!.setStroke(
                DensityUtils.dp2px(0.5).toInt(),
                startBack
            )
        } else {
            mBackground!!.setStroke(
                DensityUtils.dp2px(0.5).toInt(),
                defaultStrokeColor
            )
        }
        background = mBackground
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        iconView = ImageView(context)
        if (icon != null) {
            iconView!!.setImageDrawable(icon)
            iconView!!.visibility = View.VISIBLE
        } else {
            iconView!!.visibility = View.GONE
        }
        // 11x11dp icon with a 2dp right margin; added before the text, so it sits to the left.
        val lp = MarginLayoutParams(
            DensityUtils.dp2px(11),
            DensityUtils.dp2px(11)
        )
        lp.rightMargin = DensityUtils.dp2px(2)
        iconView!!.layoutParams = lp
        addView(iconView)
        contentView = TextView(context)
        contentView!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        contentView!!.textSize = 12f
        if (startTextColor != 0) {
            contentView!!.setTextColor(startTextColor)
        } else {
            contentView!!.setTextColor(defaultTextColor)
        }
        contentView!!.text = startText
        addView(contentView)
        setPadding(
            DensityUtils.dp2px(8),
            DensityUtils.dp2px(3),
            DensityUtils.dp2px(8),
            DensityUtils.dp2px(3)
        )
    } }

    /**
     * The value goes straight to GradientDrawable.setColor, so it must be a color int, not a
     * resource id.
     */
    fun setViewBackgroundColor(resId: Int) {
        mBackground?.setColor(resId)
    }

    /**
     * The stroke width is set again to the same 0.5dp used in init.
     */
    fun setViewBackgroundStrokeColor(resId: Int) {
        mBackground?.setStroke(
            DensityUtils.dp2px(0.5).toInt(),
            resId
        )
    }

    fun setViewContent(content: String?) {
        contentView?.text = content
    }

    fun setViewContentColor(resId: Int) {
        contentView?.setTextColor(resId)
    }

    /**
     * 0 hides the icon and keeps any previous drawable; any other value is loaded as a drawable
     * resource and shown.
     */
    fun setViewIcon(resId: Int) {
        if (resId != 0) {
            iconView?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    resId
                )
            )
            iconView?.visibility = View.VISIBLE
        } else {
            iconView?.visibility = View.GONE
        }
    }
}
