/*
 * Fills a VIP voice banner by loading the signed-in user's avatar as a circle into the center
 * image. For the pay_vip_success source it also turns the title and subtitle white.
 */
package com.daltavia.ui.base.view.vip.items

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

import com.daltavia.model.config.BannerVipBean
import com.daltavia.model.ext.mine

import kotlinx.android.synthetic.main.layout_new_vip_voice_item.view.*

import app.core.base.image.loader.ImageLoader
import app.core.ui.component.view.vip.banner.VipBannerUpdater

import me.daltavia.R

/**
 * @Description 新版会员弹窗，声音
 */
class NewVipVoiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    VipBannerUpdater {

    init {
        // The layout is inflated before any updateBannerVipBean call, so the synthetic view
        // accessors that method uses can find their children.
        inflate(context, R.layout.layout_new_vip_voice_item, this)
    }


    override fun updateBannerVipBean(bean: BannerVipBean) {
        // 当前头像
        val mine = context.mine()
        ImageLoader.loadImage(iv_new_vip_voice_center, mine.avatar_url, isCircle = true)

        // 支付成功来源时文字改为白色
        if (bean.mFromSource == "pay_vip_success") {
            tv_dialog_new_vip_title.setTextColor(Color.parseColor("#FFFFFF"))
            tv_dialog_new_vip_subtitle.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }
}
