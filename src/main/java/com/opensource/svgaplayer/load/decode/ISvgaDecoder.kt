/*
 * Defines the decoding contract that DecodeJob calls. There are three entry points, decoding SVGA
 * data from an asset, a stream or a URL at a target width and height, and each reports through
 * DecodeCallback. Default values let callers omit the play callback, alias and stream-closing
 * flag, and decodeFromURL also returns a function value.
 */
package com.opensource.svgaplayer.load.decode

import android.content.Context

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import java.io.InputStream
import java.net.URL

interface ISvgaDecoder {

    interface DecodeCallback {

        fun onComplete(svgaDrawable: SVGAVideoEntity)

        fun onError(e: java.lang.Exception)
    }

    fun decodeFromAssets(context: Context, assetName: String, width: Int, height: Int,
                         callback: DecodeCallback, playCallback: SVGAParser.PlayCallback? = null)

    fun decodeFromInputStream(bytes: InputStream, width: Int, height: Int, cacheKey: String,
                              callback: DecodeCallback, closeInputStream: Boolean = false,
                              playCallback: SVGAParser.PlayCallback? = null, alias: String? = null)

    fun decodeFromURL(url: URL, width: Int, height: Int, decodeCallback: DecodeCallback,
                                   playCallback: SVGAParser.PlayCallback? = null) : () -> Unit


}
