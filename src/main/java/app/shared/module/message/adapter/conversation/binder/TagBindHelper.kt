/*
 * Binds the other member's nameplate label. It is hidden when the plate has no name; otherwise it
 * shows the name in the plate's colours, and each colour falls back to a default when it is
 * missing or rejected by ColorUtil.isValidColor.
 */
package app.shared.module.message.adapter.conversation.binder

import android.graphics.Color
import android.view.View
import lib.live.base.ui.chat.message.util.ColorUtil
import com.daltavia.ui.message.bean.ConversationUIBean
import me.daltavia.databinding.UiLayoutItemConversationNormalBinding

/** Binds the member's nameplate: its name in the plate colours, hidden without a plate name. */
object TagBindHelper {

    /**
     * The background used when plate_bg is null or not a valid colour.
     */
    private const val DEFAULT_BG = "#BD10E0"
    private const val DEFAULT_TEXT = "#FFFFFF"

    @JvmStatic
    fun tagBind(data: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) {
        val plate = data.mConversation?.otherSideMember()?.nameplate
        val name = plate?.plate_name
        if (name.isNullOrEmpty()) {
            binding.tvNameplate.visibility = View.GONE
            return
        }
        binding.tvNameplate.visibility = View.VISIBLE
        binding.tvNameplate.text = name
        // Only strings that isValidColor accepts reach Color.parseColor; anything else gets the
        // default.
        val bg = plate.plate_bg?.takeIf { ColorUtil.isValidColor(it) } ?: DEFAULT_BG
        val text = plate.plate_color?.takeIf { ColorUtil.isValidColor(it) } ?: DEFAULT_TEXT
        binding.tvNameplate.setBackgroundColor(Color.parseColor(bg))
        binding.tvNameplate.setTextColor(Color.parseColor(text))
    }
}
