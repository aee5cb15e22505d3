/*
 * Plain holder for optional text, a day count that starts at zero, and three nullable flags.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class Peach : BaseBean() {
    var content: String? = null
    var sign_days: Int = 0

    /**
     * These flags start as null rather than false, so a reader must treat null as a separate case
     * from false.
     */
    var is_give_peach_to_captain: Boolean? = null
    var is_gray: Boolean? = null
    var is_group_member: Boolean? = null
}
