/*
 * Retrofit callback for a HighPraiseRose request whose two handlers only record AppMethodBeat
 * entry and exit marks. Neither the response body nor the failure throwable is read.
 */
package com.daltavia.ui.webview

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.webview.entity.HighPraiseRose
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HighPraiseCallback : Callback<HighPraiseRose> {
    override fun onResponse(call: Call<HighPraiseRose>, response: Response<HighPraiseRose>) {
        AppMethodBeat.i(301551)
        AppMethodBeat.o(301551)
    }

    override fun onFailure(call: Call<HighPraiseRose>, t: Throwable) {
        AppMethodBeat.i(301550)
        AppMethodBeat.o(301550)
    }
}
