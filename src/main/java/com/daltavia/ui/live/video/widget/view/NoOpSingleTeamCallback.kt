/*
 * Acts as a function-typed handler for a single-team Retrofit result: invoke forwards the call and
 * optional error to onSingleTeamResult, whose body holds only paired trace markers.
 */
package com.daltavia.ui.live.video.widget.view

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.SingleTeamInfo

import retrofit2.Call

object NoOpSingleTeamCallback : (Call<SingleTeamInfo>, Throwable?) -> Unit {
    override fun invoke(call: Call<SingleTeamInfo>, throwable: Throwable?) {
        AppMethodBeat.i(287725)
        onSingleTeamResult(call, throwable)
        AppMethodBeat.o(287725)
    }

    fun onSingleTeamResult(call: Call<SingleTeamInfo>, t: Throwable?) {
        AppMethodBeat.i(287726)

        AppMethodBeat.o(287726)
    }
}
