/*
 * Applies text, size, weight, text colour and background colour from a configuration entry, and
 * then guards them against outside setters. configure fetches the entry through ConfigureManager
 * and writes each value it holds through super, which skips the guards. Afterwards, the setter
 * overrides check whether a usable value exists for their attribute and ignore external calls when
 * it does. The helper getters turn the entry's strings into colours, sizes and a weight flag, and
 * fall back to defaults when a string is blank or cannot be parsed.
 */
package com.daltavia.core.uikit.view.configure_ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.core.base.log.Logger
import app.core.uikit.view.configure.manager.ConfigureManager
import com.daltavia.core.uikit.view.configure_ui.bean.ConfigureTextInfo

/**
 * 使用配置的TextView
 */
class ConfigureTextView : AppCompatTextView {

    companion object {
        const val TAG = "ConfigureTextView"
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Null until configure runs. Setters called from the superclass constructor see null and pass
     * through.
     */
    private var mConfigureTextInfo: ConfigureTextInfo? = null

    /**
     * Parses bgcolor with Color.parseColor, so "#FF0000" gives 0xFFFF0000. A blank, missing or
     * unparseable value gives Color.WHITE.
     */
    private fun getConfigureBackgroundColor(): Int {
        mConfigureTextInfo?.bgcolor?.let {
            if (!it.isBlank()) {
                return try {
                    Logger.log(TAG, "[ConfigureTextView] >>> bgcolor = ${mConfigureTextInfo?.bgcolor}")
                    Color.parseColor(mConfigureTextInfo?.bgcolor)
                } catch (e: Exception) {
                    Logger.log(TAG, "[ConfigureTextView] >>> 解析bgcolor异常，不使用配置 ${e.message}")
                    Color.WHITE
                }
            }
        }
        return Color.WHITE
    }

    private fun getConfigureColor(): Int {
        mConfigureTextInfo?.color?.let {
            if (!it.isBlank()) {
                return try {
                    Logger.log(TAG, "[ConfigureTextView] >>> color = ${mConfigureTextInfo?.color}")
                    Color.parseColor(mConfigureTextInfo?.color)
                } catch (e: Exception) {
                    Logger.log(TAG, "[ConfigureTextView] >>> 解析color异常，不使用配置 ${e.message}")
                    Color.WHITE
                }
            }
        }
        return Color.WHITE
    }

    /**
     * A value such as "14.5" gives 14.5f. A blank, missing or non-numeric value such as "abc"
     * gives -1f. The result is never null, which is why callers can use !! on it.
     */
    private fun getConfigureTextSize(): Float? {
        mConfigureTextInfo?.fontSize?.let {
            if (!it.isBlank()) {
                return try {
                    Logger.log(TAG, "[ConfigureTextView] >>> fontSize = ${mConfigureTextInfo?.fontSize}")
                    mConfigureTextInfo?.fontSize?.toFloat()
                } catch (e: Exception) {
                    Logger.log(TAG, "[ConfigureTextView] >>> 解析fontSize异常，不使用配置 ${e.message}")
                    -1f
                }
            }
        }
        return -1f
    }

    /**
     * Only "1" or "2", after trimming, counts as a configured weight.
     */
    private fun hasConfigureBlod(): Boolean {
        Logger.log(TAG, "[ConfigureTextView] >>> bold = ${mConfigureTextInfo?.bold}")
        mConfigureTextInfo?.bold?.run {
            if (trim() == "1") {
                return true
            } else if (trim() == "2") {
                return true
            }
        }
        return false
    }

    /**
     * A colour counts as configured only if it is non-blank and Color.parseColor accepts it.
     */
    private fun isColorConfigured(value: String?): Boolean =
        !value.isNullOrBlank() && runCatching { Color.parseColor(value) }.isSuccess

    private fun isContentEmpty(): Boolean {
        Logger.log(TAG, "[ConfigureTextView] >>> content = ${mConfigureTextInfo?.content}")
        // A missing entry or missing content counts as empty.
        return mConfigureTextInfo?.content?.isBlank() ?: true
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
    }

    /**
     * External colours are ignored while a valid configured colour exists.
     */
    override fun setTextColor(color: Int) {
        if (!isColorConfigured(mConfigureTextInfo?.color)) {
            super.setTextColor(color)
        }
    }

    /**
     * External sizes apply only when the configured size is below zero. For example, an unset size
     * (-1f) lets them through, while "14" blocks them.
     */
    override fun setTextSize(size: Float) {
        if (getConfigureTextSize()!! < 0) {
            super.setTextSize(size)
        }
    }

    /**
     * Any "1" or "2" weight blocks external typefaces.
     */
    override fun setTypeface(tf: Typeface?) {
        if (hasConfigureBlod()) {
            return
        }
        super.setTypeface(tf)
    }

    override fun setBackgroundColor(color: Int) {
        if (!isColorConfigured(mConfigureTextInfo?.bgcolor)) {
            super.setBackgroundColor(color)
        }
    }

    /**
     * Both background paths are blocked whenever bgcolor parses, so a background from outside
     * cannot hide the configured colour.
     */
    override fun setBackground(background: Drawable?) {
        if (!isColorConfigured(mConfigureTextInfo?.bgcolor)) {
            super.setBackground(background)
        }
    }

    //------------------------------------- 提供方法 -------------------------------------

    /**
     * 使用[key]配置TextView
     */
    fun configure(key: String) {
        // Each call replaces the earlier entry. Values absent from the new entry leave the view's
        // current state as it is.
        mConfigureTextInfo = ConfigureManager.instance.getTextInfo(key)
        if (!isContentEmpty()) {
            super.setText(mConfigureTextInfo?.content)
        }
        // Only sizes above zero are applied. A size of -1f means none is configured.
        val configureTextSize = getConfigureTextSize()!!
        if (configureTextSize > 0) {
            super.setTextSize(configureTextSize)
        }
        if (hasConfigureBlod()) {
            // "1" selects DEFAULT_BOLD and "2" selects DEFAULT, so "2" forces the normal weight.
            super.setTypeface(if (mConfigureTextInfo?.bold?.trim() == "1") Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        }
        // The white fallback from getConfigureColor is never applied, because the colour is set
        // only after isColorConfigured has passed.
        val configureColor = getConfigureColor()
        if (isColorConfigured(mConfigureTextInfo?.color)) {
            super.setTextColor(configureColor)
        }
        val configureBackgroundColor = getConfigureBackgroundColor()
        if (isColorConfigured(mConfigureTextInfo?.bgcolor)) {
            // The colour is wrapped in a ColorDrawable and passed to super.setBackground, which
            // goes around the setBackground override.
            super.setBackground(ColorDrawable(configureBackgroundColor))
        }
    }

}
