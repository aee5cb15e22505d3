/*
 * Keeps the latest failed automatic avatar review in a shared audit field and shows a refusal
 * dialog for it. isShowRefuseDialog decides whether the dialog applies. Both
 * showAvatarRefuseDialog overloads go through showDialog, which clears the shared field after
 * showing the dialog.
 */
package com.daltavia.ui.me.bean

import android.content.Context

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.view.common.UploadAvatarRefuseDialog

import app.media.file.ActivityUtils

/**
 * 自动审核头像失败工具类
 */
object AuditAvatarResult {
    //自动审核不通过信息
    @JvmField
    var audit: Audit? = null

    /**
     * 判断是否展示？
     *
     */
    fun isShowRefuseDialog(audit: Audit?, isForceValue: Boolean): Boolean {
        AppMethodBeat.i(290741)
        // This is true only when avatar is -1, auto is true and isForceValue is set. A null audit
        // gives false because the null-safe comparison fails first.
        val result = audit?.avatar == -1 && audit.auto == true && isForceValue
        AppMethodBeat.o(290741)

        return result
    }

    @JvmStatic
    fun showAvatarRefuseDialog(context: Context, audit: Audit?) {
        AppMethodBeat.i(290743)
        showDialog(context, audit)
        AppMethodBeat.o(290743)

    }

    @JvmStatic
    fun showAvatarRefuseDialog(context: Context) {
        AppMethodBeat.i(290742)

        showDialog(context, audit)
        AppMethodBeat.o(290742)
    }

    private fun showDialog(context: Context, audit: Audit?) {
        AppMethodBeat.i(290744)
        // An invalid context returns early without clearing audit, so the stored result is kept
        // for a later call.
        if (!ActivityUtils.isContextValid(context)) {
            AppMethodBeat.o(290744)
            return
        }
        val dialog = UploadAvatarRefuseDialog(context)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        dialog.setAudit(audit)
        // The field is cleared even when the dialog was given an audit passed as an argument
        // rather than the stored one.
        this.audit = null
        AppMethodBeat.o(290744)
    }

}
