/*
 * Plays SVGA animations from an asset name, a URL or a file on disk, optionally filling named
 * slots of the animation with images, texts, drawable resources or rich text before playback.
 * Every public show method funnels into a showEffectTo or showEffectWithPathTo variant. Each of
 * these stores the callback in mCallback, creates one SVGAParser on first use and reuses it, and
 * hands the result to an EffectParseCompletion. That completion builds an SVGADynamicEntity from
 * parallel key, value and type arrays, then applyDrawable sets the drawable, copies the loop and
 * clear-after-stop settings, starts playback and reports success. Loop count, clearing, text color
 * and text size are read when parsing completes, not when the show call is made.
 */
package com.daltavia.ui.base.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import com.obrovan.yueai.R
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import modules.shared.core.common.util.ContextUtils
import app.media.file.DensityUtils
import app.media.file.NumberUtils
import common.modules.base.utils.thread.MainThreadHelper
import lib.shared.common.image.loader.BitmapCallback
import app.core.base.image.loader.ImageLoader
import app.core.util.Logger2
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * @description SVGA动画视图，支持网络地址、客户端本地动画资源
 */
open class CustomSVGAImageView : SVGAImageView {
    companion object {
        private val TAG = CustomSVGAImageView::class.java.simpleName
        /**
         * Slot fill types compared against each setupTypes entry: 0 fills with an image from a
         * URL, 1 with plain text, 2 with a drawable resource id given as a decimal string, and 3
         * with rich text. Any other value leaves the slot untouched.
         */
        val SETUP_IMAGE_TYPE = 0
        val SETUP_TEXT_TYPE = 1
        val SETUP_DRAWABLE_TYPE = 2
        var SETUP_RICH_TEXT_TYPE = 3

        /** How an avatar slot of an effect is filled: with an image from its URL. */
        @JvmStatic
        fun avatarEffectType(): Int = SETUP_IMAGE_TYPE

        /** How the last slot (my own avatar) of an effect is filled: also an image from its URL. */
        @JvmStatic
        fun lastEffectType(): Int = SETUP_IMAGE_TYPE

        /** How a slot is filled with an image from its URL. */
        @JvmStatic
        fun imageSetupType(): Int = SETUP_IMAGE_TYPE

        /** How a slot is filled with a drawable. */
        @JvmStatic
        val drawableSetupType: Int
            get() = SETUP_DRAWABLE_TYPE

        /** How a slot is filled with a text (a name). */
        @JvmStatic
        fun textSetupType(): Int = SETUP_TEXT_TYPE

        /**
         * Returns null for a null or empty array, otherwise an IntArray of the same length where
         * every entry is SETUP_IMAGE_TYPE. For example, ["a","b"] gives [0,0]. Because the image
         * type is 0 and a new IntArray starts zeroed, the loop only restates the default.
         */
        @JvmStatic
        fun getImageSetupTypes(ary: Array<out String>?): IntArray? {
            val value =
                if (ary.isNullOrEmpty()) null else IntArray(ary.size)
            value?.let {
                if (it.isNotEmpty()) {
                    for (i in it.indices) {
                        it[i] = SETUP_IMAGE_TYPE
                    }
                }
            }
            return value
        }
    }

    /**
     * onSuccess runs after the drawable is set and playback has started. onError receives an
     * exception message when a show call throws synchronously, the text "file not exist" for a
     * missing file, or null when the parser itself reports failure.
     */
    interface EffectCallback {
        fun onSuccess(view: CustomSVGAImageView)
        fun onError(msg: String? = null)
    }

    /**
     * Shared by all loads and overwritten by every show call that takes a callback. A load still
     * parsing therefore reports to whichever callback was set last, and showEffectWithPath(path)
     * reuses the current value.
     */
    private var mCallback: EffectCallback? = null
    /**
     * Copied into the library's loops property only in applyDrawable, so a change takes effect for
     * any parse that completes after it.
     */
    private var mLoops = 1 // 循环一次
    private var mClearsAfterStop = true // 播放完成后清理
    /**
     * Created lazily by the first show call that reaches parsing, then reused for every later load
     * on this view.
     */
    private var svgaParser: SVGAParser? = null //动画

    @ColorInt
    private var textColor = Color.WHITE

    @DimenRes
    private var textSize = resources.getDimensionPixelSize(R.dimen.mi_text_size_28).toFloat()

