/*
 * Shows one lucky-box reward: an image loaded from a URL, an optional count label and, for "Rose"
 * rewards only, a price label. The layout is inflated into this FrameLayout when it is built, and
 * the optional show_reward_item_count attribute sets the starting visibility of the count label.
 * fillData later overwrites that visibility from the item's reward_count and sizes the price label
 * for the cracking or normal state. showCount and showImage return the view so calls can be
 * chained.
 */
package com.daltavia.ui.live.video.widget.presenterView

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.daltavia.ui.live.video.bean.LuckieBoxData

import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.util.ImageLoader

import me.daltavia.R
import me.daltavia.databinding.LayoutLuckieboxRewardResultItemBinding

/**
 * 用于抽奖宝箱奖品的显示
 */
class LuckieBoxRewardItemView : FrameLayout {
    /**
     * Set by init from both constructors; every later use goes through safe calls, so a missing
     * binding turns updates into no-ops.
     */
    var binding: LayoutLuckieboxRewardResultItemBinding? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?): Unit =
        LayoutInflater.from(context).run {
            binding = DataBindingUtil.inflate(this, R.layout.layout_luckiebox_reward_result_item,
                this@LuckieBoxRewardItemView, true)
            attrs?.let {
                val typeArray = context.obtainStyledAttributes(attrs, R.styleable.LuckieBoxRewardItemView)
                // Defaults to true, so the count stays visible when the attribute is not given.
                typeArray.getBoolean(R.styleable.LuckieBoxRewardItemView_show_reward_item_count, true).run {
                    if (this) binding?.tvCount?.visibility = View.VISIBLE else binding?.tvCount?.visibility = View.GONE
                }
                typeArray.recycle()
            }
        }

    /**
     * A null item leaves the view as it was, and an empty image URL keeps whatever image was
     * loaded before.
     */
    fun fillData(item: LuckieBoxData.LuckieBoxItem?, isCracking: Boolean) {
        if (item == null) return
        val imageUrl: String? = item.image_url
        if (!TextUtils2.isEmptyText(imageUrl)) ImageLoader.getInstance().loadUrl(
            context,
            binding?.ivRewardGift,
            imageUrl
        )
        // This overrides both the XML attribute and any earlier showCount call.
        if (item.reward_count != null) {
            binding?.tvCount?.visibility = View.VISIBLE
            val textContent: String = item.reward_count.toString()
            binding?.tvCount?.text = textContent
        } else {
            binding?.tvCount?.visibility = View.GONE
        }

        // rose price
        if (item.reward_type == "Rose" && !TextUtils2.isEmptyObject(item.reward_price)) {
            // The cracking state uses text twice as large for the price, 20dp instead of 10dp, and
            // a 15dp suffix instead of 7dp.
            val priceTextSize: Int
            val zhiSize: Int
            if (isCracking) {
                priceTextSize = DensityUtils.dp2px(20f)
                zhiSize = DensityUtils.dp2px(15f)
            } else {
                priceTextSize = DensityUtils.dp2px(10f)
                zhiSize = DensityUtils.dp2px(7f)
            }
            binding?.ivRosePrice?.visibility = View.VISIBLE
            val builder = SpannableStringBuilder("".plus(item.reward_price))
            // Here this is the length of the price text alone, so for the price "99" the price
            // size covers 0..2 and, after the suffix character is appended, the suffix size covers
            // 2..3.
            builder.length.run {
                var end = this
                builder.setSpan(AbsoluteSizeSpan(priceTextSize), 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.append("\u652f")
                end = builder.length
                builder.setSpan(AbsoluteSizeSpan(zhiSize), this, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            binding?.ivRosePrice?.text = builder
            // The label box and its bottom margin also grow in the cracking state: 45x25dp with an
            // 11dp margin, compared with 26x14dp and 5dp.
            val width: Int
            val height: Int
            val bottomMargin: Int
            if (isCracking) {
                width = DensityUtils.dp2px(45f)
                height = DensityUtils.dp2px(25f)
                bottomMargin = DensityUtils.dp2px(11f)
            } else {
                width = DensityUtils.dp2px(26f)
                height = DensityUtils.dp2px(14f)
                bottomMargin = DensityUtils.dp2px(5f)
            }

            // The new size only takes effect once layoutParams is reassigned and a layout pass is
            // requested.
            binding?.ivRosePrice?.run {
                (layoutParams as ConstraintLayout.LayoutParams?)?.let {
                    it.width = width
                    it.height = height
                    it.bottomMargin = bottomMargin
                    layoutParams = it
                    postInvalidate()
                    requestLayout()
                }
            }
        } else {
            // Hidden for any reward type other than "Rose" and for an empty price.
            binding?.ivRosePrice?.visibility = View.GONE
        }
    }

    /**
     * Returns this so it can be chained, for example after fillData.
     */
    fun showCount(show: Boolean): LuckieBoxRewardItemView {
        if (show) binding?.tvCount?.visibility = View.VISIBLE else binding?.tvCount?.visibility = View.GONE
        return this
    }

    fun showImage(url: String?): LuckieBoxRewardItemView? {
        if (!TextUtils2.isEmptyText(url)) ImageLoader.getInstance().loadUrl(
            context,
            binding?.ivRewardGift,
            url
        )
        return this
    }
}
