/*
 * Adapts a Retrofit VideoRoom call to the callback held by VideoRoomExt. A transport failure goes
 * to onFailure, a successful response with a body goes to onSuccess, and an HTTP error or an empty
 * body goes to onError(null). A null ext makes every outcome silent.
 */
package app.util

import android.content.Context
import app.media.file.ActivityUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoRoomCallback(
    private val context: Context?,
    private val ext: VideoRoomExt?
) : Callback<VideoRoom> {
    /** 请求失败 */
    override fun onFailure(
        call: Call<VideoRoom>,
        t: Throwable
    ) {
        AppMethodBeat.i(302221)
        ext?.getCallBack()?.onFailure(t)
        AppMethodBeat.o(302221)
    }

    /** 收到请求响应 */
    override fun onResponse(
        call: Call<VideoRoom>,
        response: Response<VideoRoom>
    ) {
        AppMethodBeat.i(302222)
        // Responses are dropped once the context's activity is no longer alive; onFailure makes no
        // such check.
        if (!ActivityUtils.isActivityAlive(context)) {
            AppMethodBeat.o(302222)
            return
        }
        val videoRoom = response.body()
        when {
            response.isSuccessful -> {
                if (videoRoom != null) {
                    ext?.getCallBack()?.onSuccess(videoRoom)
                } else {
                    ext?.getCallBack()?.onError(null)
                }
            }

            else ->
                ext?.getCallBack()?.onError(null)
        }
        AppMethodBeat.o(302222)
    }
}
