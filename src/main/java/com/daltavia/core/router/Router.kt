package com.daltavia.core.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.fragment.app.Fragment
import app.core.common.router.constant.RouteType
import app.core.common.router.module.api.RouteModule
import app.core.common.router.module.meta.InjectionMeta
import app.core.common.router.module.meta.RouteMeta
import app.modular.core.router.injection.base.BaseInjection
import client.base.library.router.module.base.ModuleManagerBase
import client.base.library.fragment.launcher.RouteHelper
import com.daltavia.core.router.inject.AndroidInjector
import com.daltavia.core.router.meta.serialization.SerializationType
import com.daltavia.core.router.utils.JsonCodec
import java.io.Serializable

/**
 * The router: holds the route tables that the generated modules under
 * com.daltavia.core.router.apt register, and answers calls by path: an Activity is started, a
 * Fragment or component is built and returned. The consumers the modules list are kept by class
 * for the code that answers calls.
 */
object Router {

    /** Log output of the router; the app may replace it. */
    interface Logger {
        fun v(tag: String, msg: String)
        fun d(tag: String, msg: String)
        fun i(tag: String, msg: String)
        fun w(tag: String, msg: String)
        fun e(tag: String, msg: String)
    }

    var logger: Logger = object : Logger {
        override fun v(tag: String, msg: String) { Log.v(tag, msg) }
        override fun d(tag: String, msg: String) { Log.d(tag, msg) }
        override fun i(tag: String, msg: String) { Log.i(tag, msg) }
        override fun w(tag: String, msg: String) { Log.w(tag, msg) }
        override fun e(tag: String, msg: String) { Log.e(tag, msg) }
    }

    /** The generated class that lists the route modules. */
    const val MODULE_MANAGER = "com.daltavia.core.router.apt.ModuleManager"

    private const val TAG = "Router"
    private val routes = LinkedHashMap<String, RouteMeta>()
    private val injections = HashMap<String, InjectionMeta>()
    private val consumers = ArrayList<Class<*>>()
    private val modules = HashSet<Class<*>>()
    private var initialized = false
    private val injector by lazy { AndroidInjector() }

    /** Registers the generated modules once; later calls do nothing. */
    @Synchronized
    fun init() {
        if (initialized) return
        initialized = true
        val manager = try {
            Class.forName(MODULE_MANAGER).getDeclaredConstructor().newInstance() as ModuleManagerBase
        } catch (e: ReflectiveOperationException) {
            logger.e(TAG, "init :: no generated module manager: $e")
            return
        }
        register(manager)
    }

    @Synchronized
    fun register(manager: ModuleManagerBase) {
        manager.initialize()
        manager.getModules().forEach { register(it) }
    }

    /** Adds one module's routes, injections and consumers; a module class is read only once. */
    @Synchronized
    fun register(module: RouteModule) {
        if (!modules.add(module.javaClass)) return
        val meta = module.getMeta()
        routes.putAll(meta.getRoutes())
        injections.putAll(meta.getInjections())
        meta.getConsumers().forEach { consumers.add(it.consumer) }
        logger.i(TAG, "register :: ${module.javaClass.simpleName}: ${meta.getRoutes().size} routes, ${meta.getConsumers().size} consumers")
    }

    @Synchronized
    fun consumerClasses(): List<Class<*>> {
        init()
        return ArrayList(consumers)
    }

    /** Splits "scheme://a/b" into ("scheme", "/a/b"); a plain path has an empty scheme. */
    fun parse(url: String): Pair<String, String> {
        val index = url.indexOf("://")
        if (index < 0) return "" to url.substringBefore('?')
        val rest = url.substring(index + 3).substringBefore('?')
        return url.substring(0, index) to (if (rest.startsWith("/")) rest else "/$rest")
    }

    /** The route registered for [path], tried as written and with or without its leading slash. */
    @Synchronized
    fun findRoute(path: String): RouteMeta? {
        init()
        return routes[path] ?: routes[if (path.startsWith("/")) path.substring(1) else "/$path"]
    }