    /**
     * Text size applied to every default text paint built for text and rich-text slots. It starts
     * as 10 converted by DensityUtils.toPx, and the Float overload of setTextSize replaces it.
     */
    private var textSize_6sp = DensityUtils.toPx(10f).toFloat()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 通过给定的url，加载图片
     *
     * @param context      上下文
     * @param imageUrl     静图url
     * @param defaultResId 如果加载失败，设置的默认图片
     * @return 加载后的图片
     */
    fun loadCircleBitmap(context: Context, imageUrl: String, defaultResId: Int): Bitmap? {
        // Blocking download and decode, so it must not run on the main thread. Only IOException
        // triggers the default resource, which includes a malformed URL such as "abc". If the
        // stream downloads but BitmapFactory cannot decode it, the method returns null with no
        // fallback. A URL whose connection is not an HttpURLConnection throws ClassCastException,
        // which is not caught here.
        var bitmap: Bitmap? = null
        try {
            val url = URL(imageUrl)
            val connection = url.openConnection()
            val http = connection as HttpURLConnection
            http.doInput = true
            try {
                http.connect()
                val `is`: InputStream = http.inputStream
                bitmap = `is`.use { BitmapFactory.decodeStream(it) }
            } finally {
                // Runs in finally so the connection is released even when reading or decoding
                // throws.
                http.disconnect()
            }
        } catch (e: IOException) {
            Logger2.e(TAG, "loadCircleBitmap:: url=$imageUrl error")
            // 如果加载失败，就加载默认图片
            bitmap = BitmapFactory.decodeResource(context.resources, defaultResId)
        }
        return bitmap
    }

    /**
     * 设置文字颜色
     */
    fun setTextColor(@ColorInt textColor: Int) {
        this.textColor = textColor
    }

    /**
     * 设置文字大小
     */
    fun setTextSize(@DimenRes textSize: Int) {
        this.textSize = resources.getDimensionPixelSize(textSize).toFloat()
    }

    /**
     * 设置默认画笔的文字大小
     */
    fun setTextSize(textSize_6sp: Float) {
        this.textSize_6sp = textSize_6sp
    }

    /**
     * 设置是否自动清除
     */
    fun setmClearsAfterStop(clear: Boolean) {
        this.mClearsAfterStop = clear
    }

    /**
     * 设置回调（之后不带回调的播放使用它）
     */
    fun setCallback(callback: EffectCallback?) {
        this.mCallback = callback
    }

    /**
     * 加载SVGA动画，回调为 setCallback 设置的回调；空路径不播放
     */
    fun showEffectWithPath(path: String?) {
        // A null or empty path returns immediately: nothing is parsed and no callback runs.
        if (!path.isNullOrEmpty()) showEffectWithPath(path, mCallback)
    }

    /**
     * 设置循环次数
     */
    fun setmLoops(count: Int) {
        this.mLoops = count
    }

    /**
     * 加载SVGA动画
     *
     * @param assetsName        SvgaSource 动画文件路径
     * @param callback          回调
     */
    fun showEffect(assetsName: String, callback: EffectCallback? = null) {
        // Passes null key and URL. The single-slot overload turns them into empty arrays with
        // types [0], so the completion takes the background path but fills no slot.
        showEffect(assetsName, null, null, callback)
    }

    /**
     * 加载SVGA动画（单个可替换参数，类型不定）
     *
     * @param assetsName        SvgaSource 动画文件路径
     * @param dynamicImageKey   可替换的key
     * @param dynamicImageUrl   可替换的urls
     * @param callback          回调
     */
    fun showEffect(
        assetsName: String,
        dynamicImageKey: String?,
        dynamicImageUrl: String?,
        callback: EffectCallback?
    ) {
        showEffect(assetsName, dynamicImageKey, dynamicImageUrl,
            SETUP_IMAGE_TYPE, callback)
    }

    /**
     * 加载SVGA动画（单个可替换参数，类型不定）
     *
     * @param assetsName        SvgaSource 动画文件路径
     * @param dynamicImageKey   可替换的key
     * @param dynamicImageUrl   可替换的urls
     * @param setupType         上述可替换的key 实际的节点属性
     * @param callback          回调
     */
    fun showEffect(
        assetsName: String,
        dynamicImageKey: String?,
        dynamicImageUrl: String?,
        setupType: Int?,
        callback: EffectCallback?
    ) {
        // A null key or URL becomes an empty array, and a null setupType becomes null types, which
        // sends the completion to the plain-drawable path. For example, with a key but no URL,
        // keys has size 1 and values size 0. That fails the size check, so the animation plays
        // with no slot filled.
        showEffectTo(assetsName,
            if (dynamicImageKey == null) emptyArray() else arrayOf(dynamicImageKey),
            if (dynamicImageUrl == null) emptyArray() else arrayOf(dynamicImageUrl),
            if (setupType == null) null else intArrayOf(setupType),
            callback)
    }

