/*
 * Fills a conversation row's avatar, name and preview from the UI bean.
 */
package app.shared.module.message.adapter.conversation.binder

import app.core.base.image.loader.ImageLoader
import com.daltavia.ui.message.bean.ConversationUIBean
import me.daltavia.databinding.UiLayoutItemConversationNormalBinding

/** Binds a conversation row's avatar, name and message preview. */
object ContentBindHelper {

    @JvmStatic
    fun contentBind(data: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) {
        // The local resource is used only when there is no URL and mHeadRes is nonzero; in every
        // other case the URL is loaded as a circle, even when it is empty.
        if (data.mHeadUrl.isNullOrEmpty() && data.mHeadRes != 0) {
            binding.ivHead.setImageResource(data.mHeadRes)
        } else {
            ImageLoader.loadAvatar(binding.ivHead, data.mHeadUrl, isCircle = true)
        }
        binding.tvName.text = data.mName
        binding.tvPreview.text = data.mPreview
    }
}
