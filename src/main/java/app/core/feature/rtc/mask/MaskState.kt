package app.core.feature.rtc.mask

/** What happened to the overlays: masks were added, or removed (cleared). */
enum class MaskState {
    ADD,
    REMOVE
}
