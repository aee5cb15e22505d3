/*
 * A footer for SmartRefreshLayout that plays an SVGA animation while more content loads. init
 * gives it a single child, a 30dp UiKitSVGAImageView centred in this LinearLayout. onStateChanged
 * is the only layout callback that does anything: entering Loading starts the loading resource and
 * returning to None stops it. setResources swaps the resource names, and the change is used from
 * the next Loading transition.
 */
package com.daltavia.core.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import lib.common.core.uikit.UserInfoBuilder as UiKitLog
import shared.module.core.utils.density.DensityUtil

import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

class UiKitClassicsRefreshFooter : LinearLayout, RefreshFooter {


    // 上拉加载的SVGA
    private var loadingResource: String? = "refresh_footer.svga"

    // 结束刷新的SVGA
    private var finishResource: String? = "refresh_finish.svga"

    /**
     * Created in init and nullable, so startAnim and stopAnim reach it through safe calls and do
     * nothing if it is absent.
     */
    private var svgaImageView: UiKitSVGAImageView? = null

    private var headerText: TextView? = null


    /**
     * startAnim passes a new instance on every call; it only logs whether the effect loaded and
     * does not change the footer's state.
     */
    class FooterEffectCallback : UiKitSVGAImageView.EffectCallback {
        override fun onSuccess(view: UiKitSVGAImageView) {
            UiKitLog.logger.i(TAG, " startAnim  ::  onSuccess ")
        }

        override fun onError() {
            UiKitLog.logger.i(TAG, " startAnim ::   onError ")
        }
    }


    /**
     * Every constructor calls init, which builds the SVGA child view used by the animation calls.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }


    /**
     * Only the SVGA view is added as a child, and gravity CENTER keeps its fixed-size square in
     * the middle of the footer whatever height the layout gives it.
     */
    private fun init(context: Context) {
        gravity = Gravity.CENTER

        svgaImageView = UiKitSVGAImageView(context)
        var imageParams = LayoutParams(DensityUtil.dp2px(30f), DensityUtil.dp2px(30f))// 这里根据实际情况设置 LoadingView 宽高
        var padding = DensityUtil.dp2px(5f)
        imageParams.gravity = Gravity.CENTER


        headerText = TextView(context)
        headerText!!.text = "刷新"

        addView(
            svgaImageView,
            imageParams
        )


    }

    /**
     * Sets the loop count to 0 before handing the resource name to showEffect; it does not stop an
     * effect that is already running.
     */
    private fun startAnim(resource: String) {
        svgaImageView?.setmLoops(0)
        svgaImageView?.showEffect(resource, FooterEffectCallback())
    }

    private fun stopAnim() {
        svgaImageView?.stopEffect()
    }


    companion object {
        private val TAG = UiKitClassicsRefreshFooter::class.java.simpleName
    }

    override fun getView(): View {
        return this
    }

    /**
     * FixedFront keeps the footer fixed in place and drawn in front of the content rather than
     * moving with the drag.
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.FixedFront
    }


    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    /**
     * The layout waits the returned number of milliseconds before closing the footer, so 0 closes
     * it as soon as loading ends.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {

        // Only None and Loading act; every other state leaves whatever animation is running
        // untouched.
        when (newState) {
            RefreshState.None -> {
                stopAnim()
            }
            RefreshState.Loading -> {
                // loadingResource is a mutable property, so the compiler cannot smart-cast it
                // after the null-or-empty check; the elvis supplies a non-null String. A null or
                // "" value set through setResources means no animation starts.
                if (!loadingResource.isNullOrEmpty()) startAnim(loadingResource ?: "refresh_footer.svga")
            }
            else -> {
            }
        }

        // Logged for every state, including the ones the when ignores.
        UiKitLog.logger.i(TAG, " onStateChanged  ::  newState =  ${newState} ")
    }


    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        return false
    }

    /**
     * Does not restart a running animation; the new loading name is read the next time the state
     * becomes Loading.
     */
    fun setResources(loadingResource: String?, finishResource: String?) {
        this.loadingResource = loadingResource
        this.finishResource = finishResource
    }
}
