/*
 * Binds the path "/pk_live/float_view" to PkLiveRouteTypes.destroyFloatView. It hands over the
 * call's parameters and returns the result as is, wrapped in Matrix trace marks.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer as BaseRouteConsumer
import client.base.library.router.route.call.RouteCall
import app.core.feature.live.pk.route.PkLiveRouteTypes

@Keep
class PkLiveRouteDestroyFloatViewConsumer() : BaseRouteConsumer("", "/pk_live/float_view") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257706);
        var obj: Any? = PkLiveRouteTypes.destroyFloatView(call.getParams());
        AppMethodBeat.o(257706);
        return obj;
    }

    /**
     * No other consumer can report a priority above this one.
     */
    override fun getPriority(): Int = Int.MAX_VALUE
}
