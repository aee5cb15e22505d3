/*
 * Supplies a do-nothing handler for gift-wall API errors; it ignores both the call and the result
 * and only marks trace entry and exit.
 */
package com.daltavia.ui.live.video.widget.view

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.common.api.ApiResult
import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.ui.me.bean.VideoGiftWallBean
import retrofit2.Call

val GiftWallApiErrorHandler = { _: Call<ResponseBaseBean<VideoGiftWallBean>>, _result: ApiResult? ->
    AppMethodBeat.i(287591)

    AppMethodBeat.o(287591)
}
