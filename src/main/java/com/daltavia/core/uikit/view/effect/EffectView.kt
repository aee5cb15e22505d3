/*
 * Plays SVGA animations in a FrameLayout whose only child is an SVGAImageView, loading them from
 * assets, a URL, a file or an input stream through one SVGAParser that is created lazily and then
 * reused. Each show call first stores the caller's callback in the inherited mCallback. It then
 * hands parsing to an EffectParseCompletion, which on success fills an SVGADynamicEntity from
 * parallel key, value and type arrays, applies the parent's loop, clear and fill settings, starts
 * playback and reports onStart. Player events and parse errors go to whatever callback the latest
 * show call stored, so a later call redirects events from an earlier one.
 */
package com.daltavia.core.uikit.view.effect

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextPaint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.core.uikit.R
import app.core.base.utils.text.StringUtils
import app.base.core.common.utils.ActivityStateUtils
import lib.shared.common.image.loader.BitmapCallback
import app.core.base.image.loader.ImageLoader
import app.core.util.Logger2
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.net.URL

/**
 * 基于 SVGA 实现特效
 */
class EffectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : IEffectView(context, attrs, defStyle) {

    /**
     * Created on the first show call and shared by every later one.
     */
    private var mParser: SVGAParser? = null

    private val TAG = "EffectView"

    private var mImageView: SVGAImageView

    init {
        // The player receives this view's own attrs and defStyle.
        mImageView = SVGAImageView(context, attrs, defStyle)
        // Ensures the player ends up as the only child.
        removeAllViews()
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mImageView.layoutParams = layoutParams
        addView(mImageView)
        // Every player event is relayed to the callback currently held in mCallback; while it is
        // null the events are dropped.
        mImageView.callback = object : SVGACallback {
            override fun onFinished() {
                mCallback?.onFinished()
            }

            override fun onPause() {
                mCallback?.onPause()
            }

            override fun onRepeat() {
                mCallback?.onRepeat()
            }

            override fun onStep(frame: Int, percentage: Double) {
                mCallback?.onStep(frame,percentage)
            }
        }
    }

