/*
 * Decodes RGB_565 bitmaps either from a generic source through the onDecode hook or from an
 * InputStream. The generic path can read bounds first, pick a sample size and decode again. The
 * stream path rewinds its stream between decodes, decodes into a bitmap from the engine pool, and
 * retries without it if that fails.
 */
package com.opensource.svgaplayer.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.opensource.svgaplayer.SVGAModule
import com.opensource.svgaplayer.utils.log.LogUtils
import java.io.InputStream

@NBSInstrumented
abstract class SVGABitmapDecoder<T> {
    private val TAG = "SVGABitmapDecoder"

    /**
     * Subclasses decode source with the given options. The generic path may call this twice with
     * one options object, first for bounds only, so implementations must honour inJustDecodeBounds
     * and inSampleSize.
     */
    abstract fun onDecode(source: T, options: BitmapFactory.Options): Bitmap?

    fun decodeBitmapFrom(source: T, width: Int, height: Int): Bitmap? {
        var options = BitmapFactory.Options()
        // Bounds pass only when both targets are positive; e.g. width 100, height 0 skips it, and
        // the single full decode below is returned as is.
        options.inJustDecodeBounds = width > 0 && height > 0
        options.inPreferredConfig = Bitmap.Config.RGB_565
        val bitmap = onDecode(source, options)
        if (!options.inJustDecodeBounds) {
            return bitmap
        }
        // Uses the outWidth/outHeight filled in by the bounds pass.
        options.inSampleSize = BitmapSampleSizeCalculator.calculate(options, width, height)
        options.inJustDecodeBounds = false
        return onDecode(source, options)
    }

    fun decodeBitmapFrom(source: InputStream, width: Int, height: Int): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            var options = BitmapFactory.Options()
            val inputStream = MarkInputStream(source)
            options.inJustDecodeBounds = false
            options.inPreferredConfig = Bitmap.Config.RGB_565
            // Marks the start so reset() can rewind the stream for each later decode.
            inputStream.mark(0)
            // This decode fills options.outWidth and outHeight, which drive the sample size and
            // the pool lookup.
            NBSBitmapFactoryInstrumentation.decodeStream(inputStream,null,options)

            options.inSampleSize = BitmapSampleSizeCalculator.calculate(options, width, height)
            options.inJustDecodeBounds = false
            var bitmapPool = SVGAModule.engine?.bitmapPool
            // If the engine or its pool is null this is null, and the decode below allocates a
            // fresh bitmap.
            var bitmapCache = bitmapPool?.get(options.outWidth, options.outHeight, Bitmap.Config.RGB_565)
            if(SVGAModule.config.debug) {
                LogUtils.info(TAG, "decodeBitmapFrom:: id=${options.hashCode()}, get bitmap cache is null ${bitmapCache == null}")
            }
            options.inBitmap = bitmapCache
            options.inMutable = true
            inputStream.reset()
            try {
                bitmap = NBSBitmapFactoryInstrumentation.decodeStream(inputStream,null,options)
                if(SVGAModule.config.debug) {
                    LogUtils.info(TAG, "decodeBitmapFrom:: id=${options.hashCode()}, success")
                }
            } catch (e: Exception) {
                if (SVGAModule.config.debug) {
                    LogUtils.error(TAG, "decodeBitmapFrom:: id=${options.hashCode()}, ${e.message}")
                }
                // A failure without a pooled bitmap is not retried, so bitmap stays null.
                if (options.inBitmap != null) {
                    // Give the reused bitmap back to the pool and retry without it
                    options.inBitmap = null
                    bitmapPool?.put(bitmapCache)
                    try {
                        LogUtils.error(TAG, "decodeBitmapFrom:: id=${options.hashCode()}, retry")
                        inputStream.reset()
                        bitmap = NBSBitmapFactoryInstrumentation.decodeStream(inputStream,null,options)
                        if(SVGAModule.config.debug) {
                            LogUtils.info(TAG, "decodeBitmapFrom:: id=${options.hashCode()}, success")
                        }
                    } catch (e: Exception) {
                        if (SVGAModule.config.debug) {
                            LogUtils.error(TAG, "decodeBitmapFrom:: id=${options.hashCode()}, second ${e.message}")
                        }
                    }
                }
            }
            inputStream.release()
        } catch (e: Exception) {
            // Any other failure is logged, and the bitmap decoded so far, or null, is returned.
            LogUtils.error(TAG, "e=${e.message}")
        }
        return bitmap
    }
}
