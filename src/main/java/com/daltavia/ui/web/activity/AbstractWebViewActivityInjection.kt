/*
 * Copies six route parameters into an AbstractWebViewActivity. inject casts the target, asks the
 * Injector for each value by its string key, and assigns every non-null result to the matching
 * field. The TypeToken subclasses supply the exact generic Type for each value, and getType marks
 * this injection as targeting an activity.
 */
package com.daltavia.ui.web.activity

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import com.app.core.router.inject.injector.Injector
import app.modular.core.router.injection.base.BaseInjection as AbstractInjection
import com.daltavia.core.router.model.InjectionType
import app.shared.core.router.param.serialize.SerializeType as VariableMode

@Keep
class AbstractWebViewActivityInjection : AbstractInjection<AbstractWebViewActivity>() {
    class PageUrlToken : TypeToken<String>()
    class JavascriptEnableToken : TypeToken<Boolean>()
    class AppbarTypeToken : TypeToken<Int>()
    class FlagShowLoadingToken : TypeToken<Boolean>()
    class FlagShowContentViewToken : TypeToken<Boolean>()
    class FlagIsTranslucentToken : TypeToken<Boolean>()

    override fun getType(): InjectionType = InjectionType.ACTIVITY

    override fun inject(target: Any, injector: Injector) {
        // If the target is of another type, targetT is null: getVariable is still called, but no
        // field is written. A missing or null value leaves the activity's current field value
        // unchanged.
        val targetT = target as? AbstractWebViewActivity
        (injector.getVariable(this, targetT, "page_url", PageUrlToken().type, String::class, VariableMode.AUTO) as String?)?.let { it1 -> targetT?.mURL = it1 }
        (injector.getVariable(this, targetT, "javascript_enable", JavascriptEnableToken().type, Boolean::class, VariableMode.AUTO) as Boolean?)?.let { it1 -> targetT?.mJsEnable = it1 }
        (injector.getVariable(this, targetT, "appbar_type", AppbarTypeToken().type, Int::class, VariableMode.AUTO) as Int?)?.let { it1 -> targetT?.mTitleType = it1 }
        (injector.getVariable(this, targetT, "flag_show_loading", FlagShowLoadingToken().type, Boolean::class, VariableMode.AUTO) as Boolean?)?.let { it1 -> targetT?.mShowLoadingView = it1 }
        (injector.getVariable(this, targetT, "flag_show_contentview", FlagShowContentViewToken().type, Boolean::class, VariableMode.AUTO) as Boolean?)?.let { it1 -> targetT?.mShowContentView = it1 }
        (injector.getVariable(this, targetT, "flag_is_translucent", FlagIsTranslucentToken().type, Boolean::class, VariableMode.AUTO) as Boolean?)?.let { it1 -> targetT?.isTranslucent = it1 }
    }
}
