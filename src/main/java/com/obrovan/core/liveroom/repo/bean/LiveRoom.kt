/*
 * Describes a live room's ids, RTC credentials and display data as a Parcelable data class. equals
 * and hashCode are written by hand over all thirteen properties. toString prints only five and
 * leaves out the RTC channel and token. writeToParcel and CREATOR move every property through a
 * Parcel in one fixed order. Each overridden method except describeContents is wrapped in
 * AppMethodBeat i and o calls that share one id per method and mark entry and exit for tracing.
 */
package com.obrovan.core.liveroom.repo.bean

import android.os.Parcel
import android.os.Parcelable

import com.tencent.matrix.trace.core.AppMethodBeat

data class LiveRoom(
    val name: String?,
    val mode: Int,
    val liveId: Long,
    val roomId: Long,
    val rtcChannelId: String,
    val rtcAccessToken: String,
    val imRoomId: String,
    val legacyRoomId: String = "",
    val show_join_team_guide: Boolean = false,
    var notice: String? = null,
    var pullUrl: String? = null,
    var challenge_gift_detail: String? = null,
    var recomId: String? = null
) : Parcelable {
    /**
     * Leaves out rtcChannelId, rtcAccessToken, imRoomId and the nullable extras, so rooms that
     * differ only there print the same.
     */
    override fun toString(): String {
        AppMethodBeat.i(59257);
        val text = "LiveRoom(name=$name,mode=$mode,liveId=$liveId,roomId=$roomId,legacyRoomId=$legacyRoomId)"
        AppMethodBeat.o(59257)
        return text
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns true at once for the same instance; otherwise another LiveRoom must match on every
     * property by ==, where two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(59255)
        val proxy = if (this === other) true
        else (other is LiveRoom)
                && name == other.name
                && mode == other.mode
                && liveId == other.liveId
                && roomId == other.roomId
                && rtcChannelId == other.rtcChannelId
                && rtcAccessToken == other.rtcAccessToken
                && imRoomId == other.imRoomId
                && legacyRoomId == other.legacyRoomId
                && show_join_team_guide == other.show_join_team_guide
                && notice == other.notice
                && pullUrl == other.pullUrl
                && challenge_gift_detail == other.challenge_gift_detail
                && recomId == other.recomId
        AppMethodBeat.o(59255)
        return proxy
    }

    /**
     * Folds the same properties that equals compares with a 31 multiplier, so equal rooms hash
     * alike. Kotlin's nullable hashCode gives 0 for null, and overflow wraps silently. Example: a
     * null name and mode 2 give 0*31+2 = 2 before liveId is added.
     */
    override fun hashCode(): Int {
        AppMethodBeat.i(59256);
        var result = name.hashCode()
        result = 31 * result + mode
        result = 31 * result + liveId.hashCode()
        result = 31 * result + roomId.hashCode()
        result = 31 * result + rtcChannelId.hashCode()
        result = 31 * result + rtcAccessToken.hashCode()
        result = 31 * result + imRoomId.hashCode()
        result = 31 * result + legacyRoomId.hashCode()
        // The boolean counts as 1 or 0, the same encoding writeToParcel uses.
        result = 31 * result + (if (show_join_team_guide) 1 else 0)
        result = 31 * result + notice.hashCode()
        result = 31 * result + pullUrl.hashCode()
        result = 31 * result + challenge_gift_detail.hashCode()
        result = 31 * result + recomId.hashCode()
        AppMethodBeat.o(59256);
        return result
    }

    /**
     * This order is the contract that createFromParcel reads by; the boolean is written as an int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            AppMethodBeat.i(59258);
            writeString(name)
            writeInt(mode)
            writeLong(liveId)
            writeLong(roomId)
            writeString(rtcChannelId)
            writeString(rtcAccessToken)
            writeString(imRoomId)
            writeString(legacyRoomId)
            writeInt(if (show_join_team_guide) 1 else 0)
            writeString(notice)
            writeString(pullUrl)
            writeString(challenge_gift_detail)
            writeString(recomId)
            AppMethodBeat.o(59258)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveRoom> = object : Parcelable.Creator<LiveRoom> {
            override fun createFromParcel(source: Parcel): LiveRoom {
                AppMethodBeat.i(59248);
                // The four non-null strings are read with !!, so a parcel holding null in any of
                // those slots throws a NullPointerException here.
                val `object` = LiveRoom(source.readString(),
                    source.readInt(),
                    source.readLong(),
                    source.readLong(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString())
                AppMethodBeat.o(59248);
                return `object`
            }

            // Returns an all-null array of the requested size.
            override fun newArray(size: Int): Array<LiveRoom?> {
                AppMethodBeat.i(59249);
                val array: Array<LiveRoom?> = arrayOfNulls(size)
                AppMethodBeat.o(59249);
                return array
            }
        }
    }
}
