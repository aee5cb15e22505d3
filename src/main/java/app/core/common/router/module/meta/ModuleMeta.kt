package app.core.common.router.module.meta

/** What one route module registers: routes by path, injections by class name, and consumers. */
class ModuleMeta {
    private var priority = 0
    private val routes = LinkedHashMap<String, RouteMeta>()
    private val injections = LinkedHashMap<String, InjectionMeta>()
    private val consumers = ArrayList<ConsumerMeta>()

    fun getPriority(): Int = priority

    fun setPriority(priority: Int) {
        this.priority = priority
    }

    fun getRoutes(): MutableMap<String, RouteMeta> = routes

    fun getInjections(): MutableMap<String, InjectionMeta> = injections

    /** The same table as [getInjections]; the app module's table names it so. */
    fun getInjectors(): MutableMap<String, InjectionMeta> = injections

    fun getConsumers(): MutableList<ConsumerMeta> = consumers
}
