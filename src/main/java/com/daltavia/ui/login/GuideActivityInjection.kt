/*
 * Reads the "no_block_exit" Boolean through the router's Injector and copies it onto a
 * GuideActivity. This injection reports itself as an activity injection.
 */
package com.daltavia.ui.login

import androidx.annotation.Keep

import com.google.gson.reflect.TypeToken
import com.tencent.matrix.trace.core.AppMethodBeat

import com.daltavia.core.router.model.InjectionType as TargetType
import app.modular.core.router.injection.base.BaseInjection
import com.app.core.router.inject.injector.Injector
import app.shared.core.router.param.serialize.SerializeType as InjectMode
import java.lang.reflect.Type

@Keep
class GuideActivityInjection : BaseInjection<GuideActivity?>() {
    override fun getType(): TargetType? {
        return TargetType.ACTIVITY
    }

    override fun inject(target: Any, injector: Injector) {
        AppMethodBeat.i(288203)
        // A target of any other type becomes null, and then nothing is assigned.
        var guideActivity = target as? GuideActivity
        // The TypeToken supplies the Boolean type object that getVariable expects.
        var type: Type = object : TypeToken<Boolean>() {}.type
        // A null result leaves the activity's current noBlockExit value unchanged.
        val noBlockExit = injector.getVariable(this, guideActivity, "no_block_exit", type, Boolean::class, InjectMode.AUTO) as Boolean?
        if (noBlockExit != null && guideActivity != null) {
            guideActivity.noBlockExit = noBlockExit
        }
        AppMethodBeat.o(288203)
    }
}
