package app.base.business.moment.sensor

/** Maps a configured analytics value to the extra a moment trace carries: blank values carry none. */
class SensorValueMapper {
    companion object {
        fun map(value: String?): String? = value?.trim()?.takeIf { it.isNotEmpty() }
    }
}
