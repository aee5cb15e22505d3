package core.module.ui.live.pk.repository

import app.core.base.network.factory.ApiFactory
import app.live.pkrtc.PkRoomApi
import com.daltavia.core.common.api.ApiResult
import com.daltavia.ui.live.pk_live.bean.PKRoomAnnouncementBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** A PK room's announcement: reading it and setting it. */
class PkAnnouncementRepository {

    private val api: PkRoomApi get() = ApiFactory.create(PkRoomApi::class.java)

    /** The announcement of room [roomId] (live [liveId]); [onResult] gets null when there is none or the request failed. */
    fun getAnnouncement(liveId: String?, roomId: String?, onResult: (PKRoomAnnouncementBean?) -> Unit) {
        api.getAnnouncement(roomId, liveId).enqueue(object : Callback<PKRoomAnnouncementBean> {
            override fun onResponse(call: Call<PKRoomAnnouncementBean>, response: Response<PKRoomAnnouncementBean>) {
                onResult(if (response.isSuccessful) response.body() else null)
            }

            override fun onFailure(call: Call<PKRoomAnnouncementBean>, t: Throwable) {
                onResult(null)
            }
        })
    }

    /** Sets the announcement of room [roomId]; [onResult] gets whether the server took it. */
    fun setAnnouncement(liveId: String?, roomId: String?, title: String?, text: String?, onResult: (Boolean) -> Unit) {
        api.setAnnouncement(roomId, liveId, title, text).enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                onResult(response.isSuccessful)
            }

            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                onResult(false)
            }
        })
    }
}
