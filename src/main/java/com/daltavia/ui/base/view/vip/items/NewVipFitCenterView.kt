/*
 * Shows a full-image VIP panel. Unlike the other panels, it takes all of its content from the
 * banner. updateBannerVipBean loads bean.image_url without cropping and copies bean.title and
 * bean.content into the title and subtitle. For the pay_vip_success source it first turns both
 * texts white. The class is open so it can be subclassed.
 */
package com.daltavia.ui.base.view.vip.items

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.core.base.image.loader.ImageLoader
import app.core.ui.component.view.vip.banner.VipBannerUpdater
import com.daltavia.model.config.BannerVipBean
import me.daltavia.R

/**
 * 会员弹框-图片显示全型
 *
 */
open class NewVipFitCenterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    VipBannerUpdater {

    init {
        inflate(context, R.layout.view_new_vip_fit_center, this)
    }

    override fun updateBannerVipBean(bean: BannerVipBean) {
        // Neither this image nor the texts below depend on the current member.
        ImageLoader.loadImage(findViewById<ImageView>(R.id.iv_new_vip_fit_center),
            bean.image_url, circleCrop = false)

        // 支付成功
        if (bean.mFromSource == "pay_vip_success") {
            findViewById<TextView>(R.id.tv_dialog_new_vip_title).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.tv_dialog_new_vip_subtitle).setTextColor(Color.parseColor("#FFFFFF"))
        }

        // The text is set after any colour change; the two steps work on their own, so their order
        // does not matter.
        findViewById<TextView>(R.id.tv_dialog_new_vip_title).text = bean.title
        findViewById<TextView>(R.id.tv_dialog_new_vip_subtitle).text = bean.content
    }
}
