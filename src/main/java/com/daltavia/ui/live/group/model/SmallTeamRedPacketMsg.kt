package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

/**
 * The team's red packet progress: energy gathered ([chakra_cur] of [chakra_total]) in the current
 * [round], the countdown before the packet opens and whether the member can take the award.
 */
class SmallTeamRedPacketMsg : BaseBean() {

    /** Whether the member may take this round's award. */
    enum class AWARD {
        CAN_GET,
        NO_GET
    }

    var small_team_id: String? = null
    var round: Int = 0
    var chakra_cur: Int = 0
    var chakra_total: Int = 0
    var red_countdown: Long = 0
    var award: AWARD? = null
}
