/*
 * Reads a value for one field of an Activity or Fragment out of that component's Bundle and
 * decodes it according to a SerializationType. getVariable is the entry point. It picks the
 * Bundle: intent extras for an Activity, arguments for a Fragment. It then reads it directly or
 * hands off to resolvePrimitiveType or resolveJsonType. Each path reports a missing, mistyped or
 * unparseable value as null rather than throwing. Every step is logged through Router.logger under
 * TAG.
 */
package com.daltavia.core.router.inject

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.daltavia.core.router.Router
import app.modular.core.router.injection.base.BaseInjection as Injection
import com.app.core.router.inject.injector.Injector
import com.daltavia.core.router.meta.serialization.SerializationType
import com.daltavia.core.router.model.InjectionType
import com.daltavia.core.router.utils.JsonCodec
import com.daltavia.core.router.utils.TypeUtils
import java.lang.reflect.Type
import kotlin.reflect.KClass

/**
 * 默认的Android target的注解生成Injector(get方式)
 * <p>
 * 优先级，通过类型决定：
 * 1. PRIMITIVE = 基础类型
 * 2. JSON = Json类型
 * 3. SERIALIZABLE = Serializable类型
 * 4. PARCELABLE = Parcelable类型
 * 5. PARCELABLE_LIST = ParcelableList(ArrayList<Parcelable>)类型
 * 6. COMMON = 在以上都不适配的情况下，会进行自动的取值，
 *             :: 会根据field的属性自动选择Json/Number等等方式取值(Bundle.getXXX())
 *
 */
class AndroidInjector : Injector {

    /**
     * The log tag is the simple class name, "AndroidInjector", and every log line from this class
     * uses it.
     */
    private val TAG = AndroidInjector::class.java.simpleName

    /**
     * resolve JSON type
     *
     * @param key Where params stored in bundle.
     * @param json Json data wait for resolve.
     * @param type Target field type
     */
    private fun <T> resolveJsonType(key: String, json: String?, type: Type): T? {
        // Stays null unless parsing succeeds, so the method has a single return point for every
        // outcome.
        var result: T? = null
        Router.logger.v(TAG, "resolveJsonType :: key = $key, json = $json")
        // A null, empty or whitespace-only string such as "  " skips parsing entirely and yields
        // null.
        if (!json.isNullOrBlank()) {
            try {
                // The target Type comes from the field itself, so generic types like List<Foo>
                // keep their type argument during parsing.
                result = JsonCodec.json.fromJson(json, type)
            } catch (e: Exception) {
                // Malformed JSON is caught and logged, and null is returned, so callers cannot
                // tell bad data from absent data.
                Router.logger.e(TAG, "resolveJsonType :: key = $key : failed with exp = ${e.message}")
                e.printStackTrace()
            }
        }

        return result
    }

    /**
     * resolve for RouterFields Primitive Type
     *
     * @param key Where params stored in bundle.
     * @param value Original data
     * @param type Target field type
     */
    private fun <T> resolvePrimitiveType(key: String, value: Bundle, type: KClass<*>): T? {
        var result: T? = null
        // Dispatch matches the field's exact KClass, so a class not listed here falls into the
        // else branch even if it is a numeric type.
        when (type) {
            Boolean::class -> {
                // Boolean and Char are read from the key itself with a safe cast, so a value of
                // another type under that key gives null instead of a ClassCastException.
                val const = value.get(key) as? Boolean
                Router.logger.v(TAG, "resolvePrimitiveType :: key = $key, value = $const, type = Boolean")

                if (const != null) {
                    result = const as T
                }
            }
            Byte::class -> {
                // Numeric types are parsed from the string stored at "${key}_origin"; for key
                // "count" that is "count_origin". "300" gives null here because it is outside
                // Byte's range of -128..127.
                val const = value.getString("${key}_origin")?.toByteOrNull()
                Router.logger.v(TAG, "resolvePrimitiveType :: key = $key, value = $const, type is Byte")

                if (const != null) {
                    result = const as T
                }
            }
            Char::class -> {
                val const = value.get(key) as? Char
                Router.logger.v(TAG, "resolvePrimitiveType :: key = $key, value = $const, type is Char")

                if (const != null) {
                    result = const as T
                }
            }
            Short::class -> {
                // "abc" or "70000" both parse to null for Short, so the field is left unresolved
                // rather than truncated.
                val const = value.getString("${key}_origin")?.toShortOrNull()
                Router.logger.v(TAG, "resolvePrimitiveType :: key = $key, value = $const, type is Short")

                if (const != null) {
                    result = const as T
                }
            }
            Int::class -> {
                val const = value.getString("${key}_origin")?.toIntOrNull()
                Router.logger.v(TAG, "resolvePrimitiveType :: key = $key, value = $const, type is Int")

                if (const != null) {
                    result = const as T
                }
            }
            Long::class -> {
                val const = value.getString("${key}_origin")?.toLongOrNull()
                Router.logger.v(TAG, "resolvePrimitiveType :: key = $key, value = $const, type is Long")

                if (const != null) {
                    result = const as T
                }
            }
            Float::class -> {
                // "1.5" parses to 1.5f; text that is not a number gives null.
                val const = value.getString("${key}_origin")?.toFloatOrNull()
                Router.logger.v(TAG, "resolvePrimitiveType :: key = $key, value = $const, type is Float")

                if (const != null) {
                    result = const as T
                }
            }
            Double::class -> {
                val const = value.getString("${key}_origin")?.toDoubleOrNull()
                Router.logger.v(TAG, "resolvePrimitiveType :: key = $key, value = $const, type is Double")

                if (const != null) {
                    result = const as T
                }
            }
            String::class -> {
                // The string is taken as stored with no conversion, so an empty string is returned
                // as it is, not as null.
                val const = value.getString("${key}_origin")
                Router.logger.v(TAG, "resolvePrimitiveType :: key = $key, value = $const type is String")

                if (const != null) {
                    result = const as T
                }
            }
            else -> {
                // Unsupported classes are only logged, and the method still returns null.
                Router.logger.e(TAG, "resolvePrimitiveType :: type is resolve as basic, but not support by router injector, key = $key, type = $type")
            }
        }

        return result
    }

