/*
 * Copies six route parameters, keyed service_type, scene, face, source, auth_tip and button_text,
 * into the matching public fields of AuthEntryPointActivity. Each value is requested with both a
 * Gson TypeToken and a Kotlin class. A null result leaves that field at its default.
 */
package com.daltavia.feature.auth.ui

import androidx.annotation.Keep
import app.modular.core.router.injection.base.BaseInjection
import com.app.core.router.inject.injector.Injector
import com.daltavia.core.router.model.InjectionType as TargetType
import app.shared.core.router.param.serialize.SerializeType as InjectMode
import com.google.gson.reflect.TypeToken

@Keep
class AuthEntryPointActivityInjection : BaseInjection<AuthEntryPointActivity>() {
    override fun getType(): TargetType {
        return TargetType.ACTIVITY
    }

    override fun inject(target: Any, injector: Injector) {
        // The safe cast makes activity null when the target has another type, and each assignment
        // below is then skipped.
        val activity = target as? AuthEntryPointActivity
        injector.getVariable(this, activity, "service_type", object : TypeToken<String>() {}.type, String::class, InjectMode.AUTO)?.let {
            // The hard cast throws if the injector returns a value of another type for this key,
            // and the same holds for each later key.
            activity?.authServiceTypeValue = it as String
        }
        injector.getVariable(this, activity, "scene", object : TypeToken<String>() {}.type, String::class, InjectMode.AUTO)?.let {
            activity?.authSceneValue = it as String
        }
        injector.getVariable(this, activity, "face", object : TypeToken<Boolean>() {}.type, Boolean::class, InjectMode.AUTO)?.let {
            activity?.face = it as Boolean
        }
        injector.getVariable(this, activity, "source", object : TypeToken<Int>() {}.type, Int::class, InjectMode.AUTO)?.let {
            activity?.source = it as Int
        }
        injector.getVariable(this, activity, "auth_tip", object : TypeToken<String>() {}.type, String::class, InjectMode.AUTO)?.let {
            activity?.authTip = it as String
        }
        injector.getVariable(this, activity, "button_text", object : TypeToken<String>() {}.type, String::class, InjectMode.AUTO)?.let {
            activity?.buttonText = it as String
        }
    }
}
