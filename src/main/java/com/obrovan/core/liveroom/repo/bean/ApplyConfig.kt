/*
 * Holds the settings for a mic-seat apply or invite request and makes them Parcelable.
 * writeToParcel writes every field in constructor order, and CREATOR.createFromParcel reads them
 * back in exactly that order. Adding or reordering a field means changing both methods together.
 */
package com.obrovan.core.liveroom.repo.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 麦位申请/邀请 配置信息
 */
@Keep
data class ApplyConfig constructor(val liveRoom: LiveRoom, val targetId: String,
                                   val nickName: String = "",
                                   val avatar_url: String = "",
                                   val age: Int = 0,
                                   val location: String = "",
                                   val sex: Int = 0,
                                   val micId: Int, val micType: String, val status: Int, val showInvite: Boolean = true,
                                   /**
                                    * 邀请时展示的时长
                                    */
                                   val duration:Int=3) : Parcelable {

    /**
     * Returns 0 because no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int = 0

    /**
     * The field order must match CREATOR.createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(liveRoom, flags)
        // The string fields are never null here, and the reader asserts each one with !!.
        parcel.writeString(targetId)
        parcel.writeString(nickName)
        parcel.writeString(avatar_url)
        parcel.writeInt(age)
        parcel.writeString(location)
        parcel.writeInt(sex)
        parcel.writeInt(micId)
        parcel.writeString(micType)
        parcel.writeInt(status)
        // showInvite is stored as an int, 1 for true and 0 for false. The reader turns any
        // non-zero value back into true.
        parcel.writeInt(if (showInvite) 1 else 0)
        parcel.writeInt(duration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplyConfig> = object : Parcelable.Creator<ApplyConfig> {
            override fun createFromParcel(source: Parcel): ApplyConfig = ApplyConfig(
                source.readParcelable(LiveRoom::class.java.classLoader)!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readInt() != 0,
                source.readInt())

            // Gives the framework an array of nulls to fill when it unparcels arrays of
            // ApplyConfig.
            override fun newArray(size: Int): Array<ApplyConfig?> = arrayOfNulls(size)
        }
    }
}
