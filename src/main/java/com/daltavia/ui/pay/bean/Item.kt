package com.daltavia.ui.pay.bean

import app.core.common.model.bean.BaseBean

/**
 * @Description   首充数据项

 */
data class Item(
    val image: String? = null,
    val name: String? = null,//礼物名
    val count: String? = null//数量
 ) : BaseBean()
