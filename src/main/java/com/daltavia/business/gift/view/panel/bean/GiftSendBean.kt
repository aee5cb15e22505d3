/*
 * Describes one gift send: which gift, to whom, in which scene and how many, with optional fields
 * defaulting to empty strings or 0.
 */
package com.daltavia.business.gift.view.panel.bean

import app.core.common.model.bean.BaseBean

data class GiftSendBean(
    var gift_id: Int,
    var target_id: String?,
    var scene_type: String?,
    var scene_id: String?,
    var count: Int,
    var boxCategory: String? = "",
    var package_gift_id: Int = 0,
    var boost_id: Long = 0,
    var recomId: String? = ""
) : BaseBean()
