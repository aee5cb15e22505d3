package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean
import com.daltavia.ui.gift.bean.RelationGift

/**
 * 亲密关系 item
 */
class RelationShipBean(
    var bosom_friend_type: String? = null,
    var bosom_friend_type_id: Int = 0,
    var total_rose_count: Long? = 0,
    var unlock_member: String? = null,

    /**
     * 是否选中
     */
    var isSelect: Boolean = false,

    /**
     * 礼物
     */
    var gifts: ArrayList<RelationGift>? = null

) : BaseBean()
