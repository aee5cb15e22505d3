/*
 * Carries an invite-to-private control message and makes it Parcelable. writeToParcel writes
 * roomId, liveId, mode, toMode and content in that order, and CREATOR reads them back in that
 * order through the constructor; type is not written because the constructor always sets
 * INVITE_TO_PRIVATE.
 */
package com.obrovan.core.liveroom.repo.bean

import android.os.Parcel
import android.os.Parcelable

import com.tencent.matrix.trace.core.AppMethodBeat

class InviteToPrivateControlMsg(
    var roomId: String? = null,
    var liveId: String? = null,
    var mode: Int = 0,
    var toMode: Int = 0,
    var content: String? = null
) : AbsControlMsg(
    type = Type.INVITE_TO_PRIVATE,
    extra = null
), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel holds no field names, so this order must match createFromParcel exactly; a new
     * field needs the same slot on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // AppMethodBeat i and o with the same id mark entry and exit of this method for
            // tracing.
            AppMethodBeat.i(59245);
            writeString(roomId)
            writeString(liveId)
            writeInt(mode)
            writeInt(toMode)

            writeString(content)
            AppMethodBeat.o(59245)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InviteToPrivateControlMsg> = object : Parcelable.Creator<InviteToPrivateControlMsg> {
            override fun createFromParcel(source: Parcel): InviteToPrivateControlMsg {
                AppMethodBeat.i(59240);
                // Kotlin evaluates arguments left to right, so the reads use up the parcel in
                // write order.
                val `object` = InviteToPrivateControlMsg(source.readString(),
                    source.readString(),
                    source.readInt(), source.readInt(),
                    source.readString())
                AppMethodBeat.o(59240)
                return `object`
            }

            // Returns an all-null array of the requested size.
            override fun newArray(size: Int): Array<InviteToPrivateControlMsg?> {
                AppMethodBeat.i(59242);
                val array: Array<InviteToPrivateControlMsg?> = arrayOfNulls(size)
                AppMethodBeat.o(59242)
                return array
            }
        }
    }
}
