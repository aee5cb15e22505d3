package lib.core.ui.widget.floatview.listener

/** Told by the float view's lifecycle where the app stands, to show or hide the floating window. */
interface FloatViewListener {
    /** An activity the window shows over came to the front. */
    fun onShow()

    /** An activity the window does not show over came to the front. */
    fun onHide()

    /** A filtered activity came to the front; [skip] when it is one of the skipped ones. */
    fun onFilter(skip: Boolean)

    /** The app went to the background (no activity resumed, none started, or the home key). */
    fun onBackground()
}