    /**
     * Carries one request's dynamic content: keys, values and setupTypes are read by the same
     * index, and textPaints is indexed the same way when it is non-empty.
     */
    inner class EffectParseCompletion(val dynamicImageKeys: Array<String>?, val dynamicValues: Array<String>?, val circleAvatar: Boolean?, val setupTypes: IntArray?, val textPaints: List<TextPaint>?) : SVGAParser.ParseCompletion {

        override fun onError() {
            Logger2.get().i(TAG, "SVGAParseCompletion -> onError ::")
            mCallback?.onError()
        }

        override fun onComplete(videoItem: SVGAVideoEntity) {
            Logger2.get().i(TAG, "SVGAParseCompletion -> onComplete :: videoItem = $videoItem" +
                    ", dynamicImageKeys = ${JsonUtil.toJson(dynamicImageKeys)}" +
                    ", dynamicValues = ${JsonUtil.toJson(dynamicValues)}" +
                    ", setupTypes = ${JsonUtil.toJson(setupTypes)}")
            // When ActivityStateUtils reports the context as invalid, no drawable is set, playback
            // does not start and onStart is never sent.
            if (!ActivityStateUtils.isContextValid(context)) {
                return
            }
            val drawable: SVGADrawable

            // Dynamic content is applied only when all three arrays are present and values and
            // types have at least as many entries as keys. For example, 2 keys with 3 values and 2
            // types is accepted and the third value is ignored, while 2 keys with 1 type falls
            // back to the plain drawable.
            if (dynamicImageKeys != null && dynamicValues != null && setupTypes != null && dynamicImageKeys.size <= dynamicValues.size && dynamicImageKeys.size <= setupTypes.size) {
                val dynamicEntity = SVGADynamicEntity()
                for (i in dynamicImageKeys.indices) {
                    val typeId = setupTypes[i]
                    Logger2.get().i(TAG, "SVGAParseCompletion -> onComplete :: setupType = $typeId index=$i")
                    // Type ids other than 0, 1 and 2 leave that key's content as authored in the
                    // animation.
                    when (typeId) {
                        // Image  values[i]==imageUrl
                        0 -> {
                            applyImage(dynamicImageKeys = dynamicImageKeys, dynamicValues = dynamicValues, dynamicEntity = dynamicEntity, index = i)
                        }

                        // Text   values[i]==text 或 "text,color"
                        1 -> {
                            if (textPaints?.isNotEmpty() == true) {
                                dynamicEntity.setDynamicText(dynamicValues[i], textPaints[i], dynamicImageKeys[i])
                            } else {
                                applyText(dynamicImageKeys = dynamicImageKeys, dynamicValues = dynamicValues, dynamicEntity = dynamicEntity, index = i)
                            }
                        }

                        // Image   values[i]==imageRes
                        2 -> {
                            // The value is taken as a drawable resource id, so a non-numeric
                            // string makes toInt throw. A null bitmap leaves the key unchanged.
                            val bitmap = loadBitMap(dynamicValues[i].toInt())
                            if (bitmap != null) {
                                dynamicEntity.setDynamicImage(bitmap, dynamicImageKeys[i])
                            }
                        }
                    }
                }
                drawable = SVGADrawable(videoItem, dynamicEntity)
            } else {
                drawable = SVGADrawable(videoItem)
            }
            // Loop count, clear-after-stop and fill mode are read from the parent's fields when
            // parsing completes, not when the show call was made.
            mImageView.setImageDrawable(drawable)
            mImageView.loops = mLoopCount
            mImageView.clearsAfterStop = mClearsAfterStop
            mImageView.startAnimation()
            // Every mode other than Forward maps to the player's Backward.
            mImageView.fillMode = if (mFillMode == FillMode.Forward) SVGAImageView.FillMode.Forward else SVGAImageView.FillMode.Backward
            mCallback?.onStart(this@EffectView)

        }

        /**
         * Takes the text and colour from the comma-split value. "Hi" keeps the whole string and
         * uses mTextColor. "Hi,#FF0000" gives the text "Hi" in red. Only the first two parts are
         * used. If parseColor throws, the text has already been set to the first part and the
         * paint keeps its default colour.
         */
        fun applyText(dynamicValues: Array<String>, index: Int, dynamicEntity: SVGADynamicEntity, dynamicImageKeys: Array<String>) {
            val textPaint = TextPaint()
            var text = ""
            val params = dynamicValues[index].split(",")
            if (params.size < 2) {
                textPaint.color = mTextColor
                text = dynamicValues[index]
            } else {
                try {
                    text = params[0]
                    textPaint.color = Color.parseColor(params[1])
                } catch (e: Exception) {
                    e.stackTrace
                }
            }
            // Both branches use mTextSize_6sp as the size.
            textPaint.textSize = mTextSize_6sp.toFloat()
            dynamicEntity.setDynamicText(text, textPaint, dynamicImageKeys[index])
        }

        /**
         * With circleAvatar true, the URL is fetched through ImageLoader with circle cropping, and
         * the entity is filled inside the callback rather than inline. A null bitmap falls back to
         * the default circular avatar resource. With false or null, the entity is given the URL
         * string directly.
         */
        fun applyImage(dynamicValues: Array<String>, index: Int, dynamicEntity: SVGADynamicEntity, dynamicImageKeys: Array<String>) {
            if (null != circleAvatar && circleAvatar) {
                ImageLoader.loadBitmap(context, dynamicValues[index], circleAvatar = circleAvatar, bitmapCallback = object : BitmapCallback {
                    override fun onLoaded(bitmap: Bitmap?) {
                        if (bitmap != null) {
                            dynamicEntity.setDynamicImage(bitmap, dynamicImageKeys[index])
                        } else {
                            // 为空使用默认的 圆形头像
                            val drawableRes = R.drawable.uikit_img_avatar_default_circle
                            val dibitmap = loadBitMap(drawableRes)
                            if (dibitmap != null) {
                                dynamicEntity.setDynamicImage(dibitmap, dynamicImageKeys[index])
                            }
                        }

                    }
                })
            } else {
                dynamicEntity.setDynamicImage(dynamicValues[index], dynamicImageKeys[index])
            }
        }
    }

    /**
     * Forwards to the URL variant with only the URL and callback, so the other parameters take
     * their declared defaults.
     */
    override fun showEffect(url: URL, callback: Callback?) {
        showEffectWithURL(url = url, callback = callback)
    }

    override fun showEffect(assetsName: String, callback: Callback?) {
        showEffectWithAsset(assetsName = assetsName, callback = callback)
    }

    /**
     * Passing true also clears the frame currently shown.
     */
    override fun stopEffect() {
        mImageView.stopAnimation(true)
    }

