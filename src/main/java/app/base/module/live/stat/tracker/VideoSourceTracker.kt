package app.base.module.live.stat.tracker

/** Which list a member entered a video room from, for the room's source reports. */
class VideoSourceTracker private constructor() {

    enum class VideoSourceTrackerType(val value: String) {
        BLINDDATE_MOMENT("blinddate_moment"),
    }

    @Volatile
    private var source: VideoSourceTrackerType? = null

    fun updateSource(type: VideoSourceTrackerType?) {
        source = type
    }

    fun getSource(): VideoSourceTrackerType? = source

    companion object {
        private val INSTANCE = VideoSourceTracker()

        @JvmStatic
        fun getInstance(): VideoSourceTracker = INSTANCE
    }
}
