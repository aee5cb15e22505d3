package app.base.feature.dialog.popup.floating.core

/** The floating windows and banners that compete for the top of the screen. */
enum class FloatType {
    TOP_FLOAT_INVITE_DIALOG,
}
