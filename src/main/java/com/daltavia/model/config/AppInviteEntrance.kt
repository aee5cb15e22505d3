package com.daltavia.model.config

import java.io.Serializable

/** The mine tab's invite entry as the server configures it: shown when [switch] is "on". */
class AppInviteEntrance : Serializable {
    var switch: String? = null
    var title: String? = null
    var content: String? = null
    var icon: String? = null
    var redirect_url: String? = null
}
