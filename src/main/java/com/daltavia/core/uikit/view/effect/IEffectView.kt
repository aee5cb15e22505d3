package com.daltavia.core.uikit.view.effect

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import java.io.File
import java.io.InputStream
import java.net.URL

/**
 * A view that plays an effect animation (an asset, a URL, a file or a stream) with optional
 * dynamic keys: each key's value is an image URL, a text or a drawable id, as setupTypes says.
 * The play settings (loop count, fill mode, clearing after stop, the default text paint) are
 * read when the next animation starts.
 */
abstract class IEffectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    /** Where the last frame stays once playback stops: Forward keeps the last, Backward the first. */
    enum class FillMode { Forward, Backward }

    /** Playback events of the current animation. */
    interface Callback {
        fun onStart(view: IEffectView) {}
        fun onFinished() {}
        fun onPause() {}
        fun onRepeat() {}
        fun onStep(frame: Int, percentage: Double) {}
        fun onError() {}
    }

    /** The callback of the latest show call; each show call replaces it. */
    var mCallback: Callback? = null

    /** Times to play; 0 loops without end. */
    var mLoopCount: Int = 1
    var mClearsAfterStop: Boolean = true
    var mFillMode: FillMode = FillMode.Forward

    /** Colour and size of a dynamic text whose value names no colour. */
    var mTextColor: Int = Color.WHITE
    var mTextSize_6sp: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6f, resources.displayMetrics).toInt()

    /** The drawable resource [res] as a bitmap, or null when it is no bitmap image. */
    protected fun loadBitMap(res: Int): Bitmap? = BitmapFactory.decodeResource(resources, res)

    abstract fun showEffect(url: URL, callback: Callback? = null)

    abstract fun showEffect(assetsName: String, callback: Callback? = null)

    abstract fun stopEffect()

    abstract fun showEffectWithAsset(
        assetsName: String,
        keys: Array<String>? = null,
        values: Array<String>? = null,
        textPaints: ArrayList<TextPaint>? = null,
        circleAvatar: Boolean? = false,
        setupTypes: IntArray? = null,
        callback: Callback? = null,
    )

    abstract fun showEffectWithURL(
        url: URL,
        keys: Array<String>? = null,
        values: Array<String>? = null,
        textPaints: ArrayList<TextPaint>? = null,
        setupTypes: IntArray? = null,
        circleAvatar: Boolean? = false,
        callback: Callback? = null,
    )

    /** One key with its value; number is the count the caller shows with it. */
    abstract fun showEffectWithFile(
        file: File,
        key: String?,
        value: String?,
        number: Int,
        circleAvatar: Boolean? = false,
        callback: Callback? = null,
    )

    abstract fun showEffectWithFile(
        file: File,
        keys: Array<String>? = null,
        values: Array<String>? = null,
        textPaints: ArrayList<TextPaint>? = null,
        setupTypes: IntArray? = null,
        circleAvatar: Boolean? = false,
        callback: Callback? = null,
    )

    abstract fun showEffectWithInputStream(
        inputStream: InputStream,
        cacheKey: String?,
        key: String?,
        value: String?,
        circleAvatar: Boolean? = false,
        callback: Callback? = null,
    )

    abstract fun showEffectWithInputStream(
        inputStream: InputStream,
        cacheKey: String,
        keys: Array<String>? = null,
        values: Array<String>? = null,
        textPaints: ArrayList<TextPaint>? = null,
        setupTypes: IntArray? = null,
        circleAvatar: Boolean? = false,
        callback: Callback? = null,
    )

    abstract fun getImageView(): ImageView
}
