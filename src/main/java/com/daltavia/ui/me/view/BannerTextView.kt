/*
 * Cycles a list of styled one-line labels inside a ViewFlipper, sliding a new one in at a fixed
 * interval and reporting taps with the tapped label. setTags stores the list, and refreshTags
 * rebuilds one TextView child per entry in list order, so a child's index matches its entry's
 * position. startAnim sets isStartAnim and posts an AnimRunnable, which flips and reposts itself
 * while the flag holds. stopAnim, also run on detach, clears the flag and removes the pending
 * post.
 */
package com.daltavia.ui.me.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.LinkedList

/**
 * 轮播跑马灯
 */
class BannerTextView : RelativeLayout {

    /**
     * Style for one label; a null field keeps the TextView default, except textSize, which falls
     * back to 15.
     */
    class Tag2 {
        var text: String? = null
        var backgroundRes: Int? = null
        var textSize: Float? = null
        var textColor: Int? = null
        var drawableLeftRes: Int? = null
    }

    //Tag数据：存储text和size等信息
    private var tagList = LinkedList<Tag2>()
    //viewFlipper重要的View
    internal var mViewFlipper: ViewFlipper? = null
    //切换时间间隔
    internal var animInterval = 2500L
    //是否开始轮播
    internal var isStartAnim = false
    private var mOnItemClickListener: OnItemClickListener? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(291444)
        initView()
        animRunnable = AnimRunnable(this)
        AppMethodBeat.o(291444)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        AppMethodBeat.i(291445)
        initView()
        animRunnable = AnimRunnable(this)
        AppMethodBeat.o(291445)
    }

    private fun initView() {
        AppMethodBeat.i(291448)
        mViewFlipper = ViewFlipper(context)
        mViewFlipper?.layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        mViewFlipper?.setPadding(0, 10, 0, 10)
        addView(mViewFlipper)
        //设置进出动画
        setInAndOutAnim(R.anim.anim_bottom_in, R.anim.anim_top_out)

        mViewFlipper?.setOnClickListener {
            mViewFlipper?.let { flipper ->
                val index = flipper.displayedChild
                tagList.getOrNull(index)?.let { mOnItemClickListener?.onItemClick(it, index) }
            }
        }
        AppMethodBeat.o(291448)
    }

    /**
     * Assigned in each constructor after initView, which does not use it; one instance is reused
     * so that removeCallbacks in stopAnim can find the pending post.
     */
    private lateinit var animRunnable: AnimRunnable

    private fun setTextViewStyle(textView: TextView, tag: Tag2) {
        AppMethodBeat.i(291453)
        textView.setPadding(20, 8, 20, 8)
        textView.isSingleLine = true
        textView.ellipsize = TextUtils.TruncateAt.END
        // The Kotlin textSize setter takes sp units, so the default is 15 sp.
        textView.textSize = tag.textSize ?: 15.0f

        tag.backgroundRes?.let {
            textView.setBackgroundResource(it)
        }

        tag.textColor?.let {
            textView.setTextColor(it)
        }
        tag.drawableLeftRes?.let {
            val drawable: Drawable = context.resources.getDrawable(it)
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            textView.setCompoundDrawables(drawable, null, null, null)
        }

        textView.layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        textView.text = tag.text
        AppMethodBeat.o(291453)
    }

    public override fun onDetachedFromWindow() {
        AppMethodBeat.i(291449)
        super.onDetachedFromWindow()
        // Ends the repost loop once the view leaves the window; re-attaching does not restart it,
        // so callers must call startAnim again.
        stopAnim()
        AppMethodBeat.o(291449)
    }

    fun refreshTags() {
        AppMethodBeat.i(291450)
        // 清空之前已经存在的文字
        mViewFlipper?.removeAllViews()

        val size = tagList.size
        // Each TextView is inserted at its list position; old children are discarded, so every
        // refresh builds new views.
        for (position in 0 until size) {
            tagList[position]?.let {
                val textView = TextView(context)
                setTextViewStyle(textView, it)
                // 添加到viewFlipper
                mViewFlipper?.addView(textView, position)
            }
        }
        AppMethodBeat.o(291450)
    }

    /**
     * 设置进出的动画
     */
    fun setInAndOutAnim(inAnim: Int, outAnim: Int) {
        AppMethodBeat.i(291451)
        mViewFlipper?.setInAnimation(context, inAnim)
        mViewFlipper?.setOutAnimation(context, outAnim)
        AppMethodBeat.o(291451)
    }

    /**
     * 设置每次切换的时间间隔
     */
    fun setInterval(animInterval: Long) {
        this.animInterval = animInterval
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = onItemClickListener
    }

    fun setTags(list: List<Tag2>) {
        AppMethodBeat.i(291452)
        // A LinkedList is stored, not copied, so later changes by the caller alter click lookups until
        // refreshTags runs again; any other List implementation is copied into a LinkedList.
        this.tagList = list as? LinkedList<Tag2> ?: LinkedList(list)
        refreshTags()
        AppMethodBeat.o(291452)
    }

    fun startAnim() {
        AppMethodBeat.i(291454)
        // Without this guard a second call would post a second loop and double the flip rate.
        if (isStartAnim) {
            AppMethodBeat.o(291454)
            return
        }

        isStartAnim = true
        // With the default 2500 ms interval, the first flip comes 2.5 s after this call;
        // AnimRunnable rereads animInterval, so setInterval takes effect on the next repost.
        postDelayed(animRunnable, animInterval)
        AppMethodBeat.o(291454)
    }

    fun stopAnim() {
        // Clearing the flag stops a run that is already executing from reposting itself;
        // removeCallbacks drops the one still waiting.
        isStartAnim = false
        removeCallbacks(animRunnable)
    }

    interface OnItemClickListener {
        fun onItemClick(tag: Tag2, position: Int)
    }
}
