/*
 * Fills a VIP banner card with the signed-in user's own data. After init inflates the layout,
 * updateBannerVipBean picks a background by the user's gender and loads the user's avatar as a
 * circle. It then writes a subtitle containing the user's age. For the pay_vip_success source it
 * also turns the text white and hides the small block.
 */
package com.daltavia.ui.base.view.vip.items

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.daltavia.model.config.BannerVipBean
import com.daltavia.model.ext.mine

import kotlinx.android.synthetic.main.layout_new_vip_likeme_item.view.*

import app.core.base.image.loader.ImageLoader
import app.core.ui.component.view.vip.VipBubbleImages
import app.core.ui.component.view.vip.banner.VipBannerUpdater

import me.daltavia.R

/**
 * @Description 新版会员弹窗，喜欢我
 */
class NewVipLikeMeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    VipBannerUpdater {

    init {
        // Inflation has to run here, before any updateBannerVipBean call, because that method
        // reaches the child views through the synthetic accessors.
        inflate(context, R.layout.layout_new_vip_likeme_item, this)
    }

    override fun updateBannerVipBean(bean: BannerVipBean) {
        val mine = context.mine()
        val bgUrl = if (mine.isMale()) {
            VipBubbleImages.likeMeBgForMale()
        } else {
            VipBubbleImages.likeMeBgForFemale()
        }

        ImageLoader.loadImage(iv_new_vip_likeme_bg, bgUrl, isCircle = false)
        ImageLoader.loadImage(iv_new_vip_likeme_center, mine?.avatar_url, isCircle = true)

        // subtitle
        val ssb = SpannableStringBuilder().append("附近有个")
            .append(String.format("%2d", mine.age)).append("岁的异性给你发了私信")
        // %2d pads the age to at least two characters: 7 becomes " 7" and 25 stays "25".
        tv_dialog_new_vip_subtitle.text = ssb.toString()

        // 支付成功来源时文字改为白色
        if (bean.mFromSource == "pay_vip_success") {
            tv_dialog_new_vip_title.setTextColor(Color.parseColor("#FFFFFF"))
            tv_dialog_new_vip_subtitle.setTextColor(Color.parseColor("#FFFFFF"))
        }

        v_block_small?.visibility =
            if (bean.mFromSource == "pay_vip_success") View.GONE else View.VISIBLE
    }

}
