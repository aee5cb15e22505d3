// Stand-in for the SVGA player fork's sample-size helper (com.opensource.svgaplayer, JitPack only, not on a registry).
package com.opensource.svgaplayer.bitmap

import android.graphics.BitmapFactory

object BitmapSampleSizeCalculator {
    /** The largest power of two that keeps the decoded image at least [reqWidth] x [reqHeight]; 1 without a target size. */
    fun calculate(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        var inSampleSize = 1
        if (reqWidth <= 0 || reqHeight <= 0) return inSampleSize
        val halfWidth = options.outWidth / 2
        val halfHeight = options.outHeight / 2
        while (halfWidth / inSampleSize >= reqWidth && halfHeight / inSampleSize >= reqHeight) {
            inSampleSize *= 2
        }
        return inSampleSize
    }
}
