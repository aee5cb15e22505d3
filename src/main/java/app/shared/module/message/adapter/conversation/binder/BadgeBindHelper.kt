/*
 * Shows the brand animation on a conversation row when the other side's brand svga_name resolves
 * to a non-empty effect path, and hides it otherwise.
 */
package app.shared.module.message.adapter.conversation.binder

import android.view.View
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import com.daltavia.ui.message.bean.ConversationUIBean
import me.daltavia.databinding.UiLayoutItemConversationNormalBinding

/** Binds the member's brand: its svga animation when downloaded, else the brand is hidden. */
object BadgeBindHelper {

    @JvmStatic
    fun badgeBind(data: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) {
        val brand = data.mConversation?.otherSideMember()?.brand
        val path = brand?.svga_name?.let { EffectPathResolver.getBrandEffectPath(it) }
        // Stopping the effect before hiding the layout keeps a reused row from animating an
        // earlier member's brand.
        if (path.isNullOrEmpty()) {
            binding.svgBrand.stopEffect()
            binding.layoutBrand.visibility = View.GONE
        } else {
            binding.layoutBrand.visibility = View.VISIBLE
            binding.svgBrand.showEffect(path)
        }
    }
}
