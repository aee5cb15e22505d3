/*
 * Denial callback for the mic apply flow: it passes the permission list it receives to
 * requestPermissions for the same activity. It leaves the confirmation dialog open.
 */
package com.obrovan.core.liveroom.ui

import androidx.fragment.app.FragmentActivity
import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.module.permission.PermissionManager as PermissionModule

internal class MicApplyPermissionCallback(
    private val activity: FragmentActivity
) : (List<String>) -> Unit {

    override fun invoke(permissions: List<String>) {
        AppMethodBeat.i(59893);
        AppMethodBeat.i(59894);
        PermissionModule.getManager().requestPermissions(activity, permissions)
        AppMethodBeat.o(59894);
        AppMethodBeat.o(59893);
    }
}
