/*
 * A Retrofit callback for a Moment request that discards both the response and any failure. Its
 * bodies only record trace markers, so the caller never learns the outcome.
 */
package com.daltavia.business.moment.ui.adapter

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.feature.moment.common.bean.Moment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmptyMomentCallback : Callback<Moment> {
    override fun onResponse(call: Call<Moment>, response: Response<Moment>) {
        AppMethodBeat.i(253643)
        AppMethodBeat.o(253643)
    }

    override fun onFailure(call: Call<Moment>, t: Throwable) {
        AppMethodBeat.i(253642)
        AppMethodBeat.o(253642)
    }
}
