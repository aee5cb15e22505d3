/*
 * Describes one avatar frame record whose fields are all nullable and mutable; only relation_ptice
 * is numeric, the rest are strings.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class MemberAvatarFramesBean : BaseBean() {
    var decorate: String? = null
    var id: String? = null
    var rank :String? = null
    var relation_id: String? = null
    var relation_ptice: Int? = null
    var svga_name: String? = null
}
