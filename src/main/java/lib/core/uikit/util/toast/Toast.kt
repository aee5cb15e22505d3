package lib.core.uikit.util.toast

import com.app.core.common.toast.MessageUtil

/** Shows [text] in the app's short toast (nothing for an empty text). */
fun showToast(text: CharSequence?) {
    if (!text.isNullOrEmpty()) MessageUtil.showToast(text)
}
