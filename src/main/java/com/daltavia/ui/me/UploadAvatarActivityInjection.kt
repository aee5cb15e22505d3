/*
 * Copies four router parameters (app_type, use_new_ui, upload_avatar_from, is_me) into an
 * UploadAvatarActivity's fields. Each is read through the Injector with its type token, Kotlin
 * class and the AUTO strategy, then cast to a nullable type. Only non-null results are assigned,
 * so a missing parameter leaves the field's current value unchanged.
 */
package com.daltavia.ui.me

import androidx.annotation.Keep
import app.modular.core.router.injection.base.BaseInjection
import com.app.core.router.inject.injector.Injector
import app.shared.core.router.param.serialize.SerializeType as InjectStrategy
import com.daltavia.core.router.model.InjectionType as TargetType
import com.google.gson.reflect.TypeToken
import com.tencent.matrix.trace.core.AppMethodBeat

@Keep
class UploadAvatarActivityInjection : BaseInjection<UploadAvatarActivity>() {
    override fun getType(): TargetType = TargetType.ACTIVITY

    override fun inject(target: Any, injector: Injector) {
        AppMethodBeat.i(290441)
        // A safe cast: if the target is not an UploadAvatarActivity, activity is null, so the
        // Injector is still queried but nothing is assigned.
        val activity = target as? UploadAvatarActivity?
        (injector.getVariable(this, activity, "app_type", object : TypeToken<String>() {}.type, String::class, InjectStrategy.AUTO) as String?)?.let {
            activity?.appType = it
        }

        (injector.getVariable(this, activity, "use_new_ui", object : TypeToken<Boolean>() {}.type, Boolean::class, InjectStrategy.AUTO) as Boolean?)?.let {
            activity?.isAbTest = it
        }

        (injector.getVariable(this, activity, "upload_avatar_from", object : TypeToken<String>() {}.type, String::class, InjectStrategy.AUTO) as String?)?.let {
            activity?.fromPage = it
        }

        (injector.getVariable(this, activity, "is_me", object : TypeToken<Boolean>() {}.type, Boolean::class, InjectStrategy.AUTO) as Boolean?)?.let {
            activity?.is_me = it
        }

        // The id must match the one passed to AppMethodBeat.i above so the entry and exit marks
        // pair up.
        AppMethodBeat.o(290441)
    }
}
