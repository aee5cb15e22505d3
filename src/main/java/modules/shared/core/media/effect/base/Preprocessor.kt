package modules.shared.core.media.effect.base

/** The camera beauty/effect engines; [value] is the name a processor reports. */
enum class Preprocessor(val value: String) {
    FACEUNITY_PREPROCESSOR("faceunity"),
    TENCENT_PREPROCESSOR("tencent")
}
