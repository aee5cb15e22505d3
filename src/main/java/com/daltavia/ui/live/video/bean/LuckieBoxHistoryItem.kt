/*
 * Describes one LuckieBox history entry; every field, got_timestamp included, is a nullable string
 * with no parsing applied.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class LuckieBoxHistoryItem : BaseBean() {
    val got_timestamp: String? = null
    val image_url: String? = null
    val reward_name: String? = null
    val reward_type: String? = null
}
