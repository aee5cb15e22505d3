package app.core.ui.live.view.callback

import android.view.View

/**
 * Told when a floating notice of the live room (gift, guard, sweetheart, tacit test) is done and
 * its view can be taken off the screen. The notices name the call differently; every name ends in
 * [onRemove].
 */
interface FloatViewCallback {
    fun onRemove(view: View)

    fun onDismiss(view: View) = onRemove(view)

    fun onHide(view: View) = onRemove(view)

    fun onHidden(view: View) = onRemove(view)
}
