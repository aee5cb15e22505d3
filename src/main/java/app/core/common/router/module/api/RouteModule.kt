package app.core.common.router.module.api

import app.core.common.router.module.meta.ModuleMeta

/** A generated route table; the router reads its meta once when the module is registered. */
interface RouteModule {
    fun getMeta(): ModuleMeta
}
