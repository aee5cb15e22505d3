/*
 * Copies the "safe_guide_from_page" value, which the injector supplies as a String, into a
 * SafetyGuideActivity's pageFrom field, and reports itself as an activity-type injection.
 */
package com.daltavia.ui.login

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import com.tencent.matrix.trace.core.AppMethodBeat
import app.modular.core.router.injection.base.BaseInjection
import com.app.core.router.inject.injector.Injector
import com.daltavia.core.router.model.InjectionType
import app.shared.core.router.param.serialize.SerializeType as VariableSource
import java.lang.reflect.Type

@Keep
class SafetyGuideActivityInjection : BaseInjection<SafetyGuideActivity>() {

    override fun getType(): InjectionType {
        return InjectionType.ACTIVITY
    }

    override fun inject(target: Any, injector: Injector) {
        // AppMethodBeat.i and AppMethodBeat.o bracket the body with the same id, 288413, as Matrix
        // entry and exit trace markers.
        AppMethodBeat.i(288413)
        val activity: SafetyGuideActivity? = target as? SafetyGuideActivity
        val type: Type = object : TypeToken<String>() {}.type
        val variable = injector.getVariable(this, activity, "safe_guide_from_page", type, String::class, VariableSource.AUTO) as String?
        if (variable != null && activity != null) {
            activity.pageFrom = variable
        }
        AppMethodBeat.o(288413)
    }
}
