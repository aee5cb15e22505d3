package app.core.common.router

import com.daltavia.core.router.Router

/** Loads the route tables and looks a route up ahead of its first use, so the page it names opens without the lookup. */
object RoutePreloader {
    @JvmStatic
    fun preload(path: String) {
        Router.findRoute(path)
    }
}
