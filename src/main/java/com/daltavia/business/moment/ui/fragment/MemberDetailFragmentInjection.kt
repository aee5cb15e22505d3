/*
 * Copies routed arguments into a MemberDetailFragment. inject asks the Injector for each key,
 * passing a Gson type token and a Kotlin class, then casts the result to the field's nullable type
 * and assigns it. Four String keys, one Int key and two Boolean keys are read, all in AUTO mode.
 */
package com.daltavia.business.moment.ui.fragment

import androidx.annotation.Keep
import app.modular.core.router.injection.base.BaseInjection
import app.shared.core.router.param.serialize.SerializeType as VariableMode
import com.app.core.router.inject.injector.Injector
import com.daltavia.core.router.model.InjectionType
import com.google.gson.reflect.TypeToken

/**
 * Router injector for MemberDetailFragment: the keys its onCreateView reads from the arguments.
 * A null or absent value leaves the field at its default.
 */
@Keep
class MemberDetailFragmentInjection : BaseInjection<MemberDetailFragment>() {
    override fun getType(): InjectionType = InjectionType.FRAGMENT

    /**
     * The target is typed Any. Anything other than a MemberDetailFragment makes obj null, so
     * getVariable is still called for every key but no field is written.
     */
    override fun inject(target: Any, injector: Injector) {
        val obj = target as? MemberDetailFragment
        // These tokens are shared by all the String keys and both Boolean keys. The single Int key
        // builds its own token inline.
        val text = object : TypeToken<String>() {}.type
        val flag = object : TypeToken<Boolean>() {}.type
        (injector.getVariable(this, obj, "target_id", text, String::class, VariableMode.AUTO) as String?)
            ?.let { obj?.targetId = it }
        (injector.getVariable(this, obj, "come_from_page", text, String::class, VariableMode.AUTO) as String?)
            ?.let { obj?.mComeFromPage = it }
        (injector.getVariable(this, obj, "scene_id", text, String::class, VariableMode.AUTO) as String?)
            ?.let { obj?.mSceneId = it }
        (injector.getVariable(this, obj, "moment_theme_id", text, String::class, VariableMode.AUTO) as String?)
            ?.let { obj?.momentThemeId = it }
        (injector.getVariable(this, obj, "moment_type", object : TypeToken<Int>() {}.type, Int::class, VariableMode.AUTO) as Int?)
            ?.let { obj?.momentType = it }
        (injector.getVariable(this, obj, "member_detail_moment", flag, Boolean::class, VariableMode.AUTO) as Boolean?)
            ?.let { obj?.isMemberDetailMoment = it }
        (injector.getVariable(this, obj, "block", flag, Boolean::class, VariableMode.AUTO) as Boolean?)
            ?.let { obj?.isBlock = it }
    }
}
