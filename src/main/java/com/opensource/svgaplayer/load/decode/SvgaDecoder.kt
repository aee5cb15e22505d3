/*
 * Each decode method sets the parser's frame size to the requested width and height, then starts
 * the parser's matching decode with an adapter from completion(), so assets, streams and URLs all
 * report back through DecodeCallback alike.
 */
package com.opensource.svgaplayer.load.decode

import android.content.Context
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.InputStream
import java.net.URL

/**
 * The engine's decoder: parses movies with SVGAParser, with the images scaled down to the size
 * they are shown at, and turns the parser's answer into a DecodeCallback one.
 */
class SvgaDecoder(private val parser: SVGAParser = SVGAParser.shareParser()) : ISvgaDecoder {

    /**
     * The parser's error carries no cause, so the adapter builds an exception whose message names
     * the source given as what: the asset name, the alias or cache key, or the URL.
     */
    private fun completion(callback: ISvgaDecoder.DecodeCallback, what: String) = object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            callback.onComplete(videoItem)
        }

        override fun onError() {
            callback.onError(IllegalStateException("SvgaDecoder:: failed to decode $what"))
        }
    }

    override fun decodeFromAssets(context: Context, assetName: String, width: Int, height: Int,
                                  callback: ISvgaDecoder.DecodeCallback, playCallback: SVGAParser.PlayCallback?) {
        // Only the asset path hands the context to the parser, and it does so before setting the
        // size and decoding.
        parser.init(context)
        parser.setFrameSize(width, height)
        parser.decodeFromAssets(assetName, completion(callback, assetName), playCallback)
    }

    override fun decodeFromInputStream(bytes: InputStream, width: Int, height: Int, cacheKey: String,
                                       callback: ISvgaDecoder.DecodeCallback, closeInputStream: Boolean,
                                       playCallback: SVGAParser.PlayCallback?, alias: String?) {
        parser.setFrameSize(width, height)
        // Errors name the alias when one is given, else the cache key: alias null and key "abc"
        // gives "SvgaDecoder:: failed to decode abc".
        parser.decodeFromInputStream(bytes, cacheKey, completion(callback, alias ?: cacheKey), closeInputStream, playCallback, alias)
    }

    override fun decodeFromURL(url: URL, width: Int, height: Int, decodeCallback: ISvgaDecoder.DecodeCallback,
                               playCallback: SVGAParser.PlayCallback?): () -> Unit {
        parser.setFrameSize(width, height)
        // A null from the parser becomes a no-op, so callers can invoke the returned function
        // without a null check.
        return parser.decodeFromURL(url, completion(decodeCallback, url.toString()), playCallback) ?: {}
    }
}
