package lib.common.feature.live.api

import com.daltavia.core.common.api.ResponseBaseBean
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The live rooms' member-brand requests. */
interface LiveApi {

    /** Wears the wreath of gift [giftId] in place of the member's current brand. */
    @FormUrlEncoded
    @POST("v3/member_brands/wreath")
    fun dressWreath(@Field("gift_id") giftId: Int): Call<ResponseBaseBean<Any>>
}
