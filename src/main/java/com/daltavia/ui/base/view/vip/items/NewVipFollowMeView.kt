/*
 * Shows the follow-me VIP panel. Each updateBannerVipBean call reads the current member again,
 * loads the banner background uncropped and the member's avatar circle-cropped. It then adjusts
 * the success-state styling. The white text applies only to pay_vip_success, but the v_block_small
 * view is hidden for that source and made visible again for any other, so it follows every update.
 */
package com.daltavia.ui.base.view.vip.items

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.core.base.image.loader.ImageLoader
import app.core.ui.component.view.vip.banner.VipBannerUpdater
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.model.config.BannerVipBean
import com.daltavia.model.ext.ExtCurrentMember
import me.daltavia.R

/**
 * 会员弹框-关注我
 *
 */
class NewVipFollowMeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    VipBannerUpdater {

    init {
        inflate(context, R.layout.view_new_vip_followme, this)
    }

    override fun updateBannerVipBean(bean: BannerVipBean) {
        // Fetched on every update, not cached, so the avatar shown is whatever the member has now.
        val memberBean: BaseMemberBean? = ExtCurrentMember.mine(context)

        ImageLoader.loadImage(findViewById<ImageView>(R.id.iv_new_vip_followme_bg),
            bean.image_url, circleCrop = false)
        // The safe call passes null as the URL if memberBean is null, instead of throwing.
        ImageLoader.loadImage(findViewById<ImageView>(R.id.iv_new_vip_followme_center), memberBean?.avatar_url, circleCrop = true)

        // 支付成功
        if (bean.mFromSource == "pay_vip_success") {
            findViewById<TextView>(R.id.tv_dialog_new_vip_title).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.tv_dialog_new_vip_subtitle).setTextColor(Color.parseColor("#FFFFFF"))
        }

        // The ?. below means that if this id is not found in the inflated layout, the visibility
        // step is skipped.
        val vblockSmall = findViewById<View>(R.id.v_block_small)
        vblockSmall?.visibility = if (bean.mFromSource == "pay_vip_success") View.GONE else View.VISIBLE
    }
}
