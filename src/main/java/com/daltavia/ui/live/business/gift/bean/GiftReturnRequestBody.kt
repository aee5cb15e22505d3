/*
 * Request body pairing a room id with its gift return member entries.
 */
package com.daltavia.ui.live.business.gift.bean

import androidx.annotation.Keep
import app.core.common.model.bean.BaseBean

@Keep
data class GiftReturnRequestBody(
    val room_id: String,
    val member: List<GiftReturnMember>
) : BaseBean()
