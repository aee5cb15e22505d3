package app.core.feature.member.like.data

import android.content.Context
import app.likeme.util.LikeMeUtil
import app.util.ConfigManager
import app.util.PrefUtils
import com.daltavia.ui.me.bean.CurrentMember

/**
 * The "liked me" counts: fetched from the server through [LikeMeUtil] (which saves the total and
 * tells the pages), read back from the saved total.
 */
object LikeMeRepository {

    private const val KEY_LIKED_ME_COUNT = "liked_me_msg_preview_count"

    /** The saved number of members who liked the current member. */
    @JvmStatic
    fun getLikedMeCount(context: Context?): Int =
        context?.let { PrefUtils.getInt(it, KEY_LIKED_ME_COUNT, 0) } ?: 0

    @JvmStatic
    fun getLikeMeCount(context: Context?): Int = getLikedMeCount(context)

    /** Whether the counts should be loaded for [member]: the like-me switch is on for them. */
    @JvmStatic
    fun needsRefresh(context: Context, member: CurrentMember?): Boolean =
        LikeMeUtil.isGotoCashierMember(ConfigManager.getV3Configuration(context), member)

    /** Whether [member] is in the member-income test (liked-me list in chat). */
    @JvmStatic
    fun isInMemberIncomeTest(context: Context, member: CurrentMember?): Boolean =
        LikeMeUtil.isChatLikesMeMember(context, member)

    @JvmStatic
    fun fetchCounts(context: Context) = LikeMeUtil.fetchLikedMeCounts(context)

    @JvmStatic
    fun fetchLikeMe(context: Context?) {
        context?.let { LikeMeUtil.fetchLikedMeCounts(it) }
    }
}
