/*
 * Retrofit callback for a Moment request that drops both success and failure. Only the trace
 * markers run, so errors from the request go unreported.
 */
package com.daltavia.business.moment.ui.adapter

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.feature.moment.common.bean.Moment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MomentCallback : Callback<Moment> {
    override fun onFailure(call: Call<Moment>, t: Throwable) {
        AppMethodBeat.i(253743)
        // The result is ignored.
        AppMethodBeat.o(253743)
    }

    override fun onResponse(call: Call<Moment>, response: Response<Moment>) {
        AppMethodBeat.i(253744)
        // The result is ignored.
        AppMethodBeat.o(253744)
    }

}
