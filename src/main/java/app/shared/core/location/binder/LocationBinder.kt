package app.shared.core.location.binder

import android.os.Binder
import com.daltavia.base.location.model.LocationModel

/**
 * The binder LocationDaemonService hands out: it holds the listeners told of each geofence event
 * (the fence status and the position it was met at).
 */
class LocationBinder : Binder() {

    private val listeners = mutableListOf<((Int, LocationModel) -> Unit)?>()

    /** The listeners, for a bound client to add to. */
    fun get(): MutableList<((Int, LocationModel) -> Unit)?> = listeners
}
