/*
 * Immutable data class of seven required non-null fields, compared by value, emitted by
 * ExceedTimeViewModel.
 */
package com.daltavia.ui.live.brand

import app.core.common.model.bean.BaseBean

data class ExceedRepoBean(val mGiftId: Int, val content: String, val price: Int, val expireTime: Long, val svgName: String, val decorate: String, val giftName: String) : BaseBean()
