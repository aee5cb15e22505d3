/*
 * Routes "/webview/h5_refreshurl" calls to WebRouteTypes.refreshH5Url with the call's parameters.
 * It returns the result unchanged, inside Matrix entry and exit marks.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer as BaseRouteConsumer
import client.base.library.router.route.call.RouteCall
import app.core.feature.web.route.WebRouteTypes

/**
 * 实现单个定制方法的路由
 *
 */
@Keep
class WebRouteRefreshH5UrlConsumer() : BaseRouteConsumer("", "/webview/h5_refreshurl") {
    /**
     * This class adds no fields, so consume depends only on the call passed in.
     */
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257715);
        var obj: Any? = WebRouteTypes.refreshH5Url(call.getParams());
        AppMethodBeat.o(257715);
        return obj;
    }

    override fun getPriority(): Int = Int.MAX_VALUE
}
