package app.base.common.effect.download

/** Where the download of one effect resource (a gift's animation or face bundle) stands. */
enum class DownloadStatus {
    NONE,
    RUNNING,
    COMPLETED,
    FAILED
}
