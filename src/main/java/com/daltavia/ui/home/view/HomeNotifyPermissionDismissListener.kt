/*
 * A stateless, shared dismiss listener that clears PopupGuard's notification-dialog flag whenever
 * a dialog it is attached to is dismissed, pairing with HomeNotifyPermissionDialog.show(), which
 * sets that flag.
 */
package com.daltavia.ui.home.view

import android.content.DialogInterface
import com.tencent.matrix.trace.core.AppMethodBeat
import app.di.PopupGuard

 object HomeNotifyPermissionDismissListener :  DialogInterface.OnDismissListener {
    init {
        AppMethodBeat.i(268179)
        AppMethodBeat.o(268179)
    }
    override fun onDismiss(dialogInterface: DialogInterface?) {
        AppMethodBeat.i(268180)
        PopupGuard.setInNotificationDialog(false)
        AppMethodBeat.o(268180)
    }



}
