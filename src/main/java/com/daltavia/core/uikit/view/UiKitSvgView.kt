/*
 * A RelativeLayout that inflates a layout holding a UiKitSVGAImageView and plays an effect from a
 * path supplied from outside. setSvg stores the path, play starts the effect and pause stops it,
 * and both do nothing while no path is set. onWindowVisibilityChanged drives them: the effect
 * plays when the window and this view are both visible and a path exists, and stops otherwise.
 */
package com.daltavia.core.uikit.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.R

/**
 *
 * 用于展示svg特效视图,展示svg文件，依赖于svga
 *
 */
@SuppressLint("ViewConstructor")
class UiKitSvgView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    // 目标元素
    private var view: View? = null
    // svg路径,需要外部传入
    private var svg: String? = null

    init {
        AppMethodBeat.i(260365)
        // With a non-null root, View.inflate attaches the layout to this view and returns the
        // root, so view is this layout and findViewById searches its inflated children.
        view = View.inflate(context, R.layout.uikit_view_svg, this)
        AppMethodBeat.o(260365)
    }

    /**
     * 暂停svg动画
     */
    private fun pause() {
        AppMethodBeat.i(260370)
        if (svg == null || view == null) {
            AppMethodBeat.o(260370)
            return
        }
        view?.let {
            it.findViewById<UiKitSVGAImageView>(R.id.svgView).stopEffect()
        }

        AppMethodBeat.o(260370)
    }

    /**
     * 监听当前控件的状态变化来控制动画的播放
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        AppMethodBeat.i(260369)
        super.onWindowVisibilityChanged(visibility)
        // getVisibility() reads this view's own flag, so a view set to GONE or INVISIBLE stops its
        // effect even while its window is shown.
        if (visibility == View.VISIBLE && getVisibility() == View.VISIBLE && svg != null) {
            // 从其他状态切换到VISIBLE，播放
            play()
        } else {
            // 从其他状态切换到暂停，停止
            pause()
        }
        AppMethodBeat.o(260369)
    }

    /**
     * 播放svg动画
     */
    fun play() {
        AppMethodBeat.i(260371)
        if (svg == null || view == null) {
            AppMethodBeat.o(260371)
            return
        }
        view?.let {
            it.findViewById<UiKitSVGAImageView>(R.id.svgView).setmLoops(0)
            // The effect is started again on each call, and the callback passed here ignores both
            // success and error.
            it.findViewById<UiKitSVGAImageView>(R.id.svgView).showEffect(svg!!, SvgEffectListener())
        }
        AppMethodBeat.o(260371)
    }

    /**
     * 设置svg路径,需要外部传入
     * @param svg
     * @return Unit
     *
     */
    fun setSvg(svg: String) {
        AppMethodBeat.i(260372)
        this.svg = svg
        // Setting the path does not start playback; it only makes this layout visible, so the
        // effect begins on the next window change to VISIBLE or an explicit play().
        view?.visibility = View.VISIBLE
        AppMethodBeat.o(260372)
    }

    class SvgEffectListener : UiKitSVGAImageView.EffectCallback {
        override fun onSuccess(view: UiKitSVGAImageView) {
            AppMethodBeat.i(260364)
            AppMethodBeat.o(260364)
        }

        override fun onError() {
        }
    }

}