    /**
     * Exceptions thrown while starting the parse are reported through onError here. Failures
     * during parsing arrive through EffectParseCompletion.onError instead.
     */
    override fun showEffectWithAsset(assetsName: String, keys: Array<String>?, values: Array<String>?, textPaints: ArrayList<TextPaint>?, circleAvatar: Boolean?, setupTypes: IntArray?, callback: Callback?) {
        mCallback = callback
        try {
            if (mParser == null) {
                mParser = SVGAParser(context)
            }
            mParser?.parse(assetsName, EffectParseCompletion(dynamicImageKeys = keys, dynamicValues = values, setupTypes = setupTypes, circleAvatar = circleAvatar, textPaints = textPaints))
        } catch (e: Exception) {
            e.printStackTrace()
            mCallback?.onError()
        }
    }

    /**
     * Follows the same flow as the asset variant, with the parser fetching from the URL.
     */
    override fun showEffectWithURL(url: URL, keys: Array<String>?, values: Array<String>?, textPaints: ArrayList<TextPaint>?, setupTypes: IntArray?, circleAvatar: Boolean?, callback: Callback?) {
        mCallback = callback
        try {
            if (mParser == null) {
                mParser = SVGAParser(context)
            }
            mParser?.parse(url, EffectParseCompletion(dynamicImageKeys = keys, dynamicValues = values, setupTypes = setupTypes, circleAvatar = false, textPaints = textPaints))
        } catch (e: Exception) {
            e.printStackTrace()
            mCallback?.onError()
        }
    }

    override fun showEffectWithFile(file: File, key: String?, value: String?, number: Int, circleAvatar: Boolean?, callback: Callback?) {
        // A null or empty key or value becomes a null array, which makes onComplete build a
        // drawable without dynamic content.
        val keys = if (StringUtils.isEmpty(key)) null else arrayOf(key!!)
        val values = if (StringUtils.isEmpty(value)) null else arrayOf(value!!)
        showEffectWithFile(file = file, keys = keys, values = values, circleAvatar = circleAvatar, callback = callback)
    }

    override fun showEffectWithFile(file: File, keys: Array<String>?, values: Array<String>?, textPaints: ArrayList<TextPaint>?, setupTypes: IntArray?, circleAvatar: Boolean?, callback: Callback?) {
        if (file.exists()) {
            val fileInputStream = FileInputStream(file)
            // 文件名去掉扩展名作为缓存 key
            val dotIndex = file.name.lastIndexOf(".")
            val imageKey = if (dotIndex >= 0) file.name.substring(0, dotIndex) else file.name
            showEffectWithInputStream(fileInputStream, imageKey, keys = keys, values = values, textPaints = textPaints, setupTypes = setupTypes, circleAvatar = circleAvatar, callback = callback)
        } else {
            // A missing file reports onError to the passed callback directly and leaves mCallback
            // as it was.
            callback?.onError()
            Logger2.get().e(TAG, "${file.absolutePath} file is not exist ")
        }
    }

    override fun showEffectWithInputStream(inputStream: InputStream, cacheKey: String?, key: String?, value: String?, circleAvatar: Boolean?, callback: Callback?) {
        // A null key or value becomes an empty array rather than null.
        val keys = if (key == null) emptyArray<String>() else arrayOf(key)
        val values = if (value == null) emptyArray<String>() else arrayOf(value)
        showEffectWithInputStream(inputStream, cacheKey = cacheKey ?: "", keys = keys, values = values, callback = callback, circleAvatar = circleAvatar)
    }

    override fun showEffectWithInputStream(inputStream: InputStream, cacheKey: String, keys: Array<String>?, values: Array<String>?, textPaints: ArrayList<TextPaint>?, setupTypes: IntArray?, circleAvatar: Boolean?, callback: Callback?) {
        mCallback = callback
        if (mParser == null) {
            mParser = SVGAParser(context)
        }
        // This variant has no try/catch, so exceptions thrown while starting the decode reach the
        // caller. The trailing true asks the parser to close the stream after decoding, which is
        // what releases the FileInputStream opened by showEffectWithFile.
        mParser?.decodeFromInputStream(inputStream, cacheKey, EffectParseCompletion(dynamicImageKeys = keys, dynamicValues = values, setupTypes = setupTypes, circleAvatar = false, textPaints = textPaints), true)
    }

    /**
     * Returns the inner player itself.
     */
    override fun getImageView(): ImageView {
        return mImageView
    }
}
