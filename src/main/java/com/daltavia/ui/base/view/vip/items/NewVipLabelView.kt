/*
 * Shows the label VIP panel. The code loads only one image: the current member's avatar, read
 * again on each updateBannerVipBean call and circle-cropped. When the banner source is
 * pay_vip_success, the title and subtitle are turned white. Any other source leaves their colour
 * alone.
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
import com.daltavia.model.ext.ExtCurrentMember
import me.daltavia.R

/**
 * 会员弹框-标签
 *
 */
class NewVipLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    VipBannerUpdater {

    init {
        inflate(context, R.layout.view_new_vip_label, this)
    }

    override fun updateBannerVipBean(bean: BannerVipBean) {
        // The member is looked up again on each call, so the latest avatar is used; no banner
        // image is loaded here.
        ImageLoader.loadImage(findViewById<ImageView>(R.id.iv_new_vip_label_center),
            ExtCurrentMember.mine(context).avatar_url, circleCrop = true)

        // 支付成功
        if (bean.mFromSource == "pay_vip_success") {
            findViewById<TextView>(R.id.tv_dialog_new_vip_title).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.tv_dialog_new_vip_subtitle).setTextColor(Color.parseColor("#FFFFFF"))
        }
    }
}
