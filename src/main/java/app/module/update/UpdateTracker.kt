package app.module.update

import app.core.base.sensors.SensorsTracker
import app.core.feature.upgrade.model.UpdateType
import app.module.update.track.UpdateAction

/** Records the update offer being shown and its buttons, with the version and whether it is forced. */
object UpdateTracker {
    @JvmStatic
    fun trackShow(scene: UpdateType, version: String?, forced: Boolean) {
        SensorsTracker.trackEvent("app_update_show", "scene", scene.value, "version", version, "forced", forced)
    }

    @JvmStatic
    fun trackAction(action: UpdateAction, version: String?, forced: Boolean) {
        SensorsTracker.trackEvent("app_update_click", "action", action.value, "version", version, "forced", forced)
    }
}
