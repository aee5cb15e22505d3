/*
 * Shows or hides a conversation row's live mark: the avatar background, status view and wave
 * appear together only while the other member is live, and the wave is started or stopped to
 * match.
 */
package app.shared.module.message.adapter.conversation.binder

import android.view.View
import lib.shared.app.message.status.MemberStatusCache
import com.daltavia.ui.message.bean.ConversationUIBean
import me.daltavia.databinding.UiLayoutItemConversationNormalBinding

/** Shows the live mark (wave and status) on the avatar while the other member is live. */
object LiveBindHelper {

    @JvmStatic
    fun bind(data: ConversationUIBean, binding: UiLayoutItemConversationNormalBinding) {
        val member = data.mConversation?.otherSideMember()
        // The member status cache wins; the conversation's own live status is read only when the
        // cache has nothing for that id.
        val status = MemberStatusCache.getLiveStatus(member?.id) ?: data.mConversation?.liveStatus
        val live = status?.is_live == true
        binding.layoutAvatarBg.visibility = if (live) View.VISIBLE else View.GONE
        binding.layoutStatus.visibility = if (live) View.VISIBLE else View.GONE
        binding.viewWave.visibility = if (live) View.VISIBLE else View.GONE
        if (live) {
            binding.svgLiveStatus.setSvg("live_status_white_new.svga")
            binding.viewWave.start()
        } else {
            binding.viewWave.stop()
        }
    }
}
