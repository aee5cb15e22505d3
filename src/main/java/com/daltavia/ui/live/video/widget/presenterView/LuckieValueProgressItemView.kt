/*
 * Shows a progress bar toward a reach_count target, measured from a last-recharge baseline, with a
 * tag view that shows the target image and value. setData must run first because it stores the
 * baseline and the maximum and resets the progress to zero. setCurValueCount clamps a count, turns
 * it into a percentage and passes it to setProgress, which narrows a mask over the bar after
 * layout. mProgress is shared state that also decides whether the tag is checked.
 */
package com.daltavia.ui.live.video.widget.presenterView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.daltavia.ui.live.video.bean.LuckieBoxData

import app.media.file.DensityUtils
import app.core.common.log.Logger3

import me.daltavia.R
import me.daltavia.databinding.LayoutLuckboxValueItemProgressBinding

/**
 * 用于显示"累计价值进度条"的item
 */
class LuckieValueProgressItemView : ConstraintLayout {
    private var binding: LayoutLuckboxValueItemProgressBinding? = null
    private var mProgress = 0
    private var mValue: LuckieBoxData.LuckieValue? = null
    private var mLastRechValue = 0
    private var mMaxValueCount = 0


    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }


    private fun init(context: Context, attrs: AttributeSet?) = LayoutInflater.from(context).run {
        binding = DataBindingUtil.inflate(this, R.layout.layout_luckbox_value_item_progress, this@LuckieValueProgressItemView, true)
    }

    /**
     * Stores the value clamped to 0..100, then resizes the mask after the view has been laid out.
     */
    private fun setProgress(progress: Int) {
        mProgress = when {
            progress < 0 -> 0
            progress > 100 -> 100
            else -> progress
        }
        // Posting defers the work until width holds a measured value.
        binding?.ivProgresserMasker?.post(Runnable {
            // Uses the raw argument, so any value of zero or below hides the bar.
            binding?.ivProgresser?.visibility = if (progress <= 0) View.GONE else View.VISIBLE
            // the mask covers the part of the bar that is not yet reached
            (binding?.ivProgresserMasker?.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                val baseRate = (100 - mProgress) / 100f
                // The mask covers the part that has not been reached: at 25% it takes 0.75 of
                // (width minus 32dp).
                it.width = ((width - DensityUtils.dp2pxFloat(32f)) * baseRate).toInt()
                binding?.ivProgresserMasker?.layoutParams = it
                binding?.ivProgresserMasker?.requestLayout()
            }
        })
    }

    /**
     * For example, with a baseline of 100 and a maximum of 300, a count of 200 gives 100*100/200 =
     * 50%, a count of 50 is raised to 100 and gives 0%, and a count of 400 is capped at 300 and
     * gives 100%.
     */
    fun setCurValueCount(valueCount: Int?) {
        Logger3.log(TAG, "setCurValueCount::valueCount = $valueCount, mLastRechValue = $mLastRechValue, mMaxValueCount= $mMaxValueCount")
        // 如果值小于 lastRechargeValue, 当前进度归零，显示也归零
        val curValue = when {
            (valueCount ?: 0) < mLastRechValue -> minOf(mLastRechValue, mMaxValueCount)
            (valueCount ?: 0) > mMaxValueCount -> mMaxValueCount
            else -> valueCount ?: 0
        }
        (100 * ((curValue - mLastRechValue).toFloat())
                / (mMaxValueCount - mLastRechValue).toFloat())
            .toInt()
            .let {
                Logger3.log(TAG, "setCurValueCount::progress $it")
                // Percentages outside 0..100 are ignored, and the previous progress stays in
                // place.
                if (it in 0..100) setProgress(it)
            }
        // The tag is checked only when the bar is full.
        binding?.tagViewLast?.checked(mProgress == 100)
    }

    fun setData(value: LuckieBoxData.LuckieValue, lastRechargeValue: Int? = 0) {
        mValue = value
        mLastRechValue = lastRechargeValue ?: 0
        // A reach_count that is missing or not numeric becomes 0.
        mMaxValueCount = mValue?.reach_count?.toIntOrNull() ?: 0
        binding?.tagViewLast?.setTagImage(mValue?.image_url)
        binding?.tagViewLast?.setTagValue(mValue?.reach_count)
        setProgress(0)
    }


    companion object {
        const val TAG = "LuckieValueProgressItemView"
    }
}
