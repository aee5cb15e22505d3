/*
 * Holds one gift's fields and makes it Parcelable by hand, so it can be written to and rebuilt
 * from a Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field order and
 * encodings: Booleans travel as ints 1/0, and the nullable id carries a presence flag.
 * AppMethodBeat.i/o pairs bracket each method for Matrix method tracing, and each i needs a
 * matching o with the same number.
 */
package com.obrovan.core.liveroom.repo.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat

@Keep
data class Gift(
        var id: Int? = null,
        var name: String? = null,
        var price: Int = 1,
        var icon_url: String? = null,
        var count: Int = 1,
        val is_persist: Boolean = false,
        val gift_type: Int = 0,
        val ext: String? = null,
        val face_res: Boolean = false
) : Parcelable {

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(59178);
        // A leading flag tells whether the id is present
        val id = this.id
        // For example, id 7 writes 1 then 7, while a null id writes only 0.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeInt(price)
        parcel.writeString(icon_url)
        parcel.writeInt(count)
        // Booleans are written as 1 or 0, and read back as true for any nonzero value.
        parcel.writeInt(if (is_persist) 1 else 0)
        parcel.writeInt(gift_type)
        parcel.writeString(ext)
        parcel.writeInt(if (face_res) 1 else 0)
        AppMethodBeat.o(59178);
    }

    companion object CREATOR : Parcelable.Creator<Gift> {
        override fun createFromParcel(parcel: Parcel): Gift {
            AppMethodBeat.i(59169);
            AppMethodBeat.i(59168);
            // The reads follow the writeToParcel order exactly and feed the constructor in
            // parameter order, so a field added to either side must be added to both in the same
            // place.
            var result = Gift(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0
            )
            AppMethodBeat.o(59168);
            AppMethodBeat.o(59169);
            return result;
        }

        override fun newArray(size: Int): Array<Gift?> {
            AppMethodBeat.i(59170);
            // The platform uses this array when it reads Gift arrays; every slot starts null.
            var result = arrayOfNulls<Gift>(size);
            AppMethodBeat.o(59170);
            return result;
        }
    }
}