    /**
     * 加载SVGA动画
     *
     * @param url               SvgaSource 动画文件网络地址
     * @param callback          回调
     */
    fun showEffect(url: URL, callback: EffectCallback?) {
        showEffect(url, null, null, callback)
    }

    /**
     * 加载SVGA动画（单个可替换参数，类型不定）
     *
     * @param url               SvgaSource 动画文件网络地址
     * @param dynamicImageKey   可替换的key
     * @param dynamicImageUrl   可替换的urls
     * @param callback          回调
     */
    fun showEffect(
        url: URL,
        dynamicImageKey: String?,
        dynamicImageUrl: String?,
        callback: EffectCallback?
    ) {
        showEffect(url, dynamicImageKey, dynamicImageUrl,
            SETUP_IMAGE_TYPE, callback)
    }

    /**
     * 加载SVGA动画（单个可替换参数，类型不定）
     *
     * @param url               SvgaSource 动画文件网络地址
     * @param dynamicImageKey   可替换的key
     * @param dynamicImageUrl   可替换的urls
     * @param setupType         上述可替换的key 实际的节点属性
     * @param callback          回调
     */
    fun showEffect(
        url: URL,
        dynamicImageKey: String?,
        dynamicImageUrl: String?,
        setupType: Int?,
        callback: EffectCallback?
    ) {
        // Same wrapping as the asset overload. The private URL variant always passes false for
        // useAvatarFallback.
        showEffectTo(url,
            if (dynamicImageKey == null) emptyArray() else arrayOf(dynamicImageKey),
            if (dynamicImageUrl == null) emptyArray() else arrayOf(dynamicImageUrl),
            if (setupType == null) null else intArrayOf(setupType),
            callback)
    }

    /**
     * 加载SVGA动画（多个可替换参数, setupTypes)
     *
     * @param assetsName        SvgaSource 本地动画文件路径
     * @param dynamicImageKeys  可替换的keys
     * @param dynamicImageUrls  可替换的urls
     * @param setupTypes        上述可替换的key 实际的节点属性
     * @param callback          回调
     */
    fun showEffectConfigUrls(
        assetsName: String,
        dynamicImageKeys: Array<String>?,
        dynamicImageUrls: Array<String>?,
        setupTypes: IntArray?,
        callback: EffectCallback?
    ) {
        // Despite taking an asset name, this goes through showEffectWithPathTo. The name is
        // therefore resolved as a file under filesDir, a svga_res name or a remote URL, and fails
        // with "file not exist" when no such file is present.
        showEffectWithPathTo(assetsName, dynamicImageKeys, dynamicImageUrls, setupTypes, null, callback)
    }

    /**
     * 加载SVGA动画（多个可替换参数, setupTypes)
     *
     * @param assetsName        SvgaSource 动画文件路径
     * @param dynamicImageKeys  可替换的keys
     * @param dynamicImageUrls  可替换的urls
     * @param setupTypes        上述可替换的key 实际的节点属性
     * @param callback          回调
     */
    fun showEffectTo(
        assetsName: String,
        dynamicImageKeys: Array<String>?,
        dynamicImageUrls: Array<String>?,
        setupTypes: IntArray?,
        callback: EffectCallback?
    ) {
        // Stored before parsing so that both the synchronous catch below and the later completion
        // report to this callback.
        mCallback = callback
        try {
            if (svgaParser == null) {
                svgaParser = SVGAParser(context)
            }
            // Uses the String overload of SVGAParser.parse with avatar fallback disabled. Slot
            // filling happens only once the completion runs.
            svgaParser!!.parse(assetsName, EffectParseCompletion(dynamicImageKeys, dynamicImageUrls, false, setupTypes))
        } catch (e: Exception) {
            e.printStackTrace()
            mCallback?.onError(e.message)
        }
    }

