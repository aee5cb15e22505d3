/*
 * Holds a mission's will_expire and new_schema values, an in-progress Task, a finished Schedule
 * and an image URL.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class LiveblindDataMission : BaseBean() {

    var will_expire: Int? = null
    var new_schema: Boolean? = null
    var processing: Task? = null
    var finish: Schedule? = null

    var image_url: String? = null
}
