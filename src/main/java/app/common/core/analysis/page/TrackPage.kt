package app.common.core.analysis.page

/** Pages the analytics name as the source of what a user does next; [value] is the name sent. */
enum class TrackPage(val value: String) {
    ELOPE_VIDEO("elope_video")
}
