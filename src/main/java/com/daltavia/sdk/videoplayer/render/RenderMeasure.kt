package com.daltavia.sdk.videoplayer.render

import android.view.View

/** Sizes a render view for the video's size, rotation and scale type (0 fit, 1 fill, 2 crop). */
internal class RenderMeasure {
    var videoWidth = 0
    var videoHeight = 0
    var rotation = 0
    var scaleType = 0

    /** The measured width and height for the parent's [widthSpec] and [heightSpec]. */
    fun measure(widthSpec: Int, heightSpec: Int): IntArray {
        var maxW = View.MeasureSpec.getSize(widthSpec)
        var maxH = View.MeasureSpec.getSize(heightSpec)
        var vw = videoWidth
        var vh = videoHeight
        if (rotation == 90 || rotation == 270) {
            maxW = View.MeasureSpec.getSize(heightSpec)
            maxH = View.MeasureSpec.getSize(widthSpec)
        }
        if (vw <= 0 || vh <= 0 || maxW <= 0 || maxH <= 0 || scaleType == 1) return intArrayOf(maxW, maxH)
        val videoRatio = vw.toFloat() / vh
        val viewRatio = maxW.toFloat() / maxH
        val widthBound = if (scaleType == 2) videoRatio < viewRatio else videoRatio > viewRatio
        return if (widthBound) {
            intArrayOf(maxW, (maxW / videoRatio).toInt())
        } else {
            intArrayOf((maxH * videoRatio).toInt(), maxH)
        }
    }
}
