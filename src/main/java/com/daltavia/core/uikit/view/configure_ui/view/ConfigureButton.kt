/*
 * A button that takes its text, text color and background color from a ConfigureButtonInfo looked
 * up by key through ConfigureManager. configure(key) stores that info and writes each configured
 * value straight to the superclass. The overridden setters then read the same info and drop later
 * values for any attribute that is configured, so the configured value survives calls made after
 * configure. Until configure runs the info is null, so every setter passes through unchanged.
 */
package com.daltavia.core.uikit.view.configure_ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.daltavia.core.uikit.view.configure_ui.bean.ConfigureButtonInfo
import app.core.common.log.Logger3
import app.core.uikit.view.configure.manager.ConfigureManager

class ConfigureButton : AppCompatButton {

    /**
     * Set only by configure; calling it again with another key replaces it, so attributes the new
     * key leaves unset become writable again while values already applied stay.
     */
    private var mConfigureButtonInfo: ConfigureButtonInfo? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle)

    /**
     * 获取控件的背景颜色
     */
    private fun getConfigureBackgroundColor(): Int {
        //没有配置
        if (mConfigureButtonInfo?.bgcolor == null || mConfigureButtonInfo?.bgcolor!!.isBlank()) {
            // -1 means not configured. A configured "#FFFFFFFF" parses to -1 as well, so the
            // setter overrides and configure test the string with isColorConfigured instead.
            return -1
        }
        // Stays -1 if parsing throws; configure then skips the background because
        // isColorConfigured fails for the same string.
        var color = -1
        try {
            Logger3.c(TAG, "[ConfigureButton] >>> bgcolor = ${mConfigureButtonInfo?.bgcolor}")
            color = Color.parseColor(mConfigureButtonInfo?.bgcolor)
        } catch (e: Exception) {
            Logger3.c(TAG, "[ConfigureButton] >>> 解析bgcolor异常，不使用配置 ${e.message}")
        }
        return color
    }

    /**
     * 获取控件的文字颜色
     */
    private fun getConfigureColor(): Int {
        //没有配置
        if (mConfigureButtonInfo?.color == null || mConfigureButtonInfo?.color!!.isBlank()) {
            return -1
        }
        var color = -1
        try {
            Logger3.c(TAG, "[ConfigureButton] >>> color = ${mConfigureButtonInfo?.color}")
            color = Color.parseColor(mConfigureButtonInfo?.color)
        } catch (e: Exception) {
            Logger3.c(TAG, "[ConfigureButton] >>> 解析color异常，不使用配置 ${e.message}")
        }
        return color
    }

    /**
     * True only for a non-blank string that Color.parseColor accepts: "#FF0000" or "red" counts,
     * "" or "#GG0000" does not.
     */
    private fun isColorConfigured(value: String?): Boolean =
        !value.isNullOrBlank() && runCatching { Color.parseColor(value) }.isSuccess

    /**
     * 配置的文字内容是否为空
     */
    private fun isNameEmpty(): Boolean {
        Logger3.c(TAG, "[ConfigureButton] >>> name = ${mConfigureButtonInfo?.content}")
        //内容为空或空白时，不使用配置
        return mConfigureButtonInfo?.content == null || mConfigureButtonInfo?.content!!.isBlank()
    }

    /**
     * With null info, as for a key the manager has no entry for, nothing is applied and every
     * override keeps passing values through.
     */
    fun configure(key: String) {
        mConfigureButtonInfo = ConfigureManager.instance.getButtonInfo(key)
        //更新控件文字内容
        if (!isNameEmpty()) {
            // Calls the superclass setText directly, since the override skips it whenever
            // configured content exists.
            super.setText(mConfigureButtonInfo?.content, TextView.BufferType.NORMAL)
        }
        //更新控件文字颜色
        val color = getConfigureColor()
        // Example: "#FF0000" parses to 0xFFFF0000 and is set; "#FFFFFFFF" gives -1 yet is still
        // applied, because the test is on the string.
        if (isColorConfigured(mConfigureButtonInfo?.color)) {
            // Goes to the superclass directly, since the override ignores the value when a color is configured.
            super.setTextColor(color)
        }
        //更新控件背景颜色
        val backgroundColor = getConfigureBackgroundColor()
        if (isColorConfigured(mConfigureButtonInfo?.bgcolor)) {
            super.setBackground(ColorDrawable(backgroundColor))
        }
    }

    /**
     * Drops later drawables while a valid bgcolor is configured; setBackgroundColor below follows
     * the same rule.
     */
    override fun setBackground(background: Drawable?) {
        if (!isColorConfigured(mConfigureButtonInfo?.bgcolor)) {
            super.setBackground(background)
        }
    }

    override fun setBackgroundColor(color: Int) {
        if (!isColorConfigured(mConfigureButtonInfo?.bgcolor)) {
            super.setBackgroundColor(color)
        }
    }

    /**
     * Blank configured content counts as empty, so normal text handling stays in place.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (isNameEmpty()) {
            super.setText(text, type)
        }
    }

    override fun setTextColor(color: Int) {
        if (!isColorConfigured(mConfigureButtonInfo?.color)) {
            super.setTextColor(color)
        }
    }

    companion object {
        const val TAG = "ConfigureButton"
    }
}
