/*
 * Shows a rotating banner of single-line tag labels: a ViewFlipper fills the width of this layout,
 * holds one styled TextView per tag, and reports taps as the tag currently shown plus its index.
 * setTags stores the list and calls refreshTags, which rebuilds the flipper's children in list
 * order, so child index and list position match. startAnim posts a self-reposting runnable that
 * advances the flipper every animInterval while isStartAnim is true; stopAnim and detaching from
 * the window clear the flag and remove the pending post.
 */
package com.daltavia.core.uikit.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.R
import java.util.LinkedList

class BannerTextView : RelativeLayout {

    /**
     * A null style field leaves that part of the TextView unchanged, except textSize, which falls
     * back to 15f.
     */
    class TagItem(
        var text: String,
        var textColor: Int?,
        var textSize: Float?,
        var drawableLeftRes: Int?,
        var backgroundRes: Int?
    )

    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Click handling looks tags up here by flipper child index, so it must stay in the order used
     * by the last refreshTags.
     */
    private var tagList = LinkedList<TagItem>()
    private var mViewFlipper: ViewFlipper? = null
    /**
     * Read again on every post, so setInterval takes effect from the next scheduled tick without
     * restarting.
     */
    private var animInterval = 2500L
    /**
     * Guards startAnim against a second posting chain and is checked by AnimRunnable before each
     * advance.
     */
    private var isStartAnim = false

    init {
        initView()
    }

    /**
     * Initialised after the init block, because Kotlin runs initialisers in declaration order, so
     * initView must not use it.
     */
    private val animRunnable = AnimRunnable(this)

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(260041)
        AppMethodBeat.o(260041)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        AppMethodBeat.i(260042)
        AppMethodBeat.o(260042)
    }

    interface OnItemClickListener {
        fun onItemClick(item: TagItem, position: Int)
    }

    /**
     * After reattachment the banner stays still until startAnim is called again.
     */
    override fun onDetachedFromWindow() {
        AppMethodBeat.i(260046)
        super.onDetachedFromWindow()
        stopAnim()
        AppMethodBeat.o(260046)
    }

    private fun initView() {
        AppMethodBeat.i(260045)
        ViewFlipper(context).also {
            mViewFlipper = it
            it.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setPadding(0, 10, 0, 10)
            addView(it)
        }
        // Default enter and exit animations, which callers can replace through setInAndOutAnim.
        setInAndOutAnim(R.anim.uikit_banner_bottom_in, R.anim.uikit_banner_top_out)
        mViewFlipper?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(260040)
                mViewFlipper?.let { vf ->
                    val pos = vf.displayedChild
                    // Children are added in list order by refreshTags, so the displayed child
                    // index is also the position of its tag in tagList; with no tags there is none.
                    tagList.getOrNull(pos)?.let { mOnItemClickListener?.onItemClick(it, pos) }
                }
                AppMethodBeat.o(260040)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        AppMethodBeat.o(260045)
    }

    /**
     * 刷新标签
     */
    fun refreshTags() {
        AppMethodBeat.i(260047)
        // Clearing first lets refreshTags be called repeatedly without duplicating labels.
        mViewFlipper?.removeAllViews()
        tagList.forEachIndexed { index, tag ->
            tag?.also {
                TextView(context).also { tv ->
                    setTextViewStyle(tv, it)
                    mViewFlipper?.addView(tv, index)
                }
            }
        }
        AppMethodBeat.o(260047)
    }

    /**
     * 动画切换
     *
     * @param anim
     * @param endAnim
     */
    fun setInAndOutAnim(anim: Int, endAnim: Int) {
        AppMethodBeat.i(260048)
        mViewFlipper?.setInAnimation(context, anim)
        mViewFlipper?.setOutAnimation(context, endAnim)
        AppMethodBeat.o(260048)
    }

    /**
     * 修改动画时间， 默认2500 ms
     *
     * @param time
     */
    fun setInterval(time: Long) {
        animInterval = time
    }

    /**
     * 标签项点击事件
     *
     * @param listener
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }

    fun setTags(list: List<TagItem>) {
        AppMethodBeat.i(260049)
        // A LinkedList argument is kept by reference, so later edits by the caller change what
        // clicks report; any other list is copied.
        tagList = list as? LinkedList<TagItem> ?: LinkedList(list)
        refreshTags()
        AppMethodBeat.o(260049)
    }

    /**
     * 设置标签item样式
     */
    private fun setTextViewStyle(textView: TextView, item: TagItem) {
        AppMethodBeat.i(260050)
        textView.setPadding(20, 8, 20, 8)
        textView.setSingleLine(true)
        textView.ellipsize = TextUtils.TruncateAt.END
        // setTextSize(float) treats the value as sp.
        textView.textSize = item.textSize ?: 15f

        item.backgroundRes?.let {
            textView.setBackgroundResource(it)
        }

        item.textColor?.let {
            textView.setTextColor(it)
        }

        item.drawableLeftRes?.let {
            context.resources.getDrawable(it).also { drawable ->
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                textView.setCompoundDrawables(drawable, null, null, null)
            }
        }

        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.text = item.text
        AppMethodBeat.o(260050)
    }

    fun startAnim() {
        AppMethodBeat.i(260051)
        // Each AppMethodBeat.i is matched by an o with the same number, hence the extra o before
        // this early return.
        if (isStartAnim) {
            AppMethodBeat.o(260051)
            return
        }

        isStartAnim = true
        // With the default 2500 ms, the first showNext runs 2.5 s after this call and then every
        // 2.5 s.
        postDelayed(animRunnable, animInterval)
        AppMethodBeat.o(260051)
    }

    fun stopAnim() {
        isStartAnim = false
        // Removing the queued runnable, not only clearing the flag, stops a stale tick from
        // surviving a quick stop-start.
        removeCallbacks(animRunnable)
    }


    /**
     * Reads the banner's private state directly; each run advances one child and reposts itself
     * with the current interval.
     */
    @NBSInstrumented
    class AnimRunnable(private val view: BannerTextView) : Runnable {
        @Transient
        var runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

        override fun run() {
            runnableInspect?.preRunMethod()
            AppMethodBeat.i(260039)
            // The flag is checked on every tick as well, and stopAnim also removes the already
            // posted runnable, so a later startAnim begins the only chain.
            if (view.isStartAnim) {
                view.mViewFlipper?.showNext()
                view.postDelayed(this, view.animInterval)
            }
            AppMethodBeat.o(260039)
            runnableInspect?.sufRunMethod()
        }
    }
}
