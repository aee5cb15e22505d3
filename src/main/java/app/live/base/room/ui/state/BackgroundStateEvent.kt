package app.live.base.room.ui.state

/**
 * The live room's background changed: the image over the stage ([overlay]), the room background
 * and the cover at the bottom (null: none).
 */
class BackgroundStateEvent(
    val overlay: Image,
    val background: Image,
    val bottomCover: Image? = null,
) {
    /** An image by web address or drawable name; [dimensionRatio] ("W,9:16") sizes its view, null keeps it. */
    data class Image(val source: String?, val dimensionRatio: String? = null)
}
