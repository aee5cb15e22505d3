/*
 * A segmented progress bar with one LuckieValueProgressItemView per threshold, laid out with equal
 * weight in llTagsContainer. setTags rebuilds the segments and takes the last threshold's
 * reach_count as the maximum. setTagValue then clamps the current count and hands it to every
 * segment. Both methods post their work to the container's queue, so a setTagValue call made after
 * setTags runs after the segments have been added. mTagsGeneration lets segment creation queued by
 * an older setTags call detect that it is stale.
 */
package com.daltavia.ui.live.video.widget.presenterView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.LuckieBoxData
import app.base.util.ListUtils
import me.daltavia.databinding.LayoutLuckboxValueView2Binding
import app.core.common.log.Logger3

class LuckieValueView : ConstraintLayout {
    val TAG = "LuckieValueView"
    var binding: LayoutLuckboxValueView2Binding? = null
    /**
     * Thresholds from the latest accepted setTags call; the last entry sets the maximum.
     */
    private var mValueTags: ArrayList<LuckieBoxData.LuckieValue>? = null
    /**
     * Segments that are already added and configured; filled only inside the posted runnables.
     */
    private var mTagViews = ArrayList<LuckieValueProgressItemView>()
    /**
     * Stays -1 until setTags finds a numeric last reach_count; mTagViews is still empty then, so
     * setTagValue has nothing to update.
     */
    private var maxValueCount: Int = -1
    /**
     * Incremented on each rebuild and captured by that rebuild's runnables.
     */
    private var mTagsGeneration = 0

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(285886)
        init()
        AppMethodBeat.o(285886)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(285887)
        init()
        AppMethodBeat.o(285887)
    }

    private fun init() {
        AppMethodBeat.i(285890)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_luckbox_value_view2, this, true
        )

        AppMethodBeat.o(285890)
    }

    /**
     * 设置进度值
     */
    fun setTagValue(valueCount: String?) {
        AppMethodBeat.i(285891)
        Logger3.debug(TAG, "setTagValue::valueCount = $valueCount, maxValueCount = $maxValueCount")
        var curValueCount = 0
        // Non-numeric or null input counts as 0, then the value is clamped to 0..maxValueCount,
        // e.g. "7" with a maximum of 5 gives 5, and "-3" gives 0.
        curValueCount = valueCount?.toIntOrNull() ?: 0
        if(curValueCount < 0) {
            curValueCount = 0
        }
        if (curValueCount > maxValueCount) {
            curValueCount = maxValueCount
        }
        // Posted so it runs after any segment creation already queued by setTags; mTagViews is
        // read at run time, not when the call is made.
        binding?.llTagsContainer?.post {
            for (progressView in mTagViews) {
                progressView?.setCurValueCount(curValueCount)
            }
        }
        AppMethodBeat.o(285891)
    }

    fun setTags(tags: ArrayList<LuckieBoxData.LuckieValue>?) {
        AppMethodBeat.i(285892)
        // A null or empty list returns early and leaves the current segments and maximum as they
        // are.
        if(tags.isNullOrEmpty()) {
            AppMethodBeat.o(285892)
            return
        }else {
            mValueTags = tags
            // If the last reach_count is not numeric the method returns here, with mValueTags
            // already replaced but the segments and maxValueCount unchanged; the early exit still
            // calls AppMethodBeat.o to close its i call.
            maxValueCount = mValueTags?.last()?.reach_count?.toIntOrNull() ?: run {
                AppMethodBeat.o(285892)
                return
            }
            Logger3.info(TAG,"setTags:: maxValueCount = $maxValueCount")
            // If setTags runs twice before the queue drains, the first call's runnables see
            // generation 1 against the current 2 and skip, so no duplicate segments are added.
            val generation = ++mTagsGeneration
            // 先移除所有的进度view
            if(mTagViews.isNotEmpty()) {
                // Only segments that have finished setup are in mTagViews, so only those are
                // removed here.
                for(v in mTagViews) {
                    binding?.llTagsContainer?.removeView(v)
                }
            }
            mTagViews.clear()
            mValueTags?.forEachIndexed { index, luckieValue ->
                // 新增进度view
                binding?.llTagsContainer?.post {
                    if (generation != mTagsGeneration) return@post
                    val progressView = LuckieValueProgressItemView(context)
                    // Runnables execute in list order, so each index equals the number of segments
                    // already inserted.
                    binding?.llTagsContainer?.addView(progressView, index)
                    // Setup happens only if the container supplied LinearLayout params; otherwise
                    // the view stays added but gets no data and is never tracked.
                    val params = (progressView.layoutParams as? LinearLayout.LayoutParams)
                    params?.apply {
                        width = 0
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                        weight = 1.0f
                        progressView.layoutParams = this
                        progressView.invalidate()
                        progressView.requestLayout()
                        // 设置进度条
                        progressView.setData(luckieValue, ListUtils.getOrNull(tags, index - 1)?.reach_count?.toIntOrNull())
                        // A segment is tracked only after its data is set, so a later setTagValue
                        // always reaches configured segments.
                        mTagViews.add(progressView)
                    }
                }
            }
        }
        AppMethodBeat.o(285892)
    }
}
