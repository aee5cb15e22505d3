package app.core.base.member

/**
 * The argument a home tab's fragment gets to hide its video cards: the home page sets it on the
 * same-city tab ([argumentKey]), the video list reads it ([key]).
 */
class Gender private constructor() {

    val key: String = "hide_video_rooms"

    fun argumentKey(): String = key

    companion object {
        @JvmField
        val instance = Gender()
    }
}
