package app.common.feature.message.manager

import com.daltavia.ui.message.bean.FriendshipLevelBean
import java.util.concurrent.ConcurrentHashMap
import me.daltavia.R

/**
 * Intimacy (friendship) values of conversations: their display text, the friendship levels known
 * per member, and the friendship rules and levels the server sent.
 */
object IntimacyFormatter {

    private val friendshipLevels = ConcurrentHashMap<String, Int>()

    /** The friendship rule text shown in the rule dialog; empty until the server sent it. */
    object Rule {
        @Volatile
        private var text: String = ""

        fun getText(): String = text

        fun setText(value: String?) {
            text = value.orEmpty()
        }
    }

    @JvmField
    val rule = Rule

    @Volatile
    private var levels: List<FriendshipLevelBean>? = null

    /** The friendship levels and what each unlocks, as the server sent them. */
    @JvmStatic
    fun getFriendshipLevels(): List<FriendshipLevelBean>? = levels

    @JvmStatic
    fun setFriendshipLevels(value: List<FriendshipLevelBean>?) {
        levels = value
    }

    /** An intimacy value as shown: up to 9999 as it is, then in units of 10,000 ("1.2万"). */
    @JvmStatic
    fun format(value: Int): String =
        if (value < 10_000) value.toString()
        else String.format(java.util.Locale.US, "%.1f万", value / 10_000.0).replace(".0万", "万")

    @JvmStatic
    fun formatScore(score: Int): String = format(score)

    /** The friendship levels known per member id. */
    @JvmStatic
    fun cachedFriendships(): Map<String, Int> = friendshipLevels

    @JvmStatic
    fun saveFriendshipLevel(memberId: String, level: Int?) {
        if (level == null) friendshipLevels.remove(memberId) else friendshipLevels[memberId] = level
    }

    @JvmStatic
    fun removeFriendship(memberId: String) {
        friendshipLevels.remove(memberId)
    }

    /** The friendship level that unlocks the right [rightsKey] ("video_1v1", ...); 0 when no level names it. */
    @JvmStatic
    fun getLimitInfo(rightsKey: String): Int =
        levels?.filter { it.rights_key == rightsKey }?.minOfOrNull { it.level } ?: 0

    /** Whether the right [rightsKey] is still locked with [memberId]: the friendship level reached is below the one it needs. */
    @JvmStatic
    fun isLimited(memberId: String, rightsKey: String): Boolean =
        (friendshipLevels[memberId] ?: 0) < getLimitInfo(rightsKey)

    /** Whether the friendship with [memberId] has reached the right [rightsKey] ("video_1v1", ...); false for no member. */
    @JvmStatic
    fun isMemberType(memberId: String?, rightsKey: String): Boolean =
        memberId != null && !isLimited(memberId, rightsKey)

    // The look of a friendship level row by its state: 1 unlocked, 2 current level, 3 next level, 4 locked.
    private fun reached(state: Int) = state == 1 || state == 2

    @JvmStatic
    fun getIconRes(state: Int): Int = if (reached(state)) R.drawable.message_friendship_level_icon_on else R.drawable.message_friendship_level_icon_off

    @JvmStatic
    fun getContentBgRes(state: Int): Int = if (state == 2) R.drawable.message_friendship_level_bg_on else R.drawable.message_friendship_level_bg_off

    @JvmStatic
    fun getLevelBgRes(state: Int): Int = if (reached(state)) R.drawable.message_friendship_level_bg_on else R.drawable.message_friendship_level_bg_off

    @JvmStatic
    fun getContentTextColorRes(state: Int): Int = if (state == 4) R.color.grey_989898 else R.color.color_303030

    @JvmStatic
    fun getContentTipTextColorRes(state: Int): Int = if (state == 2) R.color.yellow_F7B500 else R.color.grey_989898

    @JvmStatic
    fun getIntegralTextColorRes(state: Int): Int = if (reached(state)) R.color.yellow_F7B500 else R.color.grey_989898

    @JvmStatic
    fun getRedPackageIcon(state: Int): Int = R.drawable.message_friendship_red_package
}
