/*
 * Bean with off-mic and on-mic id lists and a member count.
 */
package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

class SmallTeamExitBody :BaseBean() {
    var off_mic_list :List<String>? = null
    var on_mic_list :List<String>? = null
    var member_count = 0
}
