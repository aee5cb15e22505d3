/*
 * Shows an image drawn from a cached bitmap named by a configuration key, and then stops outside
 * code from replacing it. configure looks up the image info through ConfigureManager and draws the
 * normal image from ImageCache. It calls super so that its own overrides do not block it. After
 * that, useConfigure checks the cache on every external setImageBitmap, setBackgroundResource or
 * setBackground call, and skips the call while the configured images are present.
 */
package com.daltavia.core.uikit.view.configure_ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.core.uikit.view.configure.manager.ConfigureManager
import app.core.uikit.view.configure.manager.ImageCache
import app.core.uikit.view.configure.manager.PathChecker
import com.daltavia.core.uikit.view.configure_ui.bean.ConfigureImageInfo

/**
 * 使用配置的ImageView
 */
class ConfigureImageView : AppCompatImageView {

    companion object {
        const val TAG = "ConfigureImageView"
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Null until configure runs, and replaced on each call to it. While it is null, useConfigure
     * returns false and every setter reaches super.
     */
    private var mConfigureImageInfo: ConfigureImageInfo? = null

    private fun hasActiveImageURL() = !mConfigureImageInfo?.activeImage.isNullOrBlank()

    private fun hasNormalImageURL() = !mConfigureImageInfo?.normalImage.isNullOrBlank()

    /**
     * Returns true only when the normal image is found in the cache, and, if an active URL is also
     * set, the active image is found too. The lookup is done again on each call, so a bitmap that
     * leaves the cache lets outside setters through again. Asset keys are not checked here.
     */
    private fun useConfigure(): Boolean {
        if (hasNormalImageURL() && hasActiveImageURL()) {
            val normalUrl = mConfigureImageInfo?.normalImage
            val activeUrl = mConfigureImageInfo?.activeImage
            val hasNormal = when {
                // A memory key is tried before a disk key. A URL that matches neither counts as
                // absent.
                normalUrl != null && PathChecker.isMemoryKey(normalUrl) -> ImageCache[context]?.memoryBitmap(normalUrl) != null
                normalUrl != null && PathChecker.isDiskKey(normalUrl) -> ImageCache[context]?.diskBitmap(normalUrl) != null
                else -> false
            }
            val hasActive = when {
                activeUrl != null && PathChecker.isMemoryKey(activeUrl) -> ImageCache[context]?.memoryBitmap(activeUrl) != null
                activeUrl != null && PathChecker.isDiskKey(activeUrl) -> ImageCache[context]?.diskBitmap(activeUrl) != null
                else -> false
            }
            return hasNormal && hasActive
        } else if (hasNormalImageURL()) {
            val normalUrl = mConfigureImageInfo?.normalImage
            return when {
                normalUrl != null && PathChecker.isMemoryKey(normalUrl) -> ImageCache[context]?.memoryBitmap(normalUrl) != null
                normalUrl != null && PathChecker.isDiskKey(normalUrl) -> ImageCache[context]?.diskBitmap(normalUrl) != null
                else -> false
            }
        } else {
            return false
        }
    }

    /**
     * External bitmaps are dropped while configured images are cached.
     */
    override fun setImageBitmap(bitmap: Bitmap) {
        if (useConfigure()) {
            return
        }
        super.setImageBitmap(bitmap)
    }

    override fun setBackgroundResource(resId: Int) {
        if (useConfigure()) {
            return
        }
        super.setBackgroundResource(resId)
    }

    /**
     * The View constructor can reach this before configure runs. The info is null then, so the
     * call passes through.
     */
    override fun setBackground(bg: Drawable?) {
        if (useConfigure()) {
            return
        }
        super.setBackground(bg)
    }

    //------------------------------------- 提供方法 -------------------------------------

    /**
     * 使用[key]配置ImageView
     */
    fun configure(key: String) {
        // If getImageInfo returns nothing or the normal URL is blank, nothing is drawn and the
        // earlier image stays.
        mConfigureImageInfo = ConfigureManager.instance.getImageInfo(key)
        if (hasNormalImageURL()) {
            val normalUrl = mConfigureImageInfo?.normalImage ?: return
            // A disk key is looked up here and drawn. It returns early when the
            // bitmap is absent.
            if (PathChecker.isDiskKey(normalUrl)) {
                val bitmap = ImageCache[context]?.diskBitmap(normalUrl) ?: return
                super.setImageBitmap(bitmap)
            } else if (PathChecker.isMemoryKey(normalUrl) || PathChecker.isAssetKey(normalUrl)) {
                val bitmap = ImageCache[context]?.memoryBitmap(normalUrl) ?: return
                super.setImageBitmap(bitmap)
            }
        }
    }

}
