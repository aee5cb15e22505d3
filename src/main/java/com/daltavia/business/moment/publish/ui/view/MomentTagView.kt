/*
 * A tag chip that inflates a layout with a background row, an icon, a text and a close button,
 * styles it once from XML attributes, and then lets callers restyle it through chained setters
 * that each return the view. The start and end paddings are kept in fields so that
 * setCloseVisibility can work out the row padding again each time the close button is shown or
 * hidden. Empty text hides the whole chip. Tapping close hides it and then notifies the registered
 * CloseListener.
 */
package com.daltavia.business.moment.publish.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.daltavia.business.moment.publish.R
import app.core.base.utils.text.StringUtils
import app.modules.business.moment.publish.BeautyLoggerProvider
import app.media.file.DensityUtils
import app.core.base.image.loader.ImageLoader

class MomentTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val TAG = MomentTagView::class.java.simpleName
    private var mListener: CloseListener? = null
    /**
     * Both paddings default to 8dp. The tag_paddingStart and tag_paddingEnd attributes replace
     * them only when they are non-zero.
     */
    private var mPaddingStart = DensityUtils.dp2px(8)
    private var mPaddingEnd = DensityUtils.dp2px(8)

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        inflate(context, R.layout.moment_publish_view_tag, this)
        context.obtainStyledAttributes(attrs, R.styleable.MomentTagView).apply {
            // A background drawable takes priority, and the background color is read only when no
            // drawable is given. A color of 0 counts as unset, so fully transparent cannot be
            // chosen here.
            val bg = getDrawable(R.styleable.MomentTagView_tag_background)
            if (bg != null) {
                val bgView = findViewById<LinearLayout>(R.id.ll_moment_tag_base)
                bgView?.background = bg
            } else {
                val bgColor = getColor(R.styleable.MomentTagView_tag_background_color, 0)

                if (bgColor != 0) {
                    val bgView = findViewById<LinearLayout>(R.id.ll_moment_tag_base)
                    bgView?.setBackgroundColor(bgColor)
                }
            }
            getDrawable(R.styleable.MomentTagView_tag_icon)?.let {
                findViewById<ImageView>(R.id.iv_moment_tag_icon)?.setImageDrawable(it)
            }
            // setIconSize skips the pair unless both values are positive, so a missing attribute
            // keeps the size from the layout.
            setIconSize(
                    getDimensionPixelSize(R.styleable.MomentTagView_tag_iconWith, 0),
                    getDimensionPixelSize(R.styleable.MomentTagView_tag_iconHeight, 0))
            setIconVisibility(getBoolean(R.styleable.MomentTagView_tag_iconVisible, false))
            // When tag_content is missing, getString returns null and setViewText hides the whole
            // chip.
            setViewText(getString(R.styleable.MomentTagView_tag_content))
            // Zero or a missing value is ignored by setTextSize. The number is applied in sp
            // through TextView.textSize.
            setTextSize(getInt(R.styleable.MomentTagView_tag_contentSize, 0).toFloat())
            val colorRes = getColor(R.styleable.MomentTagView_tag_contentColor, 0)
            if (colorRes != 0) {
                findViewById<TextView>(R.id.tv_moment_tag_content)?.setTextColor(colorRes)
            }

            // This runs after setViewText, so the left drawable survives init. Any later
            // setViewText call replaces it, because that method resets the compound drawables.
            getDrawable(R.styleable.MomentTagView_tag_contentLeftDrawable)?.let {
                findViewById<TextView>(R.id.tv_moment_tag_content)?.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
            }

            getDimensionPixelSize(R.styleable.MomentTagView_tag_paddingStart, 0).let {
                if (it != 0) {
                    mPaddingStart = it
                }
            }

            getDimensionPixelSize(R.styleable.MomentTagView_tag_paddingEnd, 0).let {
                if (it != 0) {
                    mPaddingEnd = it
                }
            }

            // This must run after both padding attributes are read, or the padding it applies
            // would use the 8dp defaults.
            setCloseVisibility(getBoolean(R.styleable.MomentTagView_tag_closeVisible, false))
            recycle()
        }
        initListener()
    }

    private fun initListener() {
        // The whole chip is set to GONE before the listener runs, so the listener already sees it
        // hidden.
        findViewById<ImageView>(R.id.iv_moment_tag_close)?.setOnClickListener { v ->
            visibility = View.GONE
            mListener?.onClose()
        }
    }

    fun setCloseVisibility(visible: Boolean): MomentTagView {
        // the close icon takes part of the end padding while it is shown
        val padding = if (visible && mPaddingEnd > DensityUtils.dp2px(6)) {
            mPaddingEnd - DensityUtils.dp2px(6)
        } else {
            mPaddingEnd
        }
        findViewById<LinearLayout>(R.id.ll_moment_tag_base)?.setPadding(mPaddingStart, 0, padding, 0)
        findViewById<ImageView>(R.id.iv_moment_tag_close)?.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setIconSize(width: Int, height: Int): MomentTagView {
        // The size changes only when both values are positive, so a single dimension cannot be
        // changed on its own.
        if (width > 0 && height > 0) {
            findViewById<ImageView>(R.id.iv_moment_tag_icon)?.layoutParams?.width = width
            findViewById<ImageView>(R.id.iv_moment_tag_icon)?.layoutParams?.height = height
        }
        return this
    }

    fun setIconVisibility(visible: Boolean): MomentTagView {
        findViewById<ImageView>(R.id.iv_moment_tag_icon)?.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setOnClickViewListener(listener: CloseListener): MomentTagView {
        mListener = listener
        return this
    }

    /**
     * This takes a color resource id and resolves it through ContextCompat, whereas the XML path
     * applies an already resolved color. An id of 0 is skipped.
     */
    fun setTextColor(@ColorRes colorRes: Int): MomentTagView {
        if (colorRes != 0) {
            findViewById<TextView>(R.id.tv_moment_tag_content)?.setTextColor(ContextCompat.getColor(context, colorRes))
        }
        return this
    }

    fun setTextSize(size: Float): MomentTagView {
        if (size > 0) {
            findViewById<TextView>(R.id.tv_moment_tag_content)?.textSize = size
        }
        return this
    }

    fun setViewBgColor(@ColorInt color: Int): MomentTagView {
        findViewById<LinearLayout>(R.id.ll_moment_tag_base)?.setBackgroundColor(color)
        return this
    }

    fun setViewBgResource(@DrawableRes resId: Int): MomentTagView {
        findViewById<LinearLayout>(R.id.ll_moment_tag_base)?.setBackgroundResource(resId)
        return this
    }

    fun setViewIcon(@DrawableRes resId: Int): MomentTagView {
        // An id of 0 hides the icon rather than clearing it, so the old image stays set behind the
        // hidden view.
        if (resId != 0) {
            findViewById<ImageView>(R.id.iv_moment_tag_icon)?.setImageResource(resId)
            setIconVisibility(true)
        } else {
            setIconVisibility(false)
        }
        return this
    }

    fun setViewIcon(url: String?): MomentTagView {
        BeautyLoggerProvider.get().i(TAG, "setViewIcon :: url = $url")
        // Any url that StringUtils.isEmpty reports as empty hides the icon instead of loading it.
        if (!StringUtils.isEmpty(url)) {
            ImageLoader.load(findViewById<ImageView>(R.id.iv_moment_tag_icon), url)
            setIconVisibility(true)
        } else {
            setIconVisibility(false)
        }
        return this
    }

    fun setViewText(@StringRes textRes: Int): MomentTagView {
        return setViewText(context.getString(textRes))
    }

    fun setViewText(text: String?): MomentTagView {
        return setViewText(text, 0)
    }

    /**
     * Non-empty text makes the chip visible again, even after a close tap hid it. An icon of 0
     * removes the left drawable, including one that came from tag_contentLeftDrawable.
     */
    fun setViewText(text: String?, @DrawableRes icon: Int): MomentTagView {
        BeautyLoggerProvider.get().i(TAG, "setViewText :: text = $text")
        if (!StringUtils.isEmpty(text)) {
            findViewById<TextView>(R.id.tv_moment_tag_content)?.text = text
            findViewById<TextView>(R.id.tv_moment_tag_content)?.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_moment_tag_content)?.text = ""
            findViewById<TextView>(R.id.tv_moment_tag_content)?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            visibility = View.GONE
        }
        return this
    }

    /**
     * onClose is called only from the close button's click handler, after the chip has been set to
     * GONE.
     */
    interface CloseListener {
        fun onClose()
    }
}
