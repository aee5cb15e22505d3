/*
 * A failure callback for a SingleTeamInfo request, written as a function object so it fits a
 * (Call, Throwable?) -> Unit parameter. invoke hands the call and error to handleFailure, which
 * only emits trace markers, so the error goes no further.
 */
package com.daltavia.ui.live.video.widget.view

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.SingleTeamInfo
import retrofit2.Call

/**
 * 单个小队信息请求失败的回调，不做处理
 */
object SingleTeamErrorHandler : (Call<SingleTeamInfo>, Throwable?) -> Unit {
    private fun handleFailure(call: Call<SingleTeamInfo>, t: Throwable?) {
        AppMethodBeat.i(286773)
        AppMethodBeat.o(286773)
    }

    override fun invoke(call: Call<SingleTeamInfo>, throwable: Throwable?) {
        AppMethodBeat.i(286772)
        handleFailure(call, throwable)
        AppMethodBeat.o(286772)
    }
}
