package app.modules.base.location

import app.core.base.location.config.LocateMode
import app.modules.base.location.api.LocationOption
import com.daltavia.base.location.model.LocationModel
import app.core.base.location.LocationService as DeviceLocation

/** The location client of the moment pages, on the device location service. */
object LocationService {
    private val client = LocationClient()

    @JvmStatic
    fun getLocationClient(): LocationClient? = client

    class LocationClient internal constructor() {
        /**
         * Answers [callback] once with the current position (null without permission or a fix).
         * The device gives no places around it, so with [LocationOption.poiLocation] the model's
         * poiList stays empty.
         */
        fun getSingleTimeAddress(option: LocationOption, callback: (LocationModel?) -> Unit) {
            DeviceLocation.getInstance().locate(LocateMode.SINGLE_TIME) { model ->
                if (model != null && option.poiLocation && model.poiList == null) model.poiList = emptyList()
                callback(model)
            }
        }
    }
}
