/*
 * Inflates a layout with a background container, an icon and a label into this LinearLayout, and
 * configures them from XML attributes once at construction. Every constructor leads into init.
 * init applies only attributes that are present or positive and otherwise keeps the layout's own
 * values, except text color, which defaults to white. Afterwards, chainable setters and two
 * getters look up the child views by id on each call rather than caching them.
 */
package com.daltavia.core.uikit.view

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
import app.core.base.utils.text.StringUtils
import com.daltavia.core.uikit.R

class UiKitImageTextView : LinearLayout {

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    /**
     * Holds the result of inflate, which is this view itself because the layout is attached to it
     * as root; all child lookups go through it.
     */
    private var view: View? = null

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        view = inflate(context, R.layout.uikit_view_image_text, this)

        // defStyle is passed as the default style attribute, and no default style resource is
        // used.
        context.obtainStyledAttributes(attrs, R.styleable.UiKitImageTextView, defStyle, 0).let { a ->
            // 设置背景
            a.getDrawable(R.styleable.UiKitImageTextView_uikit_itBaseBackground)?.let { drawable ->
                view?.findViewById<LinearLayout>(R.id.ll_custom_image_base)?.background = drawable
            }

            // 设置图标
            a.getDrawable(R.styleable.UiKitImageTextView_uikit_itIconImage)?.let { drawable ->
                view?.findViewById<ImageView>(R.id.iv_custom_image_text_view)
                    ?.setImageDrawable(drawable)
            }

            // 设置图标大小
            val width = a.getDimension(R.styleable.UiKitImageTextView_uikit_itIconWidth, 0F)
            val height = a.getDimension(R.styleable.UiKitImageTextView_uikit_itIconHeight, 0F)
            // Both sizes must be positive. The 0 default for either one keeps the layout's own
            // icon size, so a width given without a height is ignored.
            if (width > 0 && height > 0) {
                view?.findViewById<ImageView>(R.id.iv_custom_image_text_view)?.layoutParams?.width =
                    width.toInt()
                view?.findViewById<ImageView>(R.id.iv_custom_image_text_view)?.layoutParams?.height =
                    height.toInt()
            }

            // 设置文本
            a.getText(R.styleable.UiKitImageTextView_uikit_itText)?.let { text ->
                view?.findViewById<TextView>(R.id.tv_custom_image_text_view)?.text = text
            }

            // 设置字号
            val textSize = a.getDimension(R.styleable.UiKitImageTextView_uikit_itTextSize, 0F)
            // getDimension already returns pixels, so the size is set in px. For example, 14sp at
            // a scaled density of 2 reads as 28 and stays 28, while the default sp unit would
            // scale it again to 56.
            if (textSize > 0) {
                view?.findViewById<TextView>(R.id.tv_custom_image_text_view)
                    ?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }

            // 设置字体颜色
            a.getColor(
                R.styleable.UiKitImageTextView_uikit_itTextColor,
                Color.WHITE
            ).let { color ->
                view?.findViewById<TextView>(R.id.tv_custom_image_text_view)?.setTextColor(color)
            }

            // 设置字体样式
            a.getInt(
                R.styleable.UiKitImageTextView_uikit_itTextStyle,
                Typeface.NORMAL
            ).let { s ->
                if (s > 0) {
                    // Typeface.NORMAL is 0, so only bold, italic or bold-italic replace the
                    // label's typeface.
                    view?.findViewById<TextView>(R.id.tv_custom_image_text_view)?.typeface =
                        Typeface.defaultFromStyle(s)
                }
            }

            // 设置文本距离自身容器顶部 Margin
            val marginTop =
                a.getDimension(R.styleable.UiKitImageTextView_uikit_itTextMarginTop, 0F)
            // Applied only when the label's params are LinearLayout params; otherwise the as? cast
            // yields null and no margin is set.
            if (marginTop > 0) {
                (view?.findViewById<TextView>(R.id.tv_custom_image_text_view)?.layoutParams as? LinearLayout.LayoutParams)?.let { params ->
                    params.topMargin = marginTop.toInt()
                }
            }

            // Recycled after all reads; the TypedArray must not be used afterwards.
            a.recycle()
        }
    }

    /**
     * Nullable because the lookup returns null when the id is absent from the inflated layout.
     */
    fun getImageView(): ImageView? {
        return view?.findViewById<ImageView>(R.id.iv_custom_image_text_view)
    }

    fun getTextView(): TextView? {
        return view?.findViewById<TextView>(R.id.tv_custom_image_text_view)
    }

    /**
     * Returns this so that setters can be chained.
     */
    fun setBaseBackground(@DrawableRes resId: Int): UiKitImageTextView {
        view?.findViewById<LinearLayout>(R.id.ll_custom_image_base)?.setBackgroundResource(resId)
        return this
    }

    fun setIconImage(@DrawableRes resId: Int): UiKitImageTextView {
        view?.findViewById<ImageView>(R.id.iv_custom_image_text_view)?.setImageResource(resId)
        return this
    }

    fun setText(text: String?): UiKitImageTextView {
        // An empty value clears the label and hides it with GONE, so it takes no space; a later
        // non-empty value makes it visible again.
        if (StringUtils.isEmpty(text)) {
            view?.findViewById<TextView>(R.id.tv_custom_image_text_view)?.text = ""
            view?.findViewById<TextView>(R.id.tv_custom_image_text_view)?.visibility = View.GONE
        } else {
            view?.findViewById<TextView>(R.id.tv_custom_image_text_view)?.text = text
            view?.findViewById<TextView>(R.id.tv_custom_image_text_view)?.visibility = View.VISIBLE
        }
        return this
    }

    /**
     * Takes a color resource id and resolves it through ContextCompat, unlike init, which reads an
     * already resolved color from the attributes.
     */
    fun setTextColor(@ColorRes colorRes: Int): UiKitImageTextView {
        view?.findViewById<TextView>(R.id.tv_custom_image_text_view)?.setTextColor(
            ContextCompat.getColor(
                context,
                colorRes
            )
        )
        return this
    }
}
