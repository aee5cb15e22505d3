/*
 * Supplies a do-nothing gift-wall failure handler that ignores the call and the throwable, marking
 * only trace entry and exit.
 */
package com.daltavia.ui.live.video.widget.view

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.ui.me.bean.VideoGiftWallBean
import retrofit2.Call

val GiftWallFailureHandler = { _: Call<ResponseBaseBean<VideoGiftWallBean>>, _: Throwable? ->
    AppMethodBeat.i(287588)

    AppMethodBeat.o(287588)
}
