package core.module.ui.live.pk.repository

import app.core.base.network.factory.ApiFactory
import app.live.pkrtc.PkRoomApi
import com.daltavia.core.common.api.ApiResult
import com.daltavia.ui.me.bean.SingleTeamInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The guides a PK room offers its audience: joining the presenter's single team, favouring expressions. */
class PkGuideRepository {

    private val api: PkRoomApi get() = ApiFactory.create(PkRoomApi::class.java)

    /** The single team of [presenterId] for [memberId] in [roomId]; [onResult] runs only with an answer. */
    fun getSingleTeamInfo(memberId: String?, roomId: String?, presenterId: String?, type: String?, onResult: (SingleTeamInfo) -> Unit) {
        api.getSingleTeamInfo(memberId, roomId, presenterId, type).enqueue(object : Callback<SingleTeamInfo> {
            override fun onResponse(call: Call<SingleTeamInfo>, response: Response<SingleTeamInfo>) {
                val info = response.body()
                if (response.isSuccessful && info != null) onResult(info)
            }

            override fun onFailure(call: Call<SingleTeamInfo>, t: Throwable) {}
        })
    }

    /** Asks whether guide [type] is due in [roomId] (of [mode]); [onDue] runs only when the server says so. */
    fun requestGuidance(mode: String?, type: String?, roomId: String?, onDue: (ApiResult?) -> Unit) {
        api.requestGuidance(mode, type, roomId).enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                if (response.isSuccessful) onDue(response.body())
            }

            override fun onFailure(call: Call<ApiResult>, t: Throwable) {}
        })
    }
}
