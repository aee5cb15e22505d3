package lib.base.feature.router

import app.core.module.router.ArouterHelper

/** Router look-ups that answer with a page class rather than opening it. */
object ARouterHelper {

    /** The class a route consumer gives for [path] ("/moment/memberClass" ...), or null. */
    @JvmStatic
    fun getRouteClass(path: String): Class<*>? = ArouterHelper.fetch(path) as? Class<*>
}
