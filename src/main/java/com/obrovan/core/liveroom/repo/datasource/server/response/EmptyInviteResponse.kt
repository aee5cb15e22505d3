/*
 * Carries a nullable, mutable invite_id that starts out null.
 */
package com.obrovan.core.liveroom.repo.datasource.server.response

import androidx.annotation.Keep

@Keep
class EmptyInviteResponse {
    var invite_id: String? = null
}
