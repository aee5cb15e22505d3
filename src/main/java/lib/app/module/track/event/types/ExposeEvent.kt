package lib.app.module.track.event.types

/** An element ([spm]) shown on the page titled [title]. */
class ExposeEvent(spm: String?, title: String?) :
    lib.common.core.analysis.tracker.sensors.TrackEvent("common_expose") {
    init {
        put("spm", spm)
        setTitle(title)
    }
}
