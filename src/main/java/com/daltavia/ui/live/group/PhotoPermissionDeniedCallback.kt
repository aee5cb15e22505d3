/*
 * Acts as the denied-permission handler for the photo picker: it shows a fixed toast asking the
 * user to enable album access, whatever the denied list holds.
 */
package com.daltavia.ui.live.group

import com.app.core.common.toast.MessageUtil

object PhotoPermissionDeniedCallback: (List<String>) -> Unit {
    override fun invoke(deniedPermissions: List<String>) {
        showPermissionDeniedToast(deniedPermissions)
    }

    private fun showPermissionDeniedToast(list:List<String>){
        MessageUtil.showToast("请开启本地相册权限")
    }
}
