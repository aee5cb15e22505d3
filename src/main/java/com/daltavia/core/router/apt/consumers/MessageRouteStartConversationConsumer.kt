/*
 * Passes the args() of "/message/conversation" calls to ConversationRouter.startConversation and
 * returns its result, between Matrix trace entry and exit markers that share one id.
 */
package com.daltavia.core.router.apt.consumers

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat
import client.base.library.router.route.consumer.RouteConsumer
import client.base.library.router.route.call.RouteCall
import client.base.feature.message.route.ConversationRouter

@Keep
class MessageRouteStartConversationConsumer : RouteConsumer("", "/message/conversation") {
    override fun consume(call: RouteCall<*>): Any? {
        AppMethodBeat.i(257702)
        val result = ConversationRouter.startConversation(call.args())
        AppMethodBeat.o(257702)
        return result
    }

    /**
     * Int.MAX_VALUE is the largest Int, so no priority value exceeds it.
     */
    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }
}
