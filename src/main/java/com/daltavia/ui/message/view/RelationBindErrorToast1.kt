/*
 * Serves as a (code, message) failure callback that passes only the message to
 * ToastUtils.showToast.
 */
package com.daltavia.ui.message.view

import app.core.base.toast.ToastUtils

object RelationBindErrorToast1:(Int?, String?) -> Unit {
    override fun invoke(code: Int?, errorMessage: String?) {
        showToastMessage(code, errorMessage)
    }

    private fun showToastMessage(code: Int?, errorMessage: String?) {
        ToastUtils.showToast(errorMessage)
    }
}
