/*
 * Wraps a MemberBrand on top of BaseMemberBean and redefines equality, hashing and text form
 * around that brand alone.
 */
package com.obrovan.core.liveroom.repo.bean

import androidx.annotation.Keep

import com.daltavia.ui.me.bean.MemberBrand
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.account.bean.BaseMemberBean

/**
 * @Instance: com.obrovan.core.liveroom.repo.bean.
 * @Description: 礼物中的用户
 */

@Keep
data class GiftRecordMember(
    val brand: MemberBrand,
) : BaseMemberBean() {

    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(59207)
        if (this === other) {
            AppMethodBeat.o(59207)
            return true
        }

        // Only brand is compared, so any state inherited from BaseMemberBean plays no part. Two
        // records with equal brands are equal whatever else differs.
        val res = other is GiftRecordMember && brand == other.brand
        AppMethodBeat.o(59207)
        return res
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(59208)
        val result = brand.hashCode()
        AppMethodBeat.o(59208)
        return result
    }

    override fun toString(): String {
        AppMethodBeat.i(59209)
        val result = "GiftRecordMember(brand=$brand)"
        AppMethodBeat.o(59209)
        return result
    }
}
