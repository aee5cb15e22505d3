/*
 * Shows the female version of the VIP bubble. The constructor inflates its layout into this
 * FrameLayout and saves the current member's avatar URL. updateBannerVipBean then loads the bubble
 * artwork and the avatar, and turns the title and subtitle white when the banner source is
 * pay_vip_success.
 */
package com.daltavia.ui.base.view.vip.items

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.core.base.image.loader.ImageLoader
import app.core.ui.component.view.vip.VipBubbleImages
import app.core.ui.component.view.vip.banner.VipBannerUpdater
import com.daltavia.model.config.BannerVipBean
import com.daltavia.model.ext.ExtCurrentMember
import me.daltavia.R

/**
 * 会员弹框，女版
 *
 */
class NewVipBubbleFemaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    VipBannerUpdater {

    /**
     * Overwritten in init, so it holds the avatar_url the member had when this view was built;
     * later avatar changes are not seen.
     */
    private var avatarUrl: String? = ""

    init {
        // Must run before updateBannerVipBean, which finds its children by id in this layout.
        inflate(context, R.layout.view_new_vip_bubble_female, this)
        avatarUrl = ExtCurrentMember.mine(context).avatar_url
    }

    /**
     * Text colour changes only for pay_vip_success; other sources leave colours untouched, so
     * earlier white text stays.
     */
    override fun updateBannerVipBean(bean: BannerVipBean) {
        ImageLoader.loadImage(findViewById<ImageView>(R.id.iv_new_vip_bubble_img),
            VipBubbleImages.femaleImageUrl(), circleCrop = false)
        // Only the avatar is circle-cropped; the bubble image above is loaded uncropped.
        ImageLoader.loadImage(findViewById<ImageView>(R.id.iv_new_vip_bubble_center),
            avatarUrl, circleCrop = true)
        // 支付成功
        if (bean.mFromSource == "pay_vip_success") {
            findViewById<TextView>(R.id.tv_dialog_new_vip_title).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.tv_dialog_new_vip_subtitle).setTextColor(Color.parseColor("#FFFFFF"))
        }
    }
}
