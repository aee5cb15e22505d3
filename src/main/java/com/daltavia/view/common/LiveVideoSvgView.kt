/*
 * Shows a looping SVGA animation inside an inflated layout and starts or stops it as this view and
 * its window become visible or hidden. setSvg stores the source string and says how to read it.
 * The two visibility callbacks then call play() only when the window is visible, this view is
 * visible and a source is set, and call pause() otherwise. play chooses one of three loading calls
 * on the CustomSVGAImageView with id svgView: by asset name, by network URL or by path.
 */
package com.daltavia.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.daltavia.ui.base.view.CustomSVGAImageView
import java.net.URL
import me.daltavia.R

class LiveVideoSvgView : RelativeLayout {

    /**
     * Holds the result of inflating into this layout. With a non-null root, View.inflate returns
     * the root, so this refers to this view itself.
     */
    private var view: View? = null
    private var svg: String? = null
    /**
     * Selects the asset-name branch in play(). Every constructor resets it to true, so loading a
     * path or URL must be requested through setSvg.
     */
    private var isAssetsName = true

    // 是否从网络拉取文件
    private var isNetPath: Boolean = false

    constructor(context: Context) : super(context) {
        isAssetsName = true
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isAssetsName = true
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        isAssetsName = true
        init()
    }

    private fun init() {
        view = View.inflate(context, R.layout.daltavia_view_live_video_svg, this)
    }

    /**
     * Leaves isNetPath at whatever an earlier call set. For example, after setSvg(s, false, true),
     * a later setSvg(s, false) here still loads s as a URL.
     */
    fun setSvg(svg: String, isAssetsName: Boolean = true) {
        this.isAssetsName = isAssetsName
        this.svg = svg
        view?.visibility = View.VISIBLE
    }

    fun setSvg(svg: String, isAssetsName: Boolean = true, isNetPath: Boolean = false) {
        this.isAssetsName = isAssetsName
        this.isNetPath = isNetPath
        this.svg = svg
        view?.visibility = View.VISIBLE
    }

    override fun onWindowVisibilityChanged(windowVisibility: Int) {
        super.onWindowVisibilityChanged(windowVisibility)
        // Only the window or this view becoming visible starts playback; setSvg alone shows the container but
        // does not call play().
        if (windowVisibility == View.VISIBLE && visibility == View.VISIBLE && svg != null) {
            play()
        } else {
            pause()
        }
    }

    /**
     * Ignores changes to an ancestor's visibility. The window check reads the current window
     * visibility instead of a passed value.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (changedView != this) {
            return
        }
        if (windowVisibility == View.VISIBLE && visibility == View.VISIBLE && svg != null) {
            play()
        } else {
            pause()
        }
    }

    /**
     * Does nothing until a source has been set. The player is looked up by id on every call.
     */
    fun pause() {
        if (svg != null && view != null) {
            view!!.findViewById<CustomSVGAImageView>(R.id.svgView).apply {
                this.stopEffect()
            }
        }
    }

    /**
     * callback runs only when the network load reports an error. The asset and path branches
     * ignore it, and so do all onSuccess handlers.
     */
    fun play(callback: (() -> Unit)? = null) {
        if (svg == null || view == null) {
            return
        }
        view!!.findViewById<CustomSVGAImageView>(R.id.svgView).apply {
            this.setmLoops(0)
            if (isAssetsName) {
                this.showEffect(svg!!, object : CustomSVGAImageView.EffectCallback {
                    // 获取成功
                    override fun onSuccess(view: CustomSVGAImageView) {

                    }

                    // 获取失败
                    override fun onError(msg: String?) {

                    }
                })
            } else {
                if (isNetPath) {
                    // URL(svg) throws MalformedURLException before any loading starts if svg is
                    // not a valid URL, and in that case the callback is never reached.
                    this.showEffect(URL(svg), object : CustomSVGAImageView.EffectCallback {
                        // 获取成功
                        override fun onSuccess(view: CustomSVGAImageView) {

                        }

                        // 获取失败
                        override fun onError(msg: String?) {
                            callback?.let { it() }
                        }
                    })
                } else {
                    this.showEffectWithPath(svg!!, null, null, object : CustomSVGAImageView.EffectCallback {
                        // 获取成功
                        override fun onSuccess(view: CustomSVGAImageView) {

                        }

                        // 获取失败
                        override fun onError(msg: String?) {

                        }
                    })
                }
            }

        }
    }

}