    /**
     * get/resolve need value by annotationData.
     *
     * Primitive values other than Boolean and Char are read from the origin string stored as "{key}_origin"
     * and converted to the field type.
     *
     * @param injection Injection data, its type tells whether the component is an Activity or a Fragment.
     * @param instance The Android components.
     * @param key Field need to resolve data's key.
     * @param parameterType exact type of field need to resolve.
     * @param parameterClass Type that wait for. Support Kotlin data class & Basic Java Native Data Type.
     * @param serialization Type of serialization.
     */
    override fun <T, C> getVariable(injection: Injection<C>, instance: C, key: String, parameterType: Type, parameterClass: KClass<*>, serialization: SerializationType): T? {
        // Chosen from the injection type and not from the instance's class; the safe casts below
        // make a mismatched instance yield a null Bundle.
        val value: Bundle?
        when (injection.type) {
            InjectionType.FRAGMENT -> value = (instance as? Fragment)?.arguments
            InjectionType.ACTIVITY -> value = (instance as? Activity)?.intent?.extras
            else -> {
                Router.logger.e(TAG, "getVariable :: resolving[$key] : error, Injector only support Activity and Fragment")
                return null
            }
        }

        // This also covers a Fragment without arguments and an Activity whose intent has no
        // extras.
        if (value == null) {
            Router.logger.e(TAG, "getVariable :: resolving[$key] : error, bundle is null")
            return null
        }

        var result: T? = null
        when (serialization) {
            SerializationType.JSON -> {
                Router.logger.v(TAG, "getVariable :: resolving[$key] : Json")
                // JSON is read from the plain key, not from the "_origin" entry that primitives
                // use.
                result = resolveJsonType<T?>(key, value.getString(key), parameterType)
            }
            SerializationType.PRIMITIVE -> {
                Router.logger.v(TAG, "getVariable :: resolving[$key] : Primitive")
                result = resolvePrimitiveType<T?>(key, value, parameterClass)
            }
            SerializationType.SERIALIZABLE -> {
                Router.logger.v(TAG, "getVariable :: resolving[$key] : Serializable")
                // The cast to T is not checked at runtime because T is erased, so a value of
                // another type passes through and only fails where the caller uses it.
                result = value.getSerializable(key) as? T
            }
            SerializationType.PARCELABLE -> {
                Router.logger.v(TAG, "getVariable :: resolving[$key] : Parcelable")
                result = value.getParcelable<Parcelable>(key) as? T
            }
            SerializationType.PARCELABLE_LIST -> {
                Router.logger.v(TAG, "getVariable :: resolving[$key] : ParcelableList")
                // Only an ArrayList of Parcelables stored under the key is returned; otherwise the
                // result is null.
                result = value.getParcelableArrayList<Parcelable>(key) as? T
            }
            SerializationType.COMMON -> {
                // In automatic mode the order is: a Bundle first, then primitives, then JSON for
                // everything else. An Int field reads "key_origin", while a data class field
                // parses the JSON string at key.
                if (parameterClass == Bundle::class) {
                    Router.logger.v(TAG, "getVariable :: resolving[$key] : auto resolve to Bundle")
                    result = value.getBundle(key) as? T
                } else if (TypeUtils.isPrimitiveType(parameterClass.java) /** 检测是基础类型 */) {
                    Router.logger.v(TAG, "getVariable :: resolving[$key] : auto resolve to Primitive")
                    // The type argument is inferred from result here, unlike the explicit <T?>
                    // used in the other calls.
                    result = resolvePrimitiveType(key, value, parameterClass)
                } else {
                    Router.logger.v(TAG, "getVariable :: resolving[$key] : auto resolve to Json")
                    result = resolveJsonType<T?>(key, value.getString(key), parameterType)
                }
            }
        }

        // The final value is logged even when it is null, so a failed lookup can be traced by key
        // and serialization type.
        Router.logger.v(TAG, "getVariable :: resolved[$key] : value = $result, type = $serialization")
        return result
    }
}
