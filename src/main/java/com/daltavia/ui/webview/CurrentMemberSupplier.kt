/*
 * Exposes the CurrentMember that ExtCurrentMember.mine returns for the application context as a
 * plain function value. invoke and getCurrentMember perform the same lookup on every call.
 */
package com.daltavia.ui.webview

import app.di.AppContext
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.CurrentMember

object CurrentMemberSupplier : () -> CurrentMember {
    override fun invoke(): CurrentMember {
        AppMethodBeat.i(301534)
        val currentMember = getCurrentMember()
        AppMethodBeat.o(301534)
        return currentMember
    }

    fun getCurrentMember(): CurrentMember {
        AppMethodBeat.i(301533)
        val currentMember = ExtCurrentMember.mine(AppContext.getContext())
        AppMethodBeat.o(301533)
        return currentMember
    }
}
