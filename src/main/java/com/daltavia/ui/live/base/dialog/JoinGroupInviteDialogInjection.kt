package com.daltavia.ui.live.base.dialog

import androidx.annotation.Keep

import com.google.gson.reflect.TypeToken
import com.tencent.matrix.trace.core.AppMethodBeat

import shared.core.common.injection.api.base.BaseInjection
import shared.core.common.injection.api.injector.Injector
import shared.core.common.injection.kind.InjectType
import shared.core.common.injection.variable.mode.InjectMode

import java.lang.reflect.Type

@Keep
class JoinGroupInviteDialogInjection : BaseInjection<JoinGroupInviteDialog>() {
    override fun getType(): InjectType = InjectType.FRAGMENT

    override fun inject(
        target: Any,
        injector: Injector,
    ) {
        AppMethodBeat.i(270222)
        // A target of any other type leaves host null, so nothing is assigned.
        val host = target as? JoinGroupInviteDialog
        val dataStrType: Type = object : TypeToken<String>() {}.type
        val dataStr =
            injector.getVariable(this, host, "dataStr", dataStrType, String::class, InjectMode.AUTO) as String?
        if (dataStr != null && host != null) {
            host.dataStr = dataStr
        }
        AppMethodBeat.o(270222)
    }
}
