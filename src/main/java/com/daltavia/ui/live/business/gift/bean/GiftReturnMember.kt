/*
 * Holds one member's id, action and gift id for a gift return.
 */
package com.daltavia.ui.live.business.gift.bean

import androidx.annotation.Keep
import app.core.common.model.bean.BaseBean

@Keep
data class GiftReturnMember(
    val id: String,
    val action: String,
    val gift_id: Int
) : BaseBean()
