/*
 * Router injection helper for ProductRosesActivity: when invoked, it asks the injector for the
 * "action_from" value as a String and assigns it to actionFrom only if the value is non-null.
 */
package com.daltavia.ui.pay

import androidx.annotation.Keep

import com.google.gson.reflect.TypeToken
import com.tencent.matrix.trace.core.AppMethodBeat

import app.modular.core.router.injection.base.BaseInjection
import com.app.core.router.inject.injector.Injector
import app.shared.core.router.param.serialize.SerializeType as VariableSource
import com.daltavia.core.router.model.InjectionType as InjectType
@Keep
class ProductRosesActivityInjection : BaseInjection<ProductRosesActivity>() {
    override fun getType(): InjectType = InjectType.ACTIVITY

    override fun inject(target: Any, injector: Injector) {
        AppMethodBeat.i(299648)
        // If the target is not a ProductRosesActivity, activity is null, so the lookup still runs
        // but no assignment happens.
        val activity = target as? ProductRosesActivity
        val type = ActionFromTypeToken().type
        (injector.getVariable(this, activity, "action_from", type, String::class, VariableSource.AUTO) as String?)
            ?.let { activity?.actionFrom = it }
        AppMethodBeat.o(299648)
    }

    /**
     * The subclass captures the generic type String for the injector lookup.
     */
    class ActionFromTypeToken : TypeToken<String>()
}
