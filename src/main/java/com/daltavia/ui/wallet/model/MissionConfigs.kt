/*
 * Holds a mission's settings; text fields default to empty strings and counts to zero.
 */
package com.daltavia.ui.wallet.model

import app.core.common.model.bean.BaseBean

class MissionConfigs : BaseBean() {
    var id: String? = ""
    var category: String = ""
    var content: String = ""
    var angel_score = 0
    var income = 0
    var praise_num = 0
    var desc = ""
    var jinshuju_link: String = ""
    var note: String = ""
    var title: String = ""
    /**
     * Null, not empty, until set, so callers must check before reading.
     */
    var cupid_mission_config_contents: List<StudyContent>? = null
}
