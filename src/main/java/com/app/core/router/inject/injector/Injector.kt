package com.app.core.router.inject.injector

import app.modular.core.router.injection.base.BaseInjection
import app.shared.core.router.param.serialize.SerializeType
import com.daltavia.core.router.meta.serialization.SerializationType
import java.lang.reflect.Type
import kotlin.reflect.KClass

/** Looks up the value of one routed parameter for a page being injected. */
interface Injector {

    /**
     * The value stored under [key] for [instance], read as [parameterType] (a [parameterClass])
     * the way [serialization] says; null when the page was not given it or it cannot be read.
     */
    fun <T, C> getVariable(
        injection: BaseInjection<C>,
        instance: C,
        key: String,
        parameterType: Type,
        parameterClass: KClass<*>,
        serialization: SerializationType,
    ): T?

    /**
     * The form the pages' generated injections call: AUTO is the injector's automatic reading
     * (COMMON), JSON reads the value as JSON, SERIALIZABLE and PARCELABLE_LIST as put.
     */
    fun getVariable(
        injection: BaseInjection<*>,
        instance: Any?,
        key: String,
        parameterType: Type,
        parameterClass: KClass<*>,
        mode: SerializeType,
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        return getVariable<Any, Any?>(
            injection as BaseInjection<Any?>, instance, key, parameterType, parameterClass,
            when (mode) {
                SerializeType.JSON -> SerializationType.JSON
                SerializeType.SERIALIZABLE -> SerializationType.SERIALIZABLE
                SerializeType.PARCELABLE_LIST -> SerializationType.PARCELABLE_LIST
                else -> SerializationType.COMMON
            },
        )
    }
}
