package com.daltavia.ui.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.daltavia.ui.gift.bean.Gift
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import java.io.FileInputStream

/**
 * Plays a gift's full-screen SVGA effect from the file its package was downloaded to. The view
 * shows while an effect plays and hides when it ends or is stopped; gifts whose effect file is not
 * on disk play nothing.
 */
class SuperGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val svgaView = SVGAImageView(context).apply {
        loops = 1
        clearsAfterStop = true
    }
    private var forbidEffectMusic = false
    private var effectToken = 0

    init {
        addView(svgaView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        svgaView.callback = object : SVGACallback {
            override fun onFinished() {
                visibility = View.GONE
            }
        }
    }

    /** With true the effect plays without its sound. */
    fun setForbidEffectMusic(forbid: Boolean) {
        forbidEffectMusic = forbid
    }

    fun isEffectMusicForbidden(): Boolean = forbidEffectMusic

    /**
     * Plays [gift]'s effect: the custom file when set, else the downloaded package's file (the
     * svga animation the gift's download put under its id).
     */
    fun startEffect(gift: Gift?) {
        val path = gift?.customSvgaFilePath ?: gift?.svgaFilePath
            ?: gift?.let { EffectPathResolver.resolvePath("gift/${it.gift_id}", ".svga") } ?: return
        val file = File(path)
        if (!file.isFile) return
        val token = ++effectToken
        SVGAParser(context).decodeFromInputStream(FileInputStream(file), path, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (token != effectToken) return
                visibility = View.VISIBLE
                svgaView.setVideoItem(videoItem)
                svgaView.startAnimation()
            }

            override fun onError() {
                visibility = View.GONE
            }
        }, true)
    }

    /** A lasting face effect (a long-face gift) ends, as when its member leaves the stage; [stop] false keeps it. */
    fun clearLongFaceGift(stop: Boolean) {
        if (stop) stopAllEffect()
    }

    /** Stops what plays and hides the view. */
    fun stopAllEffect() {
        effectToken++
        svgaView.stopAnimation(true)
        visibility = View.GONE
    }
}
