/*
 * Starts image cropping through uCrop with one fixed setup: a square 1:1 aspect, output of at most
 * 1024x1024, quality 90, and colors taken from theme attributes. The list overload crops through
 * UCropMulti and is fed by a String wrapper, while the (String, Activity) overload crops one image
 * through UCrop. Both build a Uri from the path or the file and write to a cache-directory file
 * named by the current time plus the source's extension. The public helpers decide http versus
 * file, the extension and the cache directory.
 */
package com.luck.picture.lib.ucrop

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.TypedValue

import androidx.annotation.AttrRes

import com.luck.picture.lib.logger
import com.yalantis.ucrop.UCrop
import com.daltavia.core.uikit.selector.R

import java.io.File
import java.util.ArrayList

object UCropUtil {

    private val TAG = UCropUtil::class.java.simpleName

    /**
     * Every crop, single or multi, gets a 1:1 aspect and a 1024 px limit on each side.
     */
    private const val IMG_ASPECT_WIDTH = 1f
    private const val IMG_ASPECT_HEIGHT = 1f
    private const val IMG_MAX_WIDTH = 1024
    private const val IMG_MAX_HEIGHT = 1024

    @JvmStatic
    fun crop(activity: Activity?, input: String?) {
        // A null or blank path becomes an empty list, which the list overload logs and rejects.
        logger.i(TAG, "compress :: input = $input, activity = $activity")
        crop(
            activity,
            if (input.isNullOrBlank()) ArrayList() else arrayListOf(input)
        )
    }

    @JvmStatic
    fun crop(activity: Activity?, input: ArrayList<String>?) {
        // An empty list and a missing activity both stop here, so the code below always has a
        // first path.
        if (input.isNullOrEmpty() || activity == null) {
            logger.e(
                TAG,
                "compress :: input or activity is null : input = $input, activity = $activity"
            )
            return
        }

        logger.i(TAG, "compress :: input = $input, activity = $activity")

        // Theme colors come from the activity so the crop screen's toolbar, status bar and title
        // follow its theme.
        val options = UCropMulti.Options()
        val toolbarColor = getTypeValueColor(activity, R.attr.picture_crop_toolbar_bg)
        val statusColor = getTypeValueColor(activity, R.attr.picture_crop_status_color)
        val titleColor = getTypeValueColor(activity, R.attr.picture_crop_title_color)
        options.setToolbarColor(toolbarColor)
        options.setStatusBarColor(statusColor)
        options.setToolbarWidgetColor(titleColor)
        options.setCircleDimmedLayer(true)
        options.setShowCropFrame(true)
        options.setDragFrameEnabled(false)
        options.setShowCropGrid(true)
        options.setScaleEnabled(true)
        options.setRotateEnabled(true)
        options.setHideBottomControls(false)
        options.setFreeStyleCropEnabled(false)
        options.setCompressionQuality(90)
        // The whole list goes into the options, while only the first path becomes the source Uri
        // below.
        options.setCutListData(input)

        // The size check always passes because empty input returned above, so firstPath is always
        // input[0].
        val firstPath = if (input.size > 0) input[0] else ""
        val isHttp = isHttp(firstPath)
        // Example: "a/b.jpeg" is not http and keeps ".jpeg", so the output is "<cache
        // dir>/<millis>.jpeg".
        val suffix = getImgExtension(firstPath)
        UCropMulti.of(
            if (isHttp) Uri.parse(firstPath) else Uri.fromFile(
                File(firstPath)
            ), Uri.fromFile(File(getDiskCacheDir(activity), System.currentTimeMillis().toString() + suffix))
        )
            .withAspectRatio(IMG_ASPECT_WIDTH, IMG_ASPECT_HEIGHT)
            .withMaxResultSize(IMG_MAX_WIDTH, IMG_MAX_HEIGHT)
            .withOptions(options)
            .start(activity)
    }

