/*
 * Builds, for a given year, the month and day options of a date picker. Months are keyed "01" to
 * "12" in calendar order, each mapped to a list of day options. Each option pairs the day number
 * with its zero-padded text, and February has 29 days when DateUtils reports a leap year.
 */
package com.daltavia.model.ext

import app.media.file.DateUtils
import com.daltavia.ui.me.bean.Option

object ExtDateUtils {
    @JvmStatic
    fun getMonthAndDay(year: Int): LinkedHashMap<String, List<Option>> {
        // A LinkedHashMap keeps the months in insertion order.
        return linkedMapOf<String, List<Option>>().apply {
            (1..12).forEach { month ->
                mutableListOf<Option>().also { list ->
                    val day = when (month) {
                        2 -> if (DateUtils.isLeapYear(year)) 29 else 28
                        4, 6, 9, 11 -> 30
                        else -> 31
                    }

                    (1..day).forEach {
                        // Single-digit days get a leading zero, so 7 gives "07" and 15 gives "15".
                        val dayText = when (it < 10) {
                            true -> "0$it"
                            else -> it.toString() + ""
                        }
                        list.add(Option(it, dayText))
                    }
                }.also { list ->
                    val key = when (month < 10) {
                        // Month keys are padded the same way, so month 3 is stored under "03".
                        true -> "0$month"
                        else -> "$month"
                    }
                    this[key] = list
                }
            }
        }
    }
}
