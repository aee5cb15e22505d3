package app.live.room.core.ui.chat.helper

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.DrawableRes
import app.core.feature.live.video.gravity.GravityIconUtil
import app.di.AppContext
import app.live.base.common.ui.member.grade.ConsumeGradeHelper
import app.media.file.DensityUtils
import com.daltavia.ui.me.bean.ExtendBrandBean
import com.daltavia.ui.me.bean.NobleVipClientBean
import me.daltavia.R

/**
 * The badges a live-room chat message shows before the sender's name, from the sender's extras:
 * consume grade, May Day medal, noble, star rank, extended brand and gravity level.
 */
object BadgeHelper {

    /** The medal_list entry of the May Day (true love) medal. */
    private const val MAY_DAY_MEDAL = "may_day"

    private val RANK_ICONS = intArrayOf(
        R.drawable.daltavia_icon_smallteam_honor_rank_upgrade1, R.drawable.daltavia_icon_smallteam_honor_rank_upgrade2,
        R.drawable.daltavia_icon_smallteam_honor_rank_upgrade3, R.drawable.daltavia_icon_smallteam_honor_rank_upgrade4,
        R.drawable.daltavia_icon_smallteam_honor_rank_upgrade5, R.drawable.daltavia_icon_smallteam_honor_rank_upgrade6,
        R.drawable.daltavia_icon_smallteam_honor_rank_upgrade7, R.drawable.daltavia_icon_smallteam_honor_rank_upgrade8,
        R.drawable.daltavia_icon_smallteam_honor_rank_upgrade9, R.drawable.daltavia_icon_smallteam_honor_rank_upgrade10,
        R.drawable.daltavia_icon_smallteam_honor_rank_upgrade11, R.drawable.daltavia_icon_smallteam_honor_rank_upgrade12,
    )

    @JvmStatic
    @DrawableRes
    fun getConsumeGradeIcon(grade: Int): Int = ConsumeGradeHelper.getIconRes(grade)

    /** The May Day medal among [medals], or null when the member has none. */
    @JvmStatic
    fun getMayDayMedal(medals: List<*>?): String? = medals?.firstOrNull { it == MAY_DAY_MEDAL } as? String

    /** The chat icon of noble type [nobel] ("gold", "diamonds", "platinum"); 0 for none. */
    @JvmStatic
    @DrawableRes
    fun getNobleIcon(nobel: String?): Int = NobleVipClientBean.nobleMessageIcon(nobel)

    /** The configured chat colors of noble type [nobel], or null when it has none. */
    @JvmStatic
    fun getNobleVip(nobel: String): NobleVipClientBean.NobleVipBean? =
        NobleVipClientBean.obtainNobleVipIcon(nobel, AppContext.getAppContext())

    /** The message background of a noble: [color] fading to a dark edge; null for a bad color. */
    @JvmStatic
    fun getNobleBackground(color: String?): Drawable? = try {
        GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.parseColor(color), Color.parseColor("#33000000"))
        ).apply { cornerRadius = DensityUtils.dp2px(12f).toFloat() }
    } catch (e: Exception) {
        null
    }

    /** The star rank badge of [rank] 1..12 (higher ranks get the last one). */
    @JvmStatic
    @DrawableRes
    fun getRankIcon(rank: Int?): Int = RANK_ICONS[(rank ?: 1).coerceIn(1, RANK_ICONS.size) - 1]

    /** The extended brand badge of brand code [brand]; 0 for none. */
    @JvmStatic
    @DrawableRes
    fun getExtendBrandIcon(brand: String?): Int = ExtendBrandBean.showIcon(brand)

    @JvmStatic
    @DrawableRes
    fun getGravityLevelIcon(level: Int?): Int = GravityIconUtil.getLevelIcon(level)
}
