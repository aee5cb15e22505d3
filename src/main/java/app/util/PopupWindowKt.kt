/*
 * Dismisses a showing popup. On API 21–22 it does so only while the content view is attached to a
 * window.
 */
package app.util

import android.os.Build
import android.widget.PopupWindow

fun PopupWindow.dismissWrapper() {
    if (!isShowing) return
    if (Build.VERSION.SDK_INT in 21..22 && contentView?.isAttachedToWindow == true) {
        dismiss()
    } else if (Build.VERSION.SDK_INT !in 21..22) {
        dismiss()
    }
}
