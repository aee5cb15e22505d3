/*
 * Carries a nullable, mutable video_room_id that stays null until set.
 */
package com.obrovan.core.liveroom.repo.datasource.server.response

import androidx.annotation.Keep

@Keep
class Compatible {
    var video_room_id :String? = null
}
