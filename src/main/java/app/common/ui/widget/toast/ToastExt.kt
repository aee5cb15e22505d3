package app.common.ui.widget.toast

import com.app.core.common.toast.MessageUtil

/** Shows this text in a toast; null or empty text shows nothing. */
fun CharSequence?.showToast() {
    if (!this.isNullOrEmpty()) MessageUtil.showToast(this)
}

/** [showToast] for a plain text message. */
fun CharSequence?.showTextToast() = showToast()
