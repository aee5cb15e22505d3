/*
 * Hands the args() of "/moment/commentClass" calls to MomentClassRouter.getCommentClass and
 * returns its result, bracketed by Matrix trace entry and exit markers.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.moment.common.route.MomentClassRouter
import client.base.library.router.route.consumer.RouteConsumer
import client.base.library.router.route.call.RouteCall

@Keep
class MomentRouteGetCommentClassConsumer : RouteConsumer("", "/moment/commentClass") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257703)
        // A throw from getCommentClass skips the exit marker, because nothing wraps the call in
        // finally.
        val result = MomentClassRouter.getCommentClass(call.args())
        AppMethodBeat.o(257703)
        return result
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
