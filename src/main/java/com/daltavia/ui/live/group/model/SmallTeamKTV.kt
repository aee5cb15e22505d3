/*
 * Data bean for a room's KTV state: an id, a selected count and the current program.
 */
package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

class SmallTeamKTV : BaseBean() {
    var id: String? = null
    var selected_count: Int = 0
    var program: KTVProgram? = null
}
