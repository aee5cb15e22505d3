/*
 * Bundles a mic invitation for a live room so it can cross an Android Parcel, with value equality
 * over every field. writeToParcel and CREATOR.createFromParcel work as a pair: fields go out and
 * come back in one fixed order. Any new field must be added at the same position in both, or later
 * reads shift onto the wrong values. Each method wraps its body in AppMethodBeat i/o calls that
 * share one id.
 */
package com.obrovan.core.liveroom.repo.bean

import android.os.Parcel
import android.os.Parcelable

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * @Instance: com.obrovan.core.liveroom.repo.bean.
 * @Description: 用于传递上麦邀请数据
 */


data class InviteConfig(
    /**
     * 房间
     */
    val liveRoom: LiveRoom,

    /**
     * 目标id
     */
    val targetId: String,

    /**
     * 麦位id
     */
    val micId: Int,

    /**
     * 麦位类型
     */
    val micType: String,

    /**
     * 状态
     */
    val status: Int,

    /**
     * 免费邀请
     */
    var free: Boolean,

    /**
     * 邀请文案
     */
    val content: String? = null,

    /**
     * 卡片
     */
    val card:Int = 0,
    /**
     * 折扣
     */
    val discount: Int = 0,

    var simplify: Int = 0

) : Parcelable {
    /**
     * Runs only the trace enter/exit pair; no field is checked or changed at construction.
     */
    init {
        AppMethodBeat.i(59232)

        AppMethodBeat.o(59232)
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(59239)
        // The room is written inline with no null marker or type tag, so the reader must call
        // LiveRoom.CREATOR first, before reading targetId.
        liveRoom.writeToParcel(parcel, 0)
        parcel.writeString(targetId)
        parcel.writeInt(micId)
        parcel.writeString(micType)
        parcel.writeInt(status)
        // free goes out as 1 or 0 and comes back as true for any nonzero int.
        parcel.writeInt(if (free) 1 else 0)
        parcel.writeString(content)
        parcel.writeInt(card)
        parcel.writeInt(discount)
        parcel.writeInt(simplify)
        AppMethodBeat.o(59239)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * free and simplify are var and take part here and in hashCode. Changing either on an instance
     * held in a hashed set, or used as a map key, changes its hash.
     */
    override  fun equals(other: Any?): Boolean {
        AppMethodBeat.i(59236)
        if (this === other) {
            AppMethodBeat.o(59236)
            return true
        }

        val result = other is InviteConfig && liveRoom == other.liveRoom && targetId == other.targetId &&
                micId == other.micId && micType == other.micType && status == other.status && free == other.free
                && content == other.content && card == other.card && discount == other.discount && simplify == other.simplify
        AppMethodBeat.o(59236)
        return result
    }

    override  fun hashCode(): Int {
        AppMethodBeat.i(59237)
        var result = liveRoom.hashCode()
        result = 31 * result + targetId.hashCode()
        result = 31 * result + micId
        result = 31 * result + micType.hashCode()
        result = 31 * result + status
        result = 31 * result + (if (free) 1 else 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + card
        result = 31 * result + discount
        result = 31 * result + simplify
        AppMethodBeat.o(59237)
        return result
    }

    override  fun toString(): String {
        AppMethodBeat.i(59238)
        val result = "InviteConfig(liveRoom=$liveRoom, targetId=$targetId, micId=$micId, micType=$micType, " +
                "status=$status, free=$free, content=$content, card=$card, discount=$discount, simplify=$simplify)"
        AppMethodBeat.o(59238)
        return result
    }

    companion object CREATOR : Parcelable.Creator<InviteConfig> {
        override fun createFromParcel(parcel: Parcel): InviteConfig {
            AppMethodBeat.i(59228)
            // targetId and micType are read with !!, so a null string in either slot throws, while
            // content stays nullable.
            val result = InviteConfig(
                LiveRoom.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
            AppMethodBeat.o(59228)
            return result
        }

        override fun newArray(size: Int): Array<InviteConfig?> {
            AppMethodBeat.i(59230)
            val result = arrayOfNulls<InviteConfig?>(size)
            AppMethodBeat.o(59230)
            return result
        }
    }


}
