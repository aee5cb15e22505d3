package app.lib.feature.share.model.type

/** What a share carries to WeChat: text, an image, a web page or a mini program. */
enum class ShareType(val type: String) {
    TEXT("TXT"),
    IMG("IMG"),
    WEBPAGE("WEBPAGE"),
    MINI_PROGRAM("MINI_PROGRAM"),
}
