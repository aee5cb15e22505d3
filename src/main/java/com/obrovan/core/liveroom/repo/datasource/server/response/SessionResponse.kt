/*
 * Holds one nullable session_id string, null until a value is assigned.
 */
package com.obrovan.core.liveroom.repo.datasource.server.response

import androidx.annotation.Keep

@Keep
class SessionResponse {
    var session_id: String? = null
}
