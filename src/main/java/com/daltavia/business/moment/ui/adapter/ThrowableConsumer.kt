/*
 * RxJava consumer that drops any Throwable it gets, so errors routed here are silent apart from
 * the trace markers.
 */
package com.daltavia.business.moment.ui.adapter

import com.tencent.matrix.trace.core.AppMethodBeat
import io.reactivex.functions.Consumer

object ThrowableConsumer : Consumer<Throwable> {
    init {
        AppMethodBeat.i(253762)
        AppMethodBeat.o(253762)
    }

    override fun accept(t: Throwable) {
        AppMethodBeat.i(253763)
        AppMethodBeat.i(253764)
        AppMethodBeat.o(253764)
        AppMethodBeat.o(253763)
    }

}
