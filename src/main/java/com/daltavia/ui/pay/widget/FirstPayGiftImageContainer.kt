/*
 * Lays out a centred horizontal row of gift cells, adding one cell per call. add builds the
 * classic cell and stops at three; addNewPay builds the new cell and stops at the column count.
 * The first child is always set up with margin 0, so the left margin only spaces the cells that
 * follow it.
 */
package com.daltavia.ui.pay.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.daltavia.ui.pay.bean.Item

/**
 * @Description 首充弹窗中间礼物
 */
class FirstPayGiftImageContainer : LinearLayout {
    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    private fun initView() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * 最多展示三个礼物
     */
    fun add(item: Item, leftMargin: Int, width: Int = 0) {
        // The cell is created before the limit check, so on a full row it is dropped and never
        // added.
        val view = FirstPayGiftImageView(context)
        val count = childCount
        if (count >= 3) {
            //不做处理
            return
        }
        // The first child gets margin 0 so that setImage leaves its layout margin alone; the
        // second and third children get leftMargin dp.
        if (count == 0) {
            //居中显示ui
            view.setImage(item, 0, width)
        } else if (count < 3) {
            view.setImage(item, leftMargin, width)
        }
        addView(view)
    }

    fun addNewPay(item: Item?, leftMargin: Int, width: Int = 0, column: Int = 3) {
        // A null item adds nothing.
        item?.let {
            val view = FirstNewPayGiftImageView(context)
            val count = childCount
            // Like add, the row is limited; past the column count the call returns without adding a view.
            if (count <= 0) {
                //居中显示ui
                view.setImage(it, 0, width, column)
            } else if (count < column) {
                // width and column are passed on, so every cell in the row uses the same size.
                view.setImage(it, leftMargin, width, column)
            } else {
                return@let
            }
            addView(view)
        }
    }
}
