/*
 * RxJava consumer for a Moment response that does nothing with the value; accept only records
 * nested trace markers.
 */
package com.daltavia.business.moment.ui.adapter

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.feature.moment.common.bean.Moment
import io.reactivex.functions.Consumer
import retrofit2.Response

object ResponseConsumer : Consumer<Response<Moment>> {
    init {
        AppMethodBeat.i(253759)
        AppMethodBeat.o(253759)
    }

    override fun accept(t: Response<Moment>) {
        AppMethodBeat.i(253760)
        AppMethodBeat.i(253761)
        AppMethodBeat.o(253761)
        AppMethodBeat.o(253760)
    }

}
