/*
 * Carries the data for sharing a live room between Android components by writing it into a Parcel
 * and rebuilding it from one. The secondary constructor reads values in exactly the order
 * writeToParcel writes them, so the two must be changed together. CREATOR is the entry point used
 * to rebuild instances and arrays.
 */
package com.daltavia.ui.live.share

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat

@Keep
data class LiveShareParams(
        var roomId: String?, // 房间ID
        var scene: String?, // 场景
        var which: String?,
        var accessToken: String?, // 邀请权限
        var channelId: String?, // rtc ID
        var recomBeautifulId: String?, // 主持人ID
        var recomBeautifulUrl: String?, // 房主头像
        var recomBeautifulNickname: String?, // 房主昵称
        var isAudio: Boolean = false, // 是否是语音房
        var roomName: String? = "", // 房间名称
        var shareFromTitle: String?,
        var memberType: String?,
        var isGuide: Boolean = false,
        var hongniang_ID: String?,
        var recom_id: String?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveShareParams> {
            override fun createFromParcel(parcel: Parcel): LiveShareParams {
                return LiveShareParams(parcel)
            }

            override fun newArray(size: Int): Array<LiveShareParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads 13 strings and 2 bytes by position only. A byte of 0 becomes false and any other value
     * becomes true, matching the 1 or 0 that writeToParcel writes for isAudio and isGuide.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
            parcel.readString()) {
        // The AppMethodBeat i/o calls mark method entry and exit for Matrix tracing, and each pair
        // shares one id.
        AppMethodBeat.i(280693)
        AppMethodBeat.o(280693)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(280700)
        parcel.writeString(roomId)
        parcel.writeString(scene)
        parcel.writeString(which)
        parcel.writeString(accessToken)
        parcel.writeString(channelId)
        parcel.writeString(recomBeautifulId)
        parcel.writeString(recomBeautifulUrl)
        parcel.writeString(recomBeautifulNickname)
        // Booleans are written as one byte each, in the 9th and 13th slots. The constructor reads
        // bytes in those same slots, so inserting or reordering a field on one side only shifts
        // every later value.
        parcel.writeByte(if (isAudio) 1 else 0)
        parcel.writeString(roomName)
        parcel.writeString(shareFromTitle)
        parcel.writeString(memberType)
        parcel.writeByte(if (isGuide) 1 else 0)
        parcel.writeString(hongniang_ID)
        parcel.writeString(recom_id)
        AppMethodBeat.o(280700)
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0
    }

}
