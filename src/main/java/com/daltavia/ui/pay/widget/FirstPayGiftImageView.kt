/*
 * Shows one gift in the classic style: a round frame image with the gift image inside it, and the
 * gift name below. setImage sizes the frame as a square from the row width, always for three per
 * row, and makes the gift image 10dp smaller than the frame in both directions. It then loads the
 * image URL and sets the name. The views are looked up by id in the layout inflated during
 * construction, so setImage must come after it.
 */
package com.daltavia.ui.pay.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.media.file.AppLaunchInit
import app.media.file.DensityUtils
import app.util.ImageLoader
import com.daltavia.ui.pay.bean.Item
import me.daltavia.R

/**
 * @Description 首充弹窗中间礼物
 */
class FirstPayGiftImageView : RelativeLayout {
    var mView: View? = null
    var w = (AppLaunchInit.screenWidth - DensityUtils.dpToPx(23f) * 2 - DensityUtils.dpToPx(16f) * 4) / 3
    /**
     * The gaps here are wider than in the new cell: 4/90 of the row width each, against 1/60.
     */
    val imageMarginScale = 4 / 90f
    val layoutMarginScale = 23 / 360f

    constructor(context: Context?) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        if (mView == null) {
            mView = View.inflate(context, R.layout.view_first_pay_gift_image, this)
        }
    }

    /**
     * 显示礼物icon
     *
     * @param item
     * @param leftMargin 左边边距
     * @param width      RelativeLayout的宽度
     */
    fun setImage(item: Item, leftMargin: Int, width: Int = AppLaunchInit.screenWidth) {
        // A width of 0 falls back to the screen width, the same as in the new-style cell.
        val rootViewWidth = if (width == 0) AppLaunchInit.screenWidth else width
        if (leftMargin != 0) {
            val layout = findViewById<RelativeLayout>(R.id.layout)
            val params = layout.layoutParams as LayoutParams
            params.setMargins(DensityUtils.dpToPx(leftMargin), 0, 0, 0)
        }
        // Example for a 360 px row: 360 - 46 - 64 = 250, and 250 / 3 ≈ 83.3, which is truncated to
        // 83 px.
        val itemWidth = (rootViewWidth - rootViewWidth * layoutMarginScale * 2 - rootViewWidth * imageMarginScale * 4) / 3
        findViewById<ImageView>(R.id.gift_round).layoutParams.height = itemWidth.toInt()
        findViewById<ImageView>(R.id.gift_round).layoutParams.width = itemWidth.toInt()
        // Keeping the image 10dp smaller than the round frame leaves a visible ring of the frame
        // around it.
        findViewById<ImageView>(R.id.gift_iv).layoutParams.width = (itemWidth - DensityUtils.dpToPx(10f)).toInt()
        findViewById<ImageView>(R.id.gift_iv).layoutParams.height = (itemWidth - DensityUtils.dpToPx(10f)).toInt()
        ImageLoader.getInstance().loadUrl(context, findViewById(R.id.gift_iv), item.image)
        findViewById<TextView>(R.id.gift_tv).text = item.name
    }
}
