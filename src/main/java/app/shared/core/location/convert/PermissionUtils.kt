package app.shared.core.location.convert

import com.baidu.location.BDLocation
import com.daltavia.base.location.model.LocationModel

/** Converts the location SDK's positions to the app's LocationModel. */
object PermissionUtils {

    /** [location]'s coordinates and address parts as a LocationModel. */
    @JvmStatic
    fun toLocationModel(location: BDLocation): LocationModel = LocationModel().apply {
        latitude = location.latitude
        longitude = location.longitude
        province = location.province
        city = location.city
        district = location.district
        street = location.street
    }
}
