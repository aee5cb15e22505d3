package app.lib.feature.share.model.type

/** Where a shared mini program was shared from; it goes into the mini program's path as shareType. */
enum class SharePathType {
    /** Shared from the app to a WeChat mini program. */
    APP_TO_MINI
}
