package app.core.module.router

import app.core.framework.router.RouteBuilder
import android.app.ActivityThread
import android.content.Context
import android.content.Intent
import app.core.common.router.constant.RouteType
import app.core.module.router.navigation.options.RouteOptions
import app.core.navigation.router.callback.result.StartActivityForResultCallback
import app.modular.core.router.injection.base.BaseInjection
import client.base.library.router.route.call.RouteCall
import client.base.library.router.route.consumer.RouteConsumer
import com.app.core.router.model.route.FragmentRouteParams
import com.daltavia.core.router.Router
import com.daltavia.core.router.inject.AndroidInjector
import com.daltavia.core.router.meta.serialization.SerializationType

/**
 * The app's entry to the router: opens a routed page (Activity, Fragment or component) with
 * parameters, calls a route consumer for a value ("/live/video_model" ...), and fills a page's
 * routed fields from its intent or arguments. A path with no page is offered to the consumers.
 */
object ArouterHelper {

    /** A route being built: parameters are added in order, then [navigate] opens it. */
    class Route(val url: String) : RouteBuilder {
        val params = LinkedHashMap<String, Any?>()
        val types = HashMap<String, SerializationType>()

        /** [mode] names how the value travels (SERIALIZABLE, PARCELABLE, JSON ...); null picks by its type. */
        @JvmOverloads
        fun withParam(key: String, value: Any?, mode: Enum<*>? = null): Route {
            params[key] = value
            serializationOf(mode)?.let { types[key] = it } ?: types.remove(key)
            return this
        }

        @JvmOverloads
        fun withValue(key: String, value: Any?, mode: Enum<*>? = null): Route = withParam(key, value, mode)

        @JvmOverloads
        fun appendParam(key: String, value: Any?, mode: Enum<*>? = null): Route = withParam(key, value, mode)

        fun withObject(key: String, value: Any?, mode: Enum<*>? = null): Route = withParam(key, value, mode)

        override fun withObject(key: String, value: Any?): Route = withParam(key, value)

        override fun with(key: String, value: Any?): Route = withParam(key, value)

        override fun addParam(key: String, value: Any?): Route = withParam(key, value)

        fun withString(key: String, value: String?): Route = withParam(key, value)

        @JvmOverloads
        fun withExtra(key: String, value: Any?, mode: Enum<*>? = null): Route = withParam(key, value, mode)

        fun putExtra(key: String, value: Any?): Route = withParam(key, value)

        /** [mode] names how the value travels, as in [withParam]. */
        fun putExtra(key: String, value: Any?, mode: Enum<*>?): Route = withParam(key, value, mode)

        fun param(key: String, value: Any?): Route = withParam(key, value)

        fun putParam(key: String, value: Any?): Route = withParam(key, value)

        fun put(key: String, value: Any?): Route = withParam(key, value)

        fun put(key: String, value: Any?, mode: Enum<*>?): Route = withParam(key, value, mode)

        private var resultCallback: StartActivityForResultCallback? = null

        /** The routed Activity is started for a result that the callback's activity receives. */
        fun withCallback(callback: StartActivityForResultCallback): Route {
            resultCallback = callback
            return this
        }

        /** Opens the route; see [ArouterHelper.navigate]. */
        fun navigate(context: Context?): Any? {
            val callback = resultCallback ?: return open(context, url, params, types)
            return Router.navigate(context ?: callback.activity, url, params, types, callback.requestCode)
        }

        /** The same as [navigate]. */
        fun go(context: Context?): Any? = navigate(context)

        private var options: RouteOptions? = null

        /** The routed page answers with the request code to the options' fragment or activity. */
        fun withOptions(params: FragmentRouteParams): Route {
            options = RouteOptions().setRequestCode(params.requestCode).setFragment(params.fragment)
            params.activity?.let { resultCallback = StartActivityForResultCallback(params.requestCode, it) }
            return this
        }

        fun setOptions(options: RouteOptions?): Route {
            this.options = options
            return this
        }

        /**
         * Opens the route. With options naming a fragment and a request code, a routed Activity is
         * started from that fragment, so its onActivityResult gets the result.
         */
        fun start(): Any? {
            val fragment = options?.getFragment()
            val requestCode = options?.getRequestCode() ?: -1
            val context = fragment?.activity
            val route = Router.findRoute(Router.parse(url).second)
            if (fragment != null && context != null && requestCode >= 0 && route != null && route.type == RouteType.ACTIVITY) {
                val intent = Intent(context, route.target).putExtras(Router.toBundle(params, types))
                fragment.startActivityForResult(intent, requestCode)
                return intent
            }
            return navigate(context)
        }

