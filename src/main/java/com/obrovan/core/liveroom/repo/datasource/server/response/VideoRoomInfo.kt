/*
 * Holds visible, which defaults to -1 when not supplied.
 */
package com.obrovan.core.liveroom.repo.datasource.server.response

import androidx.annotation.Keep

@Keep
data class VideoRoomInfo(
    val visible: Int = -1
)
