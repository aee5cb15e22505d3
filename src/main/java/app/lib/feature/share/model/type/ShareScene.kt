package app.lib.feature.share.model.type

/** Where a WeChat share goes: a chat, the moments timeline or the favourites. */
enum class ShareScene(val value: String) {
    SESSION("1"),
    TIMELINE("2"),
    FAVORITE("3"),
}
