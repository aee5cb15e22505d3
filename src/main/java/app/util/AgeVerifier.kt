/*
 * Decides whether a year-month-day birthday belongs to someone aged 18 or more today by comparing
 * the year, then the month, then the day with the current Calendar date.
 */
package app.util

import com.tencent.matrix.trace.core.AppMethodBeat

import common.base.tools.convert.number.NumberParser

import java.util.Calendar

object AgeVerifier {
    init {
        AppMethodBeat.i(302036)
        AppMethodBeat.o(302036)
    }

    @JvmStatic
    fun isAdult(birthday: String?): Boolean {
        AppMethodBeat.i(302038)
        // Null returns false at once; the year is read first, and the month and day parts are read
        // only when the year difference is exactly 18.
        val strings: List<String> = birthday?.split("-") ?: return false.apply {
            AppMethodBeat.o(302038)
        }
        val instance = Calendar.getInstance()
        val yearDiff = instance[Calendar.YEAR] - NumberParser.parseInt(strings[0])

        // 年份差大于 18：已成年
        yearDiff.takeIf { it > 18 }?.let {
            return true.apply {
                AppMethodBeat.o(302038)
            }
        }


        // 年份差小于 18：未成年
        yearDiff.takeIf { it < 18 }?.let {
            return false.apply {
                AppMethodBeat.o(302038)
            }
        }

        // 年份差等于 18：比较月份
        val monthDiff = instance[Calendar.MONTH] + 1 - NumberParser.parseInt(strings[1])
        // Calendar.MONTH counts from 0, hence the +1: in month index 4 with birth month 5,
        // monthDiff is 0 and the day decides.
        monthDiff.takeIf { it > 0 }?.let {
            return true.apply {
                AppMethodBeat.o(302038)
            }
        }

        // 当前月份早于出生月份：未成年
        monthDiff.takeIf { it < 0 }?.let {
            return false.apply {
                AppMethodBeat.o(302038)
            }
        }

        // 月份相同：生日当天及之后视为已成年
        val dayDiff = instance[Calendar.DAY_OF_MONTH] - NumberParser.parseInt(strings[2])
        // Example: today the 9th, born the 9th gives dayDiff 0, which counts as adult.
        return dayDiff >= 0.apply {
            AppMethodBeat.o(302038)
        }
    }
}
