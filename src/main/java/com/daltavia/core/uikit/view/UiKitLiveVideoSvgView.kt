/*
 * Wraps an inflated SVGA image view in a RelativeLayout and plays a stored animation source while
 * both the window and this view are visible, stopping it otherwise. setSvg only records the
 * source, the optional dynamic keys, values and types, and whether the source is an asset name.
 * Playback then starts from play() or from the next window or view visibility callback. Until a
 * source is set, play and pause return at once.
 */
package com.daltavia.core.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.daltavia.core.uikit.databinding.UikitViewLiveVideoSvgBinding

class UiKitLiveVideoSvgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var dynamicImageKeys: Array<out String>? = null
    private var dynamicValues: Array<out String>? = null
    private var setupTypes: IntArray? = null
    private var svg: String? = null
    /**
     * Picks the call in play(). True uses showEffectTo, which gets the dynamic arrays. False uses
     * showEffectWithPath, which gets null for both of its optional arguments, so the stored arrays
     * are ignored.
     */
    private var assetsName = true
    private var binding: UikitViewLiveVideoSvgBinding? = null

    init {
        binding = UikitViewLiveVideoSvgBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * 暂停播放动画
     */
    private fun pause() {
        svg ?: return
        binding?.apply {
            svgView.stopEffect()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Both the window and this view must be visible, so a hidden view inside a visible window
        // stays stopped.
        if (visibility == View.VISIBLE && this.visibility == View.VISIBLE && svg != null) {
            play()
        } else {
            pause()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The callback also fires when an ancestor changes. Only this view's own change, combined
        // with the window's visibility, decides between play and pause.
        if (changedView != this) {
            return
        }
        if (windowVisibility == View.VISIBLE && visibility == View.VISIBLE && svg != null) {
            play()
        } else {
            pause()
        }
    }

    fun play() {
        // A visibility callback can arrive before setSvg, so this check keeps play from doing
        // anything without a source.
        svg ?: return
        binding?.apply {
            svgView.setmLoops(0)
            if (assetsName)
                svgView.showEffectTo(
                    svg!!,
                    dynamicImageKeys,
                    dynamicValues,
                    setupTypes,
                    SvgEffectListener()
                )
            else
                svgView.showEffectWithPath(
                    svg!!,
                    null,
                    null,
                    SvgPathEffectListener()
                )
        }
    }

    /**
     * Sets a source with no dynamic keys, values or types.
     */
    fun setSvg(svg: String, assetsName: Boolean = true) {
        setSvg(
            svg,
            null,
            null,
            null,
            assetsName
        )
    }

    /**
     * Stores the source and makes the root visible but does not start playback; that waits for
     * play() or the next window or view visibility change.
     */
    fun setSvg(
        svg: String,
        dynamicImageKeys: Array<out String>?,
        dynamicValues: Array<out String>?,
        setupTypes: IntArray?,
        assetsName: Boolean = true
    ) {
        this.svg = svg
        this.dynamicImageKeys = dynamicImageKeys
        this.dynamicValues = dynamicValues
        this.setupTypes = setupTypes
        binding?.apply {
            root.visibility = View.VISIBLE
        }
        this.assetsName = assetsName
    }
}
