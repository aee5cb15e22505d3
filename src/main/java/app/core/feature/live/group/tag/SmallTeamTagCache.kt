package app.core.feature.live.group.tag

import android.content.Context
import app.util.ConfigManager
import com.daltavia.ui.live.group.model.SmallTeamTags
import me.daltavia.R
import java.util.Locale

/**
 * The team title tags of the configuration (V3Configuration.title_theme): its explanation text and
 * the tags a team's title may carry, looked up by id.
 */
object SmallTeamTagCache {

    @JvmStatic
    fun currentTags(): SmallTeamTags? = ConfigManager.getV3Config()?.title_theme

    @JvmStatic
    fun currentTagList(): List<SmallTeamTags.Tag>? = currentTags()?.tags

    @JvmStatic
    fun getTagById(context: Context?, tagId: String?): SmallTeamTags.Tag? {
        if (tagId.isNullOrEmpty()) return null
        return currentTagList()?.firstOrNull { it.id == tagId }
    }

    /** The tags the small team tab shows, in the configuration's order. */
    @JvmStatic
    fun findTags(): List<SmallTeamTags.Tag>? = currentTagList()

    /** Whether a team of title tag [tagId] is a KTV team. */
    @JvmStatic
    fun isKtvTeam(context: Context?, tagId: String?): Boolean = isKtvTag(context, tagId)

    /** Whether [tagId] is the KTV tag, named like the KTV button (case aside). */
    @JvmStatic
    fun isKtvTag(context: Context?, tagId: String?): Boolean {
        context ?: return false
        val name = getTagById(context, tagId)?.tag ?: return false
        return name.uppercase(Locale.getDefault()) == context.getString(R.string.live_group_ktv_button)
    }
}
