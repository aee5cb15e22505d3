/*
 * Binds a link card message. A tap on the card either opens href through PageRouter when link_type
 * is 1, which is also tracked, or starts PrivateCustomeFragment when href contains the private
 * customer service path. Binding sets the card image, then up to two avatars. When avatars exist,
 * the image is replaced by a background chosen by the avatar count. It then sets the description,
 * button text and title, and finally binds the date and time row through DateTimeBinder.
 */
package com.daltavia.ui.message.adapter.message.hyperlink

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.obrovan.yueai.R
import com.daltavia.ui.me.PrivateCustomeFragment
import com.daltavia.ui.message.bean.MessageUIBean

import app.core.base.sensors.SensorsTracker
import app.core.base.image.loader.ImageLoader
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import common.modules.app.message.bean.ConversationType
import app.common.feature.log.LogManager
import app.common.feature.message.adapter.helper.DateTimeBinder
import shared.core.message.ui.adapter.holder.BindableHolder
import app.util.ImageLoader as ImageDownloader
import app.util.PageRouter

import me.daltavia.databinding.UiLayoutItemHyperlinkOtherBinding

/**
 * 字符链消息
 */
class HyperLinkOtherViewHolder(mBinding: UiLayoutItemHyperlinkOtherBinding) : RecyclerView.ViewHolder(mBinding.root), BindableHolder<MessageUIBean> {
    private val TAG: String = HyperLinkOtherViewHolder::class.java.simpleName
    private val mBinding: UiLayoutItemHyperlinkOtherBinding

    init {
        this.mBinding = mBinding
    }

    override fun bind(data: MessageUIBean) {
        LogManager.getLogger().info(TAG, "bind ::")

        val tvCardDesc: TextView = mBinding.tvCardDesc
        val ivCardImage: ImageView = mBinding.ivCardImage
        val tvCardTitle: TextView = mBinding.tvCardTitle
        val ivCardAvatar1: ImageView = mBinding.ivCardAvatar1
        val ivCardAvatar2: ImageView = mBinding.ivCardAvatar2
        val tvCardInfo: TextView = mBinding.tvCardInfo
        val mHyperLink = data.mHyperLink

        val context = mBinding.root.context

        // The listener uses the mHyperLink captured at this bind. A null link, or a link of
        // another type whose href lacks the service path, makes the tap do nothing.
        mBinding.layoutCard.setOnClickListener {
            mHyperLink?.also {
                if (it.link_type == 1) {
                    // The URL is opened with the system message conversation type, and the
                    // tracking event is sent after the navigation call.
                    PageRouter.openUrl(
                        context, it.href, ConversationType.SYS_MSG_CONVERSATION.value,
                        "-1", ""
                    )

                    // 神策埋点
                    SensorsTracker.trackEvent("守护召回点击")
                } else {
                    // The comparison with true makes a null href count as no match.
                    if (it.href?.contains("/private_customer_service") == true) {
                        PrivateCustomeFragment.start(context)
                    }
                }
            }
        }

        // 设置卡片图
        if (!TextUtils2.isEmptyText(mHyperLink?.img)) {
            // The image is loaded with corners rounded by 8dp converted to pixels. An empty or
            // null img clears the image, so a reused row shows none.
            ImageLoader.loadImage(
                ivCardImage, mHyperLink?.img,
                0, false, DensityUtils.dpToPx(8f)
            )
        } else {
            ivCardImage.setImageDrawable(null)
        }

        // Both avatars start hidden and are shown below only when url_list has entries. This stops
        // a reused row from showing old avatars.
        ivCardAvatar1.visibility = View.GONE
        ivCardAvatar2.visibility = View.GONE

        // 设置卡片头像
        if (mHyperLink?.url_list != null && mHyperLink.url_list.isNotEmpty()) {
            // Only the first two urls are used: index 1 fills the second avatar, and ivCardImage
            // is replaced by the two-avatar background, overriding any img loaded above. For
            // example, a list of three urls shows entries 0 and 1.
            if (mHyperLink.url_list.size > 1) {
                ivCardAvatar2.visibility = View.VISIBLE
                ImageLoader.loadImage(
                    ivCardAvatar2,
                    mHyperLink.url_list[1] as String,
                    0,
                    true
                )

                // 两个头像, 用作底图
                ImageLoader.loadImageWithPlaceholder(
                    ivCardImage,
                    R.drawable.bg_guard_card_2,
                    0,
                    true,
                    DensityUtils.dpToPx(8f)
                )
            } else {
                // With exactly one url, ivCardImage gets the one-avatar background drawn with 8dp
                // rounding, which again replaces img.
                ivCardAvatar2.visibility = View.GONE
                // 一个头像, 用作底图
                ImageDownloader.getInstance().loadDrawableCircle(
                    context,
                    ivCardImage,
                    ContextCompat.getDrawable(context, R.drawable.bg_guard_card_1),
                    DensityUtils.dpToPx(8f)
                )
            }

            // 一个头像, 显示在前面
            if (mHyperLink.url_list.size > 0) {
                // Whenever the list is non-empty, the first url fills the front avatar, which is
                // then made visible.
                ImageLoader.loadImage(
                    ivCardAvatar1,
                    mHyperLink.url_list[0] as String,
                    0,
                    true
                )
                ivCardAvatar1.visibility = View.VISIBLE
            }
        }

        // Desc, button name and title are cleared when empty, so on reuse no earlier text remains.
        if (!TextUtils2.isEmptyText(mHyperLink?.desc)) {
            tvCardDesc.text = mHyperLink?.desc
        } else {
            tvCardDesc.text = ""
        }

        // A non-empty button name sets the text and makes tvCardInfo visible; an empty one clears
        // the text.
        if (!TextUtils2.isEmptyText(mHyperLink?.button_name)) {
            tvCardInfo.text = mHyperLink?.button_name
            tvCardInfo.visibility = View.VISIBLE
        } else {
            tvCardInfo.text = ""
        }

        if (!TextUtils2.isEmptyText(mHyperLink?.title)) {
            tvCardTitle.text = mHyperLink?.title
        } else {
            tvCardTitle.text = ""
        }

        // The date and time row is bound last, from the whole message bean.
        DateTimeBinder.bind(mBinding.includeDateTime, data)
    }
}
