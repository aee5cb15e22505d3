/*
 * Shows a repeating series of text tags, a few at a time, each as a new TextView that plays an
 * animation and is removed when it ends. start() resets the state and posts a TagListRunnable,
 * which takes the next batch from getTagList and has addTagsInfo post one TagStartTask per tag at
 * growing delays. Each task calls startAnim, whose TagEndListener passes on start events and, on
 * end, posts the removal of that view. When the last tag of a batch starts, the runnable reposts
 * itself, so batches repeat until destroy() or another start() clears the handler.
 */
package com.daltavia.ui.live.video.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.utils.common.CommonUtils
import app.media.file.DensityUtils
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat

class TagsAnimView : RelativeLayout {

    private val TAG = TagsAnimView::class.java.simpleName

    /**
     * Handler() binds to the Looper of the thread that builds the view, and every tag start,
     * removal and batch repost goes through it, so removeCallbacksAndMessages(null) cancels all of
     * them at once.
     */
    private val mHandler: Handler = Handler()

    /**
     * Holds the current TagListRunnable so the batch listener can repost the same instance.
     */
    private var tagInfoRunnable: Runnable? = null

    /**
     * Keeps growing across batches without wrapping; getTagList takes it modulo the list size.
     */
    private var currentTagIndex = 0

    /**
     * Batch size, the smaller of the list size and start()'s max; it also picks the pause before
     * the next batch.
     */
    private var maxShowCounts = 0

    /**
     * Reused for every batch: getTagList clears and refills this one object and hands it to the
     * start tasks, which read from it when they run.
     */
    private var tempList: ArrayList<String>? = null

    /**
     * The listener given here is only called for the last tag of the batch, which is how a batch
     * tells TagListRunnable that it may schedule the next one.
     */
    inner class TagStartTask(private val list: List<String>, private val index: Int, private val listener: AnimationListener?) : Runnable {
        override fun run() {
            AppMethodBeat.i(287301)
            startAnim(list[index], TagStartListener())
            AppMethodBeat.o(287301)
        }

        inner class TagStartListener : AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {}

            override fun onAnimationStart(animation: Animation?) {
                AppMethodBeat.i(287300)
                if (index == list.size - 1) {
                    listener?.onAnimationStart(animation)
                }
                AppMethodBeat.o(287300)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        }
    }

    /**
     * Wraps the listener for one tag: start and end are passed on, and on end the view is removed
     * in a later handler message, not inside the animation callback.
     */
    inner class TagEndListener(private val listener: AnimationListener?, private val textView: TextView) : AnimationListener {
        override fun onAnimationEnd(animation: Animation) {
            AppMethodBeat.i(287303)
            listener?.onAnimationEnd(animation)

            mHandler.post(TagRemoveTask())
            AppMethodBeat.o(287303)
        }

        override fun onAnimationStart(animation: Animation) {
            AppMethodBeat.i(287305)
            listener?.onAnimationStart(animation)
            AppMethodBeat.o(287305)
        }

        override fun onAnimationRepeat(animation: Animation) {
            AppMethodBeat.i(287304)
            AppMethodBeat.o(287304)
        }

        inner class TagRemoveTask : Runnable {
            override fun run() {
                AppMethodBeat.i(287302)
                removeView(textView)
                AppMethodBeat.o(287302)
            }
        }
    }

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(287306)

        AppMethodBeat.o(287306)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(287307)

