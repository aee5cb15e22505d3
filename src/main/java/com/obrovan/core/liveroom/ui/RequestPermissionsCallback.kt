/*
 * Denial callback for the unmute flow: it passes the permission list it receives to
 * requestPermissions on the stored activity. It leaves the dialog open.
 */
package com.obrovan.core.liveroom.ui

import androidx.fragment.app.FragmentActivity
import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.module.permission.PermissionManager as PermissionModule

internal class RequestPermissionsCallback(private val activity: FragmentActivity) : (List<String>) -> Unit {
    override fun invoke(permissions: List<String>) {
        AppMethodBeat.i(59684);
        AppMethodBeat.i(59685);
        PermissionModule.getManager().requestPermissions(activity, permissions)
        AppMethodBeat.o(59685);
        AppMethodBeat.o(59684);
    }
}
