package lib.common.feature.media.kit.music.data.remote

import android.content.Context
import app.core.base.network.factory.ApiFactory
import com.daltavia.feature.moment.common.bean.Song
import lib.common.feature.moment.publish.api.SongsApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Fetches one song's details (its music urls) and reports how it went. */
object SongDetailApi {
    const val CODE_SUCCESS = 0
    const val CODE_FAILURE = 1
    const val CODE_ERROR = 2

    interface ResultCallback {
        /** [code] is [CODE_SUCCESS] with the song, [CODE_FAILURE] when the server refused, [CODE_ERROR] when it was not reached. */
        fun onResult(code: Int, body: Song?)
    }

    /** Starts the request (none without an id) and answers the call, so it can be cancelled. */
    @JvmStatic
    fun fetch(context: Context?, originalId: String?, type: Int, callback: ResultCallback?): Call<Song>? {
        if (originalId.isNullOrEmpty()) {
            callback?.onResult(CODE_FAILURE, null)
            return null
        }
        val call = ApiFactory.instance.create(SongsApi::class.java).getSongDetail(originalId, type)
        call.enqueue(object : Callback<Song> {
            override fun onResponse(call: Call<Song>, response: Response<Song>) {
                val body = response.body()
                callback?.onResult(if (response.isSuccessful && body != null) CODE_SUCCESS else CODE_FAILURE, body)
            }

            override fun onFailure(call: Call<Song>, t: Throwable) {
                if (!call.isCanceled) callback?.onResult(CODE_ERROR, null)
            }
        })
        return call
    }

    @JvmStatic
    fun getSongDetail(context: Context?, originalId: String?, type: Int, callback: ResultCallback?): Call<Song>? =
        fetch(context, originalId, type, callback)
}
