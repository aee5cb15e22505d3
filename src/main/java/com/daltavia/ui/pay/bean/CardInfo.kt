package com.daltavia.ui.pay.bean

import app.core.common.model.bean.BaseBean

/**
 * @Description    卡片信息

 */
data class CardInfo(
    val card_index: Int? = null,//索引 第几轮
    val reward_count: Int? = null,//多少个
    val reward_image: String? = null,//图
    val reward_name: String? = null,//礼物名
    var isOpen: Boolean = false
) : BaseBean()