    /**
     * 加载SVGA动画（多个可替换参数, setupTypes)
     *
     * @param path              SvgaSource 动画文件网络地址
     * @param dynamicImageKeys  可替换的keys
     * @param dynamicImageUrls  可替换的urls
     * @param setupTypes        上述可替换的key 实际的节点属性
     * @param callback          回调
     */
    private fun showEffectTo(
        path: URL,
        dynamicImageKeys: Array<String>?,
        dynamicImageUrls: Array<String>?,
        setupTypes: IntArray?,
        callback: EffectCallback?
    ) {
        mCallback = callback
        try {
            if (svgaParser == null) {
                svgaParser = SVGAParser(context)
            }
            svgaParser!!.parse(path, EffectParseCompletion(dynamicImageKeys, dynamicImageUrls, false, setupTypes))
        } catch (e: Exception) {
            e.printStackTrace()
            mCallback?.onError(e.message)
        }
    }

    /**
     * 此方法仅适用于图形的动态数组填充，若不能确定setup，请先使用showEffectTo，保存setup后再作处理
     * 加载SVGA动画（多个可替换参数-图)
     *
     * @param assetsName        SvgaSource 动画文件路径
     * @param dynamicImageKeys  可替换的keys
     * @param dynamicImageUrls  可替换的urls
     * @param callback          回调
     */
    fun showEffectTo(
        assetsName: String,
        dynamicImageKeys: Array<String>?,
        dynamicImageUrls: Array<String>?,
        callback: EffectCallback?
    ) {
        showEffectTo(assetsName, dynamicImageKeys, dynamicImageUrls, false, callback)
    }

