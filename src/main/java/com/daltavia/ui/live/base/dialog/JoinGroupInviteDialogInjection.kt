/*
 * Copies a router-supplied string named dataStr into a JoinGroupInviteDialog fragment: getType
 * marks the target as a fragment, and inject asks the Injector for that variable in AUTO mode and
 * assigns it to the host.
 */
package com.daltavia.ui.live.base.dialog

import androidx.annotation.Keep

import com.google.gson.reflect.TypeToken
import com.tencent.matrix.trace.core.AppMethodBeat

import app.modular.core.router.injection.base.BaseInjection
import com.app.core.router.inject.injector.Injector
import com.daltavia.core.router.model.InjectionType as InjectType
import app.shared.core.router.param.serialize.SerializeType as InjectMode
import java.lang.reflect.Type

@Keep
class JoinGroupInviteDialogInjection : BaseInjection<JoinGroupInviteDialog>() {
    override fun getType(): InjectType = InjectType.FRAGMENT

    override fun inject(
        target: Any,
        injector: Injector,
    ) {
        AppMethodBeat.i(270222)
        // A target of any other type becomes null here, so nothing is assigned.
        val host = target as? JoinGroupInviteDialog
        // The TypeToken supplies the full String type the Injector is asked to produce.
        val dataStrType: Type = object : TypeToken<String>() {}.type
        val dataStr =
            injector.getVariable(this, host, "dataStr", dataStrType, String::class, InjectMode.AUTO) as String?
        if (dataStr != null && host != null) {
            host.dataStr = dataStr
        }
        AppMethodBeat.o(270222)
    }
}
