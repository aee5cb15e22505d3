/*
 * Holds a position as longitude and latitude, the address parts from country down to street, and a
 * list of nearby POIs. It implements Parcelable, but a parcel carries only a marker, so a model
 * read back from a parcel is a fresh default instance.
 */
package com.daltavia.base.location.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class LocationModel : Parcelable {
    /**
     * 经度
     */
    var longitude: Double = 0.0
    /**
     * 纬度
     */
    var latitude: Double = 0.0
    /**
     * 国家
     */
    var country: String? = null
    /**
     * 省
     */
    var province: String? = null
    /**
     * 城市
     */
    var city: String? = null
    /**
     * 县、区
     */
    var district: String? = null
    /**
     * 街道
     */
    var street: String? = null

    /**
     * Starts as an empty list rather than null, but it is nullable, so readers must still handle
     * null.
     */
    var poiList: List<LocationPoi>? = emptyList()

    /**
     * Lists province first, and the POIs print through LocationPoi.toString.
     */
    override fun toString(): String {
        return "LocationModel(province=$province,latitude=$latitude,longitude=$longitude,country=$country,city=$city,district=$district,street=$street,poiList=$poiList)"
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a presence marker is written; the properties are not parcelled
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<LocationModel> {
        override fun createFromParcel(parcel: Parcel): LocationModel? {
            // A nonzero marker yields a new model with 0.0 coordinates, null address fields and an
            // empty POI list. Because writeToParcel always writes 1, this path always runs after a
            // write.
            return if (parcel.readInt() != 0) LocationModel() else null
        }

        override fun newArray(size: Int): Array<LocationModel?> {
            return arrayOfNulls(size)
        }
    }
}
