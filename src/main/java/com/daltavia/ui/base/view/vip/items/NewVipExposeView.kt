/*
 * Shows the expose-me VIP panel. Construction inflates the layout and saves two facts about the
 * current member, whether they are male and their avatar URL. updateBannerVipBean uses the saved
 * flag to choose the pair of side images and puts the circle-cropped avatar in the centre. When
 * the banner source is pay_vip_success, it also turns the title and subtitle white.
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
import com.obrovan.yueai.R
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.model.config.BannerVipBean
import com.daltavia.model.ext.ExtCurrentMember

/**
 * 会员弹框-曝光我
 *
 */
class NewVipExposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    VipBannerUpdater {

    private var avatarUrl: String? = ""
    /**
     * Read once in init from the member's isMale(); every later update reuses this value.
     */
    private var isMale: Boolean = false

    init {
        inflate(context, R.layout.view_new_vip_expose, this)

        val memberBean: BaseMemberBean = ExtCurrentMember.mine(context)
        isMale = memberBean.isMale()
        avatarUrl = memberBean.avatar_url
    }

    override fun updateBannerVipBean(bean: BannerVipBean) {
        // The side images show the other gender: a male member gets the female drawables, anyone
        // else gets the male ones.
        if (isMale) {
            ImageLoader.loadDrawable(findViewById<ImageView>(R.id.iv_new_vip_expose_left),
                    R.drawable.ic_new_vip_expose_female_left)
            ImageLoader.loadDrawable(findViewById<ImageView>(R.id.iv_new_vip_expose_right),
                    R.drawable.ic_new_vip_expose_female_right)
        } else {
            ImageLoader.loadDrawable(findViewById<ImageView>(R.id.iv_new_vip_expose_left),
                    R.drawable.ic_new_vip_expose_male_left)
            ImageLoader.loadDrawable(findViewById<ImageView>(R.id.iv_new_vip_expose_right),
                    R.drawable.ic_new_vip_expose_male_right)
        }
        // The avatar is loaded by URL and circle-cropped; the side images above are local
        // drawables.
        ImageLoader.loadImage(findViewById<ImageView>(R.id.iv_new_vip_expose_center),
            avatarUrl, circleCrop = true)

        // 支付成功
        if (bean.mFromSource == "pay_vip_success") {
            // Colour changes only on the success source; other sources keep whatever colour the
            // view already had.
            findViewById<TextView>(R.id.tv_dialog_new_vip_title).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.tv_dialog_new_vip_subtitle).setTextColor(Color.parseColor("#FFFFFF"))
        }
    }
}