        override fun navigate(): Any? = navigate(null)

        override fun go(): Any? = navigate(null)

        /** The value the consumer of this route gives for its parameters (see [ArouterHelper.fetch]). */
        fun fetch(): Any? = ArouterHelper.fetch(url, *params.toList().toTypedArray())
    }

    private fun serializationOf(mode: Enum<*>?): SerializationType? {
        if (mode == null) return null
        return SerializationType.values().firstOrNull { it.name == mode.name }
            ?: if (mode.name == "AUTO") SerializationType.COMMON else null
    }

    /** The application, used to start pages when the caller gives no context. */
    @JvmStatic
    fun getCurrentContext(): Context? = ActivityThread.currentApplication()

    /** Registers the route tables; a page that calls it with itself (in onCreate) also gets its routed fields, as [inject]. */
    @JvmStatic
    fun init(context: Context?) {
        Router.init()
        if (context != null) inject(context)
    }

    @JvmStatic
    fun build(url: String): Route = Route(url)

    @JvmStatic
    fun buildRoute(url: String): Route = Route(url)

    @JvmStatic
    fun route(url: String): Route = Route(url)

    /**
     * Opens [url] with [params]: the started Intent for an Activity, the built Fragment or
     * component, or the consumer's result when no page has this path; null when nothing answers.
     */
    @JvmStatic
    fun navigate(url: String, vararg params: Pair<String, Any?>): Any? = open(null, url, params.toMap(), emptyMap())

    @JvmStatic
    fun navigation(url: String, vararg params: Pair<String, Any?>): Any? = navigate(url, *params)

    @JvmStatic
    fun start(url: String, vararg params: Pair<String, Any?>): Any? = navigate(url, *params)

    @JvmStatic
    fun route(url: String, vararg params: Pair<String, Any?>): Any? = navigate(url, *params)

    @JvmStatic
    fun getInstance(url: String): Any? = navigate(url)

    @JvmStatic
    fun getInstanceWithArgs(url: String, vararg params: Pair<String, Any?>): Any? = navigate(url, *params)

    /** The value the consumer of [url] gives, or null when no consumer takes it. */
    @JvmStatic
    fun fetch(url: String, vararg params: Pair<String, Any?>): Any? = consume(url, params.toMap())

    /** [inject] for a [target] that names its own class (the class is the target's). */
    @JvmStatic
    fun inject(target: Any, targetClass: Class<*>?) = inject(target)

    /** Fills [target]'s routed fields from its intent extras or arguments. */
    @JvmStatic
    fun inject(target: Any) {
        val injectionClass = Router.findInjection(target.javaClass) ?: return
        val injection = try {
            injectionClass.getDeclaredConstructor().newInstance() as BaseInjection<*>
        } catch (e: ReflectiveOperationException) {
            Router.logger.e("ArouterHelper", "inject :: ${injectionClass.name} failed: $e")
            return
        }
        injection.inject(target, AndroidInjector())
    }

    @JvmStatic
    fun setup(target: Any) = inject(target)

    @JvmStatic
    fun register(target: Any) = inject(target)

    private fun open(context: Context?, url: String, params: Map<String, Any?>, types: Map<String, SerializationType>): Any? {
        val (_, path) = Router.parse(url)
        if (Router.findRoute(path) != null) {
            return Router.navigate(context ?: getCurrentContext(), url, params, types)
        }
        return consume(url, params)
    }

    private fun consume(url: String, params: Map<String, Any?>): Any? {
        val (_, path) = Router.parse(url)
        val consumer = Router.consumerClasses()
            .mapNotNull { cls ->
                try {
                    cls.getDeclaredConstructor().newInstance() as? RouteConsumer
                } catch (e: ReflectiveOperationException) {
                    null
                }
            }
            .filter { it.matches(it.host, path) }
            .maxByOrNull { it.getPriority() }
        if (consumer == null) {
            Router.logger.w("ArouterHelper", "consume :: nothing answers $url")
            return null
        }
        return consumer.consume(RouteCall<Any?>(path, params))
    }
}
