package common.app.module.ui.toast

import app.core.base.toast.ToastUtils

/** Shows [text] as a short toast. */
fun showToast(text: CharSequence?) {
    ToastUtils.show(text)
}
