/*
 * Groups one mission record: member, configs and get_data objects plus string dates.
 */
package com.daltavia.ui.wallet.model

import app.core.common.model.bean.BaseBean

class MissionModel : BaseBean() {
    var id: String? = ""
    /**
     * An Int here, unlike the String category in MissionConfigs.
     */
    var category = 0
    var member: MissionMember? = null
    var configs: MissionConfigs? = null
    var created_at = ""
    var get_data: MissionData? = null
    var due_date = ""
}
