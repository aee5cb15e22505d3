package app.main.core.im.model

/** The IM service an account belongs to. */
enum class ImPlatform {
    NIM
}
