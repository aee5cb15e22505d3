/*
 * Carries a gift-related user as an id, a nickname and an optional avatar URL, and lets it pass
 * through an Android Parcel. writeToParcel and CREATOR.createFromParcel must use the same field
 * order. equals, hashCode and toString cover the same three fields. Each method brackets its body
 * with a matching AppMethodBeat i/o pair carrying one id, and closes that pair on every return
 * path.
 */
package com.obrovan.core.liveroom.repo.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * @Instance: com.obrovan.core.liveroom.repo.bean.
 * @Description: 礼物相关的用户
 */

@Keep
data class GiftMember(
    val id: String,
    val nickname: String,
    val avatarUrl: String? = null,
) : Parcelable {

    /**
     * Writes the three fields as strings in constructor order. A null avatarUrl is written as a
     * null string and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(59203)
        parcel.writeString(id)
        parcel.writeString(nickname)
        parcel.writeString(avatarUrl)
        AppMethodBeat.o(59203)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(59200)
        if (this === other) {
            AppMethodBeat.o(59200)
            return true
        }
        val res = other is GiftMember && id == other.id && nickname == other.nickname && avatarUrl == other.avatarUrl
        AppMethodBeat.o(59200)
        return res
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(59201)
        var result = id.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        AppMethodBeat.o(59201)
        return result
    }

    override fun toString(): String {
        AppMethodBeat.i(59202)
        val result = "GiftMember(id=$id, nickname=$nickname, avatarUrl=$avatarUrl)"
        AppMethodBeat.o(59202)
        return result
    }

    companion object CREATOR : Parcelable.Creator<GiftMember> {
        override fun createFromParcel(parcel: Parcel): GiftMember {
            AppMethodBeat.i(59192)
            // The first two reads use !!, so a parcel that holds null for id or nickname throws
            // instead of building a member.
            val result = GiftMember(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
            AppMethodBeat.o(59192)
            return result
        }

        override fun newArray(size: Int): Array<GiftMember?> {
            AppMethodBeat.i(59194)
            val result = arrayOfNulls<GiftMember>(size)
            AppMethodBeat.o(59194)
            return result
        }
    }

}
