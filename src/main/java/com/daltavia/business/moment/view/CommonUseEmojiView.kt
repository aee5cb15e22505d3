/*
 * Shows a horizontal, scrollable row of frequently used emoji strings taken from the moment
 * configuration, and reports taps to a registered listener. Each constructor builds the row once.
 * If the configuration or its list is null or empty, the view stays an empty FrameLayout. The gap
 * between items is computed so that eight emoji fit across the screen width inside the horizontal
 * margins. The inner adapter reads the copied list and applies that gap as each item's start
 * margin.
 */
package com.daltavia.business.moment.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView
import app.modules.business.moment.MomentAnalytics
import shared.module.core.utils.density.DensityUtil
import app.modules.feature.moment.common.config.MomentConfigHolder

/**
 * 常用表情view
 */
class CommonUseEmojiView : FrameLayout {

    /**
     * Log tag for the configuration dump in initData.
     */
    private val TAG = "CommonUseEmojiView"

    private val mEmojiList = arrayListOf<String>()
    /**
     * Pixel gap between neighbouring emoji, computed once before the list is shown.
     */
    private var mAverageSpacing: Int = 0
    private var mOnItemClickListener: OnItemClickListener? = null

    constructor(context: Context) : super(context) {
        initData()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initData()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initData()
    }

    private fun initAverageSpacing() {
        // 计算平均值: ((屏幕宽度 - 两端MARGIN_HORIZONTAL * 2）- 单个Emoji大小 * 总显示数) / 间隔总数
        val emojiNumberInRow = 8
        // Integer division truncates the result. Example: a 1080px screen at density 3 gives (1080
        // - 48*2 - 78*8) / 7 = 360 / 7 = 51px. A screen narrower than the fixed content makes the
        // gap negative.
        mAverageSpacing =
            ((DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(MARGIN_HORIZONTAL) * 2 - DensityUtil.dp2px(
                EMOJI_SIZE
            ) * emojiNumberInRow) / (emojiNumberInRow - 1))
    }

    private fun initData() {
        // The safe call covers a missing configuration, which is handled the same as an empty
        // list.
        val emojiList = MomentConfigHolder.getConfiguration()?.common_use_emoji

        MomentAnalytics.logger.i(TAG, "initData:: emojiList -> $emojiList")
        if (emojiList.isNullOrEmpty()) return

        initAverageSpacing()
        initView(emojiList)
    }

    private fun initView(emojiList: java.util.ArrayList<String>) {
        // Copying the entries lets the adapter index its own list rather than the configuration's.
        mEmojiList.addAll(emojiList)

        val recyclerview = RecyclerView(context)
        val adapter = Adapter()
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerview.adapter = adapter
        recyclerview.layoutManager = linearLayoutManager
        adapter.notifyDataSetChanged()
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        recyclerview.layoutParams = layoutParams
        addView(recyclerview)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    inner class Adapter : RecyclerView.Adapter<Adapter.ItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return createItemView(parent, viewType)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            bindItemView(holder, position)
        }

        override fun getItemCount(): Int = mEmojiList.size

        private fun bindItemView(holder: ItemViewHolder, position: Int) {
            val content = mEmojiList[position]
            holder.emojiView.text = content
            // Holders are recycled, so the margin must be reset on every bind. Otherwise a holder
            // moved from position 0 would keep a zero gap.
            val marginLayoutParams = holder.emojiView.layoutParams as RecyclerView.LayoutParams

            // The first item sits flush at the start. This replaces the MARGIN_LEFT start margin
            // set in createItemView.
            if (position == 0) {
                marginLayoutParams.marginStart = 0
            } else {
                marginLayoutParams.marginStart = mAverageSpacing
            }

            holder.emojiView.layoutParams = marginLayoutParams

            // The position and text are captured at bind time. The listener is read when tapped,
            // so it can be set after the list is built.
            holder.emojiView.setOnClickListener {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener?.onItemClick(position, content)
                }
            }
        }

        private fun createItemView(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val marginLayoutParams =
                RecyclerView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // This start margin lasts only until the first bind overwrites it.
            marginLayoutParams.marginStart = DensityUtil.dp2px(MARGIN_LEFT)
            marginLayoutParams.bottomMargin = DensityUtil.dp2px(MARGIN_BOTTOM)
            val textView = UiKitEmojiconTextView(context)
            textView.layoutParams = marginLayoutParams
            textView.setEmojiconSize(DensityUtil.dp2px(EMOJI_SIZE))
            return ItemViewHolder(textView)
        }

        inner class ItemViewHolder(val emojiView: UiKitEmojiconTextView) :
            RecyclerView.ViewHolder(emojiView)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, content: String)
    }

    companion object {
        /**
         * 左边距
         */
        const val MARGIN_LEFT = 18f

        /**
         * 默认的Horizontal左右位置
         */
        const val MARGIN_HORIZONTAL = 16f

        /**
         * 底部间距
         */
        const val MARGIN_BOTTOM = 9f

        /**
         * emoji大小
         */
        const val EMOJI_SIZE = 26f
    }
}
