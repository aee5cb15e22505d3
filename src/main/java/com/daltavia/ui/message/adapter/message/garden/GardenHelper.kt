/*
 * Fills the shared garden card layout from an optional hyperlink and is used by both the sent and
 * received garden holders. Title, description and image come from the link with empty fallbacks.
 * The button label depends on the current member's sex, and clicking the card only shows a toast.
 */
package com.daltavia.ui.message.adapter.message.garden

import android.view.View
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.message.bean.Hyperlink
import app.di.AppContext
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.core.base.image.loader.ImageLoader
import app.core.base.toast.ToastUtils
import me.daltavia.databinding.MessageItemGardenBinding

object GardenHelper {

    fun setGarden(binding: MessageItemGardenBinding, link: Hyperlink?) {
        // Fetched on every call, so the label follows the member at the time of this bind.
        val member = ExtCurrentMember.mine(AppContext.getContext())

        binding.apply {

            // Shown unconditionally, even for a null link, in which case the title, description
            // and image are all blank.
            layoutGarden.visibility = View.VISIBLE

            tvTitle.text = link?.title ?: ""

            tvLittleTitle.text = link?.desc ?: ""

            val imgUrl = link?.img ?: ""
            // An empty link image skips loading and clears the view, so a recycled view does not
            // show the previous image.
            if (!TextUtils2.isEmpty(imgUrl)) {
                ImageLoader.load(ivContent, imgUrl, corner = DensityUtils.dp2px(4f))
            } else {
                ivContent.setImageDrawable(null)
            }

            // A member who is neither female nor male leaves the button text unchanged.
            if (member.isFemale()) {
                tvButton.text = "我的花园"
            } else if (member.isMale()) {
                tvButton.text = "点击，送她水滴 >"
            }

            layoutGarden.setOnClickListener {
                ToastUtils.show("该功能已下线，谢谢使用~")
            }
        }
    }
}
