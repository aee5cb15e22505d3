/*
 * One prize cell of a lucky-box wheel: a RelativeLayout that inflates its layout through data
 * binding in both constructors and fills it from one LuckieBoxItem. fillData loads the item's
 * image with a roses placeholder, writes a label, and shows or hides a tag; a null item changes
 * nothing. reset only writes a log line.
 */
package com.daltavia.ui.live.video.widget.presenterView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.core.common.log.Logger3
import app.media.file.TextUtils2
import app.util.ImageLoader
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.LuckieBoxData
import me.daltavia.databinding.LayoutLuckboxPrizeWheelItemBinding

class LuckBoxPrizeWheelItemView : RelativeLayout {
    private val TAG = LuckBoxPrizeWheelItemView::class.java.simpleName
    /**
     * Set by init; fillData reaches every view through safe calls on it.
     */
    var binding: LayoutLuckboxPrizeWheelItemBinding? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(285818)
        init()
        AppMethodBeat.o(285818)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        AppMethodBeat.i(285819)
        init()
        AppMethodBeat.o(285819)
    }

    private fun init() {
        AppMethodBeat.i(285823)
        // attachToParent true adds the inflated views as children of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_luckbox_prize_wheel_item, this, true)
        AppMethodBeat.o(285823)
    }

    fun fillData(dataBean: LuckieBoxData.LuckieBoxItem?, position: Int) {
        AppMethodBeat.i(285822)
        dataBean?.run {
            // An empty image_url skips the load, so the image from any earlier fill stays.
            if (!TextUtils2.isEmptyText(image_url)) {
                val loader = ImageLoader.getInstance()
                loader.loadUrlWithPlaceholder(
                        context, binding?.ivGiftImage,image_url, R.drawable.daltavia_img_reward_roses_icon
                )
            }
            if (reward_price != null) {
                // A price takes precedence over the name: price 520 shows "520玫瑰"; reward_name is
                // shown only when reward_price is null.
                binding?.tvLuckboxGiftName?.text = "$reward_price" + "玫瑰"
            } else {
                binding?.tvLuckboxGiftName?.text = "$reward_name"
            }
            //标
            properies.let {
                // An empty tag hides the view; otherwise it is shown with the tag text.
                if (TextUtils2.isEmptyText(it)) {
                    binding?.tvTag?.visibility = GONE
                } else {
                    binding?.tvTag?.visibility = View.VISIBLE
                    binding?.tvTag?.text = it
                }
            }
        }
        AppMethodBeat.o(285822)
    }

    fun reset() {
        AppMethodBeat.i(285824)
        // Clears none of the bound views.
        Logger3.f(TAG, "reset:: ")
        AppMethodBeat.o(285824)
    }

}
