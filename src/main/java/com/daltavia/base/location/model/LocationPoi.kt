/*
 * Describes one point of interest by id, name, tags, an Android tag and a rank. Like
 * LocationModel, it sends only a presence marker through a Parcel, so every field is lost when the
 * object is parcelled.
 */
package com.daltavia.base.location.model

import android.os.Parcel
import android.os.Parcelable

class LocationPoi : Parcelable {
    /**
     * POI的id
     */
    var id: String? = null

    var tags: String? = null

    /**
     * POI名字
     */
    var name: String? = null

    var androidTag: String? = null

    /**
     * rank defaults to 0.0 when it is never set.
     */
    var rank: Double = 0.0

    override fun toString(): String {
        return "LocationPoi(id=$id,tags=$tags,name=$name,android=$androidTag,rank=$rank)"
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a presence marker is written; the properties are not parcelled
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<LocationPoi> {
        override fun createFromParcel(parcel: Parcel): LocationPoi? {
            // It returns a default instance with null fields and rank 0.0 whenever the marker is
            // nonzero.
            return if (parcel.readInt() != 0) LocationPoi() else null
        }

        override fun newArray(size: Int): Array<LocationPoi?> {
            return arrayOfNulls(size)
        }
    }
}
