/*
 * Fills a VIP visitor banner. The left, center and right images come from bundled drawables of the
 * opposite sex to the signed-in user. The center image is then requested again with the first
 * visitor's avatar from the bean. The subtitle shows that visitor's age, and the pay_vip_success
 * source turns the text white and hides the small block. The user's gender is read once in init,
 * and every later updateBannerVipBean call reuses that value.
 */
package com.daltavia.ui.base.view.vip.items

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.obrovan.yueai.R as DrawableR
import com.daltavia.model.config.BannerVipBean
import com.daltavia.model.ext.mine

import kotlinx.android.synthetic.main.layout_new_vip_visitor_item.view.*

import app.core.base.image.loader.ImageLoader
import app.core.ui.component.view.vip.banner.VipBannerUpdater

import me.daltavia.R

/**
 * @Description 新版会员弹窗，访客
 */
class NewVipVisitorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    VipBannerUpdater {

    private var mFromSource = ""
    private var isMale: Boolean = false

    init {
        inflate(context, R.layout.layout_new_vip_visitor_item, this)
        isMale = context.mine().isMale()
    }


    override fun updateBannerVipBean(bean: BannerVipBean) {
        if (isMale) {
            ImageLoader.loadImageResource(iv_new_vip_visitor_left, DrawableR.drawable.ic_new_vip_visitor_female_left)
            ImageLoader.loadImageResource(iv_new_vip_visitor_center, DrawableR.drawable.ic_new_vip_visitor_female)
            ImageLoader.loadImageResource(iv_new_vip_visitor_right, DrawableR.drawable.ic_new_vip_visitor_female_right)
        } else {
            ImageLoader.loadImageResource(iv_new_vip_visitor_left, DrawableR.drawable.ic_new_vip_visitor_male_left)
            ImageLoader.loadImageResource(iv_new_vip_visitor_center, DrawableR.drawable.ic_new_vip_visitor_male)
            ImageLoader.loadImageResource(iv_new_vip_visitor_right, DrawableR.drawable.ic_new_vip_visitor_male_right)
        }

        // 第一位访客的头像
        val member = bean.list?.getOrNull(0)?.member
        val imgUrl = member?.avatar_url
        // This load targets the same view as the drawable load above and is issued after it. When
        // there is no first visitor, an empty string is passed.
        ImageLoader.loadImage(iv_new_vip_visitor_center, imgUrl ?: "", isCircle = true)

        // subtitle，没有访客时年龄显示 25
        val age = member?.age ?: 25
        // The age falls back to 25 when the list is null or empty, the member is null or the age
        // is null. %2d pads a single-digit age with a leading space.
        val ssb = SpannableStringBuilder().append("附近有个")
            .append(String.format("%2d", age)).append("岁的异性查看了您的资料")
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
