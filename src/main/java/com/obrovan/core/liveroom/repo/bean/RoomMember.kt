package com.obrovan.core.liveroom.repo.bean

import app.base.common.core.ids.CryptoUtils

 abstract class RoomMember {
    companion object {
        @JvmField
        val NONE = object : RoomMember() {
            override val id: String = ""
            override val nickname: String = ""
            override val avatar: String = ""
            // -1 marks unknown gender and age on the placeholder.
            override val gender: Int = -1
            override val age: Int = -1
            override val authed: Boolean = false;
            override val extra: Extra? = null
            override val isHiddenState: Boolean = false
            override val isPresenter: Boolean = false

            override fun toString(): String = "NoneMember()"
        }
    }

    abstract val id: String
    abstract val nickname: String
    abstract val avatar: String
    abstract val gender: Int
    abstract val age: Int
    abstract val authed: Boolean
    abstract val extra: Extra?
    abstract val isHiddenState: Boolean
    abstract val isPresenter: Boolean

    // Numeric member id decoded from the string id, -1 when it can't be decoded
    val memberId: Int by lazy {
        // Computed once on first access; later changes to id are not reflected.
        CryptoUtils.decrypt(id, CryptoUtils.IdType.MEMBER)?.toIntOrNull() ?: -1
    }
}
