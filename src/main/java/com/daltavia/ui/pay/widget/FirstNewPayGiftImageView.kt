/*
 * Shows one gift as a square cell in a row of gifts, with its image, name and count. Construction
 * inflates the cell layout into this view once. setImage must run after that, because it finds the
 * child views by id inside that layout. Cell size comes from the row width: two outer margins and
 * four gaps, each a fixed fraction of the width, are taken away and the rest is divided by the
 * column count.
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
class FirstNewPayGiftImageView : RelativeLayout {
    var mView: View? = null
    var w = (AppLaunchInit.screenWidth - DensityUtils.dpToPx(23f) * 2 - DensityUtils.dpToPx(16f) * 4) / 3
    /**
     * Fractions of the row width: the four gaps between images use 1/60 each, and the two outer
     * margins use 23/360 each.
     */
    var imageMarginScale = 1 / 60f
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
        // The guard keeps the layout from being inflated twice, and the inflated views are
        // attached to this view.
        if (mView == null) {
            mView = View.inflate(context, R.layout.view_first_new_pay_gift_image, this)
        }
    }

    /**
     * 显示礼物icon
     *
     * @param item
     * @param leftMargin 左边边距
     * @param width      RelativeLayout的宽度
     * @param column     展示多少个礼物
     */
    fun setImage(item: Item, leftMargin: Int, width: Int = AppLaunchInit.screenWidth, column: Int = 3) {
        // A width of 0 falls back to the screen width, so the container's default of 0 means a
        // full-screen row.
        val rootViewWidth = if (width == 0) AppLaunchInit.screenWidth else width
        // leftMargin is in dp and is converted to px; 0 leaves the layout's margin as it is, which
        // is how the first cell stays centred.
        if (leftMargin != 0) {
            val layout = findViewById<RelativeLayout>(R.id.layout)
            val params = layout.layoutParams as LayoutParams
            params.setMargins(DensityUtils.dpToPx(leftMargin), 0, 0, 0)
        }
        // Example for a 360 px row with 3 columns: 360 - 46 - 24 = 290, and 290 / 3 ≈ 96.7, which
        // is truncated to 96 px for a square cell.
        val itemWidth = (rootViewWidth - rootViewWidth * layoutMarginScale * 2 - rootViewWidth * imageMarginScale * 4) / column
        findViewById<RelativeLayout>(R.id.gift_layout).layoutParams.height = itemWidth.toInt()
        findViewById<RelativeLayout>(R.id.gift_layout).layoutParams.width = itemWidth.toInt()
        findViewById<ImageView>(R.id.gift_iv).layoutParams.width = itemWidth.toInt()
        // The image takes 75% of the cell height, so 96.7 gives 72 px; the rest is left for the
        // name and count text.
        findViewById<ImageView>(R.id.gift_iv).layoutParams.height = (itemWidth - itemWidth * 0.25f).toInt()
        findViewById<ImageView>(R.id.gift_iv).setPadding(0, DensityUtils.dpToPx(10f), 0, 0)
        ImageLoader.getInstance().loadUrl(context, findViewById(R.id.gift_iv), item.image)
        findViewById<TextView>(R.id.gift_tv).text = item.name
        // Rows with more than three columns have smaller cells, so the count text gets 3dp of
        // bottom padding instead of 7dp.
        if (column > 3) findViewById<TextView>(R.id.tv_number).setPadding(0, 0, 0, DensityUtils.dpToPx(3f))
        else findViewById<TextView>(R.id.tv_number).setPadding(0, 0, 0, DensityUtils.dpToPx(7f))
        findViewById<TextView>(R.id.tv_number).text = item.count
    }
}