        AppMethodBeat.o(287307)
    }

    private fun addTagsInfo(list: List<String>, listener: AnimationListener?) {
        AppMethodBeat.i(287313)
        val delayList = ArrayList<Long>()
        for (i in list.indices) {
            val delay: Long = when {
                i > 0 -> (800..1300).random().toLong()
                else -> 0L
            }
            list[i].let {
                if (it.length > 15) {
                    delayList.add(if (i > 0) (1200..1800).random().toLong() else 0L)
                } else {
                    delayList.add(delay)
                }
            }


            // Each tag starts after a running total of the gaps so far in the batch. For gaps 0,
            // 1000, 900 the start times are 0,
            // 1000 and 1900 ms. Long tags of more than 15 characters get a 1200–1800 ms gap
            // instead of 800–1300.
            mHandler.postDelayed(TagStartTask(list, i, listener), delayList.sum())
        }
        AppMethodBeat.o(287313)
    }

    /**
     * Example: five tags and maxShowCounts 3 give indices 0, 1, 2 on the first call, then 3, 4, 5,
     * that is tags 3, 4 and 0, leaving currentTagIndex at 5. If maxShowCounts is zero or less, the
     * loop breaks at once and an empty list comes back.
     */
    private fun getTagList(list: List<String>?): ArrayList<String>? {
        AppMethodBeat.i(287315)
        if (list == null || list.isEmpty()) {
            AppMethodBeat.o(287315)
            return null
        }
        // After the first batch, currentTagIndex holds the last index already shown, so the next
        // batch resumes one past it. A fresh start sets it to -1, so that batch begins at index 0.
        var index = currentTagIndex + 1


        if (tempList == null) {
            tempList = ArrayList()
        }
        tempList?.clear()

        tempList?.apply {
            // The loop ends on the size check, not on the Int.MAX_VALUE bound, because
            // maxShowCounts never exceeds the list size and each pass adds one tag until it is
            // reached.
            while (index < Int.MAX_VALUE) {
                if (size < maxShowCounts) {
                    add(list[index % list.size])
                    currentTagIndex = index
                }
                if (size >= maxShowCounts) {
                    break
                }
                index++
            }
        }
        AppMethodBeat.o(287315)
        return tempList
    }

    private fun getTextView(text: String?): TextView {
        AppMethodBeat.i(287316)
        // One dp in pixels; padding and margin are multiples of it.
        val pixe = CommonUtils.dp2px(context, 1f)
        val textView = TextView(context).apply {
            setTextColor(ContextCompat.getColor(context, R.color.white_color))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            gravity = Gravity.CENTER_VERTICAL
            setPadding(5 * pixe, 2 * pixe, 5 * pixe, 2 * pixe)
            ellipsize = TextUtils.TruncateAt.END
            setBackgroundResource(R.drawable.shape_small_video_tag_bg)
            this.text = text
            // Width is capped at half of DensityUtils.publishDialog(context), and text beyond
            // three lines ends in an ellipsis.
            maxWidth = DensityUtils.publishDialog(context) / 2
            maxLines = 3
        }

        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT)
        // Every tag gets the same bottom-aligned position with a 14 dp left margin.
        params.addRule(ALIGN_PARENT_BOTTOM)
        params.leftMargin = 14 * pixe
        textView.layoutParams = params
        AppMethodBeat.o(287316)
        return textView
    }

    @SuppressLint("ResourceType")
    fun startAnim(text: String?, listener: AnimationListener?) {
        AppMethodBeat.i(287318)
        val animation = AnimationUtils.loadAnimation(context, R.anim.anim_small_video_tag)
        val textView = getTextView(text)
        addView(textView)
        textView.startAnimation(animation)
        // The listener is set after startAnimation(); the animation only begins on the view's next
        // draw, so onAnimationStart still reaches TagEndListener.
        animation?.setAnimationListener(TagEndListener(listener, textView))
        AppMethodBeat.o(287318)
    }

    /**
     * Clears running animations, drops every queued start, removal and batch repost, then removes
     * all tag views; start() must be called again to resume.
     */
    fun destroy() {
        AppMethodBeat.i(287314)
        if (childCount > 0) {
            for (i in 0 until childCount) {
                getChildAt(i).clearAnimation()
            }
        }
        visibility = View.GONE
        mHandler.removeCallbacksAndMessages(null)
        removeAllViews()
        AppMethodBeat.o(287314)
    }

    fun start(list: List<String>?, max: Int) {
        AppMethodBeat.i(287317)
        if (list == null || list.isEmpty()) {
            AppMethodBeat.o(287317)
            return
        }
        removeAllViews()
        visibility = View.VISIBLE
        currentTagIndex = -1
        // For example, 10 tags with max 3 give batches of 3, and 2 tags with max 3 give batches of
        // 2.
        maxShowCounts = if (list.size > max) max else list.size
        // Clearing queued tasks keeps batches from an earlier start() from running alongside the
        // new one.
        mHandler.removeCallbacksAndMessages(null)

        // The runnable is created on every start(), so it always uses the list just given.
        tagInfoRunnable = TagListRunnable(list)
        tagInfoRunnable?.let {
            mHandler.post(it)
        }
        AppMethodBeat.o(287317)
    }

    inner class TagListRunnable(private val tagList: List<String>?) : Runnable {
        override fun run() {
            AppMethodBeat.i(287299)
            // Null or empty when the list is empty or the batch size is zero or less; then nothing
            // is posted and the repeat stops.
            val dealList = getTagList(tagList)
            if (dealList == null || dealList.isEmpty()) {
                AppMethodBeat.o(287299)
                return
            }

            addTagsInfo(dealList, object : AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    AppMethodBeat.i(287298)
                    // Schedule the next batch once the last tag of this batch starts animating
                    tagInfoRunnable?.let {
                        // The pause is timed from the last tag's start: 6000 ms for batches of one
                        // or two tags, 1800 ms for three or more.
                        mHandler.postDelayed(it, if (maxShowCounts < 3) 6000 else 1800)
                    }
                    AppMethodBeat.o(287298)
                }

                override fun onAnimationEnd(animation: Animation?) {

                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

            })
            AppMethodBeat.o(287299)
        }
    }
}
