/*
 * Holds an optional mic description string and a gift integer that defaults to 0.
 */
package com.obrovan.core.liveroom.repo.bean

data class Config(
    val private_video_room_mic_desc: String? = null,
    val one_minute_blind_date_gift: Int = 0
) {
}
