/*
 * Copies routed parameters into a PayRoseProductActivity. For each of five keys, the injector is
 * asked for a value of the stated type. The matching field is set only when that value is non-null
 * and the target really is a PayRoseProductActivity. A missing key leaves the field at its
 * default.
 */
package com.daltavia.ui.pay

import androidx.annotation.Keep

import com.daltavia.core.router.model.InjectionType
import app.modular.core.router.injection.base.BaseInjection
import com.app.core.router.inject.injector.Injector
import app.shared.core.router.param.serialize.SerializeType as VariableMode
import com.google.gson.reflect.TypeToken

/**
 * Keep stops code shrinking from removing or renaming the class.
 */
@Keep
class PayRoseProductActivityInjection :
    BaseInjection<PayRoseProductActivity>() {

    /**
     * Marks this injection as applying to an activity target.
     */
    override fun getType(): InjectionType {
        return InjectionType.ACTIVITY
    }

    /**
     * The cast after each getVariable throws if the injector returns another class, such as a
     * String for rose_price. The is_experience value goes into mPrivateExperienceCard.
     */
    override fun inject(target: Any, injector: Injector) {
        // Safe cast: a target of any other type becomes null, so every assignment below is
        // skipped.
        val targetObj = target as? PayRoseProductActivity

        (injector.getVariable(
            this,
            targetObj,
            "action_from",
            object : TypeToken<String>() {}.type,
            String::class,
            VariableMode.AUTO
        ) as String?)?.let { value ->
            targetObj?.let { it.actionFrom = value }
        }

        (injector.getVariable(
            this,
            targetObj,
            "scene_id",
            object : TypeToken<String>() {}.type,
            String::class,
            VariableMode.AUTO
        ) as String?)?.let { value ->
            targetObj?.let { it.sceneId = value }
        }

        (injector.getVariable(
            this,
            targetObj,
            "video_room_mode",
            object : TypeToken<String>() {}.type,
            String::class,
            VariableMode.AUTO
        ) as String?)?.let { value ->
            targetObj?.let { it.videoRoomMode = value }
        }

        (injector.getVariable(
            this,
            targetObj,
            "rose_price",
            object : TypeToken<Int>() {}.type,
            Int::class,
            VariableMode.AUTO
        ) as Int?)?.let { value ->
            targetObj?.let { it.rose_price = value }
        }

        (injector.getVariable(
            this,
            targetObj,
            "is_experience",
            object : TypeToken<Boolean>() {}.type,
            Boolean::class,
            VariableMode.AUTO
        ) as Boolean?)?.let { value ->
            targetObj?.let { it.mPrivateExperienceCard = value }
        }
    }

}
