/*
 * A pull-to-refresh header for SmartRefreshLayout that plays SVGA animations and shows a hint text
 * as the drag state changes. init inflates a layout and keeps its SVGA view and text view;
 * onStateChanged then drives them. PullDownToRefresh starts the loading resource, ReleaseToRefresh
 * shows the hint, Refreshing swaps to the finish resource and None stops the animation. After
 * updating its own views, it forwards each change to an optional state callback. onFinish asks the
 * layout to hold for one second before closing.
 */
package com.daltavia.core.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import app.core.util.Logger2
import com.daltavia.core.uikit.R

import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

class UiKitClassicsRefreshHeader : LinearLayout, RefreshHeader {


    // 下拉刷新的SVGA
    private var loadingResource: String? = "refresh_header.svga"

    // 结束刷新的SVGA
    private var finishResource: String? = "refresh_finish.svga"

    private var svgaImageView: UiKitSVGAImageView? = null

    /**
     * Root of the inflated layout; svgaImageView and headerText are looked up inside it, not
     * directly in this LinearLayout.
     */
    private var headerView: View? = null

    private var headerText: TextView? = null

    /**
     * 状态变化回调
     */
    private var stateCallBack: ((oldState: RefreshState, newState: RefreshState) -> Unit)? =
        null

    /**
     * startAnim creates one per call; it only logs the outcome of loading the effect.
     */
    class HeaderEffectCallback : UiKitSVGAImageView.EffectCallback {
        override fun onSuccess(view: UiKitSVGAImageView) {
            Logger2.getLogger()
                .i(TAG, " startAnim  ::  onSuccess ")
        }

        override fun onError() {
            Logger2.getLogger()
                .i(TAG, " startAnim ::   onError ")
        }
    }


    /**
     * Every constructor calls init, so headerView, svgaImageView and headerText are set whether
     * the header is built in code or inflated from XML.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }


    private fun init(context: Context) {
        gravity = Gravity.CENTER
        // The layout is inflated with a null parent, so its size comes from the MATCH_PARENT
        // params passed to addView below.
        headerView = View.inflate(context, R.layout.uikit_refresh_header_view, null)
        // The nullable cast yields null if the id is absent, and the safe calls in startAnim and
        // stopAnim then do nothing. A view of another type with that id throws ClassCastException
        // here.
        svgaImageView = headerView?.findViewById(R.id.svgaImageView) as UiKitSVGAImageView?
        headerText = headerView?.findViewById(R.id.header_text) as TextView?

        addView(
            headerView,
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

    }

    private fun startAnim(resource: String) {
        // Stopping first makes the Refreshing transition replace the running loading effect
        // instead of starting a second one on the same view.
        stopAnim()
        svgaImageView?.setmLoops(0)
        svgaImageView?.showEffect(resource, HeaderEffectCallback())
    }

    private fun stopAnim() {
        svgaImageView?.stopEffect()
    }


    companion object {
        private val TAG = UiKitClassicsRefreshHeader::class.java.simpleName
    }

    override fun getView(): View {
        return this
    }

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

    /**
     * Only logs; the animation itself is started from onStateChanged.
     */
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        Logger2.getLogger()
            .i(TAG, "  onStartAnimator ")
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        Logger2.getLogger()
            .i(TAG, "  onFinish ")
        // The layout waits this many milliseconds before closing, so the header stays visible for
        // one second after refreshing ends.
        return 1_000
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {

        // Hidden on every change, so the text is visible only while the state is ReleaseToRefresh.
        headerText?.visibility = View.GONE
        when (newState) {
            RefreshState.None -> {
                stopAnim()
            }
            // A full pull runs PullDownToRefresh (loading animation), then ReleaseToRefresh (hint
            // shown, animation keeps running), then Refreshing (finish animation), then None
            // (stopped).
            RefreshState.PullDownToRefresh -> {
                // The elvis is needed because the mutable property cannot be smart-cast after the
                // check; a null or empty name skips the animation.
                if (!loadingResource.isNullOrEmpty()) startAnim(loadingResource ?: "refresh_header.svga")
            }
            RefreshState.ReleaseToRefresh -> {
                headerText?.visibility = View.VISIBLE
                headerText?.text = "松开立即刷新"
            }
            RefreshState.Refreshing -> {
                // Same check for the finish resource; startAnim stops the loading effect before
                // playing this one.
                if (!finishResource.isNullOrEmpty()) startAnim(finishResource ?: "refresh_finish.svga")
            }
            else -> {
            }
        }

        // Runs after the header has updated its own views, with both the old and new state;
        // nothing happens when no callback is set.
        stateCallBack?.invoke(oldState, newState)

        Logger2.getLogger()
            .i(TAG, " onStateChanged  ::  newState =  ${newState} ")
    }


    /**
     * Either name may be null or empty to turn off that stage's animation; the new values are read
     * at the next matching state change.
     */
    fun setResources(loadingResource: String?, finishResource: String?) {
        this.loadingResource = loadingResource
        this.finishResource = finishResource
    }

    /**
     * 设置状态变化回调
     */
    fun setStateCallBack(stateCallBack: ((oldState: RefreshState, newState: RefreshState) -> Unit)?) {
        // Passing null removes the callback; only one callback is held, so a new one replaces the
        // previous.
        this.stateCallBack = stateCallBack
    }
}
