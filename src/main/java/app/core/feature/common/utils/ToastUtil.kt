package app.core.feature.common.utils

import androidx.annotation.StringRes
import app.core.base.toast.ToastUtils

/** Short toasts on the main thread (hands on to ToastUtils). */
object ToastUtil {
    @JvmStatic fun show(text: CharSequence?) = ToastUtils.show(text ?: "")
    @JvmStatic fun showToast(text: CharSequence?) = ToastUtils.showToast(text ?: "")
    @JvmStatic fun showMessage(text: CharSequence?) = ToastUtils.showMessage(text ?: "")
    @JvmStatic fun showRes(@StringRes resId: Int) = ToastUtils.showRes(resId)
}
