/*
 * Builds a rounded, outlined tag from an optional small icon followed by bold 12sp text, laid out
 * horizontally and centred. All styling is read once from XML attributes in the init block. That
 * block creates the background drawable and both child views, and the public setters then change
 * those same objects in place. A colour attribute left unset comes back as 0 and falls back to the
 * default colour.
 */
package com.daltavia.ui.home.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.media.file.DensityUtils
import com.obrovan.yueai.R

class UserTagView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Read only while init runs, so changing either default afterwards does not restyle an
     * existing tag.
     */
    var defaultTextColor = Color.parseColor("#97958F")
    var defaultStrokeColor = Color.parseColor("#C9C6BB")
    /**
     * Kept so the setters can change the drawable already installed as the background. All three
     * fields stay null when the context is null, which turns every setter into a no-op.
     */
    private var mBackground: GradientDrawable? = null
    private var iconView: ImageView? = null
    private var contentView: TextView? = null

    init {
        context?.apply {
            val typedArray =
                context.obtainStyledAttributes(attrs, me.daltavia.R.styleable.UserTagView, defStyleAttr, 0)
            // Here 0 means unset, so a colour given as fully transparent (also 0) is treated as
            // missing and replaced by the default.
            val borderColor = typedArray.getColor(me.daltavia.R.styleable.UserTagView_border_color, 0)
            val content = typedArray.getText(me.daltavia.R.styleable.UserTagView_content) ?: ""
            val contentColor = typedArray.getColor(me.daltavia.R.styleable.UserTagView_content_color, 0)
            val icon = typedArray.getDrawable(me.daltavia.R.styleable.UserTagView_icon)
            typedArray.recycle()

            mBackground = GradientDrawable()
            mBackground?.apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = DensityUtils.dp2px(17.0f).toFloat()
                setColor(ContextCompat.getColor(context, R.color.white_color))
                if (borderColor != 0) {
                    setStroke(DensityUtils.dp2px(0.5f), borderColor)
                } else {
                    setStroke(DensityUtils.dp2px(0.5f), defaultStrokeColor)
                }
            }
            background = mBackground

            gravity = Gravity.CENTER
            orientation = HORIZONTAL

            //Icon
            iconView = ImageView(context)
            iconView?.apply {
                if (icon != null) {
                    setImageDrawable(icon)
                    visibility = VISIBLE
                } else {
                    visibility = GONE
                }
                // The icon is fixed at 11dp square whatever the drawable's own size, with a 2dp
                // gap before the text.
                val layoutParam =
                    MarginLayoutParams(
                        DensityUtils.dp2px(11.0f),
                        DensityUtils.dp2px(11.0f)
                    )
                layoutParam.rightMargin = DensityUtils.dp2px(2.0f)
                layoutParams = layoutParam
            }
            addView(iconView)

            //Content
            contentView = TextView(context)
            contentView?.apply {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textSize = 12.0f
                if (contentColor != 0) {
                    setTextColor(contentColor)
                } else {
                    setTextColor(defaultTextColor)
                }

                text = content
            }
            addView(contentView)

            // The padding belongs to the tag itself, so it sits inside the outlined background
            // rather than on the children.
            setPadding(DensityUtils.dp2px(8.0f), DensityUtils.dp2px(3.0f), DensityUtils.dp2px(8.0f), DensityUtils.dp2px(3.0f))
        }
    }

    fun setViewBackgroundColor(color: Int) {
        mBackground?.setColor(color)
    }

    /**
     * Sets the stroke width back to 0.5dp along with the colour, the same width used in init.
     */
    fun setViewBackgroundStrokeColor(strokeColor: Int) {
        mBackground?.setStroke(DensityUtils.dp2px(0.5f), strokeColor)
    }

    fun setViewContent(content: String?) {
        contentView?.text = content
    }
    fun setViewContentColor(color: Int) {
        contentView?.setTextColor(color)
    }

    /**
     * A value of 0 hides the icon but leaves the previous drawable on it. Any other value must be
     * a drawable resource id.
     */
    fun setViewIcon(icon: Int) {
        if (icon != 0) {
            iconView?.setImageDrawable(ContextCompat.getDrawable(context, icon))
            iconView?.visibility = VISIBLE
        } else {
            iconView?.visibility = GONE
        }

    }
}
