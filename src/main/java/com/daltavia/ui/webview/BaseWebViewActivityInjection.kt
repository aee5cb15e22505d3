/*
 * Routing injector that reads the "url" route parameter as a String in automatic serialization
 * mode and copies it into BaseWebViewActivity.mRouteUrl.
 */
package com.daltavia.ui.webview

import androidx.annotation.Keep
import app.modular.core.router.injection.base.BaseInjection
import com.app.core.router.inject.injector.Injector
import com.daltavia.core.router.model.InjectionType as InjectType
import app.shared.core.router.param.serialize.SerializeType as InjectMode
import com.google.gson.reflect.TypeToken

@Keep
class BaseWebViewActivityInjection : BaseInjection<BaseWebViewActivity>() {
    override fun getType() = InjectType.ACTIVITY

    override fun inject(target: Any, injector: Injector) {
        val real = target as? BaseWebViewActivity
        val variable = injector.getVariable(this, real, "url", object : TypeToken<String>() {}.type, String::class, InjectMode.AUTO) as String?
        if (variable != null && real != null) {
            // Assigned only when the target is a BaseWebViewActivity and a url was passed;
            // otherwise mRouteUrl keeps its value.
            real.mRouteUrl = variable
        }
    }
}
