/*
 * Retrofit callback for the strict-auth request. The failure handler and the response handler only
 * emit paired trace markers, and neither reads the response body or the throwable.
 */
package com.daltavia.ui.live.strict.auth

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.common.api.ResponseBaseBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestCallback2:  Callback<ResponseBaseBean<Any>>  {
    override fun onFailure(call: Call<ResponseBaseBean<Any>>, t: Throwable) {
        AppMethodBeat.i(280977)

        AppMethodBeat.o(280977)
    }

    override fun onResponse(call: Call<ResponseBaseBean<Any>>, response: Response<ResponseBaseBean<Any>>) {
        AppMethodBeat.i(280978)
        AppMethodBeat.o(280978)
    }
}
