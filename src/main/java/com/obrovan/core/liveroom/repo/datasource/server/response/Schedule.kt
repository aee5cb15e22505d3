/*
 * Every parameter has a default, so omitted values become 0, 0f or null.
 */
package com.obrovan.core.liveroom.repo.datasource.server.response

import androidx.annotation.Keep

@Keep
data class Schedule(
    val video_duration_value: Long = 0,
    val pay_connect_value: String? = null,
    val income_value: Long = 0,
    val guest_count: Float = 0f
)
