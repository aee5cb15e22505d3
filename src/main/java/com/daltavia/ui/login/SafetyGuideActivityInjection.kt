package com.daltavia.ui.login

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import com.tencent.matrix.trace.core.AppMethodBeat
import common.core.router.injection.api.binding.BaseInjection
import common.core.router.injection.api.injector.Injector
import common.core.router.injection.model.InjectionType
import common.core.router.injection.variable.source.VariableSource
import java.lang.reflect.Type

@Keep
class SafetyGuideActivityInjection : BaseInjection<SafetyGuideActivity>() {

    override fun getType(): InjectionType {
        return InjectionType.ACTIVITY
    }

    override fun inject(target: Any, injector: Injector) {
        AppMethodBeat.i(288413)
        val activity: SafetyGuideActivity? = target as? SafetyGuideActivity
        // The TypeToken carries the declared String type for the injector to resolve the value
        // against.
        val type: Type = object : TypeToken<String>() {}.type
        val variable = injector.getVariable(this, activity, "safe_guide_from_page", type, String::class, VariableSource.AUTO) as String?
        if (variable != null && activity != null) {
            activity.pageFrom = variable
        }
        AppMethodBeat.o(288413)
    }
}
