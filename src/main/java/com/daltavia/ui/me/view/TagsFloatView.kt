/*
 * Shows one tag at a time in a single white TextView and drifts the whole row sideways one pixel
 * per tick, wrapping around when the content leaves the view. Tags are collected with addTag or
 * setTags. changeNextTag steps through them in a cycle, copying each tag's text, size, background
 * and left icon onto the TextView. The view is its own Runnable: startFloat posts it, and run
 * scrolls and reposts itself every scrollDelay milliseconds. stopFloat only sets isStop, so the
 * loop ends on its next tick.
 */
package com.daltavia.ui.me.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import app.media.file.DensityUtils

class TagsFloatView : LinearLayout, Runnable {
    private var tv_tag: TextView? = null
    /**
     * True while no scroll loop should run; starts true so the first startFloat passes its guard.
     */
    private var isStop = false
    private var scrollDelay: Long = 0
    private var tagList: ArrayList<TagItem>
    /**
     * Starts at -1 so the first changeNextTag lands on index 0.
     */
    private var currentTagIndex = 0
    private var currentScrollX = 0 // 当前滚动的位置
    /**
     * 0 makes scrollX fall so content moves right, 1 moves it left; any other value leaves it
     * still while the loop keeps reposting.
     */
    private var scrollDirection = 0

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(291726)
        orientation = HORIZONTAL
        clipChildren = false
        addTagTextView()
        isStop = true
        // Default of 30 ms per one-pixel step, about 33 pixels per second, until setSpeed changes
        // it.
        scrollDelay = 30
        tagList = ArrayList()
        currentTagIndex = -1
        AppMethodBeat.o(291726)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        AppMethodBeat.i(291727)
        orientation = HORIZONTAL
        clipChildren = false
        addTagTextView()
        isStop = true
        scrollDelay = 30
        tagList = ArrayList()
        currentTagIndex = -1
        AppMethodBeat.o(291727)
    }

    /**
     * Nests tv_tag inside a HorizontalScrollView with its scrollbar hidden; run scrolls this outer
     * layout, not the scroll view.
     */
    private fun addTagTextView() {
        AppMethodBeat.i(291731)
        tv_tag = TextView(context)
        tv_tag?.setTextColor(Color.WHITE)
        tv_tag?.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        tv_tag?.textSize = 14f
        tv_tag?.compoundDrawablePadding = 7
        // Horizontal padding is converted from dp, while the vertical padding and the margins
        // below are raw pixels.
        tv_tag?.setPadding(DensityUtils.dp2px(8f), 5, DensityUtils.dp2px(8f), 5)
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.leftMargin = 8
        layoutParams.rightMargin = 8
        layoutParams.topMargin = 5
        layoutParams.bottomMargin = 5
        tv_tag?.layoutParams = layoutParams
        val scrollView = HorizontalScrollView(context)
        scrollView.isHorizontalScrollBarEnabled = false
        scrollView.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        )
        scrollView.addView(tv_tag)
        addView(scrollView)
        AppMethodBeat.o(291731)
    }

    fun addTag(text: String, drawableLeftRes: Int?, backgroundRes: Int?) {
        AppMethodBeat.i(291730)
        tagList.add(TagItem(text, drawableLeftRes, backgroundRes))
        AppMethodBeat.o(291730)
    }

    fun changeNextTag() {
        AppMethodBeat.i(291732)
        if (tagList.size > 0) {
            // With 3 tags the index runs 0, 1, 2, 0 and so on; a list that shrank since the last
            // call also restarts at 0.
            currentTagIndex++
            if (currentTagIndex >= tagList.size || currentTagIndex < 0) {
                currentTagIndex = 0
            }
            tv_tag?.text = tagList[currentTagIndex].text
            tv_tag?.textSize = tagList[currentTagIndex].textSize
            // A null background or icon leaves whatever the previous tag set on the TextView.
            tagList[currentTagIndex].backgroundRes?.let { backgroundResId ->
                tv_tag?.setBackgroundResource(backgroundResId)
            }
            tagList[currentTagIndex].drawableLeftRes?.let { drawableRes ->
                val drawable = context.resources.getDrawable(drawableRes)
                // setCompoundDrawables draws nothing without bounds, so the drawable gets its
                // intrinsic size first.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                tv_tag?.setCompoundDrawables(drawable, null, null, null)
            }
        }
        AppMethodBeat.o(291732)
    }

    fun clearTags() {
        AppMethodBeat.i(291733)
        // The TextView keeps the last tag, and a running loop stops on its next tick because run
        // sees an empty list.
        tagList.clear()
        AppMethodBeat.o(291733)
    }

    override fun run() {
        AppMethodBeat.i(291734)
        // Returning without reposting is how the loop ends; marking it stopped lets a later
        // startFloat restart it.
        if (isStop || tagList.size == 0) {
            isStop = true
            AppMethodBeat.o(291734)
            return
        }
        // With width 300 and direction 0, scrollX goes 0, -1 … -300, then jumps to 300 and counts
        // down again: 600 ticks per pass, about 18 s at 30 ms.
        if (scrollDirection == 0) {
            currentScrollX--
            scrollTo(currentScrollX, 0)
            if (scrollX <= -width) {
                currentScrollX = width
                scrollTo(currentScrollX, 0)
            }
        } else if (scrollDirection == 1) {
            currentScrollX++
            scrollTo(currentScrollX, 0)
            if (scrollX >= width) {
                currentScrollX = -width
                scrollTo(currentScrollX, 0)
            }
        }
        postDelayed(this, scrollDelay)
        AppMethodBeat.o(291734)
    }

    fun setDirection(direction: Int) {
        scrollDirection = direction
    }

    fun setSpeed(speed: Long) {
        // Integer division: speed 50 gives 20 ms per pixel, above 1000 gives 0, and speed must be
        // positive since 0 throws ArithmeticException.
        scrollDelay = 1000 / speed
    }

    fun setTags(tags: ArrayList<TagItem>) {
        AppMethodBeat.i(291735)
        // Keeps the caller's list object, so later changes to it, including clearTags, are shared
        // both ways.
        tagList = tags
        AppMethodBeat.o(291735)
    }

    fun startFloat(smooth: Boolean = false) {
        AppMethodBeat.i(291737)
        // Already running: a second post would double the scroll rate.
        if (!isStop) {
            AppMethodBeat.o(291737)
            return
        }
        if (smooth) {
            currentScrollX = 0
        }
        isStop = false
        // Drops a tick still pending from an earlier loop before posting a fresh one.
        removeCallbacks(this)
        post(this)
        if (tagList.size > 0) {
            tv_tag?.visibility = VISIBLE
        }
        AppMethodBeat.o(291737)
    }

    fun stopFloat() {
        AppMethodBeat.i(291738)
        // The callback stays posted; its next tick sees the flag and stops reposting.
        isStop = true
        Log.i("TagsFloatView", "stop。。。")
        AppMethodBeat.o(291738)
    }

    class TagItem(text: String, drawableLeftRes: Int?, backgroundRes: Int?, textSize: Float = 14f) {
        var text: String
        var drawableLeftRes: Int?
        var backgroundRes: Int?
        var textSize: Float

        init {
            this.text = text
            this.drawableLeftRes = drawableLeftRes
            this.backgroundRes = backgroundRes
            this.textSize = textSize
        }
    }
}