    /**
     * 此方法仅适用于图形的动态数组填充，所有可替换参数均按图片处理
     * 加载SVGA动画（多个可替换参数-图)
     *
     * @param assetsName        SvgaSource 动画文件路径
     * @param dynamicImageKeys  可替换的keys
     * @param dynamicImageUrls  可替换的urls
     * @param useAvatarFallback 可替换的urls无效时的兜底头像方案
     * @param callback          回调
     */
    fun showEffectTo(
        assetsName: String,
        dynamicImageKeys: Array<String>?,
        dynamicImageUrls: Array<String>?,
        useAvatarFallback: Boolean,
        callback: EffectCallback?
    ) {
        // One image type per key, or null when keys is null or empty. Null types make the
        // completion play the animation without slot filling. Each log line prints the fresh value
        // 0 before it is reassigned to SETUP_IMAGE_TYPE, which is also 0.
        val setupTypes =
            if (dynamicImageKeys.isNullOrEmpty()) null else IntArray(dynamicImageKeys.size)
        setupTypes?.let {
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    Logger2.d(TAG, "showEffectTo :: index = $i, value = ${it[i]}")
                    it[i] = SETUP_IMAGE_TYPE
                }
            }
        }
        // Forwards useAvatarFallback, so every slot here is an image slot. With the flag set, a
        // URL that yields no bitmap gets the bundled default avatar instead.
        showEffectTo(
            assetsName, dynamicImageKeys, dynamicImageUrls,
            useAvatarFallback, setupTypes, callback)
    }

    /**
     * 此方法仅适用于图形的动态数组填充，若不能确定setup，请先使用showEffectTo，保存setup后再作处理
     * 加载SVGA动画（多个可替换参数-图)
     *
     * @param url               SvgaSource 动画文件网络地址
     * @param dynamicImageKeys  可替换的keys
     * @param dynamicImageUrls  可替换的urls
     * @param callback          回调
     */
    fun showEffectTo(
        url: URL,
        dynamicImageKeys: Array<String>?,
        dynamicImageUrls: Array<String>?,
        callback: EffectCallback?
    ) {
        // URL counterpart of the image-only fill. There is no useAvatarFallback here, so failed
        // image URLs are left to the library.
        val setupTypes =
            if (dynamicImageKeys.isNullOrEmpty()) null else IntArray(dynamicImageKeys.size)
        setupTypes?.let {
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    Logger2.d(TAG, "showEffectTo :: index = $i, value = ${it[i]}")
                    it[i] = SETUP_IMAGE_TYPE
                }
            }
        }
        showEffectTo(
            url, dynamicImageKeys, dynamicImageUrls,
            setupTypes, callback)
    }

    /**
     * 加载SVGA动画（多个可替换参数-抽象)
     *
     * @param assetsName        SvgaSource 动画文件路径
     * @param dynamicImageKeys  可替换的keys
     * @param dynamicImageUrls  可替换的urls
     * @param useAvatarFallback 可替换的urls无效时的兜底头像方案
     * @param setupTypes        上述可替换的参数构成数据形式，设置于节点的属性
     * @param callback          回调
     */
    fun showEffectTo(
        assetsName: String,
        dynamicImageKeys: Array<String>?,
        dynamicImageUrls: Array<String>?,
        useAvatarFallback: Boolean,
        setupTypes: IntArray?,
        callback: EffectCallback?
    ) {
        // Same flow as the other asset variants, but both useAvatarFallback and the caller's
        // setupTypes reach the completion.
        mCallback = callback
        try {
            if (svgaParser == null) {
                svgaParser = SVGAParser(context)
            }
            svgaParser!!.parse(assetsName,
                EffectParseCompletion(dynamicImageKeys, dynamicImageUrls, useAvatarFallback,
                    setupTypes))
        } catch (e: Exception) {
            e.printStackTrace()
            mCallback?.onError(e.message)
        }
    }

    /**
     * 加载SVGA动画（多个可替换参数-抽象)
     *
     * @param assetsName        SvgaSource 动画文件路径
     * @param dynamicImageKeys  可替换的keys
     * @param dynamicImageUrls  可替换的urls
     * @param useAvatarFallback 可替换的urls无效时的兜底头像方案
     * @param setupTypes        上述可替换的参数构成数据形式，设置于节点的属性
     * @param textPaints        类型为文本的画笔
     * @param callback          回调
     */
    fun showEffectTo(
        assetsName: String,
        dynamicImageKeys: Array<String>?,
        dynamicImageUrls: Array<String>?,
        useAvatarFallback: Boolean,
        setupTypes: IntArray?,
        textPaints: List<TextPaint>?,
        callback: EffectCallback?
    ) {
        // textPaints is indexed by slot position, not by the count of text slots. Entry i styles
        // slot i, so the list must reach every index that is a text or rich-text slot.
        mCallback = callback
        try {
            if (svgaParser == null) {
                svgaParser = SVGAParser(context)
            }
            svgaParser!!.parse(assetsName,
                EffectParseCompletion(dynamicImageKeys, dynamicImageUrls, useAvatarFallback, setupTypes,
                    textPaints))
        } catch (e: Exception) {
            e.printStackTrace()
            mCallback?.onError(e.message)
        }
    }

    /**
     * 加载SVGA动画（多个可替换参数, setupTypes)
     *
     * @param path              SvgaSource 本地动画文件路径
     * @param dynamicImageKeys  可替换的keys
     * @param dynamicImageUrls  可替换的urls
     * @param setupTypes        上述可替换的key 实际的节点属性
     * @param textPaints        类型为文本的画笔
     * @param callback          回调
     */
    fun showEffectWithPathTo(
        path: String,
        dynamicImageKeys: Array<String>?,
        dynamicImageUrls: Array<String>?,
        setupTypes: IntArray?,
        textPaints: List<TextPaint>? = null,
        callback: EffectCallback?
    ) {
        Logger2.d(TAG, "showEffectWithPath :: path = $path, dynamicImageKeys = $dynamicImageKeys, dynamicValues = $dynamicImageUrls")
        mCallback = callback
        try {
            // Path resolution, for example: a path already starting with filesDir's absolute path
            // is used as is; "svga_res/gift.svga" becomes filesDir + "/svga_res/gift.svga";
            // anything else, including other relative names, is passed to
            // EffectPathResolver.getUrlPackageName and its result is used as the file path.
            val absolutePath = context.filesDir.absolutePath
            val filePath =
                    when {
                        path.startsWith(absolutePath) -> path
                        // 说明是本地文件名称
                        path.startsWith("svga_res") -> absolutePath + File.separator + path
                        // 说明是远程url
                        else -> EffectPathResolver.getUrlPackageName(path)
                    }
            Logger2.d(TAG, "showEffectWithPath :: filePath = $filePath")
            val file = File(filePath)
            // Nothing is downloaded here. A missing or zero-length file reports "file not exist"
            // and returns before the parser is created or used.
            if (!file.exists() || file.length() == 0L) {
                // 文件不存在或文件损坏
                mCallback?.onError("file not exist")
                return
            }
            if (svgaParser == null) {
                svgaParser = SVGAParser(context)
            }
            // The cache key is the file name without its extension. For example
            // ".../effects/rose.svga" gives "rose"; a name with no dot is used whole.
            val cacheKey = filePath.substringAfterLast("/").substringBeforeLast(".")
            Logger2.d(TAG, "showEffectWithPath :: cacheKey = $cacheKey")
            // Parses from an open stream on the file, keyed by the extension-less file name.
            // Avatar fallback is disabled and rich texts are not passed in this variant.
            svgaParser!!.parse(
                    FileInputStream(file),
                    cacheKey,
                    EffectParseCompletion(dynamicImageKeys, dynamicImageUrls, false, setupTypes, textPaints),
                    true)

        } catch (e: Exception) {
            e.printStackTrace()
            mCallback?.onError(e.message)
        }
    }

    /**
     * 此方法仅适用于图形的动态数组填充，若不能确定setup，请先使用showEffectWithPathTo，保存setup后再作处理
     * 加载SVGA动画（多个可替换参数-图)
     *
     * @param path              SvgaSource 动画文件路径
     * @param dynamicImageKeys  可替换的keys
     * @param dynamicImageUrls  可替换的urls
     * @param callback          回调
     */
    fun showEffectWithPathTo(
        path: String,
        dynamicImageKeys: Array<String>?,
        dynamicImageUrls: Array<String>?,
        callback: EffectCallback?
    ) {
        // Same all-image setup as the asset overload. A null or empty key array gives null types
        // and therefore plain playback.
        val setupTypes =
            if (dynamicImageKeys.isNullOrEmpty()) null else IntArray(dynamicImageKeys.size)
        setupTypes?.let {
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    Logger2.d(TAG, "showEffectTo :: index = $i, value = ${it[i]}")
                    it[i] = SETUP_IMAGE_TYPE
                }
            }
        }
        // Passes null textPaints, so any text slot would fall back to the default paint. In
        // practice every slot here is an image slot.
        showEffectWithPathTo(
            path, dynamicImageKeys, dynamicImageUrls,
            setupTypes, null, callback)
    }

    /**
     * 加载SVGA动画
     *
     * @param path              SvgaSource 动画文件路径
     * @param callback          回调
     */
    fun showEffectWithPath(path: String, callback: EffectCallback?) {
        // Key and URL are null, so the next overload passes empty arrays. The key array is then
        // empty, setupTypes becomes null, and the file plays without slot filling.
        showEffectWithPath(path, null, null, callback)
    }

    /**
     * 加载SVGA动画（单个可替换参数，类型不定）
     *
     * @param path              SvgaSource 动画文件路径
     * @param dynamicImageKey   可替换的key
     * @param dynamicImageUrl   可替换的urls
     * @param callback          回调
     */
    fun showEffectWithPath(
        path: String,
        dynamicImageKey: String?,
        dynamicImageUrl: String?,
        callback: EffectCallback?
    ) {
        // With both key and URL present this fills one image slot; a missing one gives an empty
        // array and plain playback.
        showEffectWithPathTo(path,
            if (dynamicImageKey == null) emptyArray() else arrayOf(dynamicImageKey),
            if (dynamicImageUrl == null) emptyArray() else arrayOf(dynamicImageUrl),
            callback)
    }

    /**
     * 加载SVGA动画（多个可替换参数, setupTypes)
     *
     * @param path              SvgaSource 动画文件路径
     * @param dynamicImageKeys  可替换的keys
     * @param dynamicImageUrls  可替换的urls
     * @param setupTypes        上述可替换的key 实际的节点属性
     * @param textPaints        类型为文本的画笔
     * @param richTexts         类型为富文本的说明
     * @param callback          回调
     */
    fun showEffectWithPathTo(
        path: String,
        dynamicImageKeys: Array<String>?,
        dynamicImageUrls: Array<String>?,
        setupTypes: IntArray?,
        textPaints: List<TextPaint>? = null,
        richTexts: ArrayList<SpannableStringBuilder>? = null,
        callback: EffectCallback?
    ) {
        // Same resolution, existence check and caching as the six-argument variant, but richTexts
        // also reaches the completion so type-3 slots can be drawn from a StaticLayout.
        Logger2.d(TAG, "showEffectWithPath :: path = $path, dynamicImageKeys = $dynamicImageKeys, dynamicValues = $dynamicImageUrls")
        mCallback = callback
        try {
            val absolutePath = context.filesDir.absolutePath
            val filePath =
                when {
                    path.startsWith(absolutePath) -> path
                    // 说明是本地文件名称
                    path.startsWith("svga_res") -> absolutePath + File.separator + path
                    // 说明是远程url
                    else -> EffectPathResolver.getUrlPackageName(path)
                }
            Logger2.d(TAG, "showEffectWithPath :: filePath = $filePath")
            val file = File(filePath)
            // A missing or empty file ends here with onError("file not exist"), before any parse
            // is attempted.
            if (!file.exists() || file.length() == 0L) {
                // 文件不存在或文件损坏
                mCallback?.onError("file not exist")
                return
            }
            if (svgaParser == null) {
                svgaParser = SVGAParser(context)
            }
            // The cache key is the file name without its extension, for example "rose" from
            // ".../rose.svga"; a name with no dot is used whole.
            val cacheKey = filePath.substringAfterLast("/").substringBeforeLast(".")
            Logger2.d(TAG, "showEffectWithPath :: cacheKey = $cacheKey")
            // richTexts is indexed like the other arrays: entry i belongs to keys[i].
            svgaParser!!.parse(
                    FileInputStream(file),
                    cacheKey,
                    EffectParseCompletion(dynamicImageKeys, dynamicImageUrls, false, setupTypes, textPaints, richTexts),
                    true)

        } catch (e: Exception) {
            e.printStackTrace()
            mCallback?.onError(e.message)
        }
    }

    /**
     * 停止SVGA动画
     */
    fun stopEffect() {
        // Passes true as the clear flag to the library's stopAnimation.
        stopAnimation(true)
    }

    /**
     * Holds the slot data for one load as parallel sequences: keys[i] is filled from
     * dynamicValues[i] using setupTypes[i], and when present textPaints[i] and richTexts[i].
     * Entries past the length of keys are ignored.
     */
    inner class EffectParseCompletion(
            val dynamicImageKeys: Array<String>?,
            val dynamicValues: Array<String>?,
            val useAvatarFallback: Boolean? = false,
            val setupTypes: IntArray?,
            val textPaints: List<TextPaint>? = null,
            val richTexts: ArrayList<SpannableStringBuilder>? = null
    ) : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            Logger2.d(TAG, "SVGAParseCompletion -> onComplete :: videoItem = ${videoItem}, dynamicImageKeys = $dynamicImageKeys, dynamicValues = $dynamicValues, setupTypes = $setupTypes")
            // If ContextUtils.isValid rejects the context, the method returns with no drawable set
            // and no callback, neither success nor error.
            if (!ContextUtils.isValid(context)) return
            val keys = dynamicImageKeys
            val values = dynamicValues
            val types = setupTypes
            // Slot filling needs all three arrays, with values and types at least as long as keys.
            // For example, 2 keys with 1 value plays the animation with no slot filled and still
            // reports success.
            if (keys == null || values == null || types == null || keys.size > values.size || keys.size > types.size) {
                applyDrawable(this@CustomSVGAImageView, SVGADrawable(videoItem))
                return
            }

            // Slots are prepared inside runInBackground, and the finished entity is handed to
            // runOnMainThread below to build and apply the drawable.
            MainThreadHelper.runInBackground {
                val dynamicEntity = SVGADynamicEntity()
                for (i in keys.indices) {
                    val setupType = types[i]
                    Logger2.d(TAG, "SVGAParseCompletion -> onComplete :: setupType = $setupType")
                    if(setupType == SETUP_IMAGE_TYPE) {
                        // With fallback on, the bitmap is fetched through ImageLoader. When its
                        // callback gets null, the bundled default avatar is decoded instead.
                        // continue skips the direct URL assignment below.
                        if (useAvatarFallback == true) {
                            // 如果图片加载失败，就使用默认头像
                            ImageLoader.loadBitmap(context, values[i], 0, 0, true,
                                null, null, null, object : BitmapCallback {
                                    override fun onLoaded(bitmap: Bitmap?) {
                                        dynamicEntity.setDynamicImage(bitmap ?: BitmapFactory.
                                            decodeResource(resources, R.drawable.daltavia_img_avatar_bg_home), keys[i])
                                    }
                                })
                            continue
                        }
                        // Without fallback, the URL string is given to the library, which loads
                        // the image itself.
                        dynamicEntity.setDynamicImage(values[i], keys[i])
                    }
                    else if (setupType == SETUP_TEXT_TYPE) {
                        // 有外部填充的画笔对象，使用填充的画笔对象
                        if (!textPaints.isNullOrEmpty()) {
                            dynamicEntity.setDynamicText(values[i], textPaints[i], keys[i])
                        } else {
                            // 没有外部填充的画笔对象，默认使用自定义的画笔对象，目前最多仅支持2位参数
                            val textPaint = TextPaint()
                            // The value may be "text,color". "Hi,#FF0000" draws "Hi" in red, and a
                            // value without a comma draws whole in textColor. With an invalid
                            // color such as "Hi,blue2", the text becomes "Hi" before parseColor
                            // throws, and the paint keeps TextPaint's own default color rather
                            // than textColor. A text containing commas keeps only its first part.
                            val args = values[i].split(",")
                            val argsCount = args?.size ?: 0
                            val argsColor = args
                            var dynamicIcons: String = values[i]
                            if (argsCount < 2) {
                                textPaint.color = textColor
                            }
                            else {
                                try {
                                    dynamicIcons = argsColor.get(0)
                                    textPaint.color = Color.parseColor(argsColor.get(1))
                                }
                                catch (e: Exception) {
                                    e.stackTrace
                                    // ignore
                                }
                            }
                            textPaint.textSize = textSize_6sp
                            dynamicEntity.setDynamicText(dynamicIcons, textPaint, keys[i])
                        }
                    }
                    else if (setupType == SETUP_DRAWABLE_TYPE) {
                        // The value is a drawable resource id written as a decimal string. If
                        // decodeResource returns null, for example for a vector or non-bitmap
                        // resource, the slot stays unfilled.
                        val dynamicIcons = values[i]
                        val bitmap = BitmapFactory.decodeResource(context.resources, NumberUtils.toInt(dynamicIcons))
                        if (bitmap != null)
                            dynamicEntity.setDynamicImage(bitmap, keys[i])
                    }
                    else if (setupType == SETUP_RICH_TEXT_TYPE) {
                        // Rich text is used only when richTexts has a non-null entry at index i.
                        // Otherwise the slot falls back to the same plain-text handling as type 1.
                        if (richTexts != null && richTexts.size > 0
                            && i < richTexts.size && richTexts[i] != null) {
                            val t = richTexts[i]
                            // The layout is built with width 0, center alignment, a spacing
                            // multiplier of 1 and no extra spacing. Its paint is textPaints[i]
                            // whenever the list is non-null, otherwise a default paint from
                            // textColor and textSize_6sp.
                            val layout = StaticLayout(t, 0, t.length,
                                    if (textPaints != null) textPaints[i] else TextPaint().apply {
                                        color = textColor
                                        textSize = textSize_6sp
                                    }, 0,
                                    Layout.Alignment.ALIGN_CENTER, 1f, 0f, false)
                            dynamicEntity.setDynamicText(layout, keys[i])
                        } else {
                            if (!textPaints.isNullOrEmpty()) {
                                dynamicEntity.setDynamicText(values[i], textPaints[i], keys[i])
                            } else {
                                // 没有外部填充的画笔对象，默认使用自定义的画笔对象，目前最多仅支持2位参数
                                val textPaint = TextPaint()
                                val args = values[i].split(",")
                                val argsCount = args?.size ?: 0
                                val argsColor = args
                                var dynamicIcons: String = values[i]
                                if (argsCount < 2) {
                                    textPaint.color = textColor
                                }
                                else {
                                    try {
                                        dynamicIcons = argsColor.get(0)
                                        textPaint.color = Color.parseColor(argsColor.get(1))
                                    }
                                    catch (e: Exception) {
                                        e.stackTrace
                                        // ignore
                                    }
                                }
                                textPaint.textSize = textSize_6sp
                                dynamicEntity.setDynamicText(dynamicIcons, textPaint, keys[i])
                            }
                        }
                    }
                }
                // Runs after every slot has been processed, so the drawable is built from the
                // filled entity and applied on the main thread.
                MainThreadHelper.runOnMainThread {
                    val drawable = SVGADrawable(videoItem, dynamicEntity)
                    applyDrawable(this@CustomSVGAImageView, drawable)
                }
            }
        }

        /**
         * Reports through mCallback as it stands now, which may belong to a later show call on
         * this view.
         */
        override fun onError() {
            Logger2.d(TAG, "SVGAParseCompletion -> onError ::")
            mCallback?.onError()
        }

        /**
         * Order matters: the drawable is set first, loops and clearsAfterStop are copied from the
         * view's current fields, then playback starts, and only then is success reported with the
         * outer view.
         */
        private fun applyDrawable(view: CustomSVGAImageView, drawable: SVGADrawable) {
            view.setImageDrawable(drawable)
            view.loops = view.mLoops
            view.clearsAfterStop = view.mClearsAfterStop
            view.startAnimation()
            view.mCallback?.onSuccess(this@CustomSVGAImageView)
        }
    }
}
