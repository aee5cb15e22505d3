/*
 * Holds RTC connection data: access token, channel id, pull and push URLs, plus the integer which.
 */
package com.obrovan.core.liveroom.repo.datasource.server.response

import androidx.annotation.Keep

@Keep
class RtcServer {
    var access_token: String? = null
    var channel_id: String? = null
    var pull_url: String? = null
    var push_url: String? = null
    var which: Int = 0
}
