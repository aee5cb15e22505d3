package app.core.common.router.module.meta

import app.core.common.router.constant.RouteType

/** One entry of a route table: the path and the class it leads to. */
class RouteMeta(val path: String, val type: RouteType, val target: Class<*>)
