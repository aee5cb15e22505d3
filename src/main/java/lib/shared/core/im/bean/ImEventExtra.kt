package lib.shared.core.im.bean

/** What comes with an IM event: the SDK's code and description, and the scene it happened in. */
data class ImEventExtra(
    val code: Int = 0,
    val desc: String? = null,
    val scene: String? = null,
)
