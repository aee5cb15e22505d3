/*
 * Parses an SVGA animation from an asset name, a local file path or a URL, optionally fills named
 * slots with images, text or drawable resources, then plays it and reports to a callback. The many
 * showEffect, showEffectWithPath and showEffectTo overloads wrap single key/value pairs into
 * arrays and default each slot's setup type to the image type. They then reach base overloads that
 * call one lazily created SVGAParser. DynamicParseCallback builds the drawable, applies the stored
 * loop count and clear flag, starts playback and notifies whichever EffectCallback was stored
 * last. Text colour, text size, loops and the clear flag are read only when a parse completes, so
 * changing them affects the next display, not the current one.
 */
package com.daltavia.core.uikit.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextPaint
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import lib.shared.common.image.loader.BitmapCallback
import app.core.base.image.loader.ImageLoader
import base.shared.core.utils.resource.ResourceHelper
import app.core.util.Logger2
import base.shared.feature.storage.path.FilePaths
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.daltavia.core.uikit.R
import java.io.File
import java.io.FileInputStream
import java.net.URL

open class UiKitSVGAImageView constructor(
    context: Context, attrs: AttributeSet? = null
) : com.opensource.svgaplayer.SVGAImageView(context, attrs) {
    /**
     * Holds the last asset name or URL string passed to a show call; the path overloads leave it
     * unchanged, and here it is read only by the detach log.
     */
    private var _currentResource: String? = null

    /**
     * Raised by several show overloads before parsing and cleared by the parse callback, so
     * isWorking can report a parse that has not yet produced a drawable.
     */
    private var _isParsing: Boolean = false

    /**
     * Copied onto clearsAfterStop in onComplete just before playback starts.
     */
    private var mClearsAfterStop = true

    /**
     * Copied onto loops in onComplete; the default of 1 plays the animation once.
     */
    private var mLoops = 1

    /**
     * Overwritten by every show call and read only when a parse finishes, so a slower earlier
     * parse reports to the callback of the most recent call.
     */
    private var mCallback: EffectCallback? = null

    /**
     * Created on the first show call and reused by every later call on this view.
     */
    private var svgaParser: SVGAParser? = null

    /**
     * SVGA 渲染视图状态：工作中
     */
    fun isWorking(): Boolean = _isParsing || isAnimating

    /**
     * Applied to text-type slots when a parse completes.
     */
    @ColorInt
    private var textColor = Color.WHITE

    /**
     * Pixel size read from a dimen resource at construction; used for text-type slots.
     */
    private var textSize =
        resources.getDimensionPixelSize(R.dimen.uikit_svga_text_size_28).toFloat()

    /**
     * Adds only a log entry with this view's hash and the last resource to the base detach
     * handling.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger2.getLogger().v(TAG, "onDetachedFromWindow :: view = ${hashCode()}, currentRes = $_currentResource")
    }

    fun setTextColor(@ColorInt textColor: Int) {
        this.textColor = textColor
    }

    /**
     * Converts the dimen resource to whole pixels; the Float overload below stores its value as
     * given, without conversion.
     */
    fun setTextSize(@DimenRes dimenRes: Int) {
        textSize = resources.getDimensionPixelSize(dimenRes).toFloat()
    }

    fun setTextSize(textSize: Float) {
        this.textSize = textSize
    }

    /**
     * Takes effect at the next parse completion, not on an animation already playing.
     */
    fun setmClearsAfterStop(mClearsAfterStop: Boolean) {
        this.mClearsAfterStop = mClearsAfterStop
    }

    /**
     * Like the clear flag, read only at the next parse completion.
     */
    fun setmLoops(mLoops: Int) {
        this.mLoops = mLoops
    }

    /**
     * Goes through the single-key overload with null key and value, which yields empty key and
     * value arrays plus one image type; onComplete accepts that (0 ≤ 0, 0 ≤ 1) and builds an
     * SVGADynamicEntity with no entries.
     */
    fun showEffect(assetsName: String, callback: EffectCallback? = null) {
        showEffect(assetsName, null, null, callback)
    }

    fun showEffectTo(
        assetsName: String,
        dynamicImageKeys: Array<out String>?,
        dynamicValues: Array<out String>?,
        callback: EffectCallback?
    ) {
        // Fixes remote to false, so image values are passed to the dynamic entity as strings
        // rather than fetched through ImageLoader.
        showEffectTo(assetsName, dynamicImageKeys, dynamicValues, false, callback)
    }

    fun showEffectWithPath(
        path: String, dynamicImageKey: String?, dynamicValue: String?, callback: EffectCallback?
    ) {
        // A null key or value becomes an empty array; with an empty key array the next overload
        // passes null types, so onComplete builds a plain SVGADrawable.
        showEffectWithPathTo(
            path,
            if (dynamicImageKey == null) emptyArray() else arrayOf(dynamicImageKey),
            if (dynamicValue == null) emptyArray() else arrayOf(dynamicValue),
            callback
        )
    }

    fun showEffectWithPathTo(
        path: String,
        dynamicImageKeys: Array<out String>?,
        dynamicValues: Array<out String>?,
        callback: EffectCallback?
    ) {
        // Null when there are no keys; otherwise one entry per key, each set to SETUP_IMAGE_TYPE,
        // e.g. two keys give [0, 0].
        val types = if (dynamicImageKeys.isNullOrEmpty()) null else IntArray(dynamicImageKeys.size)
        if (types?.isNotEmpty() == true) {
            types.forEachIndexed { index, _ ->
                Logger2.getLogger().i(TAG, "showEffectTo :: index = $index, value = ${types[index]}")
                types[index] = SETUP_IMAGE_TYPE
            }
        }
        showEffectWithPathTo(path, dynamicImageKeys, dynamicValues, types, callback)
    }

    fun stopEffect() {
        // Stops with true regardless of the stored mClearsAfterStop flag.
        stopAnimation(true)
    }

    fun showEffect(
        assetsName: String, dynamicImageKey: String?, dynamicValue: String?,
        callback: EffectCallback?
    ) {
        showEffect(assetsName, dynamicImageKey, dynamicValue, SETUP_IMAGE_TYPE, callback)
    }

    fun showEffectTo(
        assetsName: String,
        dynamicImageKeys: Array<out String>?,
        dynamicValues: Array<out String>?,
        remote: Boolean,
        callback: EffectCallback?
    ) {
        val types = if (dynamicImageKeys.isNullOrEmpty()) null else IntArray(dynamicImageKeys.size)
        if (types?.isNotEmpty() == true) {
            types.forEachIndexed { index, _ ->
                Logger2.getLogger().i(TAG, "showEffectTo :: index = $index, value = ${types[index]}")
                types[index] = SETUP_IMAGE_TYPE
            }
        }
        showEffectTo(assetsName, dynamicImageKeys, dynamicValues, remote, types, callback)
    }

    fun showEffect(
        assetsName: String,
        dynamicImageKey: String?,
        dynamicValue: String?,
        setupType: Int?,
        callback: EffectCallback?
    ) {
        // A null setupType becomes null types, so onComplete ignores any key and value given and
        // plays the plain animation.
        showEffectTo(
            assetsName,
            if (dynamicImageKey == null) emptyArray() else arrayOf(dynamicImageKey),
            if (dynamicValue == null) emptyArray() else arrayOf(dynamicValue),
            if (setupType == null) null else intArrayOf(setupType),
            callback
        )
    }

    fun showEffect(
        url: URL, callback: EffectCallback?
    ) {
        showEffect(url, null, null, callback)
    }

    fun showEffectWithPathTo(
        path: String,
        dynamicImageKeys: Array<out String>?,
        dynamicValues: Array<out String>?,
        setupTypes: IntArray?,
        callback: EffectCallback?
    ) {
        Logger2.getLogger().i(
            TAG,
            "showEffectWithPath :: path = $path, dynamicImageKeys = $dynamicImageKeys, dynamicValues = $dynamicValues"
        )
        mCallback = callback

        try {
            val basePath = context.filesDir.absolutePath
            // paths outside the app's files dir are resolved to their local file first
            val realePath: String = if (path.startsWith(basePath))
                path
            else
                FilePaths.resolvePath(path)
            Logger2.getLogger().i(
               TAG,
               "showEffectWithPath :: filePath = $realePath"
           )
            val file = File(realePath)
            // A missing or zero-length file reports an error and returns before _isParsing is
            // raised, so isWorking is not affected.
            if (!file.exists() || file.length() == 0L) {
                mCallback?.onError()
                return
            }
            if (svgaParser == null) {
                svgaParser = SVGAParser(context)
            }
            // The file name without directory or extension, e.g. ".../gift/rose.svga" gives
            // "rose", so files sharing a base name share this key.
            val cacheKey = realePath.substringAfterLast("/").substringBeforeLast(".")
            Logger2.getLogger().i(
                TAG,
                "showEffectWithPath :: cacheKey = $cacheKey"
            )
            _isParsing = true
            svgaParser!!.parse(
                FileInputStream(file),
                cacheKey,
                DynamicParseCallback(dynamicImageKeys, dynamicValues, false, setupTypes),
                true
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Undoes the flag raised above because no parse callback will arrive after this
            // exception.
            _isParsing = false
            mCallback?.onError()
        }
    }

    fun showEffect(
        url: URL, assetsName: String?, dynamicValue: String?, callback: EffectCallback?
    ) {
        showEffect(url, assetsName, dynamicValue, SETUP_IMAGE_TYPE, callback)
    }

    fun showEffectTo(
        assetsName: String,
        dynamicImageKeys: Array<out String>?,
        dynamicValues: Array<out String>?,
        setupTypes: IntArray?,
        callback: EffectCallback?
    ) {

        Logger2.getLogger().d(
            TAG,
            "showEffectTo :: currentVie = ${hashCode()}, assetsName = $assetsName, isAnimating = $isAnimating"
        )

        // Recorded only for the detach log.
        _currentResource = assetsName
        _isParsing = true

        mCallback = callback

        try {
            if (svgaParser == null) {
                svgaParser = SVGAParser(context)
            }
            svgaParser!!.parse(
                assetsName,
                DynamicParseCallback(dynamicImageKeys, dynamicValues, false, setupTypes)
            )
        } catch (e: Exception) {
            // Covers exceptions thrown synchronously by parser creation or the parse call;
            // failures reported later arrive through DynamicParseCallback.onError.
            e.printStackTrace()
            mCallback?.onError()
        }
    }

    fun showEffect(
        url: URL, assetsName: String?, dynamicValue: String?, setupType: Int?,
        callback: EffectCallback?
    ) {
        showEffectTo(
            url,
            if (assetsName == null) emptyArray() else arrayOf(assetsName),
            if (dynamicValue == null) emptyArray() else arrayOf(dynamicValue),
            if (setupType == null) null else intArrayOf(setupType),
            callback
        )
    }

    /**
     * Same as the asset overload above, except that remote is forwarded: when true, image-type
     * values are fetched as bitmaps through ImageLoader.
     */
    fun showEffectTo(
        assetsName: String,
        dynamicImageKeys: Array<out String>?,
        dynamicValues: Array<out String>?,
        remote: Boolean,
        setupTypes: IntArray?,
        callback: EffectCallback?
    ) {
        mCallback = callback
        try {
            if (svgaParser == null) {
                svgaParser = SVGAParser(context)
            }
            svgaParser!!.parse(
                assetsName,
                DynamicParseCallback(dynamicImageKeys, dynamicValues, remote, setupTypes)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            mCallback?.onError()
        }
    }

    fun showEffectTo(
        url: URL,
        dynamicImageKeys: Array<out String>?,
        dynamicValues: Array<out String>?,
        callback: EffectCallback?
    ) {
        // Builds the same all-image type array as the path and asset overloads, sized to the key
        // count.
        val types = if (dynamicImageKeys.isNullOrEmpty()) null else IntArray(dynamicImageKeys.size)
        if (types?.isNotEmpty() == true) {
            types.forEachIndexed { index, _ ->
                Logger2.getLogger().i(TAG, "showEffectTo :: index = $index, value = ${types[index]}")
                types[index] = SETUP_IMAGE_TYPE
            }
        }
        showEffectTo(url, dynamicImageKeys, dynamicValues, types, callback)
    }

    fun showEffectTo(
        url: URL,
        dynamicImageKeys: Array<out String>?,
        dynamicValues: Array<out String>?,
        setupTypes: IntArray?,
        callback: EffectCallback?
    ) {
        Logger2.getLogger().d(TAG, "showEffectTo :: url = $url")

        _isParsing = true
        _currentResource = url.toString()

        mCallback = callback
        try {
            if (svgaParser == null) {
                svgaParser = SVGAParser(context)
            }
            svgaParser!!.parse(
                url,
                DynamicParseCallback(dynamicImageKeys, dynamicValues, false, setupTypes)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            mCallback?.onError()
        }
    }

    /**
     * remote is nullable; onComplete loads remotely only when it equals true, so null behaves like
     * false.
     */
    fun showEffectTo(
        url: URL,
        dynamicImageKeys: Array<out String>?,
        dynamicValues: Array<out String>?,
        setupTypes: IntArray?,
        remote: Boolean?,
        callback: EffectCallback?
    ) {
        mCallback = callback
        try {
            if (svgaParser == null) {
                svgaParser = SVGAParser(context)
            }
            svgaParser!!.parse(
                url,
                DynamicParseCallback(dynamicImageKeys, dynamicValues, remote, setupTypes)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            mCallback?.onError()
        }
    }

    companion object {
        private val TAG = UiKitSVGAImageView::class.java.simpleName

        // 动态图片类型
        private const val SETUP_IMAGE_TYPE = 0
        private const val SETUP_TEXT_TYPE = 1
        private const val SETUP_DRAWABLE_TYPE = 2

        /**
         * Public getters expose the setup type codes so callers can build setupTypes arrays; the
         * type constants themselves stay private.
         */
        val drawableType: Int
            get() = SETUP_DRAWABLE_TYPE

        val imageType: Int
            get() = SETUP_IMAGE_TYPE

        val textType: Int
            get() = SETUP_TEXT_TYPE
    }

    /**
     * Captures one call's keys, values, remote flag and types, so each parse applies its own slot
     * data even though the callback field is shared.
     */
    @NBSInstrumented
    private inner class DynamicParseCallback constructor(
        val dynamicImageKeys: Array<out String>?,
        val dynamicValues: Array<out String>?,
        val remoteLoad: Boolean?,
        val setupTypes: IntArray?
    ) : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            val types = setupTypes

            val keys = dynamicImageKeys
            val values = dynamicValues
            // Dynamic slots are used only when keys, values and types are all non-null and keys is
            // no longer than both other arrays; e.g. two keys with one value fall back to a plain
            // drawable, while surplus values or types are ignored.
            val drawable: SVGADrawable = if (keys != null &&
                values != null &&
                types != null &&
                keys.size <= values.size &&
                keys.size <= types.size
            ) {
                val dynamicEntity = SVGADynamicEntity()
                for (index in keys.indices) {
                    // Types are matched to keys by position; a code other than the three known
                    // ones leaves that slot unset.
                    val setupType = types[index]
                    Logger2.getLogger().v(
                        TAG, "SVGAParseCompletion -> onComplete :: setupType = $setupType"
                    )
                    if (setupType == imageType) {
                        // The bitmap is loaded asynchronously and set on the entity when it
                        // arrives, which can be after the drawable is built and playback has
                        // started; a null bitmap leaves the slot unset.
                        if (remoteLoad == true) {
                            // Copies the loop index so the asynchronous callback uses this
                            // iteration's key.
                            val keyIndex = index
                            ImageLoader.loadBitmap(
                                context,
                                values[index],
                                0,
                                0,
                                true,
                                null,
                                null,
                                null,
                                object : BitmapCallback {
                                    override fun onBitmapLoaded(bitmap: Bitmap?) {
                                        bitmap?.let {
                                            dynamicEntity.setDynamicImage(it, keys[keyIndex])
                                        }
                                    }
                                }
                            )
                        } else {
                            // Passes the value string directly to the String overload of
                            // setDynamicImage.
                            dynamicEntity.setDynamicImage(values[index], keys[index])
                        }
                    } else if (setupType == textType) {
                        // A new paint for each text slot, built with the colour and size current
                        // when the parse completes.
                        val textPaint = TextPaint().apply {
                            color = textColor
                            textSize = this@UiKitSVGAImageView.textSize
                        }
                        dynamicEntity.setDynamicText(values[index], textPaint, keys[index])
                    } else if (setupType == drawableType) {
                        // The value is treated as a drawable resource name and resolved through
                        // ResourceHelper; a decode exception is logged and a null bitmap is
                        // skipped, leaving the slot unset.
                        try {
                            val bitmap = BitmapFactory.decodeResource(
                                resources,
                                ResourceHelper.getDrawableId(values[index])
                            )
                            if (bitmap != null) {
                                dynamicEntity.setDynamicImage(bitmap, keys[index])
                            }
                        } catch (e: Exception) {
                            Logger2.getLogger().e(TAG, "SVGAParseCompletion::onComplete::decodeResource ${e.message}")
                        }
                    }
                }
                SVGADrawable(videoItem, dynamicEntity)
            } else {
                SVGADrawable(videoItem)
            }
            // The drawable, loop count and clear flag are all set before startAnimation so the new
            // settings govern this playback.
            setImageDrawable(drawable)
            loops = mLoops
            clearsAfterStop = mClearsAfterStop
            Logger2.getLogger().v(
                TAG,
                "SVGAParseCompletion.onComplete :: loops = $loops, clearAfterStop = $clearsAfterStop"
            )
            startAnimation()
            // Cleared after playback starts, so isWorking stays true through isAnimating with no
            // gap.
            _isParsing = false
            // Reports success only after the animation has started, passing this view to the
            // callback.
            mCallback?.onSuccess(this@UiKitSVGAImageView)
        }

        /**
         * Clears the parsing flag so isWorking can drop to false, then forwards the failure to the
         * most recently stored callback.
         */
        override fun onError() {
            Logger2.getLogger().e(TAG, "SVGAParseCompletion.onError ::")
            _isParsing = false
            mCallback?.onError()
        }

    }

    /**
     * onSuccess follows a started animation; onError covers missing or empty files, exceptions
     * raised while starting a parse and parser-reported failures.
     */
    interface EffectCallback {
        fun onSuccess(view: UiKitSVGAImageView)
        fun onError()
    }
}
