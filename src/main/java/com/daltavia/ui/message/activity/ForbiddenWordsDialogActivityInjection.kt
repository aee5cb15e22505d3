/*
 * Copies the content and time arguments from the router's Injector into a
 * ForbiddenWordsDialogActivity, using Gson TypeTokens for String and Long. Each value is assigned
 * only when both the value and the cast target are non-null, so a missing argument keeps the
 * field's current value.
 */
package com.daltavia.ui.message.activity

import androidx.annotation.Keep

import com.google.gson.reflect.TypeToken
import com.tencent.matrix.trace.core.AppMethodBeat

import com.daltavia.core.router.model.InjectionType
import app.modular.core.router.injection.base.BaseInjection as AbsInjection
import com.app.core.router.inject.injector.Injector
import app.shared.core.router.param.serialize.SerializeType as VariableSource

@Keep
public final class ForbiddenWordsDialogActivityInjection : AbsInjection<com.daltavia.ui.message.activity.ForbiddenWordsDialogActivity>() {
    public override fun getType(): InjectionType {
        return InjectionType.ACTIVITY
    }

    public override fun inject(target: kotlin.Any, injector: Injector): Unit {
        AppMethodBeat.i(292969)
        // A safe cast turns a target of another type into null. The lookups still run, but nothing
        // is assigned.
        var t:  com.daltavia.ui.message.activity.ForbiddenWordsDialogActivity? = target as? com.daltavia.ui.message.activity.ForbiddenWordsDialogActivity
        val field = injector.getVariable(this, t, "content", object:TypeToken<kotlin.String>(){
                        }.getType(), kotlin.String::class, VariableSource.AUTO) as kotlin.String?
        if (field != null && t != null) {
            t.content = field
        }
        val timeField = injector.getVariable(this, t, "time", object:TypeToken<kotlin.Long>(){
                        }.getType(), kotlin.Long::class, VariableSource.AUTO) as kotlin.Long?
        if (timeField != null && t != null) {
            t.time = timeField
        }
        AppMethodBeat.o(292969)
    }

}
