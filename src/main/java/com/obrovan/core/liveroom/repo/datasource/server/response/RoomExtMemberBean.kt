/*
 * Adds three fields to RoomMemberBean, inheriting its mic defaults and isMute.
 */
package com.obrovan.core.liveroom.repo.datasource.server.response

import androidx.annotation.Keep

@Keep
class RoomExtMemberBean : RoomMemberBean() {
    var nobel: String? = null
    var is_authed: Boolean = false
    var is_birthday: Boolean = false
}
