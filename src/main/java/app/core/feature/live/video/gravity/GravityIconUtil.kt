package app.core.feature.live.video.gravity

import androidx.annotation.DrawableRes
import me.daltavia.R

/**
 * The badges of the gravity (charm) level 1..6: the level icon of cards and dialogs, the small
 * icon of chat notices and the background of the level tag. 0 (no drawable) for no level.
 */
object GravityIconUtil {

    private val LEVEL_ICONS = intArrayOf(
        R.drawable.gravity_leavel_1, R.drawable.gravity_leavel_2, R.drawable.gravity_leavel_3,
        R.drawable.gravity_leavel_4, R.drawable.gravity_leavel_5, R.drawable.gravity_leavel_6,
    )
    private val SMALL_ICONS = intArrayOf(
        R.drawable.gravity_icon_0, R.drawable.gravity_icon_1, R.drawable.gravity_icon_2,
        R.drawable.gravity_icon_3, R.drawable.gravity_icon_4, R.drawable.gravity_icon_5,
    )

    @JvmStatic
    @DrawableRes
    fun getLevelIcon(level: Int?): Int = pick(LEVEL_ICONS, level)

    @JvmStatic
    @DrawableRes
    fun getGravityIcon(level: Int?): Int = getLevelIcon(level)

    /** The small icon of a chat notice; level 1 is the first. */
    @JvmStatic
    @DrawableRes
    fun getIconRes(level: Int?): Int = pick(SMALL_ICONS, level)

    /** The tag background: the plain one up to level 3, the bright one above. */
    @JvmStatic
    @DrawableRes
    fun getLevelBackground(level: Int?): Int = when {
        level == null || level <= 0 -> 0
        level <= 3 -> R.drawable.gravity_room_icon_1
        else -> R.drawable.gravity_room_icon_2
    }

    private fun pick(icons: IntArray, level: Int?): Int {
        if (level == null || level <= 0) return 0
        return icons[minOf(level, icons.size) - 1]
    }
}
