package client.base.library.router.module.base

import app.core.common.router.module.api.RouteModule

/** Collects the generated route modules; [initialize] registers them in order. */
abstract class ModuleManagerBase {
    private val modules = ArrayList<RouteModule>()

    abstract fun initialize()

    protected fun register(module: RouteModule) {
        modules.add(module)
    }

    fun getModules(): List<RouteModule> = modules
}
