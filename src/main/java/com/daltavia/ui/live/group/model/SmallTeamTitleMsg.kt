/*
 * Carries a small team's ID and title theme together with its tag name and tag ID, all nullable
 * strings.
 */
package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

class SmallTeamTitleMsg : BaseBean() {
    var small_team_id: String? = null
    var tag: String? = null
    var title_theme: String? = null
    var tag_id: String? = null

}
