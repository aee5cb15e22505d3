/*
 * Shows a VIP banner card that pairs the signed-in user's circular avatar with the picture at the
 * bean's image_url. A custom outline provider gives the avatar an oval outline inset 2dp from each
 * edge. Each updateBannerVipBean call attaches that provider, loads both images and turns the
 * title and subtitle white for the pay_vip_success source.
 */
package com.daltavia.ui.base.view.vip.items

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

import com.daltavia.model.config.BannerVipBean
import com.daltavia.model.ext.mine

import kotlinx.android.synthetic.main.layout_new_vip_sayhi_item.view.*

import app.core.base.image.loader.ImageLoader
import app.media.file.DensityUtils
import app.core.ui.component.view.vip.banner.VipBannerUpdater

import me.daltavia.R

/**
 * @Description 新版会员弹窗，sayhi
 */
class NewVipSayhiView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    VipBannerUpdater {

    // 圆形裁剪，四周留出 2dp 边距
    val mOutlineProvider: ViewOutlineProvider = object : ViewOutlineProvider() {

        // This is the pixel value of 2dp, computed once when the provider object is created.
        val padding = DensityUtils.dip2px(2)

        override fun getOutline(view: View, outline: Outline) {
            // The rect is the view's size minus the padding on each side. For a view 100px wide
            // and 80px tall with 4px padding, it is (4, 4, 96, 76), so the oval is only a circle
            // when the view is square.
            outline.setOval(
                Rect(
                    padding, padding, view.right - view.left - padding,
                    view.bottom - view.top - padding
                )
            )
        }
    }

    init {
        inflate(context, R.layout.layout_new_vip_sayhi_item, this)
    }


    override fun updateBannerVipBean(bean: BannerVipBean) {
        // 当前头像和banner中心图
        iv_new_vip_sayhi_avatar.apply {
            outlineProvider = mOutlineProvider
        }
        ImageLoader.loadImage(iv_new_vip_sayhi_avatar, context.mine().avatar_url, isCircle = true)
        ImageLoader.loadImage(iv_new_vip_sayhi_center, bean.image_url)

        // 支付成功来源时文字改为白色
        if (bean.mFromSource == "pay_vip_success") {
            tv_dialog_new_vip_title.setTextColor(Color.parseColor("#FFFFFF"))
            tv_dialog_new_vip_subtitle.setTextColor(Color.parseColor("#FFFFFF"))
        }

    }
}
