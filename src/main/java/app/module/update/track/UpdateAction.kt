package app.module.update.track

/** A button pressed on the update offer. */
enum class UpdateAction(val value: String) {
    CLOSE("close"),
    DOWNLOAD("download")
}
