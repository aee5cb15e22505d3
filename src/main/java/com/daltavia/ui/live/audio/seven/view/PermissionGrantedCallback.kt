/*
 * Wraps a no-argument lambda as a permission dialog config, so that onGranted runs the lambda
 * first and then returns the base class's own result.
 */
package com.daltavia.ui.live.audio.seven.view

import app.common.base.permission.PermissionUtils
import com.tencent.matrix.trace.core.AppMethodBeat

class PermissionGrantedCallback(val callback: () -> Unit) : PermissionUtils.DialogConfig() {
    override fun onGranted(grantedList: MutableList<String>?): Boolean {
        AppMethodBeat.i(269513)
        callback.invoke()
        val onGranted = super.onGranted(grantedList)
        AppMethodBeat.o(269513)
        return onGranted
    }
}
