/*
 * Shows an empty or error state made of an icon, a title, a description and an optional button,
 * inflated from a layout and filled first from XML attributes, then by the setters.
 * setPlaceholderType applies a preset chosen by the companion constants: it reads the icon from
 * the current theme through fetchAttr and sets text resources and button visibility. Later setters
 * override parts of that preset. The title and description hide themselves for blank text, while
 * the icon setters ignore null, so the previous icon stays.
 */
package com.daltavia.core.uikit.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltavia.core.uikit.R
import app.core.util.Logger2

class UiKitPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Used only as the log tag in fetchAttr.
     */
    private val TAG = UiKitPlaceholderView::class.java.simpleName

    private val iconIv: ImageView
    private val titleTv: TextView
    private val descriptionTv: TextView
    private val button: TextView

    init {
        View.inflate(context, R.layout.uikit_view_placeholder, this)
        iconIv = findViewById(R.id.uikit_placeholder_icon)
        titleTv = findViewById(R.id.uikit_placeholder_title)
        descriptionTv = findViewById(R.id.uikit_placeholder_description)
        button = findViewById(R.id.uikit_placeholder_btn)
        // Declared outside the apply block so the minimum height can still be chosen after the
        // typed array is recycled.
        val enable: Boolean
        // Order matters: the type is applied first, so an XML title or description, when present,
        // replaces the type's text. An explicit icon is set after it and wins, but a null icon
        // keeps the type's icon. The button text is set last, so the XML text, or the
        // reload text by default, replaces the type's text.
        context.obtainStyledAttributes(
            attrs, R.styleable.UiKitPlaceholderView
        ).apply {
            // A missing attribute yields 0, a fully transparent color.
            setPlaceholderBackgroundColor(
                getColor(R.styleable.UiKitPlaceholderView_uikit_placeholderBackground, 0)
            )
            // Without the attribute, the empty-data preset is applied.
            setPlaceholderType(getInt(R.styleable.UiKitPlaceholderView_uikit_placeholderType, PLACEHOLDER_EMPTY))
            getString(R.styleable.UiKitPlaceholderView_uikit_placeholderTitle)?.let { setPlaceholderTitle(it) }
            getString(R.styleable.UiKitPlaceholderView_uikit_placeholderDescription)?.let { setPlaceholderDescription(it) }
            setPlaceholderDrawable(getDrawable(R.styleable.UiKitPlaceholderView_uikit_placeholderIcon))
            enable = getBoolean(R.styleable.UiKitPlaceholderView_uikit_placeholderButtonEnable, false)
            setPlaceholderButtonEnable(enable)
            getString(R.styleable.UiKitPlaceholderView_uikit_placeholderButtonText)?.apply {
                setPlaceholderButtonText(this)
            } ?: run {
                setPlaceholderButtonText(R.string.uikit_placeholder_reload)
            }
        }.recycle()

        minimumWidth = resources.getDimensionPixelSize(R.dimen.uikit_placeholderIconSize)
        // Uses the second minimum-height dimension when the XML enables the button, otherwise the
        // first. It is fixed here, so later setPlaceholderButtonEnable calls don't change it.
        minimumHeight = resources.getDimensionPixelSize(when (enable) {
            true -> R.dimen.uikit_placeholderMinHeight2
            else -> R.dimen.uikit_placeholderMinHeight1
        })

        // Runs only in the layout editor preview, filling in a sample icon, button text and
        // description.
        if (isInEditMode) {
            setPlaceholderResource(R.drawable.uikit_img_empty_data)
            setPlaceholderButtonText("没有数据")
            setPlaceholderDescription("多发一些动态吧～")
        }
    }

    /**
     * Reads the first value of [attrId] from the current theme; only [Drawable] is supported.
     */
    private inline fun <reified T> fetchAttr(@AttrRes attrId: Int): T? {
        var data: T? = null
        context.obtainStyledAttributes(intArrayOf(attrId)).apply {
            // Other types log an error and yield null. A drawable attribute that the theme lacks
            // also yields null, which setPlaceholderDrawable ignores, so the old icon stays.
            data = if (T::class.java == Drawable::class.java) {
                getDrawable(0) as? T
            } else {
                Logger2.getLogger()
                    .e(TAG, "fetchAttr :: unable to find target attr from theme, id = $attrId, check if your theme implement from @style/Uikit.Light")
                null
            }
            // Recycled after the single read; the result is kept in data so it can be returned
            // outside the lambda.
            recycle()
        }
        return data
    }

    fun setPlaceHolderBitmap(bitmap: Bitmap?) {
        // A null bitmap leaves the current icon unchanged.
        bitmap?.apply {
            iconIv.setImageBitmap(this)
        }
    }

    fun setPlaceholderBackground(@DrawableRes id: Int) {
        // Colors the inner baseLayout, not this FrameLayout. The view is looked up on each call.
        findViewById<ConstraintLayout>(R.id.baseLayout).setBackgroundResource(id)
    }

    fun setPlaceholderBackgroundColor(@ColorInt color: Int) {
        findViewById<ConstraintLayout>(R.id.baseLayout).setBackgroundColor(color)
    }

    fun setPlaceholderButtonBackground(id: Int) {
        button.setBackgroundResource(id)
    }

    fun setPlaceholderButtonEnable(isEnable: Boolean) {
        // GONE rather than INVISIBLE, so a hidden button takes no space.
        button.visibility = when (isEnable) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    fun setPlaceholderButtonListener(listener: OnClickListener?) {
        button.setOnClickListener(listener)
    }

    fun setPlaceholderButtonListener(listener: (View) -> Unit) {
        // Replaces any earlier listener, including one set through the other overload.
        button.setOnClickListener { listener.invoke(it) }
    }

    fun setPlaceholderButtonText(@StringRes id: Int) {
        button.text = resources.getString(id)
    }

    fun setPlaceholderButtonText(text: String?) {
        // Null clears the button text.
        button.text = text ?: ""
    }

    fun setPlaceholderButtonTextColor(colorValue: Int) {
        button.setTextColor(colorValue)
    }

    fun setPlaceholderDescription(@StringRes id: Int) {
        setPlaceholderDescription(resources.getString(id))
    }

    fun setPlaceholderDescription(text: String?) {
        // Null, empty or whitespace-only text such as "  " hides the view. The old text stays in
        // it, hidden.
        when (text.isNullOrBlank()) {
            true -> descriptionTv.visibility = View.GONE
            else -> {
                descriptionTv.visibility = View.VISIBLE
                descriptionTv.text = text ?: ""
            }
        }
    }

    fun setPlaceholderDrawable(drawable: Drawable?) {
        // Null keeps the current icon, unlike the text setters, which hide their view.
        drawable?.apply {
            iconIv.setImageDrawable(drawable)
        }
    }

    fun setPlaceholderResource(@DrawableRes id: Int) {
        iconIv.setImageResource(id)
    }

    fun setPlaceholderTitle(@StringRes id: Int) {
        setPlaceholderTitle(resources.getString(id))
    }

    fun setPlaceholderTitle(text: String?) {
        when (text.isNullOrBlank()) {
            true -> titleTv.visibility = View.GONE
            else -> {
                titleTv.visibility = View.VISIBLE
                titleTv.text = text ?: ""
            }
        }
    }

    /**
     * Example: type 3 sets the no-permission icon and title, hides the description because "" is
     * blank, and hides the button but leaves its text. An unknown value such as 7 falls to else:
     * the empty icon, with the title and description hidden. Types 1 and 2 share one icon but set
     * different texts, and both show the button with the reload text.
     */
    fun setPlaceholderType(type: Int) {
        when (type) {
            PLACEHOLDER_NETWORK_ERROR -> {
                setPlaceholderDrawable(fetchAttr(R.attr.uikit_placeholderIconNetworkError))
                setPlaceholderTitle(R.string.uikit_placeholder_network_error)
                setPlaceholderDescription(R.string.uikit_placeholder_network_please_check)
                setPlaceholderButtonEnable(true)
                setPlaceholderButtonText(R.string.uikit_placeholder_reload)
            }
            PLACEHOLDER_REQUEST_ERROR -> {
                setPlaceholderDrawable(fetchAttr(R.attr.uikit_placeholderIconNetworkError))
                setPlaceholderTitle(R.string.uikit_placeholder_request_error)
                setPlaceholderDescription(R.string.uikit_placeholder_request_retry)
                setPlaceholderButtonEnable(true)
                setPlaceholderButtonText(R.string.uikit_placeholder_reload)
            }
            PLACEHOLDER_NO_PERMISSION -> {
                setPlaceholderDrawable(fetchAttr(R.attr.uikit_placeholderIconNoPermission))
                setPlaceholderTitle(R.string.uikit_placeholder_no_permission)
                setPlaceholderDescription("")
                setPlaceholderButtonEnable(false)
            }
            PLACEHOLDER_EMPTY -> {
                setPlaceholderDrawable(fetchAttr(R.attr.uikit_placeholderIconEmpty))
                setPlaceholderTitle(resources.getString(R.string.uikit_placeholder_no_data))
                setPlaceholderDescription(null as? String?)
                setPlaceholderButtonEnable(false)
            }
            else -> {
                setPlaceholderDrawable(fetchAttr(R.attr.uikit_placeholderIconEmpty))
                setPlaceholderTitle(null as? String?)
                setPlaceholderDescription(null as? String?)
                setPlaceholderButtonEnable(false)
            }
        }
    }

    companion object {
        /**
         * The values of the placeholderType XML attribute, passed to setPlaceholderType.
         */
        const val PLACEHOLDER_EMPTY = 0
        const val PLACEHOLDER_NETWORK_ERROR = 1
        const val PLACEHOLDER_REQUEST_ERROR = 2
        const val PLACEHOLDER_NO_PERMISSION = 3
    }
}
