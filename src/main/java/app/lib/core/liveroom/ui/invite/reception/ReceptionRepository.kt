package app.lib.core.liveroom.ui.invite.reception

import app.core.base.network.factory.ApiFactory
import app.live.base.data.invite.reception.repo.ReceptionRepo
import com.daltavia.model.net.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/** The presenter's receptions: a member who asked to join the room is received through [api]. */
class ReceptionRepository(private val api: ReceptionApi = ApiFactory.instance.create(ReceptionApi::class.java)) : ReceptionRepo {

    /** The reception endpoint of a video room. */
    interface ReceptionApi {
        @FormUrlEncoded
        @POST("v3/video_rooms/{id}/reception/members")
        fun reception(@Path("id") roomId: String, @Field("target_id") targetId: String): Call<ApiResult>
    }

    override suspend fun reception(targetId: String, roomId: String): Boolean = withContext(Dispatchers.IO) {
        runCatching { api.reception(roomId, targetId).execute().isSuccessful }.getOrDefault(false)
    }
}
