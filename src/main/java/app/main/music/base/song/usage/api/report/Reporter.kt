package app.main.music.base.song.usage.api.report

import android.content.Context
import app.core.base.network.factory.ApiFactory
import com.daltavia.model.net.ApiResult
import lib.common.feature.moment.publish.api.SongsApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Reports the use of a moment's background song (how long it was played) to the music library. */
object Reporter {

    /**
     * Reports that song [musicId] was played for [playDuration] seconds, [type] telling where; no
     * report without an id. [callback] gets whether the server took it.
     */
    @JvmStatic
    fun report(context: Context?, musicId: String?, playDuration: Int, type: Int, callback: ((Boolean) -> Unit)?) {
        if (musicId.isNullOrEmpty()) {
            callback?.invoke(false)
            return
        }
        ApiFactory.instance.create(SongsApi::class.java).reportSongUsage(musicId, playDuration, type)
            .enqueue(object : Callback<ApiResult> {
                override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                    callback?.invoke(response.isSuccessful)
                }

                override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                    callback?.invoke(false)
                }
            })
    }
}