    @JvmStatic
    fun crop(input: String?, activity: Activity?) {
        if (input == null || activity == null) {
            logger.e(
                TAG,
                "compressWithUi :: input or activity is null : input = $input, activity = $activity"
            )
            return
        }
        logger.i(TAG, "compressWithUi :: input = $input, activity = $activity")

        // Unlike the multi flow, drag frame, scale and rotate are not set here and stay as
        // UCrop.Options has them.
        val options = UCrop.Options()
        val toolbarColor = getTypeValueColor(activity, R.attr.picture_crop_toolbar_bg)
        val statusColor = getTypeValueColor(activity, R.attr.picture_crop_status_color)
        val titleColor = getTypeValueColor(activity, R.attr.picture_crop_title_color)
        options.setToolbarColor(toolbarColor)
        options.setStatusBarColor(statusColor)
        options.setToolbarWidgetColor(titleColor)
        options.setCircleDimmedLayer(true)
        options.setShowCropFrame(true)
        options.setShowCropGrid(true)
        options.setCompressionQuality(90)
        options.setHideBottomControls(false)
        options.setFreeStyleCropEnabled(false)

        val isHttp = isHttp(input)
        val suffix = getImgExtension(input)
        UCrop.of(
            if (isHttp) Uri.parse(input) else Uri.fromFile(
                File(input)
            ), Uri.fromFile(File(getDiskCacheDir(activity), System.currentTimeMillis().toString() + suffix))
        )
            .withAspectRatio(IMG_ASPECT_WIDTH, IMG_ASPECT_HEIGHT)
            .withMaxResultSize(IMG_MAX_WIDTH, IMG_MAX_HEIGHT)
            .withOptions(options)
            .start(activity)
    }

    /**
     * Reads one color attribute and returns -1, which as an ARGB int is opaque white, when it
     * holds no color; the TypedArray is recycled after the read.
     */
    private fun getTypeValueColor(context: Context, @AttrRes color: Int): Int {
        val tv = TypedValue()
        val attrs = intArrayOf(color)
        val ta = context.obtainStyledAttributes(tv.resourceId, attrs)
        return ta.getColor(0, -1).also {
            ta.recycle()
        }
    }

    @JvmStatic
    fun isGif(mimeType: String?): Boolean {
        if (null != mimeType) {
            // Only these two exact spellings match; "image/Gif" or a type with parameters returns
            // false.
            return mimeType == "image/gif" || mimeType == "image/GIF"
        }
        return false
    }

    @JvmStatic
    fun isHttp(path: String?): Boolean {
        // Any non-blank path beginning with "http" returns true, which includes "https" paths; the
        // match is case-sensitive.
        return if (path.isNullOrBlank()) false else (path.startsWith("http") || path.startsWith("https"))
    }

    @JvmStatic
    fun getDiskCacheDir(context: Context): String {
        var cachePath: String? = null
        // The external cache is used when storage is mounted or not removable and the external
        // cache directory exists; otherwise the internal cache is used. The result is the
        // directory the crop output is written into.
        if ((("mounted" == Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) && context.externalCacheDir != null) {
            cachePath = context.externalCacheDir!!.path
        } else {
            cachePath = context.cacheDir.path
        }
        return cachePath
    }

    @JvmStatic
    fun getImgExtension(path: String): String {
        var suffix = ".png"
        try {
            val dotIndex = path.lastIndexOf(".")
            // dotIndex > 0 skips a name whose only dot is at index 0. The extension runs from the
            // last dot to the end, so "a/b.v2/c" yields ".v2/c", which is not listed and falls
            // back to ".png".
            if (dotIndex > 0) {
                val extension: String = path.substring(dotIndex, path.length)
                // Only the listed spellings are kept; ".JPG", ".gif" or ".Png" fall back to
                // ".png".
                when (extension) {
                    ".png",
                    ".PNG",
                    ".jpg",
                    ".jpeg",
                    ".webp",
                    ".bmp",
                    ".JPEG",
                    ".WEBP",
                    ".BMP" -> {
                        suffix = extension
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return suffix

    }
}
