package base.core.ui.live.share.stats

import android.content.Intent

/**
 * The tracking names of a share (invite) page, read from the intent that opened it: the page title
 * passed as "page_title", else one named after what is shared (a topic, a mask room, a team).
 */
class StatsParams(private val intent: Intent?) {

    fun pageTitle(): String {
        intent?.getStringExtra("page_title")?.takeIf { it.isNotEmpty() }?.let { return it }
        return when {
            (intent?.getIntExtra("share_recommand_tag_id", 0) ?: 0) != 0 -> "话题分享好友列表"
            intent?.getStringExtra("scene_type") == "LiveShareBottomDialogFragment" -> "直播间分享好友列表"
            else -> "邀请好友列表"
        }
    }

    /** Clicks are reported on the page itself. */
    fun clickPage(): String = pageTitle()
}
