/*
 * Bean that bundles a small team, its location and an integer notification value.
 */
package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

class SmallTeamCreate : BaseBean() {

    var small_team: SmallTeam? = null
    var location: SmallTeamLocation? = null
    var is_notification = 0
}
