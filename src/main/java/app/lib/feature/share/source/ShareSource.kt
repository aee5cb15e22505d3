package app.lib.feature.share.source

/** Where a mini program share came from, as its path's shareScene tells it. */
object ShareSource {
    /** No known source. */
    const val OTHER = "OTHER"
}
