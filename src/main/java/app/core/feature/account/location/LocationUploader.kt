package app.core.feature.account.location

import android.content.Context
import app.location.LocationManager
import com.daltavia.base.location.model.LocationModel

/** Sends a member's location to the server for [context], tagged with the scene it was taken in. */
class LocationUploader(private val context: Context?) {
    /** Uploads [location] (the saved one when null) without the distance check. */
    fun upload(location: LocationModel?, scene: String?) {
        LocationManager.uploadLocation(context, location, false, scene)
    }
}
