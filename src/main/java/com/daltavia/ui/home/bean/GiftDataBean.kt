/*
 * Gift record that Gson fills from the gift_id, gift_name, gift_num and gift_avatar keys. It can
 * also be passed in a Parcel or through Java serialization. The Parcel constructor and
 * writeToParcel must handle fields in the same order, id, name, num, iconUrl, or values land in
 * the wrong fields.
 */
package com.daltavia.ui.home.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class GiftDataBean : Serializable, Parcelable {

    @SerializedName("gift_id")
    var id: String? = null

    @SerializedName("gift_name")
    var name: String? = null

    @SerializedName("gift_num")
    var num: Int = 0

    @SerializedName("gift_avatar")
    var iconUrl: String? = null

    constructor()

    constructor(parcel: Parcel) : this() {
        AppMethodBeat.i(267662)
        id = parcel.readString()
        name = parcel.readString()
        num = parcel.readInt()
        iconUrl = parcel.readString()
        AppMethodBeat.o(267662)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(267663)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(num)
        parcel.writeString(iconUrl)
        AppMethodBeat.o(267663)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GiftDataBean> {
        override fun createFromParcel(parcel: Parcel): GiftDataBean {
            return GiftDataBean(parcel)
        }

        override fun newArray(size: Int): Array<GiftDataBean?> {
            return arrayOfNulls(size)
        }
    }


}
