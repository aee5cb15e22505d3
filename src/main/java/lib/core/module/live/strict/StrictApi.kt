package lib.core.module.live.strict

import com.daltavia.core.common.api.ResponseBaseBean
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Path

/** The strict (authenticated 1v1) room's own requests. */
interface StrictApi {

    /** Asks for the strict auth of room [id] (path inferred beside `v3/strict_rooms`). */
    @POST("v3/strict_rooms/{id}/auth")
    fun strictAuth(@Path("id") id: String?): Call<ResponseBaseBean<Any>>
}