    /**
     * Routes [url] with [params]. A "fragment://" url opens a Fragment route in a container
     * activity and returns its Intent. Otherwise returns the built Fragment or component,
     * the started Intent for an Activity, or null when nothing is registered for the path.
     * [types] names how a param travels in the Bundle when it is not plain.
     */
    fun navigate(
        context: Context?,
        url: String,
        params: Map<String, Any?> = emptyMap(),
        types: Map<String, SerializationType> = emptyMap(),
        requestCode: Int = -1
    ): Any? {
        val (scheme, path) = parse(url)
        val route = findRoute(path)
        if (route == null) {
            logger.e(TAG, "navigate :: no route for $url")
            return null
        }
        if (scheme == "fragment" && route.type == RouteType.FRAGMENT) {
            // "fragment://path" shows the fragment full screen in a container activity
            return RouteHelper.startFragment(params + mapOf(
                RouteHelper.KEY_PATH to path,
                RouteHelper.KEY_CONTEXT to context,
                RouteHelper.KEY_REQUEST_CODE to requestCode,
                RouteHelper.KEY_TYPES to types
            ))
        }
        return when (route.type) {
            RouteType.ACTIVITY -> {
                val ctx = context ?: return null
                val intent = Intent(ctx, route.target).putExtras(toBundle(params, types))
                if (ctx is Activity && requestCode >= 0) {
                    ctx.startActivityForResult(intent, requestCode)
                } else {
                    if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ctx.startActivity(intent)
                }
                intent
            }
            RouteType.FRAGMENT -> newInstance(route.target)?.also { (it as? Fragment)?.arguments = toBundle(params, types) }
            RouteType.COMPONENT -> newComponent(route.target, context)
        }
    }

    /** A component takes the caller's Context when its class has such a constructor. */
    private fun newComponent(cls: Class<*>, context: Context?): Any? {
        val withContext = cls.constructors.firstOrNull { it.parameterTypes.size == 1 && it.parameterTypes[0] == Context::class.java }
        return if (withContext != null) withContext.newInstance(context) else newInstance(cls)
    }

    private fun newInstance(cls: Class<*>): Any? = try {
        cls.getDeclaredConstructor().newInstance()
    } catch (e: Exception) {
        logger.e(TAG, "newInstance :: ${cls.name} failed: $e")
        null
    }

    /**
     * Fills the routed fields of [target] (an Activity from its intent extras, a Fragment from its
     * arguments) through the Injection the tables register for [cls]. False when none is registered.
     */
    fun inject(target: Any, cls: Class<*> = target.javaClass): Boolean {
        val injection = findInjection(cls)?.let { newInstance(it) } as? BaseInjection<*> ?: return false
        injection.inject(target, injector)
        return true
    }

    /** The Injection class registered for [cls], which fills its routed fields. */
    @Synchronized
    fun findInjection(cls: Class<*>): Class<*>? {
        init()
        return injections[cls.name]?.injection
    }

    /**
     * Puts [params] into a Bundle the way the injections read them back: plain values under their
     * key and as text under "{key}_origin", other objects as JSON unless [types] says otherwise.
     */
    fun toBundle(params: Map<String, Any?>, types: Map<String, SerializationType> = emptyMap()): Bundle {
        val bundle = Bundle()
        params.forEach { (key, value) ->
            if (value == null) return@forEach
            when (types[key]) {
                SerializationType.SERIALIZABLE -> bundle.putSerializable(key, value as Serializable)
                SerializationType.PARCELABLE -> bundle.putParcelable(key, value as Parcelable)
                SerializationType.PARCELABLE_LIST -> bundle.putParcelableArrayList(key, ArrayList((value as Collection<*>).map { it as Parcelable }))
                SerializationType.JSON -> bundle.putString(key, JsonCodec.json.toJson(value))
                else -> putCommon(bundle, key, value)
            }
        }
        return bundle
    }

    private fun putCommon(bundle: Bundle, key: String, value: Any) {
        when (value) {
            is Boolean -> bundle.putBoolean(key, value)
            is Char -> bundle.putChar(key, value)
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Float -> bundle.putFloat(key, value)
            is Double -> bundle.putDouble(key, value)
            is Short -> bundle.putShort(key, value)
            is Byte -> bundle.putByte(key, value)
            is Bundle -> { bundle.putBundle(key, value); return }
            is Parcelable -> { bundle.putParcelable(key, value); return }
            else -> { bundle.putString(key, JsonCodec.json.toJson(value)); return }
        }
        bundle.putString("${key}_origin", value.toString())
    }
}
