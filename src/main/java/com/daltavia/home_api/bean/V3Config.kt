/*
 * Configuration bean mapping string keys to official users, each holding a nullable member id and
 * description.
 */
package com.daltavia.home_api.bean

import app.core.common.model.bean.BaseBean

class V3Config : BaseBean() {
    var police_mark: Map<String, OfficialUser>? = null

    class OfficialUser(
        var member_id: String? = null,
        var desc: String? = null
    ) : BaseBean()
}
