/*
 * Holds a guest member of a room as a concrete RoomMember, taking each overridden property from
 * the constructor. equals and hashCode use all nine properties in the same order, so the two stay
 * consistent, while toString prints only a subset.
 */
package com.obrovan.core.liveroom.repo.bean

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * @Instance: com.obrovan.core.liveroom.repo.bean.
 * @Description: 嘉宾成员的数据格式
 */


data class GuestMember(
    override val id: String,
    override val avatar: String,
    override val nickname: String,
    override val gender: Int,
    override val age:Int,
    override val isPresenter:Boolean = false,
    override val isHiddenState: Boolean = false,
    override val authed:Boolean = false,
    override val extra: Extra?=null,
) : RoomMember() {

    override fun toString(): String {
        AppMethodBeat.i(59225)
        // avatar, isPresenter, authed and extra are left out, so two unequal guests can print the
        // same text.
        val result = "GuestMember(id=$id,nickname=$nickname,gender=$gender,age=$age,isHiddenState=$isHiddenState)"
        AppMethodBeat.o(59225)
        return result
    }

    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(59223)
        if (this === other) {
            AppMethodBeat.o(59223)
            return true
        }

        val result = other is GuestMember && this.id == other.id && avatar == other.avatar && nickname == other.nickname &&
                gender == other.gender && age == other.age && isPresenter == other.isPresenter && isHiddenState == other.isHiddenState && authed == other.authed && extra == other.extra

        AppMethodBeat.o(59223)
        return result
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(59224)
        var result = id.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + gender
        result = 31 * result + age
        // Booleans fold in as 1 or 0. For example, with a prior result r, a presenter yields 31 *
        // r + 1 here and a non-presenter yields 31 * r.
        result = 31 * result + (if (isPresenter) 1 else 0)
        result = 31 * result + (if (isHiddenState) 1 else 0)
        result = 31 * result + (if (authed) 1 else 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        AppMethodBeat.o(59224)
        return result
    }
}
