/*
 * Pairs a gift and its count with member and target records; public_message defaults to true and
 * can be changed.
 */
package com.obrovan.core.liveroom.repo.bean

import androidx.annotation.Keep

@Keep
data class GiftConsumeRecord(val target: GiftRecordMember? = null, val member: GiftRecordMember? = null, val count: Int, val gift: Gift? = null, var public_message: Boolean = true)
