package app.live.base.common.ui.member.grade

import androidx.annotation.DrawableRes
import me.daltavia.R

/** The icons of a male guest's consume grade, 1 (lowest) to 5. */
object ConsumeGradeHelper {

    private val icons = intArrayOf(
        R.drawable.live_ic_consume_grade_1,
        R.drawable.live_ic_consume_grade_2,
        R.drawable.live_ic_consume_grade_3,
        R.drawable.live_ic_consume_grade_4,
        R.drawable.live_ic_consume_grade_5
    )

    /** The icon of [grade]; grades below 1 get the first icon and above 5 the last. */
    @JvmStatic
    @DrawableRes
    fun getIconRes(grade: Int): Int = icons[grade.coerceIn(1, icons.size) - 1]
}
